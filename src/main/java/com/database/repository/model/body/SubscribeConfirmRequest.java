package com.database.repository.model.body;

import j8.c;

/**
 * Write-only model: both fields have setters and neither has a getter. purchase_data is also
 * public.
 */
public class SubscribeConfirmRequest extends BaseRequest {
    @c("purchase_data")
    public String purchase_data;
    @c("store_enter")
    private String storeEnter;

    public void setPurchase_data(String str) {
        this.purchase_data = str;
    }

    public void setStoreEnter(String str) {
        this.storeEnter = str;
    }
}
