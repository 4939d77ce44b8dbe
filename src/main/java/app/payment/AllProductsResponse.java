package app.payment;

import j8.c;

/**
 * coinsResponse is public and stays null until assigned.
 */
public final class AllProductsResponse {
    @c("coins")
    public CoinProductsResponse coinsResponse;

    @Override
    public String toString() {
        return "AllProductsResponse{" +
                "coinsResponse=" + coinsResponse +
                '}';
    }
}
