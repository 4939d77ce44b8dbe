/*
 * Carries deferred work for many callers through one Runnable type. pageId and widgetId are
 * untyped slots, and position picks the branch that casts them and decides what runs. The caller
 * must pair each position with arguments of the matching types, because every branch casts with as
 * and a mismatch throws ClassCastException when the task runs. Any position outside 0 to 12 falls
 * to the last branch.
 */
package recharge

import aderror.AdError
import adload.AdLoader
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.main.CurrentUserHelper
import app.match.discovery.DiscoverPanel
import app.payment.PurchaseResult
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.subassembly.ads.AdsManager
import app.telvebex.android.subassembly.billing.AllProductsHelper
import app.telvebex.android.subassembly.billing.BuyProductHelper
import app.telvebex.android.subassembly.billing.FirstRechargeManager
import app.telvebex.android.subassembly.billing.ui.StoreFragment
import app.telvebex.android.ui.webview.WebAppInterface
import app.swipe.card.SwipeCardAdapter
import app.ixletra.IxleTraView
import banner.BannerAdView
import com.applovin.exoplayer2.a.v_2
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Format
import com.inmobi.media.an
import com.ironsource.adapters.pangle.PangleAdapter
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.telvebex.android.R
import exoplayer.ExoPlayerImplInternal
import exoplayer.PlayerMessage
import video.codec.VideoRendererEventListener

/**
 * position is fixed at construction. pageId and widgetId may be null only where a branch casts to
 * a nullable type or reaches them through a safe call.
 */
class TaskRunnable(val pageId: Any?, val widgetId: Any?, val position: Int) :
    Runnable {

    // Runs one of several unrelated posted tasks, selected by position
    @Suppress("RestrictedApi")
    override fun run() {
        when (position) {
            0 -> {
                //purchase success
                val store = pageId as StoreFragment
                // A null PurchaseResult still reloads products and ends the loading state; only
                // the coin update is skipped.
                val purchasedResult = widgetId as PurchaseResult?

                AllProductsHelper.instance.invalidate()
                FirstRechargeManager.instance.fetchProduct()
                // invalidate() runs before loadProducts, and a new ProductsFetchCallback then
                // renders the banner and the list again from the reloaded products.
                AllProductsHelper.instance.loadProducts(ProductsFetchCallback(store))

                purchasedResult?.let {
                    val totalCoins = it.coin
                    // The result's coin total overwrites the current user's money, converted with
                    // toInt(), and fills both coin labels; with no current user only the labels
                    // change.
                    CurrentUserHelper.currentUser?.money = it.coin.toInt()
                    store.requireBinding().coinsText.text = totalCoins.toString()
                    store.requireBinding().titleBlock.coinsCount.text = totalCoins.toString()
                }

                store.requireBinding().adsTipsText.visibility = View.GONE
                AdsManager.loadAdConfig(null)
                (store.activity as BaseActivity).showPayResult(R.string.pay_success)
                (store.activity as BaseActivity).dismissLoading()
                // coinsCount is set again from the stored user money, so with no current user it
                // shows the text "null".
                store.requireBinding().titleBlock.coinsCount.text = CurrentUserHelper.currentUser?.money.toString()
            }
            1 -> {
                //do play
                val ixleTraView = pageId as IxleTraView
                val filePath = widgetId as String
                ixleTraView.run {
                    // The file path is handed to the view's startDataSource.
                    startDataSource(filePath)
                }
            }
            2 -> {
                //ad banner hide
                val bannerAdView = pageId as BannerAdView?
                val callback = widgetId as AdLoader.LoadCallback?
                bannerAdView?.run {
                    // If the banner's parent is a ViewGroup, it is emptied and collapsed to zero
                    // height and margins. Its layoutParams must be MarginLayoutParams, or the cast
                    // throws.
                    val tmpParent = parent
                    if (tmpParent is ViewGroup) {
                        tmpParent.also {
                            it.removeAllViews()
                            it.visibility = View.GONE
                            val params = it.layoutParams
                                as ViewGroup.MarginLayoutParams
                            params.height = 0
                            params.topMargin = 0
                            params.bottomMargin = 0
                            it.layoutParams = params
                        }
                    }

                    // The callback is reached only when bannerAdView is non-null, because this
                    // block sits inside run on it. It receives an AdError whose code is "0".
                    callback?.let {
                        val adError = AdError("0", "", "")
                        (it as v_2).a(adError)
                    }
                }
            }
            3 -> {
                val recyclerView = pageId as RecyclerView
                val discoverPanel = widgetId as DiscoverPanel
                // runCatching swallows any exception from lastPosition() or from the scroll
                // itself; the casts above it are outside that protection.
                runCatching {
                    recyclerView.scrollToPosition(discoverPanel.adapter.lastPosition())
                }
            }
            4 -> {
                val swipeAdapter = pageId as SwipeCardAdapter
                val holder = widgetId as SwipeCardAdapter.SwipeCardViewHolder
                // The guide is hidden only while the listener reports loading and the holder still
                // shows the adapter's current user, so a holder that was rebound to another user
                // is left alone.
                if (swipeAdapter.listener.isLoading()) {
                    val tmpUser = swipeAdapter.currentUser
                    if (tmpUser != null && tmpUser == holder.boundUser) {
                        holder.showSingleLikeGuide(false)
                        holder.boundUser?.let {
                            swipeAdapter.listener.onTimeChanged(it.uid)
                        }
                    }
                }
            }
            5 -> {
                //query
                val productId = pageId as String
                val webInterface = widgetId as WebAppInterface
                // Queries productId with true and with the web interface's storeEnter and
                // activity.
                BuyProductHelper.BuyHelperHolder.INSTANCE.queryProduct(true, productId, webInterface.storeEnter, webInterface.activity)
            }
            6 -> {
                // Cases 6, 7, 8, 11 and 12 only pass the two slots, cast to the expected types, to
                // a call on the named class.
                com.applovin.exoplayer2.b.g_2.a_2.h(
                    pageId as com.applovin.exoplayer2.b.g_2.a_2,
                    widgetId as com.applovin.exoplayer2.c.e_2
                )
            }
            7 -> {
                com.applovin.exoplayer2.d.g_2.a_2.d(
                    pageId as com.applovin.exoplayer2.d.g_2.a_2,
                    widgetId as com.applovin.exoplayer2.d.g_2
                )
            }
            8 -> {
                com.applovin.exoplayer2.m.n_2.a_2.e(
                    pageId as com.applovin.exoplayer2.m.n_2.a_2,
                    widgetId as com.applovin.exoplayer2.c.e_2
                )
            }
            9 -> {
                // An ExoPlaybackException from deliverMessage is logged and rethrown as a
                // RuntimeException, so run() ends with an unchecked exception instead of
                // swallowing it.
                try {
                    (pageId as ExoPlayerImplInternal).deliverMessage(widgetId as PlayerMessage)
                } catch (e: ExoPlaybackException) {
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            // listener is asserted with !!, so a dispatcher without a listener throws
            // NullPointerException here.
            10 -> {
                (pageId as VideoRendererEventListener.EventDispatcher).listener!!
                    .onVideoInputFormatChanged(widgetId as Format)
            }
            11 -> {
                an.l(pageId as an, widgetId as com.inmobi.media.g_2)
            }
            12 -> {
                PangleAdapter.a(pageId as PAGBannerAd, widgetId as PangleAdapter)
            }
            else -> {
                (pageId as com.ironsource.mediationsdk.testSuite.a_2).run {
                    // d is added to c only when c is non-null, and c is then added to the
                    // activity's container.
                    c?.addView(d)
                    (widgetId as TestSuiteActivity).container.addView(c)
                }
            }
        }
    }
}
