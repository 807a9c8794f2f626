package app.state;

/**
 * The empty saved state (SavedStateHolder.EMPTY): no super state.
 */
public final class EmptyState extends SavedStateHolder {
}
