/*
 * Shows one row per User in a list: onCreateViewHolder finds each child view of item_like and
 * wraps them in a LikeItemBinding, and bindItem fills that binding with the avatar, name and age,
 * online dot, flag, price, optional discounted price and a nested picture list. The owner sets
 * onItemClick and onAvatarClick. onItemClick is fired from the nested picture list, and the
 * adapter itself is handed to the two view click listeners. couponTicket is read on each bind, so
 * changing it only affects rows bound afterwards. getItems exposes the current items to
 * OnlineListSource.
 */
package app.like.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.telvebex.android.subassembly.backpack.data.PcCouponTicket
import app.telvebex.android.worker.online.OnlineListSource
import app.ui.binding.LikeItemBinding
import com.bumptech.glide.request.RequestOptions
import com.database.repository.model.request.User
import com.telvebex.android.R
import app.common.BaseListAdapter
import util.DensityUtils
import app.countdown.setVisible
import de.hdodenhof.circleimageview.CircleImageView
import image.ImageLoader
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import resource.getFlagResourceId
import resource.getFormattedString
import resource.getResizedDrawable
import helper.TextSpanUtils

class LikeAdapter(context: Context) : BaseListAdapter<User, LikeAdapter.ItemViewHolder>(null, context), OnlineListSource<User> {
    val logger: Logger = LoggerFactory.getLogger(LikeAdapter::class.java)
    var onItemClick: ((User) -> Unit)? = null
    var onAvatarClick: ((User) -> Unit)? = null
    /**
     * Read on every bind to decide whether the discounted price is shown; null, or a ticket whose
     * isInvalid() is true, hides it.
     */
    var couponTicket: PcCouponTicket? = null
    override fun getItems(): List<User> {
        // A null items list is reported as empty, so OnlineListSource callers never receive null.
        return items ?: emptyList()
    }
    override fun bindItem(viewHolder: ItemViewHolder, item: User?, position: Int) {
        // A null item returns at once and leaves the row showing whatever it was last bound with.
        val user = item ?: return
        viewHolder.binding.apply {
            // A user with isFakeGirl set never shows the online indicator; for everyone else it
            // follows isOnlineBool.
            onlineView.setVisible(if (user.isFakeGirl) false else user.isOnlineBool)

            // Listeners are replaced on every bind so that a recycled holder acts on the user it
            // now shows, not the one it held before; both receive this adapter and the user.
            ivPc.setOnClickListener(AvatarClickListener(ivPc, this@LikeAdapter, user))
            civAvatar.setOnClickListener(NameClickListener(civAvatar, this@LikeAdapter, user))

            ImageLoader.loadImage(civAvatar, user.avatar)
            // Name and age are joined by a comma with no space, so age 23 gives the formatted
            // first name followed by ",23".
            tvUserNameAndAge.text = "${ImageLoader.formatName(user.firstName)},${user.age}"
            // With a null nationCode the compound drawable is cleared on this view.
            user.nationCode?.let {
                val flagResId = it.getFlagResourceId()
                tvUserCountryAndPrice.setCompoundDrawablesRelative(flagResId.getResizedDrawable(), null, null, null)
            } ?: tvUserCountryAndPrice.setCompoundDrawablesRelative(null, null, null, null)

            tvUserCountryAndPrice.text = getFormattedString(
                R.string.profile_price,
                user.privateCallFee
            )

            tvUserCountryAndPrice.apply {
                // The [bgem] token in the formatted price is handed to
                // TextSpanUtils.applyImageSpans with the icon_coin_x16 drawable and a size of 16dp
                // by 16dp, converted to pixels for this adapter's context.
                TextSpanUtils.applyImageSpans(
                    this,
                    "[bgem]",
                    R.drawable.icon_coin_x16,
                    DensityUtils.dpToPx(this@LikeAdapter.context, 16f).toInt(),
                    DensityUtils.dpToPx(this@LikeAdapter.context, 16f).toInt()
                )
            }

            // The discount views appear only when a ticket is set and its isInvalid() returns
            // false; the shown price is the user's privateCallFee passed through applyDiscount.
            if (couponTicket != null && couponTicket?.isInvalid() == false) {
                tvCoinsFree.setVisible(true)
                tvDiscountLine.setVisible(true)
                tvCoinsFree.text = getFormattedString(R.string.profile_price, couponTicket!!.applyDiscount(user.privateCallFee))
                tvCoinsFree.apply {
                    // Uses the icon_coin_x48 drawable, but at the same 16dp by 16dp size as the
                    // regular price.
                    TextSpanUtils.applyImageSpans(
                        this,
                        "[bgem]",
                        R.drawable.icon_coin_x48,
                        DensityUtils.dpToPx(this@LikeAdapter.context, 16f).toInt(),
                        DensityUtils.dpToPx(this@LikeAdapter.context, 16f).toInt()
                    )
                }
            } else {
                // Both views are hidden explicitly, because a recycled row may still show them
                // from an earlier user.
                tvCoinsFree.setVisible(false)
                tvDiscountLine.setVisible(false)
            }

            // A new PictureAdapter is made on every bind; tapping a picture fires onItemClick with
            // this row's user.
            rlvAlbum.adapter = PictureAdapter(user.pictureList) {
                onItemClick?.invoke(user)
            }
        }
    }

    inner class ItemViewHolder(val binding: LikeItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            val options = RequestOptions().dontAnimate()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Inflated without attaching to the parent; the RecyclerView attaches the row itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_like, parent, false)
        // Look up every child view; the first missing one is reported below
        var missingId = R.id.civ_avatar
        val civAvatar = ViewBindings.findChildViewById<CircleImageView>(view, R.id.civ_avatar)
        if (civAvatar != null) {
            missingId = R.id.iv_pc
            val ivPc = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_pc)
            if (ivPc != null) {
                missingId = R.id.online_view
                val onlineView = ViewBindings.findChildViewById<View>(view, R.id.online_view)
                if (onlineView != null) {
                    missingId = R.id.rlv_album
                    val rlvAlbum = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rlv_album)
                    if (rlvAlbum != null) {
                        missingId = R.id.tv_coinsFree
                        val tvCoinsFree = ViewBindings.findChildViewById<TextView>(view, R.id.tv_coinsFree)
                        if (tvCoinsFree != null) {
                            missingId = R.id.tv_discountLine
                            val tvDiscountLine = ViewBindings.findChildViewById<TextView>(view, R.id.tv_discountLine)
                            if (tvDiscountLine != null) {
                                missingId = R.id.tv_user_country_and_price
                                val tvUserCountryAndPrice =
                                    ViewBindings.findChildViewById<TextView>(view, R.id.tv_user_country_and_price)
                                if (tvUserCountryAndPrice != null) {
                                    missingId = R.id.tv_user_name_and_age
                                    val tvUserNameAndAge =
                                        ViewBindings.findChildViewById<TextView>(view, R.id.tv_user_name_and_age)
                                    if (tvUserNameAndAge != null) {
                                        // The root of item_like must be a LinearLayout, or this
                                        // cast throws.
                                        val binding = LikeItemBinding(
                                            view as LinearLayout, civAvatar, ivPc, onlineView, rlvAlbum,
                                            tvCoinsFree, tvDiscountLine, tvUserCountryAndPrice, tvUserNameAndAge
                                        )
                                        return ItemViewHolder(binding)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds the id of the first
        // absent view, which is reported by its resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
