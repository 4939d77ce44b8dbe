/*
 * Holds the process-wide application instance; reading it before assignment throws.
 */
package app.entry

import android.annotation.SuppressLint
import app.telvebex.android.base.JoinApplication

@SuppressLint("StaticFieldLeak")
object AppHolder {
    lateinit var mContext: JoinApplication
}
