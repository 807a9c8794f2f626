// Stand-in for com.google.android.gms.tasks.OnFailureListener (can't run here).
package tasks;

public interface FailureListener {
    void onFailure(Exception e);
}
