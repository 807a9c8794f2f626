// Stand-in for the minified Hilt HiltViewModelFactory.ViewModelFactoriesEntryPoint (j3.d_2): extends the real entry point
// (getHiltViewModelMap, read by the real HiltViewModelFactory).
package j3;

public interface d_2 extends dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
