/*
 * Shows an about screen. onCreate inflates the layout through the lazy binding, sets the toolbar
 * title, builds the version line and wires click listeners to the two panels and the back button.
 * The version line is "1.2.8." followed by the first two digits of a hash, the user's uid and the
 * last two digits of that hash. An ad banner is placed in the top container on resume and hidden
 * on pause, and adBanner carries it between those two calls.
 */
package app.telvebex.android.ui.setting

import app.main.CurrentUserHelper
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.subassembly.ads.AdsManager
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.telvebex.android.R
import app.ui.binding.CommonTitleBarBinding
import app.ui.binding.TopPanelBinding
import kotlin.math.abs
import settings.AboutAppCloseClickListener
import settings.AboutAppPrivacyClickListener
import settings.AboutAppTermsClickListener

class AboutAppActivity : BaseActivity() {

      /**
       * Absolute value of the hash of "1.2.8" joined with the uid; it is set in onCreate and read
       * there to build the version text.
       */
      var versionHash: Int? = null

      // Binds the layout's views by id and fails with the id of the first missing one
      val binding: TopPanelBinding by lazy {
            val view = this.layoutInflater.inflate(R.layout.activity_about_app, null, false)
            // Updated before each lookup, so the exception below names the view whose lookup came
            // back null.
            var missingId = R.id.fl_ads_banner
            val topContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_ads_banner)
            if (topContainer != null) {
                  missingId = R.id.ll_privacy_policy
                  val leftPanel = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_privacy_policy)
                  if (leftPanel != null) {
                        missingId = R.id.ll_terms_of_service
                        val rightPanel = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_terms_of_service)
                        if (rightPanel != null) {
                              missingId = R.id.ll_title
                              val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.ll_title)
                              if (toolbarView != null) {
                                    val toolbar = CommonTitleBarBinding.bind(toolbarView)
                                    missingId = R.id.tv_app_version
                                    val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_app_version)
                                    if (titleView != null) {
                                          // Setting the content view inside the lazy block means
                                          // the first read of binding both inflates the layout and
                                          // puts it on screen.
                                          return@lazy TopPanelBinding(view as FrameLayout, topContainer, leftPanel, rightPanel, toolbar, titleView).also {
                                                setContentView(it.root)
                                          }
                                    }
                              }
                        }
                  }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
      }
      var adBanner: IronSourceBannerLayout? = null

      override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            // This first read of binding runs the lazy block, so the layout is on screen before
            // any of its views is touched.
            binding.apply {
                  toolbar.apply {
                        title.setText(R.string.settings_aboutapp)
                  }
                  titleView.apply {
                        text = "1.2.8"
                  }
            }

            val uid = CurrentUserHelper.getUid()
            versionHash =
                  abs("${"1.2.8" + uid}".hashCode()) // 해시값 생성
            // Takes the first and last two characters of the hash. With a hash of 123456 and uid
            // 42, the text below becomes "1.2.8.124256".
            val prefix = "$versionHash".substring(0, 2)
            val suffix = "$versionHash".substring("$versionHash".length-2)
            binding.titleView.apply {
                  text = "1.2.8.$prefix$uid$suffix"
            }

            binding.apply {

                  // 이용약관
                  rightPanel.setOnClickListener(AboutAppTermsClickListener(rightPanel, this@AboutAppActivity))

                  // 개인정보 보호정책
                  leftPanel.setOnClickListener(AboutAppPrivacyClickListener(leftPanel, this@AboutAppActivity))

                  toolbar.backButton.apply {
                        setOnClickListener(AboutAppCloseClickListener(this, this@AboutAppActivity))
                  }
            }

      }

      override fun onResume() {
            super.onResume()

            // 광고 배너 화면에 보이기
            adBanner = AdsManager.showBanner(adBanner, binding.topContainer, this)
      }

      override fun onPause() {

            // 광고 배너 화면에 감추기
            AdsManager.hideBanner(adBanner, binding.topContainer)
            // Cleared after hiding, so the next onResume passes null to showBanner instead of the
            // hidden banner.
            adBanner = null
            super.onPause()
      }

}
