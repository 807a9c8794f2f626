// Stand-in for the minified E2.m_2: an animation owner whose end step calls q and then starts its next animator r.
package E2;

import android.animation.Animator;

public abstract class m_2 {
    /** the animator started after q */
    public Animator r;

    public abstract void q();
}
