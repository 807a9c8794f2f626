package app.taltanix.ui;

public final class SaveBillContinuation extends A3.c_2 {
    public int label;
    public Object result;
    public final SettingsFragment fragment;

    public SaveBillContinuation(SettingsFragment settingsFragment, A3.c_2 continuation) {
        super(continuation);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // Setting the top bit marks this frame as being resumed, so loadBackupInfo continues from
        // the stored label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        Object objLoadBackupInfo = SettingsFragment.loadBackupInfo(this.fragment, this);
        return objLoadBackupInfo == z3.a_2.COROUTINE_SUSPENDED ? objLoadBackupInfo : new v3.e_2(objLoadBackupInfo);
    }
}
