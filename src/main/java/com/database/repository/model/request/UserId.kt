package com.database.repository.model.request

import j8.c

/**
 * Mutable data class, so changing userId changes equals and hashCode.
 */
data class UserId(
    @c("id")
    var userId: Long,
)
