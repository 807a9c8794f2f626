// Stand-in for androidx.appcompat.widget.SearchView under the minified members SearchTextWatcher's default kind (SearchView.onTextChanged, inlined) uses: x mSearchSrcTextView, i0 mUserQuery, g0 mVoiceButtonEnabled, W mIconified, C mGoButton, E mVoiceButton, S_3 mOnQueryChangeListener (k = onQueryTextChange), h0 mOldQueryText; x(boolean), t(), w() the submit/close/submit-area updates.
package material;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class SearchView extends androidx.appcompat.widget.SearchView {
    public final TextView x;
    public CharSequence i0;
    public boolean g0;
    public boolean W;
    public final View C;
    public final View E;
    public QueryTextListener S_3;
    public CharSequence h0;
    private final View closeButton;

    /** mOnQueryChangeListener as the inlined code calls it */
    public interface QueryTextListener {
        boolean k(String newText);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        x = findViewById(androidx.appcompat.R.id.search_src_text);
        C = findViewById(androidx.appcompat.R.id.search_go_btn);
        E = findViewById(androidx.appcompat.R.id.search_voice_btn);
        closeButton = findViewById(androidx.appcompat.R.id.search_close_btn);
        W = isIconified();
    }

    @Override
    public void setOnQueryTextListener(OnQueryTextListener listener) {
        super.setOnQueryTextListener(listener);
        S_3 = listener == null ? null : listener::onQueryTextChange;
    }

    @Override
    public void setIconified(boolean iconify) {
        super.setIconified(iconify);
        W = iconify;
    }

    /** updateSubmitButton: the go button shows while there is text and submitting is enabled. */
    public final void x(boolean hasText) {
        C.setVisibility(hasText && isSubmitButtonEnabled() && hasFocus() ? View.VISIBLE : View.GONE);
    }

    /** updateCloseButton: the close button shows while there is text. */
    public final void t() {
        closeButton.setVisibility(TextUtils.isEmpty(x.getText()) ? View.INVISIBLE : View.VISIBLE);
    }

    /** updateSubmitArea: nothing beyond the buttons above in this layout. */
    public final void w() {
    }
}
