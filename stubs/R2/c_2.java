// Stand-in for the minified com.google.android.material.datepicker.MaterialDatePicker.Builder (R2.c_2): collects title and selection, then builds the real picker.
package R2;

import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.datepicker.MaterialDatePicker;

public final class c_2 {
    public final DateSelector selector;
    /** titleTextResId */
    public int a;
    /** titleText */
    public CharSequence b;
    /** selection */
    public Long e;

    public c_2(DateSelector selector) {
        this.selector = selector;
    }

    /** build */
    @SuppressWarnings("unchecked")
    public final com.google.android.material.datepicker.m_2 a() {
        MaterialDatePicker.Builder<Object> builder = MaterialDatePicker.Builder.customDatePicker(selector);
        if (a != 0) {
            builder.setTitleText(a);
        } else {
            builder.setTitleText(b);
        }
        if (e != null) {
            builder.setSelection(e);
        }
        return new com.google.android.material.datepicker.m_2(builder.build());
    }
}
