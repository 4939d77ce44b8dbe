/*
 * Copy of a payment's details, with final fields, kept as an order record. One constructor copies
 * any PayDetails plus caller-supplied extra info, taking storePrice only from a PayInfo; the other
 * builds a record from a Purchase with zero price and the "MAKE_UP" entry point.
 */
package app.payment;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * 订单记录
 */
public final class PayRecord implements PayDetails {

    public final float dollarPrice;
    public final String enterSource;
    public final String storePrice;
    public final String productType;
    public final String source;
    public final String businessId;
    public final List<String> productIds;
    public final String extraInfo;

    public PayRecord(PayDetails payInfo, String extraInfo) {
        this.productIds = payInfo.getProductIds();
        this.dollarPrice = payInfo.getDollarPrice();
        this.enterSource = payInfo.getEnterSource();
        // Other PayDetails implementations carry no store price, so they get an empty string.
        this.storePrice = payInfo instanceof PayInfo ? ((PayInfo) payInfo).storePrice : "";
        this.productType = payInfo.getProductType();
        this.source = payInfo.getSource();
        this.extraInfo = extraInfo;

        this.businessId = payInfo.getBusinessId();
    }

    @Override
    public String toString() {
        return "PayRecord{" +
                "productId='" + productIds + '\'' +
                ", dollarPrice='" + dollarPrice + '\'' +
                ", enterSource='" + enterSource + '\'' +
                ", storePrice='" + storePrice + '\'' +
                ", productType='" + productType + '\'' +
                "productBusinessId" + source +
                '}';
    }

    // 由 Purchase 构建：价格为 0，enterSource 为 "MAKE_UP"
    public PayRecord(Purchase purchase) {
        // The product ids are the only data taken from the purchase; every other text field is set
        // to an empty string.
        productIds = purchase.a();
        dollarPrice = 0f;
        enterSource = "MAKE_UP";
        storePrice = "";
        productType = "";
        source = "";
        extraInfo = "";
        businessId = "";
    }

    @Override
    public float getDollarPrice() {
        return dollarPrice;
    }

    @Override
    public List<String> getProductIds() {
        return productIds;
    }

    @Override
    public String getEnterSource() {
        return enterSource;
    }

    @Override
    public String getProductType() {
        return productType;
    }

    @Override
    public String getSource() {
        // Answers with the first product id, not the copied source field; an empty id list makes
        // get(0) throw IndexOutOfBoundsException.
        return productIds.get(0);
    }

    @Override
    public String getBusinessId() {
        return businessId;
    }
}
