package tabs

import android.view.View

/** Callbacks of FlyTabLayout; onSelectionStart comes before the per-tab calls of one selection. */
interface TabSelectListener {
    fun onSelectionStart()
    fun onTabSelected(position: Int, view: View)
    fun onTabUnselected(view: View)
    fun onTabReselected(view: View)
}
