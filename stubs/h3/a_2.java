// Stand-in for the minified Hilt FragmentGetContextFix.FragmentGetContextFixEntryPoint (h3.a_2): extends the real entry point.
package h3;

public interface a_2 extends dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}
