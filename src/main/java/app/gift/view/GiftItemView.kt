/*
 * Inflates the gift list item layout into this LinearLayout, binds its child views by hand during
 * construction, and fills them from a Gift in update. Construction either produces a complete
 * binding or throws, so update uses mBind without checks.
 */
package app.gift.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.telvebex.android.subassembly.gift.adapter.RecyclerViewItem
import app.ui.binding.IconTextPairBinding
import image.loadImage
import com.database.repository.model.request.Gift
import com.telvebex.android.R

class GiftItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs), RecyclerViewItem<Gift, Any> {

    lateinit var mBind: IconTextPairBinding

    init {
        val view = View.inflate(context, R.layout.item_gifts_list_layout, this)
        // Bind the child views by hand; the first missing ID is reported
        var missingId = R.id.iv_gift_icon
        var binding: IconTextPairBinding? = null
        val ivGiftIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_gift_icon)
        if (ivGiftIcon != null) {
            missingId = R.id.iv_gift_price_icon
            // The price icon is only checked for presence and is not passed into the binding.
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.iv_gift_price_icon) != null) {
                missingId = R.id.tv_gift_gem_price
                val tvGiftGemPrice = ViewBindings.findChildViewById<TextView>(view, R.id.tv_gift_gem_price)
                if (tvGiftGemPrice != null) {
                    missingId = R.id.tv_gift_title
                    val tvGiftTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_gift_title)
                    if (tvGiftTitle != null) {
                        // The cast to LinearLayout holds because View.inflate with a root attaches
                        // the layout to this view and returns the root.
                        binding = IconTextPairBinding(view as LinearLayout, ivGiftIcon, tvGiftGemPrice, tvGiftTitle)
                    }
                }
            }
        }
        // Any missing view leaves binding null and stops construction with the resource name of
        // the first missing view.
        mBind = binding ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun update(data: Gift?, pos: Int, params: Any?) {
        // A null gift or a gift with id 0 is skipped, which leaves whatever the recycled view
        // showed before.
        if (data == null || data.id == 0L) {
            return
        }
        mBind.icon.loadImage(data.icon)
        mBind.textSecond.text = data.getLocTitle()
        // The price is shown through toString with no formatting.
        mBind.textFirst.text = data.price.toString()
    }
}
