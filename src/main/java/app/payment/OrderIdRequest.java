/*
 * Request body that adds an "order_id" JSON field to what BaseRequest sends, filled through
 * setOrderId.
 */
package app.payment;

import com.database.repository.model.body.BaseRequest;

import com.google.gson.annotations.SerializedName;

public final class OrderIdRequest extends BaseRequest {
    @SerializedName("order_id")
    private String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
