/*
 * Holds one shared, mutable Android context and user id for the process.
 */
package com.database.repository

import android.content.Context

object DataBaseAppContext {
    var appContext: Context? = null
    var uid: Long = 0L

    fun attachContext(mContext: Context) {
        this.appContext = mContext
    }

    fun login(uid: Long) {
        this.uid = uid
    }

}
