package app.text.util;

import bounds.IndexChecks;

import enums.EnumOrdinals;

import split.SplitConfig;

import strategy.SplitStrategy;

import java.util.Iterator;
import java.util.NoSuchElementException;

// This class iterates over the comma-separated items of a string.
// Once the item limit is reached, the rest of the string becomes the last item.
public final class CommaSplitIterator implements Iterator {
    public int limit;                          // Items left before the rest of the string is returned as one item
    public String nextItem;                    // Stores the next item in the iteration
    public int offset;                         // Position where the next search starts, -1 when the end is reached
    public final String sequence;              // The input character sequence
    public int state;                          // State of the iteration (1=ready, 2=not ready, 3=done, 4=failed)
    public final SplitStrategy splitter;       // Holds the matcher used to find separators
    public final CharMatcherImpl separatorMatcher; // Matcher checked at both ends of each item

    // Constructor to initialize the iterator with the given parameters
    public CommaSplitIterator(SplitStrategy splitter, SplitConfig config, String str) {
        this.splitter = splitter;
        this.state = 2;  // Initial state is not ready
        this.offset = 0;  // Initial offset for splitting
        // config.matcher must be a CharMatcherImpl, or construction throws ClassCastException.
        this.separatorMatcher = (CharMatcherImpl) config.matcher;
        this.limit = config.limit;  // The limit for the number of items
        this.sequence = str;  // The input character sequence to split
    }

    // Checks if there is a next item in the iteration
    @Override
    public final boolean hasNext() {
        // State 4 is still set only if an earlier call threw partway through, so the iterator
        // refuses further use.
        if (this.state == 4) {
            throw new IllegalStateException();
        }
        int ordinal = EnumOrdinals.ordinal(this.state);
        if (ordinal == 0) {
            return true;
        }
        if (ordinal == 2) {
            return false;
        }
        // The state is marked failed before searching. An exception during the search then leaves
        // the iterator unusable instead of half advanced.
        this.state = 4;
        int start = this.offset;
        while (true) {
            int end = this.offset;
            if (end != -1) {
                // The splitter's separator must be a CharMatcherImpl, or this cast throws.
                CharMatcherImpl separator = (CharMatcherImpl) this.splitter.separator;
                int length = this.sequence.length();
                IndexChecks.checkPositionIndex(end, length);
                // Find the next comma at or after the current offset
                while (true) {
                    // Reaching the end without a comma makes this the last item. An offset of -1
                    // then ends iteration on the next call.
                    if (end >= length) {
                        end = -1;
                        break;
                    }
                    char charAt = this.sequence.charAt(end);
                    separator.getClass();
                    // Items split on ',' alone. Empty items are returned, so "a,,b" gives "a", "",
                    // "b", "a," gives "a" and "", and "" gives one empty item.
                    if (charAt == ',') {
                        break;
                    }
                    end++;
                }
                if (end == -1) {
                    end = this.sequence.length();
                    this.offset = -1;
                } else {
                    this.offset = end + 1;
                }
                int nextOffset = this.offset;
                if (nextOffset != start) {
                    CharMatcherImpl trimMatcher = this.separatorMatcher;
                    // No characters are trimmed from either end of the item
                    if (start < end) {
                        this.sequence.charAt(start);
                        trimMatcher.getClass();
                    }
                    if (end > start) {
                        this.sequence.charAt(end - 1);
                        trimMatcher.getClass();
                    }
                    int remaining = this.limit;
                    // With one item left, the item runs to the end of the string, commas included.
                    // A limit of 2 on "a,b,c" gives "a" and "b,c".
                    if (remaining == 1) {
                        end = this.sequence.length();
                        this.offset = -1;
                        if (end > start) {
                            this.sequence.charAt(end - 1);
                            trimMatcher.getClass();
                        }
                    } else {
                        // A limit of zero or below is decremented without ever reaching 1, so it
                        // never caps the items.
                        this.limit = remaining - 1;
                    }
                    this.nextItem = this.sequence.subSequence(start, end).toString();
                    if (this.state != 3) {
                        this.state = 1;
                        return true;
                    }
                    return false;
                }
                nextOffset++;
                this.offset = nextOffset;
                if (nextOffset > this.sequence.length()) {
                    this.offset = -1;
                }
            } else {
                this.state = 3;
                this.nextItem = null;
                return false;
            }
        }
    }

    // Returns the next item in the iteration or throws a NoSuchElementException if no more items are available
    @Override
    public final Object next() {
        if (hasNext()) {
            // Resetting to not ready makes the next hasNext compute a fresh item instead of
            // returning the same one again.
            this.state = 2;
            String str = this.nextItem;
            // The reference is cleared so the iterator does not keep the returned string.
            this.nextItem = null;
            return str;
        }
        throw new NoSuchElementException();
    }

    // Removal is not supported
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
