/*
 * Lists the hooks a swipe-card host implements to hear about likes, skips, reports, loading state
 * and moving to the next card.
 */
package app.swipe.card

import com.database.repository.model.request.User

interface CardViewModelCallback {
    fun onUserLikedPlaceholder()
    fun onStopLoading()
    fun onLoadStart()
    fun onTimeChanged(uid: Long)
    fun onUserLiked(info: User)
    fun isLoading(): Boolean
    fun onUserSkipped(user: User)
    fun slideToNext(isSkip: Boolean, isShow: Boolean)
    fun onUserReported(user: User)
}
