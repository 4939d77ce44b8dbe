package app.payment;

import j8.c;
import n.Product;

/**
 * countdownTs stays 0 and method stays null until they are assigned.
 */
public final class RecommendResponse {
    @c("recommend_product")
    private Product recommendProduct;
    @c("countdown_ts")
    private long countdownTs;
    @c("method")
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
