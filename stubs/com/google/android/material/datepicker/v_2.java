// Stand-in for the minified com.google.android.material.datepicker.SingleDateSelector (v_2): the real selector.
package com.google.android.material.datepicker;

public final class v_2 extends SingleDateSelector {
}
