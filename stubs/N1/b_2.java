// Stand-in for the minified Hilt ApplicationContextModule (N1.b_2): holds the application Context as a (the real
// module keeps its context and provisions package-private).
package N1;

import android.content.Context;

public final class b_2 {
    public final Context a;

    public b_2(Context applicationContext) {
        this.a = applicationContext;
    }
}
