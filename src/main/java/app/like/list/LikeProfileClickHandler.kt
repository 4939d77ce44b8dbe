/*
 * Opens ProfileActivity for a tapped user. It passes the user as JSON under "user" and the current
 * follow type's event as the source. The fragment's activity must be a BaseActivity, or the cast
 * throws.
 */
package app.like.list

import util.JsonUtils
import app.telvebex.android.base.ActivityIntentBuilder
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.ui.profile.ProfileActivity
import com.database.repository.model.request.User

internal class LikeProfileClickHandler(
    private val fragment: LikeListFragment
) : (User) -> Unit {

    override fun invoke(it: User) {
        ActivityIntentBuilder()
            .apply { targetClass = ProfileActivity::class.java }
            .withSource(fragment.viewModel.likeType.event)
            .putExtra("user", JsonUtils.toJson(it))
            .startActivity(fragment.requireActivity() as BaseActivity)
    }
}
