// Stand-in for androidx.activity.result.ActivityResultLauncher (f.ActivityResultLauncher): same real class as f.i_2, kept as its subclass.
package f;

public final class ActivityResultLauncher extends i_2 {
    public ActivityResultLauncher(androidx.activity.result.ActivityResultLauncher launcher) {
        super(launcher);
    }
}
