package app.taltanix.ui;

/**
 * Coroutine body that issues a GET on the Drive "files" collection.
 */
public final class DriveFilesCoroutine extends A3.h_2 implements G3.p_2 {
    public final SettingsFragment fragment;

    public DriveFilesCoroutine(SettingsFragment settingsFragment, y3.d_2 continuation) {
        super(2, continuation);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((DriveFilesCoroutine) a((P3.t_2) obj, (y3.d_2) obj2)).j(v3.h_2.a);
    }

    @Override
    public final y3.d_2 a(Object obj, y3.d_2 continuation) {
        return new DriveFilesCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object j(Object result) {
        a.a_2.R(result);
        try {
            com.google.api.services.drive.Drive driveService = this.fragment.driveService;
            if (driveService == null) {
                H3.i_2.h("driveService");
                throw null;
            }
            Y2.b_2 fileList = new X2.a_2<Y2.b_2>(driveService, "GET", "files", null, Y2.b_2.class).c();
            return new v3.e_2(fileList.getFiles());
        } catch (Exception e) {
            e.printStackTrace();
            v3.d_2 q2 = a.a_2.h(e);
            return new v3.e_2(q2);
        }
    }
}
