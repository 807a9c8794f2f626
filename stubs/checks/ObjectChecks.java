// Stand-in for the minified com.google.android.gms.common.internal.Objects (checks.ObjectChecks): hands on to java.util.Objects.
package checks;

public final class ObjectChecks {
    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
