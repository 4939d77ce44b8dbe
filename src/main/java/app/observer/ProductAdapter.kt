/*
 * Lists redeemable products in a RecyclerView on top of BaseListAdapter, which receives the
 * product list. Each row's view is inflated and checked by hand, then wrapped in an
 * ItemGetFreeBinding. bindItem fills in the struck-through dollar price, gem count, image,
 * optional tag and point cost. Tapping the buy area goes through a ProductClickListener, which
 * debounces the tap and hands the product to the optional onItemClick callback.
 */
package app.observer

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.common.BaseListAdapter
import image.loadImage
import app.ui.binding.ItemGetFreeBinding
import com.database.repository.model.request.MatchScoreProduct
import com.telvebex.android.R

/**
 * With a null onItemClick, taps on the buy area are still tracked and debounced but trigger
 * nothing.
 */
class ProductAdapter(
    context: Context,
    var products: List<MatchScoreProduct>,
    val onItemClick: ((MatchScoreProduct) -> Unit)?
) : BaseListAdapter<Any, RecyclerView.ViewHolder>(products, context) {

    inner class ProductViewHolder(
        val binding: ItemGetFreeBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.item_get_free, parent, false)
        /**
         * Each step sets missingId before its lookup, so the thrown message names the first view
         * absent from the layout; for example, if only tv_dollar_price is missing, it names
         * tv_dollar_price.
         */
        var missingId = R.id.iv_item_redeem_point_icon
        /**
         * This icon only has to exist; it is not passed into the binding.
         */
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.iv_item_redeem_point_icon) != null) {
            missingId = R.id.iv_point_product_img
            val ivPointProductImg = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_point_product_img)
            if (ivPointProductImg != null) {
                missingId = R.id.ll_redeem_buy
                val llRedeemBuy = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_redeem_buy)
                if (llRedeemBuy != null) {
                    missingId = R.id.tv_dollar_price
                    val tvDollarPrice = ViewBindings.findChildViewById<TextView>(view, R.id.tv_dollar_price)
                    if (tvDollarPrice != null) {
                        missingId = R.id.tv_item_get_free_gem
                        val tvItemGetFreeGem =
                            ViewBindings.findChildViewById<TextView>(view, R.id.tv_item_get_free_gem)
                        if (tvItemGetFreeGem != null) {
                            missingId = R.id.tv_item_redeem_point
                            val tvItemRedeemPoint =
                                ViewBindings.findChildViewById<TextView>(view, R.id.tv_item_redeem_point)
                            if (tvItemRedeemPoint != null) {
                                missingId = R.id.tv_point_product_tag
                                val tvPointProductTag =
                                    ViewBindings.findChildViewById<TextView>(view, R.id.tv_point_product_tag)
                                if (tvPointProductTag != null) {
                                    // The inflated root must be a RelativeLayout, or this cast
                                    // throws.
                                    val viewBinding = ItemGetFreeBinding(
                                        view as RelativeLayout,
                                        ivPointProductImg,
                                        llRedeemBuy,
                                        tvDollarPrice,
                                        tvItemGetFreeGem,
                                        tvItemRedeemPoint,
                                        tvPointProductTag
                                    )
                                    return ProductViewHolder(viewBinding)
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    /**
     * item arrives as Any; a null item or holder skips binding, while a non-null holder or item of
     * another type makes its cast throw.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val viewHolder = holder as ProductViewHolder?
        val product = item as MatchScoreProduct?

        if (product != null && viewHolder != null) {

            // Strike-through is added to the view's paint flags, so the dollar price is always
            // drawn struck through and keeps its other flags.
            viewHolder.binding.tvDollarPrice.paintFlags = viewHolder.binding.tvDollarPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            with(viewHolder.binding) {
                // For example, a dollar value of 4.99 shows as $4.99.
                tvDollarPrice.text = buildString {
                    append('$')
                    append(product.dollar)
                }

                tvItemGetFreeGem.text = product.num.toString()

                ivPointProductImg.loadImage(product.img)

                // Visibility is set on both branches because holders are recycled; the tag text is
                // still set when the tag is hidden.
                tvPointProductTag.visibility =
                    if (product.subscript.isEmpty()) View.GONE else View.VISIBLE
                tvPointProductTag.text = product.subscript

                tvItemRedeemPoint.text = product.points.toString()

                // Each bind replaces the listener with one holding the current product, so a
                // recycled row does not report the product it showed before.
                llRedeemBuy.setOnClickListener(ProductClickListener(llRedeemBuy, this@ProductAdapter, product))
            }
        }
    }
}
