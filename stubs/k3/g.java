// Stand-in for the minified Hilt FragmentComponentManager.FragmentComponentBuilderEntryPoint (k3.g): extends the real entry point.
package k3;

public interface g extends dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
