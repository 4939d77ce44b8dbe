/*
 * Gson model reading the "transaction_token" string from a server reply; it is null if the field
 * is missing.
 */
package app.payment;

import com.google.gson.annotations.SerializedName;

public final class TransactionTokenResponse {
    @SerializedName("transaction_token")
    private String transactionToken;

    public String getTransactionToken() {
        return transactionToken;
    }
}
