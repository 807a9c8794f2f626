package app.taltanix.ui;

/**
 * Entry point of SettingsFragment into FragmentComponent (a Hilt fragment GeneratedInjector).
 */
public interface FragmentBindings {
}
