/*
 * Response listing subscriptions under list and a super_message count as an int. Gson leaves
 * subscriptionList null when list is absent, so callers must check it before iterating.
 */
package com.database.repository.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActiveSubsResponse extends BaseResponse {
    @SerializedName("list")
    public List<Subscription> subscriptionList;
    @SerializedName("super_message")
    public int superMessageCoin;

    public List<Subscription> getSubscriptionList() {
        return subscriptionList;
    }

    public int getSuperMessageCoin() {
        return superMessageCoin;
    }

    public void setSubscriptionList(List<Subscription> subscriptionList) {
        this.subscriptionList = subscriptionList;
    }
}
