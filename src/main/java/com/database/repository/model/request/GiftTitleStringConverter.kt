/*
 * Stores a LanguageText in ObjectBox as a JSON string and parses it back with the shared Gson from
 * JsonUtils.
 */
package com.database.repository.model.request

import com.google.gson.reflect.TypeToken
import util.JsonUtils
import io.objectbox.converter.PropertyConverter

class GiftTitleStringConverter : PropertyConverter<LanguageText, String> {
    override fun convertToDatabaseValue(value: LanguageText?): String? {
        return JsonUtils.toJson(value)
    }

    /**
     * Gson returns null for a null column value, so the entity gets null titles.
     */
    override fun convertToEntityProperty(databaseValue: String?): LanguageText? {
        val type = object : TypeToken<LanguageText>() {
        }.type
        return JsonUtils.gson.fromJson<LanguageText>(databaseValue, type)
    }
}
