// Stand-in for CardStackView's settings (obfuscated fields): a visible cards, c vertical offset between cards, e/f manual drag, h automatic swipe.
package com.yuyakaido.android.cardstackview;

import cardstack.AnimationSetting;

public final class CardStackSetting {
    public int a;
    public int b;
    public float c;
    public boolean e;
    public boolean f;
    public AnimationSetting h;
}
