// Stand-in for the minified kotlin.jvm.internal.Lambda (H3.j): extends the real class.
package H3;

import kotlin.jvm.internal.Lambda;

public abstract class j extends Lambda<Object> implements v3.a_2 {
    public j(int arity) {
        super(arity);
    }
}
