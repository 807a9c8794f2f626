// Stand-in for the minified androidx.activity.contextaware.OnContextAvailableListener (e.a_2): the real callback hands the activity to a.
package e;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public interface a_2 extends OnContextAvailableListener {
    void a(d.m_2 activity);

    @Override
    default void onContextAvailable(Context context) {
        a((d.m_2) context);
    }
}
