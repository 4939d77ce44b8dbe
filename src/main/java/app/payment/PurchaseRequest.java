package app.payment;

import com.database.repository.model.body.BaseRequest;

import j8.c;

/**
 * Every field starts null; only the setters below assign them.
 */
public final class PurchaseRequest extends BaseRequest {
    @c("purchase_data")
    private String purchaseData;
    @c("signature")
    private String signature;
    /**
     * No setter exists for productType, so nothing in this class ever assigns it.
     */
    @c("product_type")
    private String productType;
    @c("store_enter")
    private String storeEnter;
    @c("convo_id")
    private String convoId;
    @c("transaction_token")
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
