// Stand-in for the minified androidx.lifecycle.MutableLiveData (M): the real class.
package androidx.lifecycle;

public class M extends MutableLiveData<Object> {
    public M(Object value) {
        super(value);
    }
}
