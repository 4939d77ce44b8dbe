/*
 * Refreshes the gift catalogue. It first requests the account's gift id list and the catalogue
 * version. When that version differs from the stored one, or the ObjectBox box is empty, it
 * downloads the full gift JSON into the box. It then rebuilds the in-memory lists from the stored
 * entries.
 */
package gift

import app.network.response.ApiSuccessResponse
import com.database.repository.db.ObjectBox
import com.database.repository.model.request.Gift
import com.google.gson.JsonObject
import util.AppPreferences

internal suspend fun GiftHelper.setupGifts() {
    val result = executeHttp { requestGift() }
    if (result !is ApiSuccessResponse) {
        return
    }
    val info = result.response as JsonObject
    val configArray = info["gift_config"].asJsonArray
    val versionObj = info["gift_version"].asJsonObject
    val giftConfigs = ArrayList<Long>()
    for (v in configArray) {
        giftConfigs.add(v.asLong)
    }
    // For example, a stored version of 12 and a remote version of 13 force a download, which then
    // stores 13.
    val remoteVersion = versionObj["gift_version"].asLong
    val localVersion = AppPreferences.getInstance().getLong("new_gift_version")
    val box = ObjectBox.getUserStore().boxFor(Gift::class.java)

    getLogger().debug("versionCode:" + remoteVersion + "  oldVersion:" + localVersion)
    val count = box.query().build().count()
    // Download the gift list again when the server version changed or nothing is stored yet
    if (localVersion != remoteVersion || count == 0L) {
        val url = versionObj["gift_json"].asString
        val downloadGifts = apiServiceLazy.value.getGiftJson(url)
        box.put(downloadGifts)
        AppPreferences.getInstance().putLong("new_gift_version", remoteVersion)
    }

    // Only ids listed in gift_config are used, in that order, and ids missing from the box are
    // skipped. Every gift found is stamped with the remote version and indexed in giftsById. Only
    // gifts with an SVGA lottie URL or a non-empty MP4 are added to gifts and pre-downloaded.
    val giftResult = ArrayList<Gift>()
    for (id in giftConfigs) {
        val gift = box.get(id!!)
        gift?.run {
            version = remoteVersion
            giftsById[gift.id] = this
            if (gift.lottie.contains("svga") || !gift.mp4.isNullOrEmpty()) {
                giftResult.add(gift)
                cacheGift(gift)
            }
        }
    }
    // gifts is replaced only after the loop, so a request that returns early leaves the previous
    // list untouched.
    gifts.clear()
    gifts.addAll(giftResult)
}
