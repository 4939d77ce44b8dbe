/*
 * Wraps the shared-preferences file named mmkv.default behind typed getters and setters. Every
 * setter goes through put, which stores the value under its native type and saves with apply. The
 * preferences are looked up again on each access.
 */
package util

import android.content.Context
import android.content.SharedPreferences
import app.entry.AppHolder

/** The app's key/value store: the same SharedPreferences file the MMKV default store uses. */
object AppPreferences {
    val preferences: SharedPreferences
        get() = AppHolder.mContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE)

    @JvmStatic
    fun getInstance() = this

    /**
     * Returns the stored value with the type it was saved as, or null when the key is absent.
     */
    fun get(key: String): Any? = preferences.all[key]

    fun put(key: String, value: Any?) {
        val editor = preferences.edit()
        // Double, String and other values are stored as their toString text. A null value goes to
        // putString, which Android treats as removing the key.
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value?.toString())
        }
        // apply updates the in-memory values at once and writes to disk in the background.
        editor.apply()
    }

    @JvmOverloads
    fun getString(key: String, defValue: String? = null): String? = preferences.getString(key, defValue)

    fun putString(key: String, value: Any?) = put(key, value?.toString())

    /**
     * A key stored under another type throws ClassCastException here; for example, putString(k, 5)
     * stores "5", and a later getLong(k) then throws.
     */
    @JvmOverloads
    fun getLong(key: String, defValue: Long = 0L): Long = preferences.getLong(key, defValue)

    fun putLong(key: String, value: Long) = put(key, value)

    @JvmOverloads
    fun getInt(key: String, defValue: Int = 0): Int = preferences.getInt(key, defValue)

    fun putInt(key: String, value: Int) = put(key, value)

    fun getBoolean(key: String, defValue: Boolean): Boolean = preferences.getBoolean(key, defValue)

    fun putBoolean(key: String, value: Boolean) = put(key, value)

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }
}
