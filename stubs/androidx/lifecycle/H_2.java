// Stand-in for the minified androidx.lifecycle.LiveData (H_2): a real MutableLiveData; wraps a library-made LiveData as its source; e mirrors mData, k is NOT_SET.
package androidx.lifecycle;

public class H_2 extends MediatorLiveData<Object> {
    /** NOT_SET */
    public static final Object k = new Object();
    /** mData */
    public Object e = k;

    public H_2() {
    }

    @SuppressWarnings("unchecked")
    public H_2(LiveData source) {
        addSource(source, this::setValue);
    }

    @Override
    public void setValue(Object value) {
        e = value;
        super.setValue(value);
    }

    public final void d(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }

    public final void j(Object value) {
        setValue(value);
    }

    public final void h(Object value) {
        postValue(value);
    }
}
