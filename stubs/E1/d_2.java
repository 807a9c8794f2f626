// Stand-in for the minified com.google.android.gms.common.Feature (E1.d_2; Google Play services can't run here): an API feature name and version.
package E1;

public final class d_2 {
    public final String a;
    public final long b;

    public d_2(long version, String name) {
        this.a = name;
        this.b = version;
    }
}
