// Stand-in for the minified androidx.lifecycle.ViewModelProvider (R1.e_2): wraps the real provider; y is get(key, class).
package R1;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;

public class e_2 {
    public final ViewModelProvider provider;

    /** For the merged binding role of R1.ChipGroupBinding, which holds no provider. */
    protected e_2() {
        provider = null;
    }

    public e_2(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        provider = new ViewModelProvider(store, factory, extras);
    }

    @SuppressWarnings("unchecked")
    public final ViewModel y(Object cls, String key) {
        return provider.get(key, JvmClassMappingKt.getJavaClass(k1.FabBinding.kotlinClass(cls)));
    }

    public final ViewModel get(Object cls, String key) {
        return y(cls, key);
    }
}
