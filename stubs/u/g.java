// Stand-in for the minified androidx.collection.LongSparseArray (u.g): the real class; b get, c indexOfKey, e put.
package u;

import androidx.collection.LongSparseArray;

public final class g extends LongSparseArray<Object> {
    public final Object b(long key) {
        return get(key);
    }

    public final int c(long key) {
        return indexOfKey(key);
    }

    public final void e(long key, Object value) {
        put(key, value);
    }
}
