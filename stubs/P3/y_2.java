// Stand-in for the minified kotlinx.coroutines.Deferred (P3.y_2): extends the real interface.
package P3;

import kotlinx.coroutines.Deferred;

public interface y_2 extends Deferred {
}
