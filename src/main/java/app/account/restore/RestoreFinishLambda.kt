/*
 * Finishes the restore activity when invoked, whatever Boolean it receives.
 */
package app.account.restore

import app.telvebex.android.ui.account.restore.RestoreAccountActivity

class RestoreFinishLambda(
    private val activity: RestoreAccountActivity
) : Function1<Boolean, Unit> {

    override fun invoke(success: Boolean) {
        activity.finish()
    }
}
