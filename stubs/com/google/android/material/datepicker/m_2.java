// Stand-in for the minified com.google.android.material.datepicker.MaterialDatePicker (m_2): wraps the real (final) picker R2.c_2 builds; c0 shows it, v0 adds positive-button listeners to it.
package com.google.android.material.datepicker;

import java.util.ArrayList;

public final class m_2 {
    public final MaterialDatePicker<Object> picker;
    /** onPositiveButtonClickListeners */
    public final ArrayList<Object> v0 = new ArrayList<Object>() {
        @Override
        @SuppressWarnings("unchecked")
        public boolean add(Object listener) {
            picker.addOnPositiveButtonClickListener((MaterialPickerOnPositiveButtonClickListener<Object>) listener);
            return super.add(listener);
        }
    };

    public m_2(MaterialDatePicker<Object> picker) {
        this.picker = picker;
    }

    /** show */
    public final void c0(d0.P_2 manager, String tag) {
        picker.show(manager.manager, tag);
    }
}
