// Stand-in for a Blankj UtilCode log helper (obfuscated name): logs the text.
package com.blankj.utilcode.util;

import android.util.Log;

public final class a_2 {
    public static void c(String text) {
        Log.d("UtilCode", String.valueOf(text));
    }
}
