/*
 * Shows backpack tickets in a two-column grid. onCreateView inflates the layout and builds the
 * view binding by hand, and throws if either the empty-state layout or the recycler view is
 * absent. onViewCreated reads the ticket type and invalid flag from the arguments, then wires up
 * the grid, the adapter, the loading dialog and the ticket list observer before asking
 * BackpackManager to refresh. TicketSpanSizeLookup, TicketClickListener and TicketListUpdater read
 * this fragment's adapter, flags and binding, so these must be set before data arrives.
 */
package app.backpack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.RecyclerLayoutBinding
import com.telvebex.android.R
import app.common.BaseFragment

class BackpackListFragment : BaseFragment() {

    /**
     * Assigned only in onCreateView; reading it earlier throws because the property is lateinit.
     */
    lateinit var viewBinding: RecyclerLayoutBinding
    /**
     * Stays null until onViewCreated; until then the span lookup falls back to one column and
     * TicketListUpdater drops its rebuilt list.
     */
    var adapter: BackpackAdapter? = null

    /**
     * Chooses the BackpackManager list to observe: 1 coupons, 5 valid, 6 unused, and any other
     * value all tickets.
     */
    var ticketType = 0
    /**
     * When true, only tickets flagged invalid are listed and the use action is ignored.
     */
    var isInvalid = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_backpack_list, container, false)
        // Id of the view reported when it is missing from the layout
        var missingId = R.id.ll_empty
        val emptyLayout = ViewBindings.findChildViewById<LinearLayout>(root, R.id.ll_empty)
        if (emptyLayout != null) {
            // Advanced so that a failed recycler lookup reports the recycler's resource name
            // rather than the empty layout's.
            missingId = R.id.rv_backpack
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rv_backpack)
            if (recyclerView != null) {
                // Assumes the layout's root is a ConstraintLayout; any other root type throws
                // ClassCastException.
                val layout = root as ConstraintLayout
                viewBinding = RecyclerLayoutBinding(layout, emptyLayout, recyclerView)
                return layout
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to type 0, which selects the all-tickets list, and to a
        // valid-tickets view.
        ticketType = arguments?.getInt("type") ?: 0
        isInvalid = arguments?.getBoolean("is_invalid") ?: false
        val spanCount = 2
        val layoutManager = GridLayoutManager(requireContext(), spanCount);
        layoutManager.spanSizeLookup = TicketSpanSizeLookup(this)
        viewBinding.recyclerView.layoutManager = layoutManager
        val ticketAdapter = BackpackAdapter(isInvalid, TicketClickListener(this))
        adapter = ticketAdapter
        viewBinding.recyclerView.adapter = ticketAdapter
        // The same flag is posted true by TicketClickListener before an enable or disable call and
        // posted false by those calls on failure.
        BackpackManager.isRefreshing.observe(viewLifecycleOwner) {
            if (it) showDialog() else dismissDialog()
        }
        val data = when (ticketType) {
            1 -> BackpackManager.couponTickets
            5 -> BackpackManager.validTickets
            6 -> BackpackManager.unusedTickets
            else -> BackpackManager.allTickets
        }
        data.observe(viewLifecycleOwner, TicketListUpdater(this))
        // Passes 0 whatever ticketType is.
        BackpackManager.refresh(0)
    }

    companion object

}
