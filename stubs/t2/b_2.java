// Stand-in for the minified ExtendedFloatingActionButton MotionStrategy (t2.b_2): f onAnimationStart, d onAnimationCancel, e onAnimationEnd.
package t2;

import android.animation.Animator;

public interface b_2 {
    void f(Animator animator);

    void d();

    void e();
}
