/*
 * Gson model for a product listing reply; the JSON "coins" object is read into a
 * CoinProductsResponse, and toString prints it for logging.
 */
package app.payment;

import com.google.gson.annotations.SerializedName;

public final class AllProductsResponse {
    @SerializedName("coins")
    public CoinProductsResponse coinsResponse;

    @Override
    public String toString() {
        return "AllProductsResponse{" +
                "coinsResponse=" + coinsResponse +
                '}';
    }
}
