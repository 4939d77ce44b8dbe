package androidx.cardview;

public final class R {

    private R() {

    }

    public static final class attr {

        private attr() {

        }

        public static final int cardBackgroundColor = 0x7f0400e4;

        public static final int cardCornerRadius = 0x7f0400e5;

        public static final int cardElevation = 0x7f0400e6;

        public static final int cardMaxElevation = 0x7f0400e8;

        public static final int cardPreventCornerOverlap = 0x7f0400e9;

        public static final int cardUseCompatPadding = 0x7f0400ea;

        public static final int cardViewStyle = 0x7f0400eb;

        public static final int contentPadding = 0x7f04019c;

        public static final int contentPaddingBottom = 0x7f04019d;

        public static final int contentPaddingLeft = 0x7f04019f;

        public static final int contentPaddingRight = 0x7f0401a0;

        public static final int contentPaddingTop = 0x7f0401a2;
    }

    public static final class color {

        private color() {

        }

        public static final int cardview_dark_background = 0x7f060067;

        public static final int cardview_light_background = 0x7f060068;

        public static final int cardview_shadow_end_color = 0x7f060069;

        public static final int cardview_shadow_start_color = 0x7f06006a;
    }

    public static final class dimen {

        private dimen() {

        }

        public static final int cardview_compat_inset_shadow = 0x7f07009a;

        public static final int cardview_default_elevation = 0x7f07009b;

        public static final int cardview_default_radius = 0x7f07009c;
    }

    public static final class style {

        private style() {

        }

        public static final int Base_CardView = 0x7f140036;

        public static final int CardView = 0x7f140141;

        public static final int CardView_Dark = 0x7f140142;

        public static final int CardView_Light = 0x7f140143;
    }

    public static final class styleable {

        private styleable() {

        }

        public static final int CardView_android_minHeight = 1;

        public static final int CardView_android_minWidth = 0;

        public static final int CardView_cardBackgroundColor = 2;

        public static final int CardView_cardCornerRadius = 3;

        public static final int CardView_cardElevation = 4;

        public static final int CardView_cardMaxElevation = 5;

        public static final int CardView_cardPreventCornerOverlap = 6;

        public static final int CardView_cardUseCompatPadding = 7;

        public static final int CardView_contentPadding = 8;

        public static final int CardView_contentPaddingBottom = 9;

        public static final int CardView_contentPaddingLeft = 10;

        public static final int CardView_contentPaddingRight = 11;

        public static final int CardView_contentPaddingTop = 12;

        public static final int[] CardView = {
                0x0101013f, 0x01010140, 0x7f0400e4, 0x7f0400e5,
                0x7f0400e6, 0x7f0400e8, 0x7f0400e9, 0x7f0400ea,
                0x7f04019c, 0x7f04019d, 0x7f04019f, 0x7f0401a0,
                0x7f0401a2
        };
    }
}
