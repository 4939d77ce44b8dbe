/*
 * Callback that stores the received config on the BannerController and then calls its show to
 * render it.
 */
package app.banner

import n.HomeTabConfig

/**
 * 配置更新回调
 *
 * 初始化完成后更新 bannerData 并重新渲染。
 */
internal class ConfigUpdateCallback(
    private val helper: BannerController
) : (HomeTabConfig?) -> Unit {

    override fun invoke(config: HomeTabConfig?) {
        helper.bannerData = config
        helper.show()
    }
}
