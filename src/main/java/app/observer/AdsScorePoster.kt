/*
 * Posts the current user's ad score, or null when no user is set, to the view model's LiveData.
 */
package app.observer

import app.main.CurrentUserHelper

class AdsScorePoster(
    private val viewModel: RedeemViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.adsScoreLiveData.postValue(CurrentUserHelper.currentUser?.adsScore)
    }

}
