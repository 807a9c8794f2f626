/*
 * Routes animator end, cancel and start callbacks to one of several owner objects chosen by an int
 * type given at construction, casting target to the class that type expects. A mismatched type and
 * target fails with ClassCastException only when a callback fires. Type 6 disables the target and
 * its i field at start and re-enables both at end or cancel. Type 7 clears the same two fields on
 * end and cancel, and type 8 forwards start, end and cancel to f, e and d.
 */
package app.ui.compat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;
import android.view.View;

import material.ActionBarOverlayLayout;

import material.HideBottomViewOnScrollBehavior;
import material.BottomSheetBehavior;
import material.MaterialCheckBox;
import material.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;

// One listener class shared by several animation owners; "type" selects how "target" is handled.
public final class TaggedAnimatorListener extends AnimatorListenerAdapter {

    public final int type;
    public final Object target;

    public TaggedAnimatorListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (type) {
            case 0:
                ((C0.r_2) target).m();
                // Detaches itself after the end action, so a reused animator does not call m again
                // on a later run.
                animator.removeListener(this);
                break;
            case 1:
                SideSheetBehavior<?> sheet = (SideSheetBehavior<?>) target;
                sheet.x(5);
                Reference<?> ref = sheet.p;
                // Requests layout only while the reference in p still resolves; an absent or
                // cleared reference skips it.
                if (ref != null && ref.get() != null) ((View) sheet.p.get()).requestLayout();
                break;
            case 2:
                D0.f_2 tinted = (D0.f_2) target;
                // Iterates a copy of m, so changes to m made during the loop cannot break
                // iteration. Each element with a non-null w overwrites the tint, so the last such
                // element wins.
                ArrayList cList = new ArrayList<>(tinted.m);
                int size = cList.size();
                for (int i = 0; i < size; i++) {
                    ColorStateList afterAnimateTintList = ((n2.a_2) cList.get(i)).b.w;
                    if (afterAnimateTintList != null) tinted.setTintList(afterAnimateTintList);
                }
                break;
            case 3: {
                E2.m_2 owner = (E2.m_2) target;
                owner.q();
                owner.r.start();
                break;
            }
            case 4:
                ((HideBottomViewOnScrollBehavior<?>) target).h = null;
                break;
            case 5:
                BottomSheetBehavior<?> bs = (BottomSheetBehavior<?>) target;
                bs.L(5);
                Reference<?> bs2ref = bs.U;
                if (bs2ref != null && bs2ref.get() != null) ((View) bs.U.get()).requestLayout();
                break;
            case 6: {
                m1.l_2 apk = (m1.l_2) target;
                apk.setEnabled(true);
                apk.i.setEnabled(true);
                break;
            }
            case 7:
                ActionBarOverlayLayout aol = (ActionBarOverlayLayout) target;
                aol.E = null;
                aol.r = false;
                break;
            case 8:
                t2.b_2 handler = (t2.b_2) target;
                handler.e();
                break;
            default: {
                v2.f_2 v = (v2.f_2) target;
                // Once the animation ends, both the translation of view b and the value passed to
                // b(...) are reset to 0.
                v.b.setTranslationY(0.0f);
                v.b(0.0f);
                break;
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (type) {
            case 6: {
                m1.l_2 toggled = (m1.l_2) target;
                toggled.setEnabled(true);
                toggled.i.setEnabled(true);
                break;
            }
            case 7:
                ActionBarOverlayLayout aol = (ActionBarOverlayLayout) target;
                aol.E = null;
                aol.r = false;
                break;
            case 8:
                t2.b_2 handler = (t2.b_2) target;
                handler.d();
                break;
            default:
                // Types without their own cancel case fall through to the adapter's empty default.
                super.onAnimationCancel(animator);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (type) {
            case 2:
                D0.f_2 tinted = (D0.f_2) target;
                ArrayList cList = new ArrayList<>(tinted.m);
                int size = cList.size();
                for (int i = 0; i < size; i++) {
                    MaterialCheckBox v = ((n2.a_2) cList.get(i)).b;
                    ColorStateList tt = v.w;
                    // At start the tint is the color w maps to state A_3, falling back to w's
                    // default color when no state matches. At end, each non-null w is applied as
                    // the whole tint list instead.
                    if (tt != null) tinted.setTint(tt.getColorForState(v.A_3, tt.getDefaultColor()));
                }
                break;
            case 6: {
                m1.l_2 toggled = (m1.l_2) target;
                toggled.setEnabled(false);
                toggled.i.setEnabled(false);
                break;
            }
            case 8:
                t2.b_2 handler = (t2.b_2) target;
                handler.f(animator);
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}
