/*
 * Rebuilds the day wheel when the month wheel changes. The selected index is 0-based, so index + 1
 * is matched as a string against the 31-day and 30-day month lists; February is whatever is in
 * neither list and gets 28 or 29 days from the year wheel.
 */
package widget.datepicker;

import app.util.range.IntegerRange;
import listener.OnItemSelectedListener;

import java.util.List;

public final class MonthDayUpdater implements OnItemSelectedListener {
    public final WheelDatePicker picker;
    public final List shortMonths, longMonths;

    public MonthDayUpdater(WheelDatePicker picker, List longMonths, List shortMonths) {
        this.picker = picker;
        this.longMonths = longMonths;
        this.shortMonths = shortMonths;
    }

    @Override
    public final void onItemSelected(int index) {
        int day;
        if (longMonths.contains(String.valueOf((index + 1)))) {
            picker.dayWheel.setAdapter(new IntegerRange(1, 31));
            day = 31;
        } else if (shortMonths.contains(String.valueOf((index + 1)))) {
            picker.dayWheel.setAdapter(new IntegerRange(1, 30));
            day = 30;
        } else if ((picker.yearWheel.getCurrentItem() + picker.startYear) % 4 != 0 || (picker.yearWheel.getCurrentItem() + picker.startYear) % 100 == 0 && (picker.yearWheel.getCurrentItem() + picker.startYear) % 400 != 0) {
            picker.dayWheel.setAdapter(new IntegerRange(1, 28));
            day = 28;
        } else {
            picker.dayWheel.setAdapter(new IntegerRange(1, 29));
            day = 29;
        }

        // Keeps the day in range: on 31 January (day index 30) a switch to April sets index 29,
        // the 30th.
        if (picker.dayWheel.getCurrentItem() > (day - 1)) {
            picker.dayWheel.setCurrentItem(day - 1);
        }
    }

}
