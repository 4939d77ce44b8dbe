/*
 * Response to sending a gift, read from JSON through Gson: the remaining money, an id for the sent
 * gift, and flags telling which gift features are supported.
 */
package com.database.repository.model.request;

import com.google.gson.annotations.SerializedName;

public class SendGiftResponse extends BaseResponse{

    @SerializedName("money")
    public int money;
    @SerializedName("send_gift_id")
    public String uniqueId;
    /**
     * The two Boolean flags stay null when their key is absent, and the isNotSupport methods treat
     * null differently from false.
     */
    @SerializedName("support_gift_v2")
    public Boolean supportGift2;
    @SerializedName("supportGift")
    public Boolean supportGift;
    @SerializedName("support_config_gift")
    public boolean supportConfigGift;
    @SerializedName("support_conv_gift")
    public boolean supportConvGift;

    public boolean isSupportConfigGift() {
        return supportConfigGift;
    }

    public boolean isSupportConvGift() {
        return supportConvGift;
    }

    public boolean isNotSupportGift2() {
        // True only when the flag is present and false: null gives false, and true gives false.
        return supportGift2 != null && !supportGift2;
    }

    public boolean isNotSupportGift() {
        return supportGift != null && !supportGift;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public int getMoney() {
        return money;
    }
}
