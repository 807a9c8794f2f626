/*
 * Holds the preview image, selection checkbox and delete button of one signature_item row. They
 * are looked up once when the holder is created, so SignatureAdapter's binding only sets their
 * content and listeners.
 */
package app.signature;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;

import com.velvoto.taltanix.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class SignatureViewHolder extends RecyclerView.ViewHolder {
    public final MaterialButton button;
    public final CheckBox checkBox;
    public final ImageView image;

    public SignatureViewHolder(View view) {
        super(view);
        // Each findViewById result is checked for null before the cast, so a layout missing any of
        // the three ids fails here with an exception rather than later at bind time.
        View child = view.findViewById(R.id.signature_preview);
        Intrinsics.checkNotNullExpressionValue(child, "findViewById(...)");
        this.image = (ImageView) child;
        child = view.findViewById(R.id.check_box);
        Intrinsics.checkNotNullExpressionValue(child, "findViewById(...)");
        this.checkBox = (CheckBox) child;
        child = view.findViewById(R.id.delete_button);
        Intrinsics.checkNotNullExpressionValue(child, "findViewById(...)");
        this.button = (MaterialButton) child;
    }
}
