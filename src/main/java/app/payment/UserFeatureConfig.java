package app.payment;

import j8.c;

/**
 * Only money has a getter; the other fields are never read in this class.
 */
public final class UserFeatureConfig {
    @c("money")
    private int money;
    @c("first_buy")
    private boolean firstBuy;
    @c("match_times")
    private int matchTimes;
    @c("reconnect")
    private int reconnect;
    @c("super_message")
    private int superMessage;
    @c("unlock_like_profile")
    private int unlockLikeProfile;
    @c("match_duration")
    private long matchDuration;

    public int getMoney() {
        return money;
    }
}
