/*
 * Purchase outcome with a buy type and a coin count, both public fields set by the caller, plus a
 * toString for logging.
 */
package app.payment;

public final class PurchaseResult {
    public String buyType;
    public long coin;

    @Override
    public String toString() {
        return "PurchaseResult{" +
                "coin=" + coin +
                ", superMessage=" + 0 +
                ", buyType='" + buyType + '\'' +
                ", stone=" + 0L +
                ", orderId='" + (String) null + '\'' +
                ", payTime='" + (String) null + '\'' +
                '}';
    }
}
