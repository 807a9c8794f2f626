// Stand-in for the minified kotlin.coroutines.Continuation (y3.d_2): extends the real interface.
package y3;

import kotlin.coroutines.Continuation;

public interface d_2 extends Continuation<Object> {
}
