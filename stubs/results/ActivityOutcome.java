// Stand-in for androidx.activity.result.ActivityResult (results.ActivityOutcome): wraps the real result the registry delivers.
package results;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

public class ActivityOutcome {
    public final ActivityResult result;
    public final int resultCode;
    public final Intent data;

    public ActivityOutcome(ActivityResult result) {
        this.result = result;
        this.resultCode = result.getResultCode();
        this.data = result.getData();
    }
}
