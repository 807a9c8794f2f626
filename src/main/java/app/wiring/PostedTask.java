package app.wiring;

import android.app.Activity;

import app.bill.data.BannerAdCallback;
import com.velvoto.taltanix.MainActivity;
import com.velvoto.taltanix.database.DbViewModel;

/**
 * R8-merged Runnable holder; tag picks the role. Tag 6 (MobileAdsInitializer, on the UI thread once
 * the ads SDK is started): loads the interstitial that bill-form action 12 shows, into the
 * activity's DbViewModel through BannerAdCallback. Tag 14 (OnBackPressedHelper): FragmentManager's
 * "back stack change cancelled" runnable.
 */
public final class PostedTask implements Runnable {
    public final int tag;
    public final Object owner;

    public PostedTask(int tag, Object owner) {
        this.tag = tag;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 6:
                Activity activity = (Activity) this.owner;
                DbViewModel viewModel = (DbViewModel) ((MainActivity) activity).dbViewModel.getValue();
                p1.a_2.load(activity, "ca-app-pub-0000000000000000/0000000000", new e1.e_2(new H0.l_2(22)), new BannerAdCallback(viewModel));
                return;
            default:
                // The library runnable tells each OnBackStackChangedListener that the change was
                // cancelled; the fragment library served here (1.6.2) has no such listener call.
                return;
        }
    }
}
