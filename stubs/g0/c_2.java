// Stand-in for the minified androidx.lifecycle.viewmodel.CreationExtras (g0.c_2): a real CreationExtras that hands every lookup to the library-made one.
package g0;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class c_2 extends CreationExtras {
    public final CreationExtras extras;

    public c_2(CreationExtras extras) {
        this.extras = extras;
        // ViewModelProvider copies the map (MutableCreationExtras(this)), so it must hold the same entries.
        getMap$lifecycle_viewmodel_release().putAll(extras.getMap$lifecycle_viewmodel_release());
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return extras.get(key);
    }
}
