// Stand-in for the minified kotlin.text.StringsKt part (O3.l_2): hands on to the real replace.
package O3;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    public static String J(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
