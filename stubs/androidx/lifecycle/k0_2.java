// Stand-in for the minified androidx.lifecycle.ViewModelProvider.Factory (k0_2): a real Factory; wrap hands a library-made factory on.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface k0_2 extends ViewModelProvider.Factory {

    static k0_2 wrap(ViewModelProvider.Factory factory) {
        return new k0_2() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
