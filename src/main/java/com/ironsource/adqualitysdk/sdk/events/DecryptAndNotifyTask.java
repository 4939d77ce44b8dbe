/*
 * Decrypts a fixed array of packed ints into a request name using a 16-round Feistel cipher. It
 * then asks the holder's server cache for that name, passing a ResultCallback built around this
 * task so that its name, enabled and verbose fields travel with the request. The cipher works in
 * CipherUtil's static fields, so the decryption runs under CipherUtil.lock.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.widget.ExpandableListView;

/**
 * Decrypts packed int values to a request name, then passes it to the ServerCache with a ResultCallback.
 */
public final class DecryptAndNotifyTask extends SafeRunnable {
    /**
     * Round keys: entries 0 to 15 feed the rounds, and entries 16 and 17 are XORed into the output
     * halves.
     */
    public static int[] keys = {};
    public final String name;
    public final boolean enabled;
    public final AdHolder holder;
    public final boolean verbose;

    public DecryptAndNotifyTask(AdHolder holder, boolean enabled, String name, boolean verbose) {
        this.holder = holder;
        this.enabled = enabled;
        this.name = name;
        this.verbose = verbose;
    }

    @Override
    public final void execute() {
        ServerCache serverCache = AdHolder.getServerCache(holder);
        int[] encrypted = {};
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The sign of the packed position (-1, 0 or 1) is subtracted from 13 to give how many
        // decrypted characters are kept.
        int length = 13 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        String decrypted;
        // 16-round Feistel decryption over pairs of packed ints
        synchronized (CipherUtil.lock) {
            char[] block = new char[4];
            char[] chars = new char[16];
            // Cloned so that the reversals below never reorder the shared static array.
            int[] roundKeys = (int[]) keys.clone();
            CipherUtil.blockSize = 0;
            while (true) {
                int index = CipherUtil.blockSize;
                // Each pass consumes two ints as one 64-bit block and writes four chars at twice
                // the index. The index steps by 2 up to 8, so the block at index 4 fills chars 8
                // to 11.
                if (index >= 8) {
                    break;
                }
                // Each int carries two 16-bit chars, high half first, which are rejoined into
                // 32-bit left and right halves.
                block[0] = (char) (encrypted[index] >> 16);
                block[1] = (char) encrypted[index];
                index++;
                block[2] = (char) (encrypted[index] >> 16);
                block[3] = (char) encrypted[index];
                CipherUtil.keyLength = (block[0] << 16) + block[1];
                CipherUtil.roundCount = (block[2] << 16) + block[3];
                // Reversing the key order makes the rounds use the keys last to first. The keys
                // are reversed back after the block, so the next block starts from the same order.
                CipherUtil.reverseWords(roundKeys);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs the left half with its key, passes the result through
                    // substituteWord, XORs that into the right half, then swaps the halves.
                    CipherUtil.roundCount = CipherUtil.substituteWord(CipherUtil.keyLength ^= roundKeys[round]) ^ CipherUtil.roundCount;
                    int swap = CipherUtil.keyLength;
                    CipherUtil.keyLength = CipherUtil.roundCount;
                    CipherUtil.roundCount = swap;
                }
                // Undoes the last round's swap, then XORs the halves with the two final keys.
                int swapped = CipherUtil.keyLength;
                CipherUtil.keyLength = CipherUtil.roundCount;
                CipherUtil.roundCount = swapped;
                CipherUtil.roundCount = swapped ^ roundKeys[16];
                CipherUtil.keyLength ^= roundKeys[17];
                int leftHalf = CipherUtil.keyLength;
                block[0] = (char) (leftHalf >>> 16);
                block[1] = (char) leftHalf;
                int rightHalf = CipherUtil.roundCount;
                block[2] = (char) (rightHalf >>> 16);
                block[3] = (char) rightHalf;
                CipherUtil.reverseWords(roundKeys);
                int blockIndex = CipherUtil.blockSize;
                int offset = blockIndex << 1;
                chars[offset] = block[0];
                chars[offset + 1] = block[1];
                chars[offset + 2] = block[2];
                chars[offset + 3] = block[3];
                CipherUtil.blockSize = blockIndex + 2;
            }
            // Only the first length chars form the name, and the rest of the 16 are dropped.
            decrypted = new String(chars, 0, length);
        }
        serverCache.request(decrypted.intern(), new ResultCallback(this));

    }
}
