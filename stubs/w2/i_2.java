// Stand-in for the minified com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener (w2.i_2): the real listener.
package w2;

import com.google.android.material.navigation.NavigationBarView;

public interface i_2 extends NavigationBarView.OnItemSelectedListener {
}
