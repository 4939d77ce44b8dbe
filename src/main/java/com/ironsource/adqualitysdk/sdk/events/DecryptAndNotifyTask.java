package com.ironsource.adqualitysdk.sdk.events;

import android.widget.ExpandableListView;

/**
 * Decrypts packed int values to a request name, then passes it to the ServerCache with a ResultCallback.
 */
public final class DecryptAndNotifyTask extends SafeRunnable {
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
        int length = 13 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        String decrypted;
        // 16-round Feistel decryption over pairs of packed ints
        synchronized (CipherUtil.lock) {
            char[] block = new char[4];
            char[] chars = new char[16];
            int[] roundKeys = (int[]) keys.clone();
            CipherUtil.index = 0;
            while (true) {
                int index = CipherUtil.index;
                if (index >= 8) {
                    break;
                }
                block[0] = (char) (encrypted[index] >> 16);
                block[1] = (char) encrypted[index];
                index++;
                block[2] = (char) (encrypted[index] >> 16);
                block[3] = (char) encrypted[index];
                CipherUtil.left = (block[0] << 16) + block[1];
                CipherUtil.right = (block[2] << 16) + block[3];
                CipherUtil.reverseKeys(roundKeys);
                for (int round = 0; round < 16; round++) {
                    CipherUtil.right = CipherUtil.feistel(CipherUtil.left ^= roundKeys[round]) ^ CipherUtil.right;
                    int swap = CipherUtil.left;
                    CipherUtil.left = CipherUtil.right;
                    CipherUtil.right = swap;
                }
                int swapped = CipherUtil.left;
                CipherUtil.left = CipherUtil.right;
                CipherUtil.right = swapped;
                CipherUtil.right = swapped ^ roundKeys[16];
                CipherUtil.left ^= roundKeys[17];
                int leftHalf = CipherUtil.left;
                block[0] = (char) (leftHalf >>> 16);
                block[1] = (char) leftHalf;
                int rightHalf = CipherUtil.right;
                block[2] = (char) (rightHalf >>> 16);
                block[3] = (char) rightHalf;
                CipherUtil.reverseKeys(roundKeys);
                int blockIndex = CipherUtil.index;
                int offset = blockIndex << 1;
                chars[offset] = block[0];
                chars[offset + 1] = block[1];
                chars[offset + 2] = block[2];
                chars[offset + 3] = block[3];
                CipherUtil.index = blockIndex + 2;
            }
            decrypted = new String(chars, 0, length);
        }
        serverCache.request(decrypted.intern(), new ResultCallback(this));

    }
}
