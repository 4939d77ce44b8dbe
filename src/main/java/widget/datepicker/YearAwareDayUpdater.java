/*
 * Rebuilds the day wheel when the year wheel changes, since only February's length depends on the
 * year. The month comes from the month wheel's current item and the year from the selected index.
 */
package widget.datepicker;

import app.util.range.IntegerRange;
import listener.OnItemSelectedListener;

import java.util.List;

public final class YearAwareDayUpdater implements OnItemSelectedListener {
    public final WheelDatePicker picker;
    public final List shortMonths, longMonths;

    public YearAwareDayUpdater(WheelDatePicker picker, List longMonths, List shortMonths) {
        this.picker = picker;
        this.longMonths = longMonths;
        this.shortMonths = shortMonths;
    }

    @Override
    public final void onItemSelected(int index) {
        int day, year;
        // The index counts from startYear; e.g. index 34 with start 1990 is 2024.
        year = picker.startYear + index;
        if (longMonths.contains(String.valueOf((picker.monthWheel.getCurrentItem() + 1)))) {
            picker.dayWheel.setAdapter(new IntegerRange(1, 31));
            day = 31;
        } else if (shortMonths.contains(String.valueOf((picker.monthWheel.getCurrentItem() + 1)))) {
            picker.dayWheel.setAdapter(new IntegerRange(1, 30));
            day = 30;
        } else if (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)) {
            picker.dayWheel.setAdapter(new IntegerRange(1, 29));
            day = 29;
        } else {
            picker.dayWheel.setAdapter(new IntegerRange(1, 28));
            day = 28;
        }

        // Clamps the day when the month gets shorter: moving from 29 February 2024 (index 28) to
        // 2023 sets index 27, the 28th.
        if (picker.dayWheel.getCurrentItem() > (day - 1)) {
            picker.dayWheel.setCurrentItem(day - 1);
        }
    }

}
