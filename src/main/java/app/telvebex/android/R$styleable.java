/*
 * Declares seven public static final int arrays and no other members; each array lists attribute
 * identifiers in a fixed order, so an element's position carries its meaning.
 */
package app.telvebex.android;

public final class R$styleable {

        public static final int[] FluidLayout = {
                2130969514, 2130969515, 2130969516,
                2130969517, 2130969518,
                2130969519, 2130969520, 2130969521,
                2130969522, 2130969523,
                2130969524, 2130969525,
                2130969526
        };

        public static final int[] Insets = {
                2130969012, 2130969642, 2130969643,
                2130969671, 2130969672
        };

        public static final int[] InsetsAlt = {
                2130968699, 2130969267,
                2130969268, 2130969269,
                2130969313
        };

        /**
         * Holds a single entry, as ShadowAlt2 does, so a position-based lookup into it accepts
         * only index 0.
         */
        public static final int[] Shadow = {
                2130970069
        };

        public static final int[] ShadowAlt1 = {
                2130969492, 2130969885
        };

        public static final int[] ShadowAlt2 = {
                2130969669
        };

        public static final int[] ShadowAlt3 = {
                2130969049, 2130969215, 2130969934,
                2130969935
        };
}
