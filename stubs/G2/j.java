// Stand-in for Play in-app update's service (G2.j; Play can't run here): no Play service to bind, so no connection.
package G2;

public final class j {
    public static final H2.k e = new H2.k("AppUpdateService");
    /** the service connection; null as Play is absent */
    public final H2.q_2 a = null;
}
