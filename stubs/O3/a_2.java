// Stand-in for the minified kotlin.text.Charsets (O3.a_2): the real UTF-8 charset.
package O3;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class a_2 {
    public static final Charset a = Charsets.UTF_8;

    private a_2() {
    }
}
