// Stand-in for com.google.android.material.chip.Chip under its minified fields: r is the internal checked-state listener, q the chip's own checked listener.
package material;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class Chip extends com.google.android.material.chip.Chip {
    /** onCheckedStateChangeListenerInternal */
    public chips.CheckedStateListener r;
    /** onCheckedChangeListener */
    public CompoundButton.OnCheckedChangeListener q;

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        q = listener;
        super.setOnCheckedChangeListener(listener);
    }
}
