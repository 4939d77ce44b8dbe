package com.database.repository.im.data

import j8.c

/**
 * No field has a default or allows null, so callers supply all three.
 */
data class CommandMessage(
    @c("type") var type: String,
    @c("data") var data: String,
    @c("id") var id: String,
)
