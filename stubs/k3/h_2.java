// Stand-in for the minified Hilt ViewComponentManager.FragmentContextWrapper (k3.h_2): a ContextWrapper over the real
// FragmentContextWrapper that FragmentComponentManager.createContextWrapper makes (the real one's constructors are package-private).
package k3;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public final class h_2 extends ContextWrapper {
    public h_2(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public h_2(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
