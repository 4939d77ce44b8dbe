package com.database.repository.im.data

import j8.c

/**
 * No field has a default, so all three must be supplied.
 */
data class SendCommandMessage(
    @c("type")
    var type: String,
    @c("data")
    var data: InnerMessage,
    @c("id")
    var id: String,
)
