// Stand-in for the minified androidx.fragment.app.FragmentViewLifecycleOwner (d0.Y_2): wraps the fragment's real view lifecycle owner.
package d0;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class Y_2 implements LifecycleOwner {
    public final LifecycleOwner owner;

    public Y_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public Lifecycle getLifecycle() {
        return owner.getLifecycle();
    }
}
