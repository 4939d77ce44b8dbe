package com.database.repository.model.request;

import j8.c;

/**
 * money stays 0 until it is set.
 */
public class ContinuePrivateCallResponse extends BaseResponse {
    @c("money")
    private int money;

    public int getMoney() {
        return this.money;
    }
}
