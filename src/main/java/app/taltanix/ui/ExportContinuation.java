package app.taltanix.ui;

public final class ExportContinuation extends A3.c_2 {
    public int label;
    public Object result;
    public final SettingsFragment fragment;

    public ExportContinuation(SettingsFragment settingsFragment, A3.c_2 continuation) {
        super(continuation);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // Setting the top bit marks this frame as being resumed, so exportToUri continues from the
        // stored label and not afresh.
        this.label |= Integer.MIN_VALUE;
        Object objExportToUri = SettingsFragment.exportToUri(this.fragment, null, null, this);
        return objExportToUri == z3.a_2.COROUTINE_SUSPENDED ? objExportToUri : new v3.e_2(objExportToUri);
    }
}
