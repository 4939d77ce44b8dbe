/*
 * Shows one queued popup message as a dialog. onCreateView inflates a container holding a content
 * layout and three ViewStubs. onViewCreated then inflates the stub that matches message.type and
 * builds a CommonPopup or WebPage helper that reports to the shared clickListener. A button click
 * acts on btnType: 1 loads and buys a product, 2 and 3 open a deep link tagged with the popup
 * source, and 5 opens a store page. Clicks, closing and showing each dispatch an analytics event
 * with the message id. message must be set before the view is created, or no content is built.
 */
package popup

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings
import app.banner.DeepLinkHandler
import app.dialog.BaseDialogFragment
import util.LayoutDimens
import app.observers.LazyLogger
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.base.JoinApplication
import app.telvebex.android.subassembly.billing.AllProductsHelper
import app.ui.binding.ViewStubsBinding
import analytics.EventBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R
import org.slf4j.Logger

/**
 * @Description 通用弹窗
 */
class CommonDialogFragment(private val activity: BaseActivity) : BaseDialogFragment() {

    // The screen the popup was queued for; a button's product arrives after the popup has closed.
    val hostActivity: BaseActivity get() = activity

    /**
     * DialogQueue sets this before showing. If it is null, the event ids below read "null".
     */
    var message: CommonDialogMessage? = null
    /**
     * This is kept so that dismissSafely can close the helper together with the dialog.
     */
    private var contentHelper: Popup? = null
    val logger: Logger by lazy(LazyLogger(CommonDialogFragment::class.java))
    private val clickListener = object : DialogListener {

        override fun onButtonClick(bean: CommonBtnBean, position: Int) {
            // Only buttons with isLink 1 and a non-empty link act and send a click event; any
            // other button just dismisses the popup.
            if (bean.link.isNotEmpty() && bean.isLink == 1) {
                // For example, message id 42 gives the source "general_popup_id_42".
                val productParams = "general_popup_id_${message?.id}"
                when (bean.btnType) {
                    1 -> {
                        val productId = bean.link
                        // The lookup runs asynchronously, so the purchase continues in
                        // PurchaseCallback2 after the dismissSafely call below has already run.
                        AllProductsHelper.instance.loadProductDetail(productId, PurchaseCallback2(this@CommonDialogFragment, productParams, productId))
                    }

                    2, 3 -> {
                        val link = bean.link
                        try {
                            val uri = Uri.parse(link)
                            // Each query name maps to its first value, so repeated keys collapse
                            // to one entry.
                            val queryParams = uri.queryParameterNames.associateWith { uri.getQueryParameter(it) }.toMutableMap()

                            // A link without a query string is passed on unchanged.
                            if (queryParams.isEmpty()) {
                                DeepLinkHandler.handleUrl(link)
                            } else {
                                queryParams["source"] = productParams
                                // The query is cleared before rebuilding so no parameter appears
                                // twice.
                                val uriBuilder = uri.buildUpon().clearQuery()
                                queryParams.forEach { (key, value) ->
                                    uriBuilder.appendQueryParameter(key, value)
                                }
                                val newLink = uriBuilder.build().toString()
                                DeepLinkHandler.handleUrl(newLink)
                            }

                        } catch (e: Exception) {
                            logger.error("gotoLink e=${e.localizedMessage}")
                            // If parsing fails, the original link is still opened.
                            DeepLinkHandler.handleUrl(link)
                        }
                    }

                    5 -> {
                        val link = bean.link
                        try {
                            val intent = Intent(Intent.ACTION_VIEW)
                            val finalLink = link.ifEmpty {
                                JoinApplication.instance!!.packageName
                            }
                            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=${finalLink}")
                            // Limiting the intent to the Play Store app means that, without it
                            // installed, startActivity throws ActivityNotFoundException, which is
                            // caught below.
                            intent.setPackage("com.android.vending")
                            startActivity(intent)
                            dismissSafely()
                        } catch (e: ActivityNotFoundException) {
                            dismissSafely()
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }

                    else -> {}
                }

                // 埋点：通用弹窗按钮点击事件
                EventBuilder("general_popup_click").put("general_popup_id", "${message?.id}")
                    .put("action", "button_${position + 1}") // 按钮序号从1开始
                    .dispatch()
            }

            // Every button click closes the popup, whether or not it did anything.
            dismissSafely()
        }

        override fun onClose() {
            // 埋点：通用弹窗关闭事件
            EventBuilder.factory.create("general_popup_click").put("general_popup_id", "${message?.id}").put("action", "close")
                .dispatch()
            dismissSafely()
        }
    }

    /**
     * No layout id is given, because onCreateView inflates dialog_common_layout itself.
     */
    override fun getLayoutResId(): Int = 0

    /**
     * The binding exists only after onCreateView has run; before that, this throws.
     */
    override fun getRootView(): View = binding!!.root

    /**
     * 重写操作
     */
    override fun dismissSafely() {
        // The content helper is dismissed before the dialog itself.
        contentHelper?.dismiss()
        super.dismissSafely()
    }

    override fun showSafely(manager: FragmentManager) {
        super.showSafely(manager)

        // 埋点：通用弹窗展示事件
        EventBuilder("general_popup_show").put("general_popup_id", "${message?.id}").dispatch()
    }

    /**
     * 自定义视图
     */
    private var binding: ViewStubsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.dialog_common_layout, container, false)
        // Each required child is looked up explicitly, and a missing one fails immediately with
        // its resource name.
        val contentBar = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.content_layout)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.content_layout)}")
        val emptyStub = ViewBindings.findChildViewById<ViewStub>(rootView, R.id.stub_banner)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.stub_banner)}")
        val errorStub = ViewBindings.findChildViewById<ViewStub>(rootView, R.id.stub_icon)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.stub_icon)}")
        val loadingStub = ViewBindings.findChildViewById<ViewStub>(rootView, R.id.stub_web)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.stub_web)}")
        // The cast requires the layout root to be a LinearLayout.
        binding = ViewStubsBinding(rootView as LinearLayout, contentBar, emptyStub, errorStub, loadingStub)
        // The view returned by super is ignored; the root built here is used instead.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        resizeWindow()
        super.onViewCreated(view, savedInstanceState)
        // Local copies of the mutable properties let the null check below smart-cast them.
        val message = message
        val binding = binding
        if (message != null && binding != null) {
            // Type 1 inflates stub_banner and type 2 inflates stub_icon, and both use CommonPopup.
            // Type 3 inflates stub_web and uses WebPage. Any other type gets no helper, and the
            // dialog stays empty.
            contentHelper = when (message.type) {
                DialogStyle.BANNER_DIALOG.type -> {
                    // The stub is inflated before the helper is constructed, so its views already
                    // exist in the hierarchy.
                    binding.emptyStub.inflate()
                    CommonPopup(activity, binding.contentBar, message, clickListener)
                }

                DialogStyle.ICON_DIALOG.type -> {
                    binding.errorStub.inflate()
                    CommonPopup(activity, binding.contentBar, message, clickListener)
                }

                DialogStyle.WEV_DIALOG.type -> {
                    binding.loadingStub.inflate()
                    WebPage(activity, binding.contentBar, message, clickListener)
                }

                else -> null
            }
            contentHelper?.show()

            // 设置尺寸
            if (message.type == DialogStyle.BANNER_DIALOG.type || message.type == DialogStyle.ICON_DIALOG.type) {
                // nothing to do
            } else if (message.type == DialogStyle.WEV_DIALOG.type) {
                // Web popups take the full screen size. This requires contentBar's params to be
                // MarginLayoutParams.
                val params = binding.contentBar.layoutParams as ViewGroup.MarginLayoutParams
                params.height = LayoutDimens.screenHeight
                params.width = LayoutDimens.screenWidth
                binding.contentBar.layoutParams = params
            }

            // With canClose 1, a touch outside cancels the dialog and back does not. With any
            // other value, only back cancels it.
            cancelOnTouchOutside = message.canClose == 1
            cancelOnBack = !cancelOnTouchOutside
            binding.contentBar.setOnClickListener(ContentClickListener(binding.contentBar))
        }
    }

    /**
     * 支付结果显示
     *
     */
    fun showPayResult(success: Boolean) {
        try {
            // requireActivity throws when the fragment is detached; the catch below only logs
            // that.
            val activity = requireActivity()
            if (activity is BaseActivity && !activity.isFinishing) {
                // The result is shown only on a BaseActivity that is not finishing.
                activity.showPayResult(if (success) R.string.pay_success else R.string.pay_failed)
            }
        } catch (e: Exception) {
            logger.error("showCommBar e=${e.localizedMessage},")
        }
    }
}
