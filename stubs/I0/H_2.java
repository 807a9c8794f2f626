// Stand-in for the minified androidx.work.WorkRequest (I0.H_2): carries the real request.
package I0;

import androidx.work.WorkRequest;

public final class H_2 {
    public final WorkRequest request;

    public H_2(WorkRequest request) {
        this.request = request;
    }
}
