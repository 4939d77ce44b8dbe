/*
 * Gson model for a recommendation reply: a Product to offer, a countdown timestamp and a method
 * string, read only through getters. A missing countdown_ts reads as 0.
 */
package app.payment;

import com.google.gson.annotations.SerializedName;
import n.Product;

public final class RecommendResponse {
    @SerializedName("recommend_product")
    private Product recommendProduct;
    @SerializedName("countdown_ts")
    private long countdownTs;
    @SerializedName("method")
    private String method;

    public long getCountdownTs() {
        return countdownTs;
    }

    public String getMethod() {
        return method;
    }

    public Product getRecommendProduct() {
        return recommendProduct;
    }
}
