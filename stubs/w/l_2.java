// Stand-in for com.google.common.util.concurrent.ListenableFuture as the library copy in ViewUtils.kt names it (w.l_2).
package w;

import com.google.common.util.concurrent.ListenableFuture;

public interface l_2 extends ListenableFuture {
}
