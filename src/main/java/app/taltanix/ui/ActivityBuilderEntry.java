package app.taltanix.ui;

/**
 * View-with-fragment builder entry point of FragmentComponent (Hilt's ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint).
 */
public interface ActivityBuilderEntry {
}
