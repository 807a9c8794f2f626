// Stand-in for the minified com.google.api.client.util.GenericData (V2.r_2; library copy in app/request): named values that clone.
package V2;

import java.util.HashMap;

public class r_2 implements Cloneable {
    public HashMap<String, Object> values = new HashMap<>();

    /** clone */
    public r_2 a_4() {
        return (r_2) clone();
    }

    /** set */
    public void b(Object value, String name) {
        values.put(name, value);
    }

    @Override
    public Object clone() {
        try {
            r_2 copy = (r_2) super.clone();
            copy.values = new HashMap<>(values);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
