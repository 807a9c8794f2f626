package app.signin;

import android.widget.TextView;

/**
 * Holder of the custom-range sheet's two date labels (DateRangeClickListener fills it, the picker callbacks write
 * through it).
 */
public final class SignInClient {
    public TextView startText;
    public TextView endText;
}
