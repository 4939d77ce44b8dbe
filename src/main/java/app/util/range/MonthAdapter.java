package app.util.range;

import java.text.DateFormatSymbols;
import java.util.Arrays;

/**
 * The twelve short month names of the default locale; position 0 is January.
 */
public final class MonthAdapter implements ItemSource<String> {
    public final String[] months = new DateFormatSymbols().getShortMonths();

    @Override
    public int size() {
        return 12;
    }

    @Override
    public String getItem(int index) {
        return months[index];
    }

    @Override
    public int indexOf(String item) {
        return Arrays.asList(months).indexOf(item);
    }
}
