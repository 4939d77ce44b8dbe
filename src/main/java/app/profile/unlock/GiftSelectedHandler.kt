/*
 * Shows a chosen gift in the profile activity's gift view; UserProfileLoadObserver uses it to
 * observe the gift stream.
 */
package app.profile.unlock

import app.telvebex.android.ui.profile.ProfileActivity
import com.database.repository.model.request.Gift

class GiftSelectedHandler(private val activity: ProfileActivity) : (Gift) -> Unit {
    override fun invoke(gift: Gift) {
        activity.binding.giftView.showGift(gift, activity)
    }
}
