// Stand-in for com.google.common.base.Splitter.Strategy as the library copy reads it (strategy.SplitStrategy).
package strategy;

public final class SplitStrategy {
    public final matcher.BaseCharMatcher separator;

    public SplitStrategy(matcher.BaseCharMatcher separator) {
        this.separator = separator;
    }
}
