/*
 * An immutable product record read from a JSON object, with value equality and hashing over id,
 * type and offer token.
 */
package n2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import org.json.JSONObject;

public final class ProductInfo {
  public final String productId;
  public final String productType;
  @Nullable public final String offerToken;

  public ProductInfo(JSONObject json) {
    // optString gives an empty string for a missing key, so productId and productType are never
    // null and equals can call equals on them directly.
    this.productId = json.optString("productId");
    this.productType = json.optString("productType");
    String offerToken = json.optString("offerToken");
    // An empty or missing offer token becomes null, so both cases compare equal and hash the same.
    this.offerToken = offerToken.isEmpty() ? null : offerToken;
  }

  @Override
  public final boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ProductInfo)) {
      return false;
    }

    ProductInfo that = (ProductInfo) other;
    return productId.equals(that.productId)
        && productType.equals(that.productType)
        && Objects.equals(offerToken, that.offerToken);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(productId, productType, offerToken);
  }

  /** Returns the string representation of this product info. */
  @NonNull
  @Override
  public final String toString() {
    return String.format(
        "{id: %s, type: %s, offer token: %s}", productId, productType, offerToken);
  }
}
