/*
 * Request body describing a completed purchase for the server: purchase data, signature, entry
 * point, conversation id and transaction token each map to their own JSON field through a setter.
 */
package app.payment;

import com.database.repository.model.body.BaseRequest;

import com.google.gson.annotations.SerializedName;

public final class PurchaseRequest extends BaseRequest {
    /**
     * Fields left unset stay null, and Gson drops null fields by default, so the JSON carries only
     * the values given through the setters.
     */
    @SerializedName("purchase_data")
    private String purchaseData;
    @SerializedName("signature")
    private String signature;
    @SerializedName("product_type")
    private String productType;
    @SerializedName("store_enter")
    private String storeEnter;
    @SerializedName("convo_id")
    private String convoId;
    @SerializedName("transaction_token")
    private String transactionToken;

    public void setPurchaseData(String purchaseData) {
        this.purchaseData = purchaseData;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setStoreEnter(String storeEnter) {
        this.storeEnter = storeEnter;
    }

    public void setConvoId(String convoId) {
        this.convoId = convoId;
    }

    public void setTransactionToken(String transactionToken) {
        this.transactionToken = transactionToken;
    }
}
