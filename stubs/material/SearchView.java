// Stand-in for androidx.appcompat.widget.SearchView under its minified members (its text watcher is inlined in the project): x the query field, C go button, E voice button, i0 user query, h0 old query, g0 voice enabled, W iconified, S_3 query listener; x/t/w update the buttons.
package material;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

public class SearchView extends androidx.appcompat.widget.SearchView {
    /** mSearchSrcTextView */
    public final EditText x;
    /** mGoButton */
    public final View C;
    /** mVoiceButton */
    public final View E;
    /** mCloseButton */
    public final View closeButton;
    /** mSubmitArea */
    public final View submitArea;
    /** mUserQuery */
    public CharSequence i0;
    /** mOldQueryText */
    public CharSequence h0;
    /** mVoiceButtonEnabled */
    public boolean g0;
    /** mIconified */
    public boolean W;
    /** mOnQueryChangeListener */
    public QueryListener S_3;

    /** The query listener, with onQueryTextChange as k. */
    public static final class QueryListener {
        public final OnQueryTextListener listener;

        QueryListener(OnQueryTextListener listener) {
            this.listener = listener;
        }

        public final boolean k(String newText) {
            return listener.onQueryTextChange(newText);
        }
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        x = findViewById(androidx.appcompat.R.id.search_src_text);
        C = findViewById(androidx.appcompat.R.id.search_go_btn);
        E = findViewById(androidx.appcompat.R.id.search_voice_btn);
        closeButton = findViewById(androidx.appcompat.R.id.search_close_btn);
        submitArea = findViewById(androidx.appcompat.R.id.submit_area);
        W = isIconified();
    }

    @Override
    public void setOnQueryTextListener(OnQueryTextListener listener) {
        super.setOnQueryTextListener(listener);
        S_3 = listener == null ? null : new QueryListener(listener);
    }

    @Override
    public void setIconified(boolean iconify) {
        super.setIconified(iconify);
        W = iconify;
    }

    /** updateSubmitButton */
    public final void x(boolean hasText) {
        boolean show = isSubmitButtonEnabled() && !W && hasFocus() && (hasText || !g0);
        C.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** updateCloseButton */
    public final void t() {
        boolean hasText = !TextUtils.isEmpty(x.getText());
        boolean show = hasText || (isIconfiedByDefault() && !W);
        closeButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** updateSubmitArea */
    public final void w() {
        boolean show = C.getVisibility() == View.VISIBLE || E.getVisibility() == View.VISIBLE;
        submitArea.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
