/*
 * Shows users as rows with an avatar, name, country and a remove button. onCreateViewHolder builds
 * each row's binding by hand, and bindItem fills it in. Tapping remove goes through
 * BlockUserClickListener, which debounces the tap and then passes the row's user to this adapter's
 * onUserClick.
 */
package settings

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.ItemBlockListBinding
import com.database.repository.model.request.BasicUserResp
import com.telvebex.android.R
import app.common.BaseListAdapter
import de.hdodenhof.circleimageview.CircleImageView
import image.ImageLoader

/**
 * onUserClick may be null, and then remove taps on the rows do nothing.
 */
class BlockListAdapter(
    context: Context,
    val onUserClick: ((BasicUserResp) -> Unit)?
) : BaseListAdapter<BasicUserResp, RecyclerView.ViewHolder>(null, context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_block_list, parent, false)
        // Binds the item views by hand; the id of the first missing child ends up in the error
        var missingId = R.id.civ_avatar
        val civAvatar = ViewBindings.findChildViewById<CircleImageView>(view, R.id.civ_avatar)
        if (civAvatar != null) {
            missingId = R.id.tv_remove
            val tvRemove = ViewBindings.findChildViewById<TextView>(view, R.id.tv_remove)
            if (tvRemove != null) {
                missingId = R.id.tv_user_country
                val tvUserCountry = ViewBindings.findChildViewById<TextView>(view, R.id.tv_user_country)
                if (tvUserCountry != null) {
                    missingId = R.id.tv_user_name
                    val tvUserName = ViewBindings.findChildViewById<TextView>(view, R.id.tv_user_name)
                    if (tvUserName != null) {
                        val binding = ItemBlockListBinding(view as LinearLayout, civAvatar, tvRemove, tvUserCountry, tvUserName)
                        return BlockUserViewHolder(binding)
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if civ_avatar and tv_remove were
        // found but tv_user_country was not, the message names tv_user_country.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * A null data item returns early and leaves the row's old contents in place. A holder of any
     * other type fails the cast.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder?, data: BasicUserResp?, position: Int) {
        val holderWrapper = holder as BlockUserViewHolder?
        val user = data as BasicUserResp? ?: return

        holderWrapper?.binding?.apply {
            ImageLoader.loadImage(civAvatar, user.iconMini, context, 0, 12)
            tvUserName.text = user.firstName
            tvUserCountry.text = user.nation

            // A new listener is set on every bind, so a recycled row reports the user it was last
            // bound to.
            tvRemove.setOnClickListener(BlockUserClickListener(tvRemove, this@BlockListAdapter, user))
        }
    }

    inner class BlockUserViewHolder(
        val binding: ItemBlockListBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
