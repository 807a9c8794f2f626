// Stand-in for the minified androidx.work.impl.model.WorkSpec (R0.p_2; WorkManager internals inlined in App): holds the values App writes.
package R0;

public final class p_2 {
    /** WorkSpec.TAG */
    public static final String y = "WorkSpec";
    /** intervalDuration */
    public long h;
    /** flexDuration */
    public long i;
    /** constraints */
    public I0.d_2 j_2;
}
