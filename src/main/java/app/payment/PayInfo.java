/*
 * Captures one pending purchase: the constructor snapshots a BaseProduct's store details, id,
 * dollar price and store price, while the caller supplies source, entry point and business id. Its
 * getters satisfy PayDetails, and getSource, getEnterSource and getExtraInfo turn null into an
 * empty string so that PayRecord and other readers get non-null text.
 */
package app.payment;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.ProductDetails;

public final class PayInfo implements PayDetails {
    public final ProductDetails skuDetails;
    public String source;
    public String enterSource;
    public String businessId;
    public List<String> productIds;
    public float dollarPrice;
    public String extraInfo;
    public String storePrice;
    public final BaseProduct productInfo;

    public PayInfo(@NonNull BaseProduct productInfo, String source, String enterSource, String businessId) {
        this.enterSource = enterSource;
        this.businessId = businessId;
        this.source = source;
        this.productInfo = productInfo;
        // Read once here, so a later setSkuDetails on the product does not reach this object; it
        // is null if the product had no details yet.
        this.skuDetails = productInfo.getSkuDetails();


        // 单个商品放置在list中
        List<String> productIds = new ArrayList<>();
        // PayDetails exposes a list of ids, so the single product id is wrapped in a one-item
        // list.
        productIds.add(productInfo.getProductId());
        this.productIds = productIds;
        this.dollarPrice = productInfo.getDollarPrice();
        // This is "--" when the product had no store details at construction time.
        this.storePrice = productInfo.getStorePrice();

    }

    @Override
    public String toString() {
        return "PayInfo{" +
                "productId='" + productIds + '\'' +
                ", storePrice='" + storePrice + '\'' +
                ", enterSource='" + enterSource + '\'' +
                ", SkuDetails ='" + skuDetails + '\'' +
                '}';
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
        if (enterSource == null) {
            return "";
        }
        return enterSource;
    }

    @Override
    public String getProductType() {
        return productInfo != null ? productInfo.getProductType() : "";
    }

    @Override
    public String getSource() {
        if (source == null) {
            return "";
        }
        return source;
    }

    @Override
    public String getBusinessId() {
        return businessId;
    }

    public String getExtraInfo() {
        return extraInfo == null ? "" : extraInfo;
    }
}
