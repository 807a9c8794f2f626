package app.billview;

/**
 * Entry point of BillViewActivity into ActivityComponent (Hilt's BillViewActivity_GeneratedInjector; LifecycleCallback injects).
 */
public interface BillViewEntryPoint {
}
