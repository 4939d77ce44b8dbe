/*
 * Common read view of a payment's price, product ids, entry point, type, source and business id.
 */
package app.payment;

import java.util.List;

/**
 * 购买详情
 */
public interface PayDetails {
    float getDollarPrice();
    List<String> getProductIds();
    String getEnterSource();
    String getProductType();
    String getSource();
    String getBusinessId();
}
