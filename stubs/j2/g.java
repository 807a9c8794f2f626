// Stand-in for the minified com.google.android.material.bottomsheet.BottomSheetDialogFragment (j2.g): a real BottomSheetDialogFragment carrying the minified Fragment (d0.y_2) and DialogFragment (d0.r_2) members.
package j2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class g extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /** mDialog */
    public Dialog q0;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        q0 = super.onCreateDialog(savedInstanceState);
        return q0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        q0 = getDialog();
    }

    /** dismissInternal(allowStateLoss, fromOnDismiss) */
    public final void Z(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /** show */
    public final void c0(d0.P_2 manager, String tag) {
        show(manager.manager, tag);
    }

    /** mCalled, for the onAttach(Activity) step */
    public boolean M;

    @Override
    public void onAttach(Activity activity) {
        M = false;
        C(activity);
        if (M) {
            super.onAttach(activity);
        }
    }

    public void C(Activity activity) {
        M = true;
    }

    @Override
    public void onAttach(Context context) {
        D((d0.B_2) context);
    }

    public void D(d0.B_2 host) {
        super.onAttach((Context) host);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return F(inflater, container);
    }

    public View F(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return J(savedInstanceState);
    }

    public LayoutInflater J(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public void onResume() {
        N();
    }

    public void N() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        P(view);
    }

    public void P(View view) {
    }

    @Override
    public Context getContext() {
        return o();
    }

    public Context o() {
        return super.getContext();
    }

    public final d0.FragmentManager r() {
        return new d0.FragmentManager(getParentFragmentManager());
    }
}
