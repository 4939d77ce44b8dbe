/*
 * Shows one list of cards in a two-column staggered grid and fetches pages through the fragment's
 * TpListViewModel, passing the tab type and the current language and experiment filters. Refresh
 * and load-more both go through loadData, which hands the reply to TpListResponseHandler or
 * TpListErrorHandler and then runs FinishRefreshAction. Card callbacks open a profile, a video
 * call or a chat, or ask to block a user, and each is tagged with an entry source chosen by the
 * tab. A scroll listener reports idle ranges through a delayed TaskRunnable, which is cancelled on
 * every new scroll state and when the view is destroyed.
 */
package app.tplist

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.common.MessageActivityBuilder
import app.common.VideoCallIntentBuilder
import app.common.ViewBindingFragment
import app.dialog.ConfirmDialog
import app.entry.EnterSource
import app.main.CurrentUserHelper
import app.telvebex.android.base.ActivityIntentBuilder
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.subassembly.language.LanguageFilterViewModel
import app.telvebex.android.ui.profile.ProfileActivity
import app.telvebex.android.ui.videocall.VideoCallConfig
import app.ui.binding.RefreshTipsListBinding
import app.webbridge.TaskRunnable
import cb.simpleParseData
import com.database.repository.model.body.FetchStaggeredCardListReq
import com.database.repository.model.request.User
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.telvebex.android.R
import kotlinx.coroutines.launch
import org.slf4j.LoggerFactory
import util.JsonUtils

/**
 * One waterfall page ("type" argument): pull to refresh, load more, and the card actions.
 */
class TpListFragment : ViewBindingFragment<RefreshTipsListBinding>(RefreshTipsListBinding::inflate), UserActionListener {

    enum class TpType(val value: String) { Popular("popular"), New("new") }

    companion object {
        /**
         * INSTANCE refers to the companion object itself.
         */
        @JvmField
        val INSTANCE = this
        var sourceName = ""
    }

    @JvmField
    val logger = LoggerFactory.getLogger(TpListFragment::class.java)
    lateinit var tpType: TpType
    @JvmField
    var adapter: WaterfallAdapter? = null
    @JvmField
    val positions = HashSet<Int>()
    var scrollRunnable: Runnable? = null
    val handler = Handler(Looper.getMainLooper())

    /**
     * A ViewModelProvider scoped to this fragment returns the same instance on each call, so every
     * load runs in one shared viewModelScope.
     */
    fun getViewModel(): TpListViewModel = ViewModelProvider(this)[TpListViewModel::class.java]

    private val source: EnterSource
        get() = if (tpType == TpType.New) EnterSource.RecommendNewCardEnterSource else EnterSource.RecommendPopularCardEnterSource

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument, or one that is not a TpType, falls back to Popular.
        tpType = arguments?.getSerializable("type") as? TpType ?: TpType.Popular
        adapter = WaterfallAdapter(requireContext(), this)
        getBinding().recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        getBinding().recyclerView.adapter = adapter
        getBinding().recyclerView.addOnScrollListener(ScrollStateListener(this))
        // m0 receives the refresh listener, which requests with refresh set. The lambda passed to
        // v requests without it.
        getBinding().refreshLayout.m0 = OnRefreshListener { loadData(true) }
        getBinding().refreshLayout.v { loadData(false) }
        getBinding().tipsLayout.setOnTryClick { refreshList() }
        lifecycle.addObserver(getBinding().tipsLayout)
        refreshList()
    }

    override fun setupImmersionBar() {
    }

    fun refreshList() {
        // The view != null guard makes calls before onViewCreated or after onDestroyView do
        // nothing.
        if (view != null) getBinding().refreshLayout.h()
    }

    fun refresh() = refreshList()

    private fun loadData(isRefresh: Boolean) {
        val req = FetchStaggeredCardListReq(refresh = if (isRefresh) "1" else "0", tabType = tpType.value)
        req.token = CurrentUserHelper.currentToken
        val filter = LanguageFilterViewModel.getInstance().waterfallFilter
        // A language filter whose key is 0 or less sends no language label.
        if (filter != null && filter.key > 0) req.filters.language_label = mutableListOf(filter.key)
        // Each filter group with a selection (current >= 0) contributes its selected key. When
        // nothing is selected, the field is null rather than an empty list.
        req.filters.experiment_tags = LanguageFilterViewModel.getInstance().filtersLiveData.value
            ?.filter { it.current >= 0 }?.map { it.list[it.current].key }?.takeIf { it.isNotEmpty() }
        val viewModel = getViewModel()
        viewModel.viewModelScope.launch {
            FetchStaggeredCardListViewModelContinuation(viewModel, req)().simpleParseData {
                onSuccess = TpListResponseHandler(isRefresh, this@TpListFragment, parentFragment as? MainListFragment)
                onError = TpListErrorHandler(this@TpListFragment)
            }
            // Runs after the parse callbacks, whether the reply succeeded or failed.
            FinishRefreshAction(this@TpListFragment, isRefresh)()
        }
    }

    /** Once scrolling stops, the covers in view are reported (once each) after a second. */
    fun handleScrollState(state: Int) {
        scrollRunnable?.let { handler.removeCallbacks(it) }
        if (state != RecyclerView.SCROLL_STATE_IDLE) return
        val manager = getBinding().recyclerView.layoutManager as StaggeredGridLayoutManager
        // Across the two spans, the smallest first-visible position and the largest last-visible
        // position bound the range: first positions 4 and 5 with last positions 10 and 11 give 4
        // to 11.
        val first = kotlin.jvm.internal.Ref.IntRef().apply { element = manager.findFirstVisibleItemPositions(null).min() }
        val last = kotlin.jvm.internal.Ref.IntRef().apply { element = manager.findLastVisibleItemPositions(null).max() }
        scrollRunnable = TaskRunnable(this, first, last, 2).also { handler.postDelayed(it, 1000) }
    }

    override fun onUserLoaded(user: User) {
        ActivityIntentBuilder()
            .apply { targetClass = ProfileActivity::class.java }
            .withSource(source.tag)
            .putExtra("user", JsonUtils.toJson(user))
            .startActivity(requireActivity() as BaseActivity)
    }

    /** position 1 calls the host, 2 opens the chat. */
    override fun onUserUpdated(user: User, position: Int) {
        // Any position other than 1 opens the chat, not only 2.
        if (position == 1) {
            VideoCallIntentBuilder(source).apply {
                putExtraInternal("config", VideoCallConfig(uid = user.uid, source = source.tag, convId = user.convId))
                setUser(user)
                convId = user.convId
                startActivity(requireActivity() as BaseActivity)
            }
        } else {
            MessageActivityBuilder().setConvId(user.convId).setUser(user).withSource(source.tag)
                .startActivity(requireActivity() as BaseActivity)
        }
    }

    override fun onUserFailed(user: User) {
        ConfirmDialog().apply {
            setDescTextRes(R.string.block_pop_tips)
            callback = WaterfallLoadListener(this@TpListFragment, user.uid)
        }.showSafely(childFragmentManager)
    }

    override fun onDestroyView() {
        // Removing the pending report keeps it from running after the view is gone.
        scrollRunnable?.let { handler.removeCallbacks(it) }
        super.onDestroyView()
    }
}
