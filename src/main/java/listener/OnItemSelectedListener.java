package listener;

/**
 * Told the wheel position a WheelView settled on.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
