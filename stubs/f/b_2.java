// Stand-in for the minified androidx.activity.result.ActivityResult (f.b_2): same real class as results.ActivityOutcome; i is resultCode.
package f;

import androidx.activity.result.ActivityResult;

public final class b_2 extends results.ActivityOutcome {
    public final int i;

    public b_2(ActivityResult result) {
        super(result);
        this.i = result.getResultCode();
    }
}
