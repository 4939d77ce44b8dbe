package app.telvebex.android.subassembly.backpack.data;

import j8.c;

/**
 * writeToParcel is inherited from BaseTicket, so only the base fields are written to a Parcel and
 * extras is not.
 */
public class GiftTicket extends BaseTicket {
    @c("extras")
    private GiftExtras extras;

    public final GiftExtras getExtras() {
        return extras;
    }

    public final class GiftExtras {
        @c("discount")
        private int discount;

        @c("desc")
        private String desc;

        @c("gift_id")
        private int giftId;

        @c("price")
        private int price;

        @c("gift_title")
        private String giftTitle;

        @c("gift_icon")
        private String giftIcon;

        @c("discount_price")
        private int discountPrice;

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
