/*
 * ObjectBox entity storing a source text, its translation and the target language.
 */
package com.database.repository.db

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class TranslationEntity {
    @Id
    var id = 0L
    var rawText: String? = null
    var resultText: String? = null
    var targetLan: String? = null
}
