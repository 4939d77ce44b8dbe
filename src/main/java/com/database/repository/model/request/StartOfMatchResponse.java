/*
 * Response to starting a match, read by Gson: money, match duration and count, a gem type and a
 * nested cost breakdown.
 */
package com.database.repository.model.request;

import com.google.gson.annotations.SerializedName;

public class StartOfMatchResponse extends BaseResponse {

    @SerializedName("money")
    private int money;
    @SerializedName("match_duration")
    private long matchDuration;
    @SerializedName("match_times")
    private int  matchTimes;
    /**
     * The cost key holds a JSON object, which maps onto MatchCost below.
     */
    @SerializedName("cost")
    private MatchCost mCost;
    @SerializedName("gem_type")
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

    public static class MatchCost {

        @SerializedName("money_free")
        private long free;
        @SerializedName("money_monthly")
        private long monthly;
        /**
         * retail is read from the money key inside the cost object, which is separate from the
         * top-level money field.
         */
        @SerializedName("money")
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
