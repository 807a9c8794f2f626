// Stand-in for com.google.android.play.core.install.InstallException (F1.k; Play can't run here).
package F1;

public final class k extends Exception {
    public final int a;

    public k(int errorCode) {
        super("Install Error(" + errorCode + ")");
        this.a = errorCode;
    }

    public int getErrorCode() {
        return a;
    }
}
