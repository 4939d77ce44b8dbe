/*
 * Generic request body pairing a "value" field of caller-chosen type T with a "type" label, both
 * filled through setters.
 */
package app.payment;

import com.database.repository.model.body.BaseRequest;

import com.google.gson.annotations.SerializedName;

public final class TypedValueRequest<T> extends BaseRequest {
    @SerializedName("value")
    private T value;
    @SerializedName("type")
    private String type;

    public void setValue(T value) {
        this.value = value;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setRawValue(T value) {
        this.value = value;
    }
}
