/*
 * Passes each RecyclerView scroll-state change to the fragment's handleScrollState and ignores the
 * scroll offsets from onScrolled.
 */
package app.tplist

import androidx.recyclerview.widget.RecyclerView

class ScrollStateListener(private val viewModel: TpListFragment) : RecyclerView.OnScrollListener() {

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}

  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    viewModel.handleScrollState(newState)
  }
}
