/*
 * Applies a new list of blocked users to the block list screen: the tips layout is told whether
 * the list is empty, the recycler view is hidden when it is, and the adapter gets the items.
 */
package settings

import android.view.View
import app.telvebex.android.ui.setting.BlockListActivity
import com.database.repository.model.request.BasicUserResp

class BlockListObserver constructor(
    private val activity: BlockListActivity
) :
    Function1<List<BasicUserResp>, Unit> {
    override fun invoke(p: List<BasicUserResp>) {
            activity.binding.tipsLayout.updateState(p.isEmpty())
            activity.binding.recyclerView.visibility = if (p.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            activity.blockAdapter.setItems(p)
    }
}
