// Stand-in for com.google.android.gms.tasks.OnCanceledListener (can't run here).
package tasks;

public interface CancelListener {
    void onCancelled();
}
