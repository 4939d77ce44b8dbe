/*
 * Callback that opens the profile screen for a given user, passing the user as JSON with the
 * source set to "web"; a null user does nothing.
 */
package app.webview.handlers

import app.telvebex.android.base.ActivityIntentBuilder
import app.telvebex.android.ui.profile.ProfileActivity
import app.telvebex.android.ui.webview.WebAppInterface
import com.database.repository.model.request.User
import util.JsonUtils

class ProfileNavigationAction(val activity: WebAppInterface) : (User?) -> Unit {

    override fun invoke(user: User?) {
        user?.let {
            ActivityIntentBuilder().apply {
                targetClass = ProfileActivity::class.java
                putExtra("source", "web")
                putExtra("user", JsonUtils.toJson(it))
            }.startActivity(activity.activity)
        }
    }

}
