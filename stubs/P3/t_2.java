// Stand-in for the minified kotlinx.coroutines.CoroutineScope (P3.t_2): extends the real interface (U3.e_2 wraps real scopes).
package P3;

import kotlinx.coroutines.CoroutineScope;

public interface t_2 extends CoroutineScope {
}
