/*
 * Shows the block list screen's loading indicator when given true and dismisses it when given
 * false.
 */
package settings

import app.telvebex.android.ui.setting.BlockListActivity

class BlockListLoadingObserver constructor(
    private val activity: BlockListActivity
) :
    Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        if (p1) {
            activity.showLoading()
        } else {
            activity.dismissLoading()
        }
    }
}
