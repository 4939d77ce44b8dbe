/*
 * Extends the base ticket with gift details that Gson reads from the extras key into GiftExtras;
 * the class adds no Parcel handling of its own, so parceling goes through BaseTicket's writer and
 * covers only the base fields.
 */
package app.telvebex.android.subassembly.backpack.data;

import com.google.gson.annotations.SerializedName;

public class GiftTicket extends BaseTicket {
    @SerializedName("extras")
    private GiftExtras extras;

    public final GiftExtras getExtras() {
        return extras;
    }

    public final class GiftExtras {
        @SerializedName("discount")
        private int discount;

        @SerializedName("desc")
        private String desc;

        @SerializedName("gift_id")
        private int giftId;

        @SerializedName("price")
        private int price;

        @SerializedName("gift_title")
        private String giftTitle;

        @SerializedName("gift_icon")
        private String giftIcon;

        @SerializedName("discount_price")
        private int discountPrice;

        /**
         * Returned as stored; nothing here computes discountPrice from price and discount.
         */
        public final int getDiscountPrice() {
            return discountPrice;
        }

        public final int getPrice() {
            return price;
        }

        public final String getGiftIcon() {
            return giftIcon;
        }

        public final String getGiftTitle() {
            return giftTitle;
        }
    }
}
