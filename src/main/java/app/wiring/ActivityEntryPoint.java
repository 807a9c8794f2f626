package app.wiring;

/**
 * Entry point of MainActivity into ActivityComponent (Hilt's MainActivity_GeneratedInjector; LifecycleCallback injects).
 */
public interface ActivityEntryPoint {
}
