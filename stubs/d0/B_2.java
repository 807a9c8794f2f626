// Stand-in for the minified androidx.fragment.app.FragmentActivity (d0.B_2): part of the activity chain (d.m_2 holds the minified members).
package d0;

public abstract class B_2 extends fragment.HostActivity {
}
