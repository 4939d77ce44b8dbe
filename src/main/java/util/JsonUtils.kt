/*
 * One shared Gson instance converts objects to and from JSON; put is a helper for JSONObject.
 */
package util

import com.google.gson.Gson
import org.json.JSONObject
import java.lang.reflect.Type

object JsonUtils {
    @JvmField
    val gson = Gson()

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? = gson.fromJson(json, clazz)

    fun <T> fromJson(json: String?, type: Type): T? = gson.fromJson(json, type)

    @JvmStatic
    fun put(json: JSONObject, key: String, value: Any?) {
        // A null value removes the key from the JSONObject.
        json.put(key, value)
    }
}
