package app.im.coroutine

import com.database.repository.db.ObjectBox
import com.database.repository.db.TranslationEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Translations kept in the current user's ObjectBox store, keyed by target language and raw text.
 */
class TranslationCache {
    // Read on each use, so a later login reads and writes its own store.
    private val box get() = ObjectBox.getUserStore().boxFor(TranslationEntity::class.java)

    fun findTranslation(lang: String?, text: String?): String? =
        box.all.firstOrNull { it.targetLan == lang && it.rawText == text }?.resultText

    suspend fun loadTranslation(lang: String?, text: String?): String? =
        withContext(Dispatchers.IO) { findTranslation(lang, text) }

    fun saveTranslation(lang: String?, text: String?, result: String) {
        box.put(TranslationEntity().apply { rawText = text; targetLan = lang; resultText = result })
    }
}
