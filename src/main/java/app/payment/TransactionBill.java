/*
 * Bundles a payment's product ids, its transaction token and a PayRecord copy, stamped with its
 * creation time in epoch milliseconds.
 */
package app.payment;

import java.util.List;

public final class TransactionBill {
    public final List<String> productIds;

    public final String transactionToken;
    public final PayRecord payRecord;
    public final long createdTime;

    public TransactionBill(PayDetails payInfo, String transactionToken) {
        this.productIds = payInfo.getProductIds();
        // The token is passed as the record's extraInfo, so the record carries it as well.
        this.payRecord = new PayRecord(payInfo, transactionToken);
        this.transactionToken = transactionToken;
        createdTime = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return "TransactionBill{" +
                "productId='" + productIds + '\'' +
                ", payRecord=" + payRecord.toString() +
                ", transactionToken='" + this.transactionToken + '\'' +
                '}';
    }
}
