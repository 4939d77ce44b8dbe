package app.payment;

import java.util.List;

import j8.c;
import n.Product;

/**
 * Returns the held list itself, which is null until products is assigned.
 */
public final class CoinProductsResponse {
    @c("products")
    private List<Product> products;

    public List<Product> getProducts() {
        return products;
    }
}
