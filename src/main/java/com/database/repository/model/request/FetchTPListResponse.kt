/*
 * Holds a fetched user list, defaulting to empty, plus optional card language and show values.
 */
package com.database.repository.model.request

data class FetchTPListResponse(
    var list: MutableList<User> = mutableListOf(),
    var language: Language4StaggeredCard? = null,
    var show: Int? = null
)
