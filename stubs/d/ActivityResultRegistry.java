// Stand-in for the minified androidx.activity.result.ActivityResultRegistry (d.ActivityResultRegistry): wraps the activity's real registry.
package d;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityResultRegistry {
    public final androidx.activity.result.ActivityResultRegistry registry;

    public ActivityResultRegistry(androidx.activity.result.ActivityResultRegistry registry) {
        this.registry = registry;
    }

    @SuppressWarnings("unchecked")
    public final f.ActivityResultLauncher d(String key, LifecycleOwner owner, ActivityResultContract contract,
            ActivityResultCallback callback) {
        return new f.ActivityResultLauncher(registry.register(key, owner, contract, callback));
    }
}
