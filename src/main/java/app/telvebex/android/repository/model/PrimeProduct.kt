/*
 * Describes one purchasable prime product as parsed by Gson, and adapts it to the BaseProduct
 * contract so payment code can read its id and US dollar price.
 */
package app.telvebex.android.repository.model

import app.payment.BaseProduct

import com.google.gson.annotations.SerializedName

/**
 * Discount, tag, type and amount stay as the raw strings or ints from the JSON, and nothing here
 * converts them.
 */
data class PrimeProduct(
    @SerializedName("product_id")
    val primeProductId: String,
    @SerializedName("price_usd")
    val priceUsd: Float,
    @SerializedName("discount")
    val discount: String,
    @SerializedName("tag")
    val tag: String,
    @SerializedName("is_default")
    val isDefault:Boolean,
    @SerializedName("type")
    val type: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("first_amount")
    val firstAmount: Int,
    @SerializedName("daily_amount")
    val dailyAmount: Int,
    @SerializedName("days")
    val days: Int,
    @SerializedName("type_value")
    val typeValue: Int
):BaseProduct(){
    override fun getDollarPrice(): Float = priceUsd
    /**
     * Returns the same primeProductId as getProductId, so both ids that BaseProduct exposes are
     * equal for this type.
     */
    override fun getProductBUsinessId(): String = primeProductId
    override fun getProductId(): String = primeProductId
}
