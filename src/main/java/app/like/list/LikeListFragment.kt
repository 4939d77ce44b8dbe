/*
 * Shows a pull-to-refresh list of users for one of two follow directions, chosen by the FollowType
 * in the "type" argument. onViewCreated has to run first: it stores the type in the view model,
 * wires the refresh layout to viewModel.loadData, builds a LikeAdapter wrapped in a
 * HeaderAttachAdapter and starts observing results. Each result pairs a refresh flag with a
 * response. Empty responses are handled here, and the rest go through simpleParseData to the
 * FollowList handlers, which call replaceList or showList. Those handlers share mAdapter,
 * tipsAdapter, headerView and helper with the fragment.
 */
package app.like.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import app.adapter.HeaderAttachAdapter
import app.backpack.BackpackManager
import app.common.ViewBindingFragment
import app.ui.binding.FragmentLikeBinding
import app.telvebex.android.worker.online.AdapterOnLineHelper
import cb.simpleParseData
import com.database.repository.model.request.User
import com.telvebex.android.R
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.slf4j.LoggerFactory

class LikeListFragment : ViewBindingFragment<FragmentLikeBinding>(FragmentLikeBinding::inflate) {

    private val log = LoggerFactory.getLogger(LikeListFragment::class.java)

    /**
     * Inflated on first use and kept for the fragment's life, so showList attaches the same view
     * each time.
     */
    internal val headerView : RelativeLayout by lazy {
      LayoutInflater.from(context).inflate(R.layout.item_list_botton, null, false) as RelativeLayout
    }

    internal var tipsAdapter: HeaderAttachAdapter<List<User>>? = null
    internal lateinit var mAdapter: LikeAdapter
    internal var helper: AdapterOnLineHelper? = null

    enum class FollowType(val value: String, val event: String) {
        LIKE("is_my_follow", "like"),
        LIKE_ME("is_follow_me", "like_me")
    }

    fun observeData() {
        viewModel.resultLiveData.observe(viewLifecycleOwner) { result ->
            val (isRefresh, response) = result
            // A missing or empty list on refresh clears the adapter and calls l() and i() on the
            // refresh layout. On a later page, showList gets null, which attaches headerView.
            if (response.data?.list.isNullOrEmpty()) {
                isRefresh.takeIf { it }?.also {
                    LikeListFragment.replaceList(this, null)
                    val refreshLayout = requireBinding().refreshLayout
                    refreshLayout.l()
                    refreshLayout.i()
                }?: run {
                    LikeListFragment.showList(this,null)
                }
            } else {
                response.simpleParseData(FollowListParseConfigurer(result, this))
            }
        }
    }

    companion object {

        internal const val DEFAULT_INDEX = 0
        const val stableFlags = 0

        /**
         * Appends one page of users. A null or empty page instead calls t(false) on the refresh
         * layout and sets headerView as the tips adapter's header.
         */
        fun showList(fragment: LikeListFragment, data: List<User>?) {
            if (data.isNullOrEmpty()) {
                //没数据
                fragment.requireBinding().refreshLayout.t(false)
                fragment.tipsAdapter?.apply {
                    header = fragment.headerView
                    adapter.notifyDataSetChanged()
                }
            } else {
                fragment.mAdapter?.addData(data)
            }
        }

        /**
         * Resets the list for a new first page. It sets the tips view state from emptiness,
         * removes the header, calls t(true), replaces the items and scrolls to the top.
         * requestVisibleStatus is posted so it runs after the new items are set.
         */
        fun replaceList(fragment: LikeListFragment, data: List<User>?) {
            fragment.requireBinding().tipsView.updateState(data.isNullOrEmpty())
            fragment.tipsAdapter?.apply {
                header = null
                adapter.notifyDataSetChanged()
            }
            fragment.requireBinding().refreshLayout.t(true)
            fragment.mAdapter?.setItems(data);
            fragment.requireBinding().rvList.smoothScrollToPosition(0)
            fragment.requireBinding().rvList.post {
                fragment.helper?.requestVisibleStatus()
            }
        }
    }


    internal val viewModel by viewModels<LikeViewModel>()

    override fun onResume() {
        super.onResume()
        // Runs h() on each resume, the same call the tips view's retry button makes.
        requireBinding().refreshLayout.h()
        mAdapter?.let {
            // Re-reads the coupon from BackpackManager on each resume, if the adapter has been
            // created.
            it.couponTicket = BackpackManager.pickCoupon()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            (it.getSerializable("type") as? FollowType)?.let {
                log.info("TpListFragment type:${it}")
                viewModel.likeType = it
            }
        }
        // Pull-to-refresh and load-more setup
        requireBinding().refreshLayout.apply {
            R_2 = false
            G0?.let { it.i.c = false }
            T = true
            m0 = OnRefreshListener {
                viewModel.loadData(true)
            }
            v {
                viewModel.loadData(false)
            }
        }
        // With no item animator, setItems and addData change rows without animation.
        requireBinding().rvList.itemAnimator = null

        mAdapter = LikeAdapter(requireContext())
        mAdapter.onAvatarClick = LikeVideoCallClickHandler(this@LikeListFragment)
        mAdapter.onItemClick = LikeProfileClickHandler(this@LikeListFragment)

        // The RecyclerView gets the wrapper rather than mAdapter, so showList can attach a header
        // and replaceList can remove it.
        tipsAdapter = HeaderAttachAdapter<List<User>>(mAdapter)
        requireBinding().rvList.adapter = tipsAdapter

        helper = AdapterOnLineHelper(viewLifecycleOwner.lifecycle, requireBinding().rvList)
        observeData()
        requireBinding().tipsView.setOnTryClick {
            requireBinding().refreshLayout.h()
        }
        requireBinding().materialHeader.j(com.telvebex.android.R.color.black)

        lifecycle.addObserver(requireBinding().tipsView)
    }

    override fun setupImmersionBar() {
    }

}
