// Stand-in for the minified com.google.android.material.datepicker.UtcDates (y_2): d is the real getTodayCalendar.
package com.google.android.material.datepicker;

import java.util.Calendar;

public final class y_2 {
    private y_2() {
    }

    public static Calendar d() {
        return UtcDates.getTodayCalendar();
    }
}
