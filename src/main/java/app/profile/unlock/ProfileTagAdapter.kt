/*
 * Builds one view per tag string from the profile tag layout, inflated with the activity as
 * context.
 */
package app.profile.unlock

import android.view.View
import android.widget.TextView

import app.telvebex.android.ui.profile.ProfileActivity
import app.telvebex.android.widget.view.flowview.TagAdapter

import com.telvebex.android.R

class ProfileTagAdapter(
    data: List<String>,
    private val activity: ProfileActivity
) : TagAdapter<String>(data) {

    override fun createView(item: String): View {
        val view = View.inflate(activity, R.layout.item_profile_tag_layout, null)
        // If the layout root is not a TextView, the view is returned without the text.
        if (view is TextView) {
            view.text = item
        }
        return view!!
    }
}
