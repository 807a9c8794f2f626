// Stand-in for Play in-app update's AppUpdateOptions (G2.l_2; Play can't run here).
package G2;

public final class l_2 {
    /** appUpdateType (0 = FLEXIBLE, 1 = IMMEDIATE) */
    public final int a;

    public l_2(int appUpdateType) {
        this.a = appUpdateType;
    }
}
