package app.taltanix.ui;

/**
 * Entry point of SignatureListFragment into FragmentComponent (Hilt's SignatureListFragment_GeneratedInjector).
 */
public interface SignatureListInjector {
}
