/*
 * Supplies a fresh empty Intent; ActivityIntentBuilder uses it as its lazy initializer.
 */
package app.telvebex.android.base

import android.content.Intent

class IntentFactory : () -> Intent {

    companion object {
        val instance = IntentFactory()
    }

    override fun invoke(): Intent = Intent()
}
