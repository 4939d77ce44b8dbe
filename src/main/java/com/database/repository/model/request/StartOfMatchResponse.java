package com.database.repository.model.request;

import j8.c;

public class StartOfMatchResponse extends BaseResponse {

    @c("money")
    private int money;
    @c("match_duration")
    private long matchDuration;
    @c("match_times")
    private int  matchTimes;
    /**
     * getCost returns null if cost was never set, so callers check it before reading amounts.
     */
    @c("cost")
    private MatchCost mCost;
    @c("gem_type")
    private String  gemType;

    public MatchCost getCost() {
        return mCost;
    }

    public String getGemType() {
        return gemType;
    }

    public int getMoney() {
        return money;
    }

    /**
     * All three amounts are longs. retail is filled from the "money" key, not a "retail" key.
     */
    public static class MatchCost {

        @c("money_free")
        private long free;
        @c("money_monthly")
        private long monthly;
        @c("money")
        private long retail;

        public long getFree() {
            return free;
        }

        public long getMonthly() {
            return monthly;
        }

        public long getRetail() {
            return retail;
        }
    }
}
