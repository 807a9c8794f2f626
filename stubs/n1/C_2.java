// Stand-in for the minified androidx.savedstate.SavedStateRegistry (n1.C_2): wraps the owner's real registry.
package n1;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

public final class C_2 {
    public final SavedStateRegistryOwner owner;

    public C_2(SavedStateRegistryOwner owner) {
        this.owner = owner;
    }

    public final Bundle c(String key) {
        return owner.getSavedStateRegistry().consumeRestoredStateForKey(key);
    }
}
