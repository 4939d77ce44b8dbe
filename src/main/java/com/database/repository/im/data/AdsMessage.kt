package com.database.repository.im.data

import j8.c

/**
 * Every field has a default, so a no-argument constructor exists.
 */
data class AdsMessage(

    @c("exp") var exp: Double = 0.0,

)
