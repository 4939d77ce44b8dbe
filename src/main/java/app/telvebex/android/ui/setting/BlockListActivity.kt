/*
 * Shows a list screen fed by BlackListViewModel. onCreate inflates the layout through the lazy
 * binding, attaches the tips view to the activity lifecycle, installs BlockListAdapter and
 * subscribes to the view model's loading and resultList LiveData. After those subscriptions it
 * sets loading to true and starts the HTTP load through FlowLaunchers. An ad banner is shown in
 * the top container on resume and hidden on pause, and adBanner holds it between those two calls.
 */
package app.telvebex.android.ui.setting

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.subassembly.ads.AdsManager
import app.telvebex.android.widget.view.TipsLayout
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.telvebex.android.R
import app.observer.VideoCallObserver
import app.ui.binding.CommonTitleBarBinding
import app.ui.binding.TipsListBinding
import cb.FlowLaunchers
import settings.BlackListLoadCoroutine
import settings.BlackListLoadRequestBuilder
import settings.BlackListViewModel
import settings.BlockListAdapter
import settings.BlockListBackClickListener
import settings.BlockListLoadingObserver
import settings.BlockListObserver
import settings.RemoveBlockDialogFunction
import app.backpack.SwitchingObserver

class BlockListActivity : BaseActivity() {

      // Binds the layout's views by id and fails with the id of the first missing one
      val binding: TipsListBinding by lazy {
            val view = this.layoutInflater.inflate(R.layout.activity_block_list, null, false)
            // Tracks the id being looked up, so the exception below names the first view that was
            // missing.
            var missingId = R.id.fl_ads_banner
            val container = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_ads_banner)
            if (container != null) {
                  missingId = R.id.ll_title
                  val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.ll_title)
                  if (toolbarView != null) {
                        val toolbar = CommonTitleBarBinding.bind(toolbarView)
                        missingId = R.id.recycler_block
                        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_block)
                        if (recyclerView != null) {
                              missingId = R.id.tipsView
                              val tipsLayout = ViewBindings.findChildViewById<TipsLayout>(view, R.id.tipsView)
                              if (tipsLayout != null) {
                                    return@lazy TipsListBinding(view as RelativeLayout, container, toolbar, recyclerView, tipsLayout).also {
                                          // Setting the content view here means the first read of
                                          // binding, at the addObserver call in onCreate, also
                                          // shows the layout.
                                          setContentView(it.root)
                                    }
                              }
                        }
                  }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
      }
      val viewModel: BlackListViewModel by viewModels()
      lateinit var blockAdapter: BlockListAdapter

      var adBanner: IronSourceBannerLayout? = null

      override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            // tips layout lifecycle 부착
            lifecycle.addObserver(binding.tipsLayout)

            binding.apply {
                  toolbar.apply {
                        title.setText(R.string.settings_blocklist)
                  }
            }

            // blockAdapter is lateinit, so it must be assigned here before any code reads it;
            // reading it earlier throws UninitializedPropertyAccessException.
            blockAdapter = BlockListAdapter(this, RemoveBlockDialogFunction(this))
            binding.recyclerView.apply {
                  adapter = blockAdapter
            }

            // Both observers take this activity as their lifecycle owner, so LiveData delivers to
            // them only while the activity is at least started and removes them when it is
            // destroyed.
            viewModel.loading.observe(this, VideoCallObserver(BlockListLoadingObserver(this), 8))
            viewModel.resultList.observe(this, SwitchingObserver(BlockListObserver(this), 6))

            binding.toolbar.backButton.apply {
                  setOnClickListener(BlockListBackClickListener(this, this@BlockListActivity))
            }

            // postValue hands the value to the main thread, so the loading observer sees true only
            // after onCreate returns, not at once.
            viewModel.loading.postValue(true) // progress bar 보이기
            FlowLaunchers.httpLaunch(viewModel,BlackListLoadCoroutine(viewModel, null), BlackListLoadRequestBuilder(viewModel))
      }

      override fun onResume() {
            super.onResume()
            // Keeps the returned banner so that onPause passes the same one to hideBanner.
            adBanner = AdsManager.showBanner(adBanner, binding.container, this)
      }

      override fun onPause() {
            AdsManager.hideBanner(adBanner, binding.container)
            // Dropped after hiding, so the next onResume calls showBanner with null.
            adBanner = null
            super.onPause()
      }

      companion object {
            const val INITIAL_STATE   = 0
      }
}
