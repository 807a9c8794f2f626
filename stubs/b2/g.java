// Stand-in for the minified com.google.android.gms.tasks.TaskCompletionSource (b2.g; Play update can't run here).
package b2;

public final class g {
    public final k a = new k();
}
