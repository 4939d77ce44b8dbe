/*
 * Response wrapping a reward summary under rewardInfo. The summary holds a list of reward strings
 * and a total score read from totalScoreReward.
 */
package com.database.repository.model.request;

import android.support.v4.media.f_2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EndOfMatchResponse {
    @SerializedName("rewardInfo")
    private RewardInfo rewardInfo;

    public RewardInfo getRewardInfo() {
        return rewardInfo;
    }

    @Override
    public String toString() {
        // Appending rewardInfo uses its own toString; a null rewardInfo appears as "null".
        StringBuilder sb = f_2.c("EndOfMatchResponse{, rewardInfo=");
        sb.append(rewardInfo);
        sb.append('}');
        return sb.toString();
    }

    public static class RewardInfo {
        @SerializedName("rewards")
        private List<String> rewards;
        /**
         * The Java field totalScore maps to the JSON key totalScoreReward, so renaming the field
         * alone keeps the wire name.
         */
        @SerializedName("totalScoreReward")
        private int totalScore;

        public List<String> getRewards() {
            return this.rewards;
        }

        public int getTotalScore() {
            return this.totalScore;
        }

        public void setRewards(List<String> rewards) {
            this.rewards = rewards;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }
    }
}
