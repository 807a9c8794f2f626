// Stand-in for the minified Hilt ActivityComponentManager.ActivityComponentBuilderEntryPoint (k3.a_2): extends the real entry point.
package k3;

public interface a_2 extends dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
