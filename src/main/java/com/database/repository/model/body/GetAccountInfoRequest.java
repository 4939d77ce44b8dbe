/*
 * Request body sending a public list of strings under "fields"; setFields stores that list itself,
 * not a copy.
 */
package com.database.repository.model.body;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAccountInfoRequest extends BaseRequest {

    /**
     * fields
     */
    @SerializedName("fields")
    public List<String> fields;

    public void setFields(List<String> fields) {
        this.fields = fields;
    }
}
