// Stand-in for com.google.android.gms.tasks.OnSuccessListener (can't run here).
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
