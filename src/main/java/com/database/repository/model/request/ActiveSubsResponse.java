package com.database.repository.model.request;

import j8.c;

import java.util.List;

/**
 * subscriptionList has no initializer, so it stays null until it is assigned. superMessageCoin
 * defaults to 0.
 */
public class ActiveSubsResponse extends BaseResponse {
    @c("list")
    public List<Subscription> subscriptionList;
    @c("super_message")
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
