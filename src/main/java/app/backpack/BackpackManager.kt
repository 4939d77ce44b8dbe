/*
 * Singleton repository that loads the backpack ticket list for a given type over HTTP and
 * publishes ticket collections and current selections as LiveData. refresh posts isRefreshing
 * true, cancels any active request, runs getBackpackList through executeHttp in appScope, and on
 * success hands the response and its type to TicketFilterTask on the DelayedTasks executor before
 * posting isRefreshing false. pickCoupon reads couponTickets and stores the valid coupon with the
 * earliest expireAt in selectedCoupon.
 */
package app.backpack

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import cb.BaseRepository
import cb.FlowLaunchers
import app.network.response.ApiSuccessResponse
import app.telvebex.android.network.ApiService
import app.telvebex.android.subassembly.backpack.data.BaseTicket
import app.telvebex.android.subassembly.backpack.data.ChatBubbleTicket
import app.telvebex.android.subassembly.backpack.data.FrameTicket
import app.telvebex.android.subassembly.backpack.data.PcCouponTicket
import util.DelayedTasks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import network.ApiProvider
import kotlin.coroutines.CoroutineContext

object BackpackManager: BaseRepository(), CoroutineScope {
    /**
     * Delegates to appScope, so every coroutine launched on this object shares that scope's job;
     * the getter reads appScope only when called, after the object is initialised.
     */
    override val coroutineContext: CoroutineContext
        get() = appScope.coroutineContext

    val appScope = MainScope()
    val apiService: ApiService by lazy { ApiProvider.service }

    var isRefreshing = MutableLiveData<Boolean>()
    private var refreshJob: Job? = null

    @JvmField
    var allTickets = MutableLiveData<List<BaseTicket>>()
    @JvmField
    var ticketsByType = MutableLiveData<ArrayMap<Int, List<BaseTicket>>>()

    @JvmField
    var validTickets = MutableLiveData<List<BaseTicket>>()
    @JvmField
    var unusedTickets = MutableLiveData<List<BaseTicket>>()

    @JvmField
    var couponTickets = MutableLiveData<List<BaseTicket>>()
    var selectedCoupon: PcCouponTicket? = null

    @JvmField
    var selectedFrameTicket = MutableLiveData<FrameTicket>()
    @JvmField
    var selectedBubbleTicket = MutableLiveData<ChatBubbleTicket>()

    /***
     * 挑选一张最接近过期的有效优惠券
     */
    fun pickCoupon(): PcCouponTicket? {
        val couponTicketList = couponTickets.value
        if (couponTicketList == null || couponTicketList.isEmpty()) {
            return null
        }

        val validCouponTicketList = couponTicketList
            .filter { it.isValid }
            .sortedWith(TicketOrderComparator())

        if (validCouponTicketList.isEmpty()) {
            return null
        }

        // Index 0 holds the earliest expireAt, e.g. valid coupons expiring at 300 and 100 yield
        // the one at 100. When null is returned above, selectedCoupon keeps its earlier value.
        val selectedValidTicket = validCouponTicketList[0]
        // couponTickets must hold PcCouponTicket instances; any other subtype here throws
        // ClassCastException.
        selectedCoupon = selectedValidTicket as PcCouponTicket

        return selectedCoupon
    }


    fun refresh(type: Int) {
        // Posted: the privilege coroutines call this from their IO thread, where setValue throws.
        isRefreshing.postValue(true)

        // Cancelling keeps a slow response for an earlier type from being filtered after a newer
        // request; a job cancelled mid-request skips its false post, which the new job posts
        // instead.
        if (refreshJob != null && refreshJob?.isActive == true) {
            refreshJob?.cancel()
        }

        refreshJob = FlowLaunchers.launchInScope(this) {
            // Any non-success result skips filtering and only clears isRefreshing.
            when (val resource = executeHttp { getBackpackList(type) }) {
                is ApiSuccessResponse -> {
                    resource.response?.let {
                        DelayedTasks.executor.execute(TicketFilterTask(it, type))
                    }
                }
            }
            isRefreshing.postValue(false)
        }
    }

    private class TicketOrderComparator : Comparator<BaseTicket> {
        override fun compare(lhs: BaseTicket, rhs: BaseTicket): Int {
            return compareValues(lhs.expireAt, rhs.expireAt)
        }
    }
}
