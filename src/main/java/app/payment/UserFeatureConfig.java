/*
 * Gson model of per-user feature settings: money, a first-buy flag, match and reconnect counts,
 * super-message and profile-unlock amounts, and match duration. Only money has a getter.
 */
package app.payment;

import com.google.gson.annotations.SerializedName;

public final class UserFeatureConfig {
    @SerializedName("money")
    private int money;
    @SerializedName("first_buy")
    private boolean firstBuy;
    @SerializedName("match_times")
    private int matchTimes;
    @SerializedName("reconnect")
    private int reconnect;
    @SerializedName("super_message")
    private int superMessage;
    @SerializedName("unlock_like_profile")
    private int unlockLikeProfile;
    @SerializedName("match_duration")
    private long matchDuration;

    public int getMoney() {
        return money;
    }
}
