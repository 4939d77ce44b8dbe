/*
 * Sets up three wheels for year, month and day from a starting date and links them. The year wheel
 * covers startYear to endYear and each wheel's index is the value minus its first value. The day
 * wheel's length follows the month and, for February, leap years. Two listeners keep it valid
 * afterwards: one for year changes and one for month changes, both reading and writing the wheels
 * stored here, so setupPicker must run before any selection event.
 */
package widget.datepicker;

import android.view.View;

import app.telvebex.android.widget.view.pickview.lib.WheelView;
import app.util.range.IntegerRange;
import app.util.range.MonthAdapter;

import com.telvebex.android.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

public final class WheelDatePicker {

    public WheelView dayWheel;
    public WheelView monthWheel;
    public WheelView yearWheel;
    /**
     * Year bounds for the year wheel; a date is shown at index year - startYear, e.g. 2000 sits at
     * index 10.
     */
    public int startYear = 1990;
    public int endYear = 2100;

    public WheelDatePicker(View rootView) {
        this.rootView = rootView;
    }

    public View rootView;


    public final void setupPicker(final int year, final int month, final int day) {
        final String[] longMonthArray = new String[]{"1", "3", "5", "7", "8", "10", "12"};
        final String[] shortMonthArray = new String[]{"4", "6", "9", "11"};
        final List longMonths = Arrays.asList(longMonthArray);
        final List shortMonths = Arrays.asList(shortMonthArray);
        rootView.getContext();

        yearWheel = (WheelView) rootView.findViewById(R.id.picker_year);
        yearWheel.setAdapter(new IntegerRange(this.startYear, this.endYear));
        yearWheel.setCurrentItem(year - this.startYear);

        monthWheel = (WheelView) rootView.findViewById(R.id.picker_month);
        monthWheel.setAdapter(new MonthAdapter());
        monthWheel.setCurrentItem(month - 1);

        dayWheel = (WheelView) rootView.findViewById(R.id.picker_day);

        // Months compare as strings, so month 2 matches neither list and falls to the leap-year
        // check.
        if (longMonths.contains(String.valueOf(month))) {
            dayWheel.setAdapter(new IntegerRange(1, 31));
        } else if (shortMonths.contains(String.valueOf(month))) {
            dayWheel.setAdapter(new IntegerRange(1, 30));
        } else {
            // Gregorian rule: 2000 and 2024 give 29 days, 1900 and 2023 give 28.
            if ((year % 4 == 0) && (year % 100 != 0) || (year % 400 == 0)) {
                dayWheel.setAdapter(new IntegerRange(1, 29));
            } else {
                dayWheel.setAdapter(new IntegerRange(1, 28));
            }
        }
        // The day is not clamped here, so a day beyond the month's length must not be passed in;
        // e.g. (2000, 2, 29) selects index 28 of 29 days.
        dayWheel.setCurrentItem(day - 1);

        //关联监听器，auto adjust day
        this.yearWheel.setOnItemSelectedListener(new YearAwareDayUpdater(this, longMonths, shortMonths));
        //月份-日期关联
        this.monthWheel.setOnItemSelectedListener(new MonthDayUpdater(this, longMonths, shortMonths));

        //页面展示设置
        final float textSize = 20;
        // All three wheels use the same 20 sp text size.
        this.dayWheel.setSpSize(textSize);
        this.monthWheel.setSpSize(textSize);
        this.yearWheel.setSpSize(textSize);
    }

    static {
        new SimpleDateFormat("yyyy-MM-dd HH:mm");
    }
}
