// Stand-in for com.google.common.base.Preconditions as the library copy names it (bounds.IndexChecks): hands on to Guava.
package bounds;

import com.google.common.base.Preconditions;

public final class IndexChecks {
    private IndexChecks() {
    }

    public static int checkPositionIndex(int index, int size) {
        return Preconditions.checkPositionIndex(index, size);
    }
}
