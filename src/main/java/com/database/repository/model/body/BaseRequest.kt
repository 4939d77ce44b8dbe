/*
 * Gson request body shared by all these subclasses, which inherit its token and language fields.
 */
package com.database.repository.model.body

import com.google.gson.annotations.SerializedName

open class BaseRequest {

    @SerializedName("token")
    var token: String? = null

    @SerializedName("language")
    var language: String? = null

    constructor()

    constructor(token: String?) {
        this.token = token
    }

    /**
     * Prints only the runtime class name and the token, not the language.
     */
    override fun toString(): String =
        "${javaClass.simpleName}{" +
            "token='" + token + '\'' +
            '}'
}
