/*
 * Three integer codes, refused, canceled and missed, exposed as constants.
 */
package com.database.repository.model.body

interface CancelType {

    companion object {
        const val REFUSED = 1
        const val CANCELED = 2
        const val MISSED = 3
    }
}
