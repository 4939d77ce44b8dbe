/*
 * Shows a list of ProfileMore entries as icon-and-text rows. Each row view is inflated and its
 * child views are looked up by hand into an ImageTextRowBinding. The holder keeps that binding, so
 * binding a row only loads the icon and sets the text.
 */
package app.profile.unlock

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import image.ImageLoader
import app.ui.binding.ImageTextRowBinding
import com.database.repository.model.request.ProfileMore
import com.telvebex.android.R

class ProfileMoreAdapter(private val items: List<ProfileMore>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 定义 ViewHolder
    class ProfileMoreViewHolder(val binding: ImageTextRowBinding) : RecyclerView.ViewHolder(binding.root)

    // 创建 ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * attachToRoot is false because the RecyclerView adds the row itself.
         */
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_profile_basic_info_layout, parent, false)
        // Look up the row's views; the id of the first missing one is reported
        var missingId = R.id.card_bg
        /**
         * card_bg must exist, but it is not kept in the binding.
         */
        if (ViewBindings.findChildViewById<CardView>(view, R.id.card_bg) != null) {
            missingId = R.id.iv_icon
            val ivIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_icon)
            if (ivIcon != null) {
                missingId = R.id.tv_infos
                val tvInfos = ViewBindings.findChildViewById<TextView>(view, R.id.tv_infos)
                if (tvInfos != null) {
                    // The layout's root must be a LinearLayout, or this cast throws.
                    val binding = ImageTextRowBinding(view as LinearLayout, ivIcon, tvInfos)
                    return ProfileMoreViewHolder(binding)
                }
            }
        }
        /**
         * For example, if card_bg and iv_icon are found but tv_infos is missing, missingId is
         * tv_infos, so its resource name is reported.
         */
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    // 绑定数据
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so this cast holds.
        val viewHolder = holder as ProfileMoreViewHolder
        val item = items[position]
        ImageLoader.loadImage(viewHolder.binding.iconView, item.icon)
        viewHolder.binding.titleView.text = item.value
    }

    // 获取项目数量
    override fun getItemCount(): Int = items.size
}
