package app.taltanix.ui;

/**
 * Fragment view-model entry point of FragmentComponent (Hilt's DefaultViewModelFactories.FragmentEntryPoint).
 */
public interface FragmentEntryPoint {
}
