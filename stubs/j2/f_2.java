// Stand-in for the minified com.google.android.material.bottomsheet.BottomSheetDialog (j2.f_2): a real BottomSheetDialog; j is getBehavior (K setState, I hideable).
package j2;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class f_2 extends sheets.BottomSheet {
    public f_2(Context context) {
        super(context);
    }

    public final Behavior j() {
        return new Behavior(getBehavior());
    }

    /** The sheet's real BottomSheetBehavior under its minified members. */
    public static final class Behavior {
        public final BottomSheetBehavior<FrameLayout> behavior;
        /** hideable */
        public final boolean I;

        Behavior(BottomSheetBehavior<FrameLayout> behavior) {
            this.behavior = behavior;
            this.I = behavior.isHideable();
        }

        /** setState */
        public final void K(int state) {
            behavior.setState(state);
        }
    }
}
