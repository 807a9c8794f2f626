// Stand-in for the minified androidx.lifecycle.ViewModelLazy (k1.FabBinding): the real class is final, so this wraps one; b is getValue.
package k1;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class FabBinding implements Lazy<ViewModel> {
    public final ViewModelLazy<ViewModel> lazy;

    @SuppressWarnings("unchecked")
    public FabBinding(Object cls, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        lazy = new ViewModelLazy<>(kotlinClass(cls), storeProducer, factoryProducer, extrasProducer);
    }

    @SuppressWarnings("rawtypes")
    public static KClass kotlinClass(Object cls) {
        if (cls instanceof KClass) {
            return (KClass) cls;
        }
        if (cls instanceof ClassBasedDeclarationContainer) {
            return Reflection.getOrCreateKotlinClass(((ClassBasedDeclarationContainer) cls).getJClass());
        }
        return Reflection.getOrCreateKotlinClass((Class) cls);
    }

    @Override
    public final ViewModel getValue() {
        return lazy.getValue();
    }

    @Override
    public final boolean isInitialized() {
        return lazy.isInitialized();
    }

    public final ViewModel b() {
        return lazy.getValue();
    }
}
