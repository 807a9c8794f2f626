/*
 * Relays full-screen ad events to one of two targets, picked by the constructor used and stored in
 * kind. Kind 0 holds a DbViewModel, and kind 1 holds a MediationInterstitialListener. A dismissal
 * either clears the view model's adLoader and passes false to its isLoading, or forwards to the
 * listener. Only kind 0 reacts to a failed show, and only kind 1 reacts to a shown ad.
 * RewardedAdCallback sets the same adLoader and isLoading fields on a successful load, so kind 0
 * undoes that state.
 */
package app.bill.data;

import android.os.RemoteException;

import com.velvoto.taltanix.database.DbViewModel;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.internal.ads.lr;

public final class AdContentCallback extends FullScreenContentCallback {
    /**
     * Either a DbViewModel (kind 0) or a MediationInterstitialListener (kind 1); every handler
     * casts it according to kind.
     */
    public final Object target;
    public final int kind;

    public AdContentCallback(DbViewModel dbViewModel) {
        this.kind = 0;
        this.target = dbViewModel;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Any kind other than 0 takes the listener path, though only the constructors' values 0
        // and 1 occur.
        switch (this.kind) {
            case 0:
                DbViewModel dbViewModel = (DbViewModel) this.target;
                dbViewModel.adLoader = null;
                dbViewModel.isLoading.h(false);
                break;
            default:
                lr listener = (lr) ((MediationInterstitialListener) this.target);
                // getClass() throws NullPointerException here if the target is null, before
                // anything is forwarded.
                listener.getClass();
                H1.w_2.c("#008 Must be called on the main UI thread.");
                o1.j.d("Adapter called onAdClosed.");
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    listener.j_2.c();
                } catch (RemoteException e) {
                    o1.j.k("#007 Could not call remote method.", e);
                }
                break;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Kind 1 does nothing on a failed show. Kind 0 only drops adLoader and leaves isLoading
        // unchanged, unlike a dismissal.
        switch (this.kind) {
            case 0:
                ((DbViewModel) this.target).adLoader = null;
                break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 1:
                lr listener = (lr) ((MediationInterstitialListener) this.target);
                listener.getClass();
                H1.w_2.c("#008 Must be called on the main UI thread.");
                o1.j.d("Adapter called onAdOpened.");
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    listener.j_2.r();
                } catch (RemoteException e) {
                    o1.j.k("#007 Could not call remote method.", e);
                }
                break;
        }
    }

    /**
     * The adapter argument is not stored. Only the listener is kept as target.
     */
    public AdContentCallback(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        this.kind = 1;
        this.target = listener;
    }

}
