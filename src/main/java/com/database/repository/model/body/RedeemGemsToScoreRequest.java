/*
 * Request body sending a single int "id", which stays 0 until setId is called.
 */
package com.database.repository.model.body;

import com.google.gson.annotations.SerializedName;

public class RedeemGemsToScoreRequest extends BaseRequest {

    /**
     * id
     */
    @SerializedName("id")
    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
