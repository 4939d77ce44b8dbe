/*
 * Request body adding a "product_id" JSON field to BaseRequest, holding whatever the caller passes
 * to setProductId.
 */
package app.payment;

import com.database.repository.model.body.BaseRequest;

import com.google.gson.annotations.SerializedName;

public final class ProductIdRequest extends BaseRequest {
    @SerializedName("product_id")
    private String productId;

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
