/*
 * Runs the coin store against a backend whose festival seed selects the google method. Play
 * products are added to BillingClient before each store opens. One test reads the first-recharge
 * card's coin count and price. Another taps the card with no purchase available and expects the
 * failure text and an order status of 2; it then adds a purchase and posts a network-connected
 * event, after which the purchase list must empty and the balance must reach 300. The third opens
 * the store from a paywall source and checks the tip and the STORE_ENTER event recorded after the
 * screens stop.
 */
package app.telvebex.android.subassembly.billing.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.common.StoreActivityIntentBuilder
import app.entry.EnterSource
import app.main.CurrentUserHelper
import app.telvebex.android.ui.WelcomeActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.telvebex.android.R
import event.NetworkConnectedEvent
import org.greenrobot.eventbus.EventBus
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import testsupport.TestApp

/** The coin store with Play pay configured: server products priced by the billing stand-in, and buying one. */
@RunWith(RobolectricTestRunner::class)
class StoreActivity2Test {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // The seed is changed right after the backend starts, so the google method is in place
            // before any test of this class logs in.
            TestApp.startBackend().s.seed.getAsJsonObject("festival").addProperty("method", "google")
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            TestApp.server?.stop()
        }
    }

    /**
     * Logs in first, then adds four products, so both the session and the products exist before
     * the activity is built.
     */
    private fun openStore(): ActivityController<StoreActivity2> {
        TestApp.loginAsGuest()
        // There is one product per id and price pair. The first-recharge card is later expected to
        // show the $0.99 price of coins_first_99.
        for ((id, price) in listOf("coins_first_99" to "$0.99", "coins_100" to "$1.99", "coins_600" to "$9.99", "coins_1500" to "$19.99")) {
            BillingClient.products += ProductDetails().apply {
                c = id
                d = BillingClient.ProductType.INAPP
                oneTimeOffer = ProductDetails.OneTimePurchaseOfferDetails().apply { a = price; c = "offer" }
            }
        }
        // setup() moves the activity through create, start and resume. The controller is returned
        // so that a test can pause and resume the activity later.
        return Robolectric.buildActivity(StoreActivity2::class.java).setup()
    }

    /**
     * Searches a view tree depth-first for a TextView whose text equals the given string. A
     * ViewGroup matches when any of its children does, so text anywhere under the decor view is
     * found.
     */
    private fun View.hasText(text: String): Boolean =
        this is TextView && this.text.toString() == text ||
            this is ViewGroup && (0 until childCount).any { getChildAt(it).hasText(text) }

    @Test
    fun listsFirstRechargeOfferWithPlayPrice() {
        val store = openStore().get()
        val card = store.findViewById<View>(R.id.fl_first_recharge)!!
        // The card becomes visible asynchronously after setup, so its labels are read only after
        // the wait.
        TestApp.idleUntil { card.visibility == View.VISIBLE }
        assertEquals("120", store.findViewById<TextView>(R.id.tv_first_recharge_coins_count)!!.text.toString())
        assertEquals("$0.99", store.findViewById<TextView>(R.id.tv_price)!!.text.toString())
    }

    @Test
    fun unpaidPurchaseShowsFailureThenPaidPurchaseCreditsCoins() {
        val controller = openStore()
        val store = controller.get()
        val card = store.findViewById<View>(R.id.fl_first_recharge)!!
        TestApp.idleUntil { card.visibility == View.VISIBLE }
        card.performClick()
        val failed = store.getString(R.string.pay_failed)
        TestApp.idleUntil { store.window.decorView.hasText(failed) }
        val user = TestApp.server!!.s.users.values.last()
        // Before any purchase the guest has 60 coins, and the failed attempt must leave that
        // unchanged.
        assertEquals(60, user.money())
        val order = TestApp.server!!.s.orders.values.single()
        // The click created the only order on the server. Its status is polled until it reaches 2.
        TestApp.idleUntil { order.get("status").asInt == 2 }

        // Adds a coins_first_99 purchase with purchaseState 0 and a token. The wait below expects
        // the app to empty the purchase list and expects both the server and CurrentUserHelper to
        // show 300 coins.
        BillingClient.purchases += Purchase("""{"productId":"coins_first_99","purchaseToken":"tok1","purchaseState":0}""", "")
        EventBus.getDefault().post(NetworkConnectedEvent())
        TestApp.idleUntil { BillingClient.purchases.isEmpty() && user.money() == 300 && CurrentUserHelper.getMoney() == 300 }
        // The coin count label is checked only after a pause and resume cycle.
        controller.pause().resume()
        assertEquals("300", store.findViewById<TextView>(R.id.tv_coins_count)!!.text.toString())
    }

    /** A paywall opens the store over the screen with its tip, and the warehouse gets STORE_ENTER. */
    @Test
    fun paywallOpensTranslucentStoreWithItsTipAndRecordsStoreEnter() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        // Takes the intent the welcome screen started, so it is consumed before the store is
        // built.
        TestApp.nextStartedActivity()
        val intent = StoreActivityIntentBuilder(EnterSource.UnlockConvEnterSource).intent
            .setClass(RuntimeEnvironment.getApplication(), StoreActivity2::class.java)
        val controller = Robolectric.buildActivity(StoreActivity2::class.java, intent).setup()
        val store = controller.get()
        val tip = store.findViewById<TextView>(R.id.tv_store_tips)!!
        TestApp.idleUntil { tip.visibility == View.VISIBLE }
        assertEquals(store.getString(R.string.unlock_chat_recharge), tip.text.toString())
        // Both screens are stopped before the server's events are searched. The wait expects
        // STORE_ENTER to arrive after that.
        controller.pause().stop()
        welcome.pause().stop()
        val s = TestApp.server!!.s
        TestApp.idleUntil { synchronized(s) { s.dwhEvents.any { it["event"].asString == "STORE_ENTER" } } }
        // Of all STORE_ENTER events, the last one must carry source unlock_conv and type 1 for the
        // UnlockConvEnterSource entry. It is read while synchronized on the same object as the
        // wait above.
        val attrs = synchronized(s) { s.dwhEvents.last { it["event"].asString == "STORE_ENTER" } }["attributes"].asJsonObject
        assertEquals("unlock_conv", attrs["source"].asString)
        assertEquals("1", attrs["type"].asString)
    }
}
