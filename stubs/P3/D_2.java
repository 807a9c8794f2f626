// Stand-in for the minified kotlinx.coroutines.Dispatchers (P3.D_2): the real dispatchers.
package P3;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class D_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private D_2() {
    }
}
