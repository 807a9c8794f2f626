package app.taltanix.ui;

/**
 * Entry point of BillFormFragment into FragmentComponent (a Hilt fragment GeneratedInjector).
 */
public interface ComponentBuilder {
}
