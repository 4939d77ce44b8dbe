/*
 * Response to a claim, holding a gem amount, a match duration and count, and how much was
 * reclaimed, both as times and as minutes.
 */
package com.database.repository.model.request;

import com.google.gson.annotations.SerializedName;

public class ClaimPrimeResponse extends BaseResponse {
    @SerializedName("gem_amount")
    private int gemAmount;
    @SerializedName("match_duration")
    private int matchDuration;
    @SerializedName("match_times")
    private int matchTime;
    @SerializedName("reclaimed_minute")
    private int reclaimedMin;
    @SerializedName("reclaimed_times")
    private int reclaimedTime;

    /**
     * Joins only the positive reclaim parts, with nothing between them: reclaimedTime 2 and
     * reclaimedMin 30 yield "2 times30 mins", 0 and 15 yield "15 mins", and both zero yield "".
     */
    public String getDes() {
        StringBuilder sb = new StringBuilder();
        if (this.reclaimedTime > 0) {
            sb.append(this.reclaimedTime);
            sb.append(" times");
        }
        if (this.reclaimedMin > 0) {
            sb.append(this.reclaimedMin);
            sb.append(" mins");
        }
        return sb.toString();
    }

    public int getGemAmount() {
        return this.gemAmount;
    }

    public int getMatchDuration() {
        return this.matchDuration;
    }

    public int getMatchTimes() {
        return this.matchTime;
    }
}
