// Stand-in for the minified Hilt view-model key set (a3.n_2, the @HiltViewModelMap.KeySet): names the app's one
// Hilt view model, so HiltViewModelFactory builds it through ViewModelComponent.
package a3;

import java.util.Arrays;
import java.util.HashSet;

public final class n_2 extends HashSet<String> {
    static final String[] KEYS = {"com.velvoto.taltanix.database.DbViewModel"};

    public n_2() {
        super(Arrays.asList(KEYS));
    }
}
