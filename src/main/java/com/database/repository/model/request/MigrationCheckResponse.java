/*
 * Parses a migration check result holding an optional login user and a register token.
 * getLoginUserId() returns 0 when no user came back.
 */
package com.database.repository.model.request;

import com.google.gson.annotations.SerializedName;

public class MigrationCheckResponse {

    @SerializedName("login_user")
    public MiniUser loginUser;

    @SerializedName("register_token")
    private String registerToken;

    @Override
    public String toString() {
        return "MigrationCheckResponse{" +
                "registerToken='" + registerToken + '\'' +
                ", loginUser='" + loginUser + '\'' +
                '}';
    }

    public MiniUser getLoginUser() {
        return loginUser;
    }

    /**
     * Saves callers a null check: when loginUser is missing, the result is 0.
     */
    public long getLoginUserId() {
        return loginUser != null ? loginUser.id : 0;
    }

    public String getRegisterToken() {
        return registerToken;
    }

    /**
     * A non-static inner class holding only the user's id, delete time and first name.
     */
    public class MiniUser {

        public long id;

        /**
         * 删除时间
         */
        @SerializedName("delete_at")
        public long deleteAt;

        /**
         * 用户名
         */
        @SerializedName("first_name")
        public String name;
    }


}
