package app.signature;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class SignatureViewHolder extends RecyclerView.ViewHolder {
    public final MaterialButton button;
    public final CheckBox checkBox;
    public final ImageView image;

    /**
     * Each child view is looked up once per item view, and the casts require the layout to match
     * those widget types.
     */
    public SignatureViewHolder(View view) {
        super(view);
        View child = view.findViewById(2131362385);
        Intrinsics.checkNotNullExpressionValue(child, "findViewById(...)");
        this.image = (ImageView) child;
        child = view.findViewById(2131361949);
        Intrinsics.checkNotNullExpressionValue(child, "findViewById(...)");
        this.checkBox = (CheckBox) child;
        child = view.findViewById(2131362008);
        Intrinsics.checkNotNullExpressionValue(child, "findViewById(...)");
        this.button = (MaterialButton) child;
    }
}
