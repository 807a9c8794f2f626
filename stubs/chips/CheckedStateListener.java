// Stand-in for com.google.android.material.internal.MaterialCheckable.OnCheckedChangeListener (chips.CheckedStateListener).
package chips;

public interface CheckedStateListener {
    void onCheckedChanged(Object checkable, boolean isChecked);
}
