// Stand-in for the minified kotlin.text.StringsKt parts (O3.d_2): hands on to the real class.
package O3;

import kotlin.text.StringsKt;

public final class d_2 {
    private d_2() {
    }

    public static char L(CharSequence text) {
        return StringsKt.first(text);
    }

    public static boolean P(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    // substringAfterLast with the '.' delimiter folded in (a file name's extension).
    public static String T(String text, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, '.', missingDelimiterValue);
    }

    public static CharSequence U(CharSequence text) {
        return StringsKt.trim(text);
    }
}
