package app.taltanix.ui;

public final class DatabaseContinuation extends A3.c_2 {
    public int label;
    public Object result;
    public final SettingsFragment fragment;

    public DatabaseContinuation(SettingsFragment settingsFragment, A3.c_2 continuation) {
        super(continuation);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchCurrentUser with this frame. The suspension marker passes through; any
        // other result is wrapped in v3.e_2.
        Object objFetchCurrentUser = SettingsFragment.fetchCurrentUser(this.fragment, this);
        return objFetchCurrentUser == z3.a_2.COROUTINE_SUSPENDED ? objFetchCurrentUser : new v3.e_2(objFetchCurrentUser);
    }
}
