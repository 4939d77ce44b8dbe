package com.database.repository.model.body;

import j8.c;

public class RedeemGemsToScoreRequest extends BaseRequest {

    /**
     * id
     */
    @c("id")
    private int id;

    /**
     * id is an int that stays 0 when this is not called.
     */
    public void setId(int id) {
        this.id = id;
    }
}
