// Stand-in for androidx.activity.result.ActivityResultCallback (results.OutcomeCallback): a real callback; a real ActivityResult reaches onSuccess wrapped.
package results;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public interface OutcomeCallback extends ActivityResultCallback<Object> {
    void onSuccess(Object result);

    @Override
    default void onActivityResult(Object result) {
        onSuccess(result instanceof ActivityResult ? new f.b_2((ActivityResult) result) : result);
    }
}
