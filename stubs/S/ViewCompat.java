// Stand-in for androidx.core.view.ViewCompat (S.ViewCompat): a is the class's static view map, read only to start the class.
package S;

import java.util.WeakHashMap;

public final class ViewCompat {
    public static final WeakHashMap a = new WeakHashMap();

    private ViewCompat() {
    }
}
