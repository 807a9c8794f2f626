// Stand-in for the minified MaterialCheckBox animation callback (n2.a_2): b is the check box it tints.
package n2;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public class a_2 extends Animatable2Compat.AnimationCallback {
    public final material.MaterialCheckBox b;

    public a_2(material.MaterialCheckBox checkBox) {
        this.b = checkBox;
    }
}
