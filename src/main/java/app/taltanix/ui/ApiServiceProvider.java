package app.taltanix.ui;

public final class ApiServiceProvider extends H3.j implements G3.a_2 {
    public final int kind;
    public final SettingsFragment fragment;

    public ApiServiceProvider(SettingsFragment settingsFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = settingsFragment;
    }

    @Override
    public final Object h() {
        // kind selects which accessor of T() is read. Any value other than 0 or 1 falls through to
        // j().
        switch (this.kind) {
            case 0:
                return this.fragment.T().f();
            case 1:
                return this.fragment.T().d();
            default:
                return this.fragment.T().j();
        }
    }
}
