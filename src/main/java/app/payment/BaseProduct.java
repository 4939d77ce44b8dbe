/*
 * Base for purchasable products, pairing ids and a dollar price that subclasses supply with store
 * ProductDetails that are attached later through setSkuDetails. Until details are attached, the
 * price getters fall back to 0 and "--", and isValidate reports whether details are present.
 */
package app.payment;

import com.android.billingclient.api.ProductDetails;

public abstract class BaseProduct {
    
    private ProductDetails skuDetails;

    abstract public String getProductId();
    abstract public String getProductBUsinessId();
    abstract public float getDollarPrice();
    
    public String getProductType() {
        return "";
    }

    public long getPriceAmountMicros() {
        // 获取原来的商品价格
        return skuDetails != null ? skuDetails.a().b : 0;
    }

    public String getStorePrice() {
        // 获取原来的商品价格
        return skuDetails != null ? skuDetails.a().a : "--";
    }

    public ProductDetails getSkuDetails() {
        return skuDetails;
    }

    public void setSkuDetails(ProductDetails InAppSkusInfo) {

        // Rejects non-null details whose c field does not equal getProductId(); passing null is
        // accepted and clears any details set before.
        if (InAppSkusInfo != null && !InAppSkusInfo.c.equals(getProductId())) {
            throw new IllegalArgumentException("setSkuDetails error + getProductId:= " + getProductId() + "; skuDetails = " + InAppSkusInfo);
        }
        this.skuDetails = InAppSkusInfo;
    }

    public boolean isValidate() {
        return skuDetails != null;
    }
}
