// Stand-in for com.google.common.base.Splitter's fields as the library copy reads them (split.SplitConfig).
package split;

public final class SplitConfig {
    public final matcher.BaseCharMatcher matcher;
    public final int limit;

    public SplitConfig(matcher.BaseCharMatcher matcher, int limit) {
        this.matcher = matcher;
        this.limit = limit;
    }
}
