// Stand-in for the minified com.google.api.client.json.GenericJson (T2.a_2; library copy in app/request): GenericData that clones and sets for chaining.
package T2;

public class a_2 extends V2.r_2 {
    /** clone (GenericJson.clone: the GenericData copy) */
    public a_2 c_4() {
        return (a_2) super.clone();
    }

    /** set, returning this */
    public a_2 d(Object value, String name) {
        super.b(value, name);
        return this;
    }
}
