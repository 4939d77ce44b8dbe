/*
 * Extends the base ticket with coupon extras read from the extras JSON key, and applies their
 * percentage discount to a price.
 */
package app.telvebex.android.subassembly.backpack.data;

import com.google.gson.annotations.SerializedName;

public class PcCouponTicket extends BaseTicket {
    @SerializedName("extras")
    private CouponExtras extras;

    public final CouponExtras getExtras() {
        return extras;
    }

    public final class CouponExtras {
        @SerializedName("discount")
        private int discount;

        @SerializedName("desc")
        private String desc;

        @SerializedName("minutes_len")
        private int minutesLen;

        public final int getDiscount() {
            return discount;
        }

        public final String getDesc() {
            return desc;
        }

        public final int getMinutesLen() {
            return minutesLen;
        }
    }

    // Discount is a percentage; values outside 0..100 leave the price unchanged
    public final int applyDiscount(int price) {
        // Needs extras to be non-null, or a NullPointerException is thrown; the result rounds up,
        // so price 199 with discount 15 gives 199*85/100.0 = 169.15, returned as 170.
        return (extras.discount < 0 || extras.discount > 100) ? price : (int) Math.ceil(price * (100 - extras.discount) / 100.0);
    }

}
