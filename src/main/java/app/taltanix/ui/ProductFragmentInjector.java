package app.taltanix.ui;

/**
 * Entry point of ProductFragment into FragmentComponent (Hilt's ProductFragment_GeneratedInjector).
 */
public interface ProductFragmentInjector {
}
