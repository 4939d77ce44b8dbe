/*
 * Wraps an intent builder and an activity in a no-argument function that starts that activity
 * directly when invoked.
 */
package recharge

import app.common.StoreActivityIntentBuilder
import app.telvebex.android.base.BaseActivity

private class ActivityAction(
    private val builder: StoreActivityIntentBuilder,
    private val activity: BaseActivity
) : () -> Unit {
    override fun invoke() {
        builder.startActivityDirect(activity)
    }
}
