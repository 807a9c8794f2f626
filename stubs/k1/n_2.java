// Stand-in for the minified androidx.lifecycle.ViewModelLazy (k1.n_2): same real class as k1.FabBinding.
package k1;

import kotlin.jvm.functions.Function0;

public final class n_2 extends FabBinding {
    public n_2(Object cls, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        super(cls, storeProducer, factoryProducer, extrasProducer);
    }
}
