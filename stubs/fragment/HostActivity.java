// Stand-in for androidx.fragment.app.FragmentActivity (fragment.HostActivity): part of the activity chain under d0.B_2.
package fragment;

public abstract class HostActivity extends d.ComponentActivity {
}
