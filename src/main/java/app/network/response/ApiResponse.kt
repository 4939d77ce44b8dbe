/*
 * Gson-mapped wrapper for an API reply: data, result and msg come from JSON keys, error holds a
 * local Throwable, and subclasses can override errorCode and errorMsg to expose their own fields.
 */
package app.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class ApiResponse<T>(
    @SerializedName("data") val data: T? = null,
    @SerializedName("result") private val resultCode: Int? = null,
    @SerializedName("msg") private val msg: String? = null,
    val error: Throwable? = null
) : Serializable {
    open val errorCode: Int?
        get() = resultCode

    open val errorMsg: String?
        get() = msg

    override fun toString(): String =
        "ApiResponse(data=$data, errorCode=$errorCode, errorMsg=$errorMsg, error=$error)"
}
