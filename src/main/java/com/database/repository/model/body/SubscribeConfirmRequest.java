/*
 * Request body for confirming a purchase. Gson writes the two fields under purchase_data and
 * store_enter, next to whatever BaseRequest contributes.
 */
package com.database.repository.model.body;

import com.google.gson.annotations.SerializedName;

public class SubscribeConfirmRequest extends BaseRequest {
    @SerializedName("purchase_data")
    public String purchase_data;
    @SerializedName("store_enter")
    private String storeEnter;

    public void setPurchase_data(String str) {
        this.purchase_data = str;
    }

    public void setStoreEnter(String str) {
        this.storeEnter = str;
    }
}
