// Stand-in for the minified androidx.fragment.app.Fragment (d0.y_2): a real Fragment whose real callbacks call the minified ones; M is mCalled.
package d0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class y_2 extends androidx.fragment.app.Fragment {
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
        D((B_2) context);
    }

    public void D(B_2 host) {
        super.onAttach(host);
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

    public final FragmentManager r() {
        return new FragmentManager(getParentFragmentManager());
    }
}
