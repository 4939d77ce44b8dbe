/*
 * Response naming a method, a url and a product list url. Only product_list_url carries an
 * explicit key, so method and url are matched by their field names.
 */
package com.database.repository.model.request;

import android.support.v4.media.d_2;
import android.support.v4.media.e_2;
import android.support.v4.media.f_2;

import com.google.gson.annotations.SerializedName;

public class FestivalConfigResponse {
    private String method;
    @SerializedName("product_list_url")
    public String productListUrl;
    private String url;

    public String getMethod() {
        return this.method;
    }

    public String getProductListUrl() {
        return this.productListUrl;
    }

    public String getUrl() {
        return this.url;
    }

    public void setMethod(String str) {
        this.method = str;
    }

    public void setUrl(String str) {
        this.url = str;
    }

    @Override
    public String toString() {
        // Only method and url appear in the string; productListUrl is left out.
        StringBuilder builder = f_2.c("PaymentConfigResponse{method='");
        d_2.i(builder, this.method, '\'', ", url='");
        return e_2.g(builder, this.url, '\'', '}');
    }
}
