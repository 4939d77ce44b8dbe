/*
 * Gson response wrapper whose "user" key is parsed into a MineUser, left null when absent.
 */
package com.database.repository.model.body;

import com.database.repository.model.request.MineUser;

import com.google.gson.annotations.SerializedName;

public class GetMyInformationResponse {
    /**
     * user
     */
    @SerializedName("user")
    public MineUser user;

    public MineUser getUser() {
        return user;
    }
}
