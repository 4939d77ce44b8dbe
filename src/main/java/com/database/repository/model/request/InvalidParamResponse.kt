/*
 * Carries the server's list of reasons a submitted first name was rejected.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

data class InvalidParamResponse(@SerializedName("first_name") val invalidFirstNameReasons: List<String>?)
