// Stand-in for the minified lifecycle ktx holder (b0_2): lifecycleScope, viewModelScope, asLiveData on the real ktx.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class b0_2 {
    private b0_2() {
    }

    public static LifecycleCoroutineScope f(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static CoroutineScope h(ViewModel model) {
        return ViewModelKt.getViewModelScope(model);
    }

    public static LiveData a(Flow flow) {
        return FlowLiveDataConversions.asLiveData(flow);
    }
}
