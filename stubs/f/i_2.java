// Stand-in for the minified androidx.activity.result.ActivityResultLauncher (f.i_2): wraps the launcher the registry made; a is launch.
package f;

import androidx.activity.result.ActivityResultLauncher;

public class i_2 {
    public final ActivityResultLauncher launcher;

    public i_2(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    @SuppressWarnings("unchecked")
    public final void a(j request) {
        launcher.launch(request.request);
    }
}
