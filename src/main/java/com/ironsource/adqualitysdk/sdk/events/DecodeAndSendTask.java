/*
 * Runs on the task executor to decode a fixed encoded character array into an event name, then
 * dispatches that name to the holder's event listener with the constructor key as the only
 * argument. EventSubmitter creates one task per received event. The decoding works through static
 * scratch fields on PlayfairDecoder, so the whole decode runs under that class's lock to keep
 * concurrent tasks from overwriting each other's state.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.MotionEvent;
import android.view.View;

import java.util.Collections;

/**
 * Decodes an event name and asks the event listener to dispatch it with the given key.
 */
public final class DecodeAndSendTask extends SafeRunnable {
    /**
     * Lookup grid read as 4 rows by 4 columns, where a cell index is row * 4 + column.
     */
    public static char[] table = {};
    public EventSubmitter outer;
    public String key;

    public DecodeAndSendTask(EventSubmitter submitter, String key) {
        outer = submitter;
        this.key = key;
    }

    @Override
    public final void execute() {
        EventListener2 eventListener = AdHolder.getEventListener(DecodeAndSendTask.this.outer.outer.holder);
        int length = 22 - MotionEvent.axisFromString("");
        byte shift = (byte) (View.getDefaultSize(0, 0) + 113);
        char[] encoded = ""
                .toCharArray();
        String decoded;
        // pairs of characters are decoded through a 4x4 lookup table
        synchronized (PlayfairDecoder.lock) {
            char[] table = DecodeAndSendTask.table;
            char[] chars = new char[length];
            // An odd length leaves one unpaired final character. It is decoded by subtracting the
            // shift alone, and the length is cut to an even count so the pair loop stops before
            // it.
            if (length % 2 != 0) {
                length--;
                chars[length] = (char) (encoded[length] - shift);
            }
            if (length > 1) {
                PlayfairDecoder.index = 0;
                while (true) {
                    int index = PlayfairDecoder.index;
                    if (index >= length) {
                        break;
                    }
                    PlayfairDecoder.first = encoded[index];
                    PlayfairDecoder.second = encoded[PlayfairDecoder.index + 1];
                    // A pair of identical characters cannot be placed as two distinct grid cells,
                    // so each one is only shifted down.
                    if (PlayfairDecoder.first == PlayfairDecoder.second) {
                        chars[PlayfairDecoder.index] = (char) (PlayfairDecoder.first - shift);
                        chars[PlayfairDecoder.index + 1] = (char) (PlayfairDecoder.second - shift);
                    } else {
                        // Each character code is split into a grid position, for example code 14
                        // gives row 3, column 2.
                        PlayfairDecoder.firstRow = PlayfairDecoder.first / 4;
                        PlayfairDecoder.firstColumn = PlayfairDecoder.first % 4;
                        PlayfairDecoder.secondRow = PlayfairDecoder.second / 4;
                        PlayfairDecoder.secondColumn = PlayfairDecoder.second % 4;
                        if (PlayfairDecoder.firstColumn == PlayfairDecoder.secondColumn) {
                            // When both characters share a column, each moves up one row. Adding 4
                            // before % 4 keeps the result non-negative, so row 0 wraps to row 3.
                            PlayfairDecoder.firstRow = (PlayfairDecoder.firstRow + 4 - 1) % 4;
                            PlayfairDecoder.secondRow = (PlayfairDecoder.secondRow + 4 - 1) % 4;
                            int firstCell = PlayfairDecoder.firstRow * 4 + PlayfairDecoder.firstColumn;
                            int secondCell = PlayfairDecoder.secondRow * 4 + PlayfairDecoder.secondColumn;
                            int position = PlayfairDecoder.index;
                            chars[position] = table[firstCell];
                            chars[position + 1] = table[secondCell];
                        } else if (PlayfairDecoder.firstRow == PlayfairDecoder.secondRow) {
                            // When both characters share a row, each moves one column left, and
                            // column 0 wraps to column 3.
                            PlayfairDecoder.firstColumn = (PlayfairDecoder.firstColumn + 4 - 1) % 4;
                            PlayfairDecoder.secondColumn = (PlayfairDecoder.secondColumn + 4 - 1) % 4;
                            int firstCell = PlayfairDecoder.firstRow * 4 + PlayfairDecoder.firstColumn;
                            int secondCell = PlayfairDecoder.secondRow * 4 + PlayfairDecoder.secondColumn;
                            int position = PlayfairDecoder.index;
                            chars[position] = table[firstCell];
                            chars[position + 1] = table[secondCell];
                        } else {
                            // Otherwise the two characters are opposite corners of a rectangle,
                            // and each takes the cell in its own row and the other's column. For
                            // example, (row 1, col 0) and (row 2, col 3) give cells 7 and 8.
                            int firstCell = PlayfairDecoder.firstRow * 4 + PlayfairDecoder.secondColumn;
                            int secondCell = PlayfairDecoder.secondRow * 4 + PlayfairDecoder.firstColumn;
                            int position = PlayfairDecoder.index;
                            chars[position] = table[firstCell];
                            chars[position + 1] = table[secondCell];
                        }
                    }
                    PlayfairDecoder.index += 2;
                }
            }
            decoded = new String(chars);
        }
        // The interned name is dispatched with a one-element, immutable list that holds the key.
        eventListener.dispatch(decoded.intern(), Collections.singletonList(key));

    }

}
