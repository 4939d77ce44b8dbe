/*
 * Gson model of one coin product, mapped from server keys by SerializedName, with nested models
 * for the original price and a coupon. It meets BaseProduct by returning productId both as the
 * product id and as the business id, plus the float dollar price. Only productId has a setter, and
 * getDiscountRate and getDiscountRatio return the same field.
 */
package n;

import app.payment.BaseProduct;

import com.google.gson.annotations.SerializedName;

/**
 * Coin product. Expiry times are in seconds; a null expireTime means no countdown.
 */
public final class Product extends BaseProduct {

    @SerializedName("product_id")
    private String productId;

    /**
     * A float, so a price such as 4.99 is held as the nearest float, about 4.9899998.
     */
    @SerializedName("price_usd")
    private float dollarPrice;

    @SerializedName("coins")
    private int coins;

    @SerializedName("extra_coins")
    private int extraCoins;

    @SerializedName("gem_count")
    private int gemCount;

    @SerializedName("coin_icon")
    private String coinIcon;

    /**
     * discount is free text, kept apart from the numeric discountRate and discountPercent; nothing
     * here derives any of the three from another.
     */
    @SerializedName("discount")
    private String discount;

    @SerializedName("discount_rate")
    private float discountRate;

    @SerializedName("discount_percent")
    private int discountPercent;

    /**
     * Boxed, so a missing or null key leaves null; every primitive number here falls back to 0 or
     * 0.0 instead.
     */
    @SerializedName("expire_time")
    private Long expireTime;

    @SerializedName("type")
    private int type;

    @SerializedName("status")
    private int status;

    /**
     * This and the following flags are ints, not booleans; their getters return the raw number, so
     * callers do the comparing.
     */
    @SerializedName("is_hot")
    private int isHot;

    @SerializedName("is_best_value")
    private int isBestValue;

    @SerializedName("highlight")
    private int highlight;

    @SerializedName("first_recharge_flag")
    private int firstRechargeFlag;

    @SerializedName("recommend_flag")
    private int recommendFlag;

    /**
     * Nested objects are null when their key is absent, so check them before reading symbol,
     * amount or the coupon texts.
     */
    @SerializedName("original_price")
    private Price originalPrice;

    @SerializedName("coupon")
    private Coupon coupon;

    @Override
    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    @Override
    public String getProductBUsinessId() {
        return productId;
    }

    @Override
    public float getDollarPrice() {
        return dollarPrice;
    }

    public int getCoins() {
        return coins;
    }

    public int getExtraCoins() {
        return extraCoins;
    }

    public int getGemCount() {
        return gemCount;
    }

    public String getCoinIcon() {
        return coinIcon;
    }

    public String getDiscount() {
        return discount;
    }

    public float getDiscountRate() {
        return discountRate;
    }

    /**
     * Second name for discountRate; both getters always return the same value.
     */
    public float getDiscountRatio() {
        return discountRate;
    }

    public int getDiscountPercent() {
        return discountPercent;
    }

    public Long getExpireTime() {
        return expireTime;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public int getIsHot() {
        return isHot;
    }

    public int getIsBestValue() {
        return isBestValue;
    }

    public int getHighlight() {
        return highlight;
    }

    public int getFirstRechargeFlag() {
        return firstRechargeFlag;
    }

    public int getRecommendFlag() {
        return recommendFlag;
    }

    public Price getOriginalPrice() {
        return originalPrice;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public static final class Price {
        @SerializedName("symbol")
        private String symbol;

        @SerializedName("amount")
        private double amount;

        public String getSymbol() {
            return symbol;
        }

        public double getAmount() {
            return amount;
        }
    }

    public static final class Coupon {
        @SerializedName("title")
        private String title;

        @SerializedName("subtitle")
        private String subtitle;

        /**
         * A String, not a number, returned exactly as sent.
         */
        @SerializedName("coupon_count")
        private String couponCount;

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getCouponCount() {
            return couponCount;
        }
    }
}
