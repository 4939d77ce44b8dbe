/*
 * Holds one icon string, which is empty by default.
 */
package com.database.repository.model.request

data class Top100Girl(
    var icon:String = ""
)
