package com.database.repository.model.body;

import com.database.repository.model.request.MineUser;

import j8.c;

public class GetMyInformationResponse {
    /**
     * user
     */
    @c("user")
    public MineUser user;

    /**
     * May return null. user is also public and can be assigned directly.
     */
    public MineUser getUser() {
        return user;
    }
}
