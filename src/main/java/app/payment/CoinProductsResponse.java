/*
 * Gson model for the "coins" section, holding the list of Product entries; the list stays null
 * when the JSON has no "products" field.
 */
package app.payment;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import n.Product;

public final class CoinProductsResponse {
    @SerializedName("products")
    private List<Product> products;

    public List<Product> getProducts() {
        return products;
    }
}
