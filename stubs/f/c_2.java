// Stand-in for the minified androidx.activity.result.ActivityResultCallback (f.c_2): a real callback whose onActivityResult calls e (a real ActivityResult arrives wrapped as f.b_2).
package f;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public interface c_2 extends ActivityResultCallback<Object> {
    void e(Object result);

    @Override
    default void onActivityResult(Object result) {
        e(result instanceof ActivityResult ? new b_2((ActivityResult) result) : result);
    }
}
