// Stand-in for the minified Hilt ActivityRetainedComponentManager view-model factory (j3.c_2, merge tag 1): a real
// ViewModelProvider.Factory that makes the k3.d_2 holding a new retained component from the application's builder.
package j3;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.EntryPointAccessors;

public final class c_2 implements ViewModelProvider.Factory {
    public final int kind;
    public final Context context;

    public c_2(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        Object component = EntryPointAccessors.fromApplication(context, k3.c_2.class).retainedComponentBuilder().build();
        return (T) new k3.d_2(component, new B2.f_2());
    }
}
