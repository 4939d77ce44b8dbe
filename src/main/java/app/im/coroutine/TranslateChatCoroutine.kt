/*
 * Prefers a stored translation from the translator repository, calls translate only when that is
 * null or empty, then runs the callback on the main thread.
 */
package app.im.coroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TIMMessager.translateChat(
    text: String?,
    callback: (result: String?) -> Unit
) {
    var result = this.getTranslatorRepo().findTranslation(mDeviceLanguage, text)
    if (result.isNullOrEmpty()) {
        result = this.translate(mDeviceLanguage, text)
    }
    withContext(Dispatchers.Main){
        callback.invoke(result)
    }
}
