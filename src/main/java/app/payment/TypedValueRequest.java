package app.payment;

import com.database.repository.model.body.BaseRequest;

import j8.c;

/**
 * setValue and setRawValue assign the same field with the same value.
 */
public final class TypedValueRequest<T> extends BaseRequest {
    @c("value")
    private T value;
    @c("type")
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
