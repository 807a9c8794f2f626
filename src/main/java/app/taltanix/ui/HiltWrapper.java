package app.taltanix.ui;

/**
 * Entry point of BillListFragment into FragmentComponent (a Hilt fragment GeneratedInjector).
 */
public interface HiltWrapper {
}
