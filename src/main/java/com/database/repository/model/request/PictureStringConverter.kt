/*
 * ObjectBox converter that stores a UserPicture list as one JSON string and parses it back.
 */
package com.database.repository.model.request

import com.google.gson.reflect.TypeToken

import util.JsonUtils

import io.objectbox.converter.PropertyConverter

import java.lang.reflect.Type

class PictureStringConverter : PropertyConverter<List<UserPicture>, String> {

    override fun convertToDatabaseValue(entityProperty: List<UserPicture>): String {
        return JsonUtils.toJson(entityProperty)
    }

    override fun convertToEntityProperty(databaseValue: String?): List<UserPicture>? {
        // The anonymous TypeToken keeps the UserPicture element type, which erasure would
        // otherwise lose.
        val listType: Type = object : TypeToken<List<UserPicture>>() {}.type
        return JsonUtils.gson.fromJson(databaseValue, listType)
    }

}
