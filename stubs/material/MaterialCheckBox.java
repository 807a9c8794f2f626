// Stand-in for com.google.android.material.checkbox.MaterialCheckBox under its minified fields: w is buttonTintList, A_3 the current drawable state.
package material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

/**
 * Copies the tint list and the last drawable state into the public fields w and A_3, and w changes
 * only through setButtonTintList.
 */
public class MaterialCheckBox extends com.google.android.material.checkbox.MaterialCheckBox {
    /** buttonTintList */
    public ColorStateList w;
    /** currentStateChecked */
    public int[] A_3;

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        w = getButtonTintList();
    }

    @Override
    public void setButtonTintList(ColorStateList tintList) {
        super.setButtonTintList(tintList);
        w = tintList;
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace);
        A_3 = state;
        return state;
    }
}
