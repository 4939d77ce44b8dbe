/*
 * Forwards each non-null HomeTabConfig from the repository into the view model's bannerData, which
 * BannerController observes.
 */
package app.banner

import n.HomeTabConfig

class BannerDataObserver(private val viewModel: BannerViewModel) : Function1<HomeTabConfig?, Unit> {
    override fun invoke(config: HomeTabConfig?) {
        config?.let {
            viewModel.bannerData.postValue(it)
        }
    }
}
