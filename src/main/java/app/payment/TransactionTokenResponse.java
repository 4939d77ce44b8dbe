package app.payment;

import j8.c;

/**
 * getTransactionToken returns null until transactionToken is filled in.
 */
public final class TransactionTokenResponse {
    @c("transaction_token")
    private String transactionToken;

    public String getTransactionToken() {
        return transactionToken;
    }
}
