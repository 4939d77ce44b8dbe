/*
 * Response carrying a single int read from the money key; it is 0 if the key is absent.
 */
package com.database.repository.model.request;

import com.google.gson.annotations.SerializedName;

public class ContinuePrivateCallResponse extends BaseResponse {
    @SerializedName("money")
    private int money;

    public int getMoney() {
        return this.money;
    }
}
