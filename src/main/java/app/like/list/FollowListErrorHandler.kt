/*
 * On a request error, sets the tips view state from whether the adapter has no items.
 */
package app.like.list

internal class FollowListErrorHandler(
    private val fragment: LikeListFragment
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        fragment.requireBinding().tipsView.updateState(fragment.mAdapter.isEmpty)
    }
}
