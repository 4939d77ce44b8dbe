/*
 * A no-argument callback that, when invoked, asks the profile activity's view model to open
 * customer service.
 */
package app.profile.unlock

import app.telvebex.android.ui.profile.ProfileActivity

class ProfileRefreshAction(
    private val activity: ProfileActivity,
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.openCustomerService()
    }

}
