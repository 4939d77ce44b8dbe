/*
 * Builds the settings screen from a binding that is inflated lazily and sets itself as the content
 * view on first access. It then attaches one click listener object to each of five controls: back,
 * about, log out, delete account and block list. The log out row is hidden for guest users. A
 * banner ad is shown in the banner container on each resume and hidden on each pause, and
 * bannerLayout carries the current banner between those two calls.
 */
package app.telvebex.android.ui.setting

import app.main.CurrentUserHelper
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.subassembly.ads.AdsManager
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.telvebex.android.R
import app.ui.binding.ActivitySettingBinding
import app.ui.binding.CommonTitleBarBinding
import settings.BlockListNavClickListener
import settings.DeleteAccountClickListener
import settings.SettingAboutClickListener
import settings.SettingBackClickListener
import settings.SettingLogoutClickListener
import settings.SettingViewModel

/**
 * @description SettingActivity
 */
class SettingActivity : BaseActivity() {
    /**
     * 底部 banner view
     */
    var bannerLayout: IronSourceBannerLayout? = null

    /**
     * ViewBinding
     */
    val binding: ActivitySettingBinding by lazy {
        // Inflated with no parent and not attached, so the root only reaches the screen through
        // the setContentView call at the end of this block.
        val view = layoutInflater.inflate(R.layout.activity_setting, null, false)
        // Each required child is looked up by ID, and a missing one throws NullPointerException
        // naming the resource, so a layout that lacks any of these views fails on first binding
        // access.
        val flAdsBanner = ViewBindings.findChildViewById(view, R.id.fl_ads_banner) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.fl_ads_banner
                    )
                )
            )
        val llAboutApp = ViewBindings.findChildViewById(view, R.id.ll_about_app) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.ll_about_app
                    )
                )
            )
        val llBlocklist = ViewBindings.findChildViewById(view, R.id.ll_blocklist) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.ll_blocklist
                    )
                )
            )
        val llDeleteAccount =
            ViewBindings.findChildViewById(view, R.id.ll_delete_account) as LinearLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            R.id.ll_delete_account
                        )
                    )
                )
        val llLogOut = ViewBindings.findChildViewById(view, R.id.ll_log_out) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.ll_log_out
                    )
                )
            )
        // The title is fetched as a plain View and wrapped by CommonTitleBarBinding, which exposes
        // the title text and back button used in onCreate.
        val llTitle = ViewBindings.findChildViewById<android.view.View>(view, R.id.ll_title)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.ll_title
                    )
                )
            )
        val titleBar = CommonTitleBarBinding.bind(llTitle)
        // Arguments must follow ActivitySettingBinding's parameter order, and the root cast
        // requires the layout's top element to be a FrameLayout.
        val ret = ActivitySettingBinding(
            view as FrameLayout,
            flAdsBanner,
            llAboutApp,
            llBlocklist,
            llDeleteAccount,
            llLogOut,
            titleBar
        )
        // Because the content view is set inside the initializer, the first read of binding, in
        // onCreate after super.onCreate, is what puts the layout on screen.
        setContentView(ret.root)
        ret
    }

    /**
     * setting vm
     */
    val viewModel by viewModels<SettingViewModel>()

    /**
     * onCreate
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.titleBar.title.setText(R.string.string_settings)
        // Visible unless the current user is a guest; a null user or a null isGuest also leaves
        // the row visible, because only an exact true hides it.
        binding.llLogOut.isVisible = CurrentUserHelper.currentUser?.isGuest != true
        // 返回按钮
        val ivBack = binding.titleBar.backButton
        // Each listener receives the clicked view and this activity, so navigation and dialogs are
        // handled outside this class.
        ivBack.setOnClickListener(SettingBackClickListener(ivBack, this))
        // 关于应用
        val llAboutApp = binding.llAboutApp
        llAboutApp.setOnClickListener(SettingAboutClickListener(llAboutApp, this))
        // 登出
        val llLogOut = binding.llLogOut
        llLogOut.setOnClickListener(SettingLogoutClickListener(llLogOut, this))
        // 注销账号
        val llDeleteAccount = binding.llDeleteAccount
        llDeleteAccount.setOnClickListener(DeleteAccountClickListener(llDeleteAccount, this))
        // 屏蔽列表
        val llBlocklist = binding.llBlocklist
        llBlocklist.setOnClickListener(BlockListNavClickListener(llBlocklist, this))
    }

    /**
     * 上一个屏幕隐藏
     */
    override fun onPause() {
        // The banner is hidden before super.onPause and the reference is cleared, so the next
        // onResume passes null to showBanner.
        AdsManager.hideBanner(bannerLayout, binding.flAdsBanner)
        bannerLayout = null
        super.onPause()
    }

    /**
     * 当前屏幕显示
     */
    override fun onResume() {
        super.onResume()
        // Whatever showBanner returns is kept so the matching onPause can hide that same banner.
        bannerLayout = AdsManager.showBanner(bannerLayout, binding.flAdsBanner, this)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
