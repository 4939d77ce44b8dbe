/*
 * Keeps transaction bills grouped under Long keys in a LongSparseArray and persists them as JSON
 * in AppPreferences. Building an instance restores the saved map, removes bills older than 15
 * days, drops groups left empty, and writes the result back. bills exposes the live array, so
 * callers change it in place and call save() to persist. TransactionBillManagerHolder.INSTANCE
 * provides one shared instance.
 */
package app.store

import android.text.TextUtils
import android.util.LongSparseArray
import app.payment.TransactionBill
import util.AppPreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.slf4j.LoggerFactory

class TransactionBillManager {

    private val gson = GsonBuilder().create()
    /**
     * The same map type is used for reading and writing, so the stored JSON shape matches on both
     * sides; Gson writes the Long keys as strings and parses them back as Long.
     */
    private val type = object : TypeToken<HashMap<Long, MutableList<TransactionBill>>>() {}.type
    private val mDataMap: LongSparseArray<MutableList<TransactionBill>> by lazy {
        LongSparseArray()
    }

    /**
     * This is the live array, not a copy; changes reach storage only when save() is called.
     */
    val bills get() = mDataMap

    fun save() = saveToLocal()

    object TransactionBillManagerHolder {
        // A Kotlin object is initialised on first access, so the instance, and its restore from
        // storage, is created the first time INSTANCE is read.
        val INSTANCE = TransactionBillManager()
    }

    companion object {
        @JvmField
        val LOGGER = LoggerFactory.getLogger("TransactionBillManager")

        private const val KEY_TRANSACTION_BILL_MAP = "TRANSACTION_BILL_MAP"
    }

    /**
     * Initialisers run in declaration order, so gson and type above are already set when the
     * restore uses them.
     */
    init {
        restoreFromLocal()
    }

    /**
     * 恢复数据状态
     */
    private fun restoreFromLocal() {
        val string = AppPreferences.getInstance().getString(KEY_TRANSACTION_BILL_MAP)
        // A null or empty stored string skips parsing; the map stays empty, and the save at the
        // end writes {}.
        if (!TextUtils.isEmpty(string)) {
            try {
                val map = gson.fromJson<Map<Long, MutableList<TransactionBill>>>(string, type)
                for ((key, value) in map) {
                    mDataMap.put(key, value)
                }
            } catch (e: Exception) {
                val s = "restore inapp record fail : json = $string"
                FirebaseCrashlytics.getInstance().recordException(Throwable(s, e))
                LOGGER.error(s, e)
                // The stored key is removed so bad JSON is not parsed again. The save at the end
                // still writes whatever the map holds.
                AppPreferences.getInstance().remove(KEY_TRANSACTION_BILL_MAP)
            }
        }
        // Keys are collected and deleted after the loop, because deleting from a LongSparseArray
        // while indexing by i would shift later entries.
        val deleteKey: MutableList<Long> = ArrayList()
        if (mDataMap.size() > 0) {
            for (i in 0 until mDataMap.size()) {
                val transactionBills = mDataMap.valueAt(i)
                // Null lists, which Gson can produce from JSON null, are skipped.
                if (transactionBills != null) {
                    val iterator = transactionBills.iterator()
                    while (iterator.hasNext()) {
                        val transactionBill = iterator.next()
                        // The limit is 15 days, or 1,296,000,000 ms; for example, a bill created
                        // 16 days ago is removed.
                        if (System.currentTimeMillis() - transactionBill.createdTime > 15 * 24 * 60 * 60 * 1000L) {
                            iterator.remove()
                        }
                    }
                    if (transactionBills.isEmpty()) {
                        deleteKey.add(mDataMap.keyAt(i))
                    }
                }
            }
        }
        if (deleteKey.isNotEmpty()) {
            for (bussinessId in deleteKey) {
                mDataMap.delete(bussinessId)
            }
        }
        LOGGER.debug("restoreFromLocal() : mDataMap = {}", mDataMap)
        // Writes the pruned state back right away, so expired bills are gone from storage too.
        saveToLocal()
    }

    /**
     * 保存最新的数据到本地
     */
    private fun saveToLocal() {
        // Copies into a HashMap that matches the declared type for Gson, leaving out null lists.
        val dataMap = HashMap<Long, MutableList<TransactionBill>>()
        for (i in 0 until mDataMap.size()) {
            if (mDataMap.valueAt(i) != null) {
                val key = mDataMap.keyAt(i)
                val value = mDataMap.valueAt(i)
                dataMap[key] = value
            }
        }

        val json: String = gson.toJson(dataMap, type)
        LOGGER.debug("saveToLocal() : dataMap.size = {},json = {}", dataMap.size, json)
        AppPreferences.getInstance().putString(KEY_TRANSACTION_BILL_MAP, json)
    }
}
