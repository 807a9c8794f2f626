/*
 * Supplies one of three view-model objects from the host activity of a SettingsFragment, as a
 * zero-argument Kotlin function. The kind fixed at construction decides which accessor invoke()
 * reads. Each call goes through requireActivity() again, so calling it while the fragment is
 * detached throws IllegalStateException.
 */
package app.taltanix.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApiServiceProvider extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final SettingsFragment fragment;

    public ApiServiceProvider(SettingsFragment settingsFragment, int i) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = i;
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke() {
        // kind selects which accessor of requireActivity() is read. Any value other than 0 or 1 falls
        // through to getDefaultViewModelProviderFactory().
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
