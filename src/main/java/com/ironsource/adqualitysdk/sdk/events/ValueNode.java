/*
 * A node whose evaluation yields a null-valued EvalResult flagged as continue, which makes an
 * enclosing SequenceNode return early. toString chooses one of two key and length pairs by counter
 * parity and passes them to decryptString. decryptString decodes chars in pairs through a
 * GRID_SIZE by GRID_SIZE table lookup. The shared counters lastIndex and nextIndex are stepped by
 * each call.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.media.AudioTrack;
import android.widget.ExpandableListView;

public final class ValueNode extends Node {

    // Counters stepped by the parity guards in the methods below.
    public static int lastIndex = 0;
    public static int nextIndex = 1;

    @Override
    public EvalResult evaluate(BridgeListener bridge, Environment2 env) {
        EvalResult res = new EvalResult(null);
        // Only the continue flag is set; the value stays null.
        res.setContinue();
        int check = lastIndex + 59;
        nextIndex = check % 128;
        // parity guard: the counters keep this branch from being taken
        if (check % 2 == 0) {
            throw null;
        }
        return res;
    }

    @Override
    public String toString() {
        int check = nextIndex + 109;
        lastIndex = check % 128;
        if (check % 2 != 0) {
            float minVolume = AudioTrack.getMinVolume();
            // Both the key byte and the output length come from shifts and comparisons on platform
            // calls with constant inputs, and the two branches use different bases.
            return decryptString((byte)(126 >> (minVolume > 1.0F ? 1 : minVolume == 1.0F ? 0 : -1)), (62 >> ExpandableListView.getPackedPositionGroup(1L))).intern();
        } else {
            float minVolume = AudioTrack.getMinVolume();
            return decryptString((byte)(99 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),9 + ExpandableListView.getPackedPositionGroup(0)).intern();
        }
    }

    /**
     * Produces i chars from the input. An odd trailing char and any pair of equal chars lose the
     * key by subtraction. Other pairs are mapped through decodeTable by their grid positions, in
     * the manner of a digraph table.
     */
    public static String decryptString(final byte g_compressed_string_key, int i) {

		char[] inputChars = "".toCharArray();

		synchronized (GridCipherState.lock) {
			char[] result = new char[i];

			int nChars = result.length / 2;

			if (result.length % 2 != 0) {
				// The odd trailing slot is handled before the pair loop; for i = 5, nChars is 2
				// and slot 4 is filled here.
				result[nChars * 2] = (char)(inputChars[nChars * 2] - g_compressed_string_key);
			}

			// A length of 1 skips the pair loop, since its only char was handled above.
			if (result.length > 1) {
				GridCipherState.index = 0;
				while (GridCipherState.index < nChars * 2) {
					GridCipherState.first = inputChars[GridCipherState.index];
					GridCipherState.second = inputChars[GridCipherState.index + 1];

					if (GridCipherState.first == GridCipherState.second) {
						result[GridCipherState.index] = (char)(GridCipherState.first - g_compressed_string_key);
						result[GridCipherState.index + 1] = (char)(GridCipherState.second - g_compressed_string_key);
					}
					else {
						// Row and column come from dividing the char value by GRID_SIZE and taking
						// the remainder, e.g. 7 gives row 2, column 1.
						GridCipherState.firstRow = GridCipherState.first / GRID_SIZE;
						GridCipherState.firstColumn = GridCipherState.first % GRID_SIZE;
						GridCipherState.secondRow = GridCipherState.second / GRID_SIZE;
						GridCipherState.secondColumn = GridCipherState.second % GRID_SIZE;

						if (GridCipherState.firstColumn == GridCipherState.secondColumn) {
							// Adding GRID_SIZE - 1 before the modulo steps one row back with
							// wraparound; for chars 1 and 4 (column 1, rows 0 and 1) the rows
							// become 2 and 0, reading table entries 7 and 1.
							GridCipherState.firstRow = (GridCipherState.firstRow + GRID_SIZE - 1) % GRID_SIZE;
							GridCipherState.secondRow = (GridCipherState.secondRow + GRID_SIZE - 1) % GRID_SIZE;
							result[GridCipherState.index] = decodeTable[GridCipherState.firstRow * GRID_SIZE + GridCipherState.firstColumn];
							result[GridCipherState.index + 1] = decodeTable[GridCipherState.secondRow * GRID_SIZE + GridCipherState.secondColumn];
						}
						else if (GridCipherState.firstRow == GridCipherState.secondRow) {
							GridCipherState.firstColumn = (GridCipherState.firstColumn + GRID_SIZE - 1) % GRID_SIZE;
							GridCipherState.secondColumn = (GridCipherState.secondColumn + GRID_SIZE - 1) % GRID_SIZE;
							result[GridCipherState.index] = decodeTable[GridCipherState.firstRow * GRID_SIZE + GridCipherState.firstColumn];
							result[GridCipherState.index + 1] = decodeTable[GridCipherState.secondRow * GRID_SIZE + GridCipherState.secondColumn];
						}
						else {
							// Different rows and columns swap columns; chars 1 and 5 (row 0 col 1,
							// row 1 col 2) read table entries 2 and 4.
							result[GridCipherState.index] = decodeTable[GridCipherState.firstRow * GRID_SIZE + GridCipherState.secondColumn];
							result[GridCipherState.index + 1] = decodeTable[GridCipherState.secondRow * GRID_SIZE + GridCipherState.firstColumn];
						}
					}
					GridCipherState.index += 2;
				}
			}

			return new String(result);
		}
    }

    /**
     * With GRID_SIZE 3, lookups address a 9-entry grid as row * 3 + column.
     */
    static final int GRID_SIZE = 3;

    public static char[] decodeTable = {
    };
}
