package app.sdk.hooks;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.events.b_2;
import com.ironsource.adqualitysdk.sdk.events.cd_2;
import com.ironsource.adqualitysdk.sdk.events.dn;
import com.ironsource.adqualitysdk.sdk.events.ik;
import com.ironsource.adqualitysdk.sdk.events.n_2;

import java.util.Collections;
import java.util.List;

/**
 * Resolves WebViews for an object through the bound evaluator.
 */
public final class MessageListAdapter implements ik {

    public cd_2 environment;
    public dn evaluator;
    public String name;

    public MessageListAdapter(cd_2 environment, dn evaluator, String name) {
        this.environment = environment;
        this.evaluator = evaluator;
        this.name = name;
    }

    /** Decodes an obfuscated string constant (shift, optional rotation and reversal). */
    public static String decode(int rotation, String encoded, int offset, int length, boolean reverse) {
        char[] source = encoded.toCharArray();
        synchronized (b_2.ﾇ) {
            char[] result = new char[length];
            b_2.ｋ = 0;
            while (true) {
                int index = b_2.ｋ;
                if (index >= length) {
                    break;
                }
                b_2.ﻐ = source[index];
                result[b_2.ｋ] = (char) (b_2.ﻐ + offset);
                int current = b_2.ｋ;
                result[current] -= 13;
                b_2.ｋ = current + 1;
            }
            if (rotation > 0) {
                b_2.ﾒ = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int head = b_2.ﾒ;
                System.arraycopy(copy, 0, result, length - head, head);
                int tail = b_2.ﾒ;
                System.arraycopy(copy, tail, result, 0, length - tail);
            }
            if (reverse) {
                char[] reversed = new char[length];
                b_2.ｋ = 0;
                while (true) {
                    int index = b_2.ｋ;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = result[length - index - 1];
                    index++;
                    b_2.ｋ = index;
                }
                result = reversed;
            }
            return new String(result);
        }
    }

    @Override
    public final List<WebView> ﻐ(Object dataSource) {
        try {
            return (List<WebView>) evaluator.ｋ(
                    cd_2.o(environment),
                    environment,
                    Collections.singletonList(dataSource)).ﾇ();
        } catch (Exception e) {
            n_2.ﻛ(decode(Color.red(0) + 15, "",
                    114 - TextUtils.getCapsMode("", 0, 0), View.resolveSize(0, 0) + 16, false).intern(),
                    decode(21 - Color.red(0), "",
                    108 - (android.os.Process.myTid() >> 22), TextUtils.lastIndexOf("", '0', 0, 0) + 29, true).intern()
                    + name);
            return null;
        }
    }
}
