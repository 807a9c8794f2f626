// Stand-in for com.google.common.base.CharMatcher as the library copy extends it (matcher.BaseCharMatcher).
package matcher;

public abstract class BaseCharMatcher {
    protected BaseCharMatcher() {
    }
}
