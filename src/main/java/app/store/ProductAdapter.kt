/*
 * Shows a list of Product items as item_product rows. onCreateViewHolder inflates the layout and
 * builds an ItemProductBinding by hand, failing if any required child is absent. bindItem then
 * fills each row with backgrounds, a tag label, coin count, coin icon, discount and price. Taps
 * pass through a DebouncedClickListener, which calls onItemClickListener with that row's product.
 */
package app.store

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.common.BaseListAdapter
import app.entry.AppHolder
import image.ImageLoader
import n.Product
import app.ui.binding.ItemProductBinding
import com.bumptech.glide.request.RequestOptions
import com.telvebex.android.R
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * onItemClickListener is read when a tap arrives, not when a row is bound, so it can be set or
 * replaced after rows are shown.
 */
class ProductAdapter(context: Context?, list: MutableList<Product>?) :
    BaseListAdapter<Product, ProductAdapter.ProductViewHolder>(list, context) {
    /**
     * 点击事件
     */
    var onItemClickListener: ((Product) -> Unit)? = null
    val logger: Logger = LoggerFactory.getLogger(ProductAdapter::class.java)

    @SuppressLint("SetTextI18n")
    override fun bindItem(viewHolder: ProductViewHolder, product: Product, position: Int) {
        // Only highlight == 1 gets the highlighted backgrounds; any other value falls to the
        // default pair.
        if (product.highlight == 1) {
            // Both branches set both backgrounds, so a recycled row never keeps the previous
            // item's look.
            viewHolder.binding.clProduct.setBackgroundResource(
                R.drawable.shape_14_pink_ff56c6_ff8553
            )
            viewHolder.binding.tvProductPrice.setBackgroundResource(
                R.drawable.shape_corner_16_purple_8202eb_a100ef
            )
        } else {
            viewHolder.binding.clProduct.setBackgroundResource(
                R.drawable.shape_corner_16_white15
            )
            viewHolder.binding.tvProductPrice.setBackgroundResource(
                R.drawable.shape_corner_14_white10_border_1
            )
        }
        // isHot wins over isBestValue: with both equal to 1, the hot tag text is shown.
        if (product.isHot == 1) {
            viewHolder.binding.tvOffTips.visibility = View.VISIBLE
            // The text is read through the app-wide context held by AppHolder, not the adapter's
            // context.
            viewHolder.binding.tvOffTips.text =
                AppHolder.mContext.getString(R.string.product_hot_tag)
        } else if (product.isBestValue == 1) {
            viewHolder.binding.tvOffTips.visibility = View.VISIBLE
            viewHolder.binding.tvOffTips.text = "Best Value"
        } else {
            // Hiding the tag here stops a recycled row from showing a label left over from an
            // earlier product.
            viewHolder.binding.tvOffTips.visibility = View.GONE
        }
        // The coin count is shown with toString, with no number formatting.
        viewHolder.binding.tvCoinsCount.text = product.getCoins().toString()
        ImageLoader.loadImage(viewHolder.binding.ivCoins, product.getCoinIcon())
        viewHolder.binding.tvSave.text = product.getDiscount()
        viewHolder.binding.tvProductPrice.text = product.getStorePrice()
        // A fresh listener is attached on each bind and captures this product, so a recycled row
        // reports the product it now shows. The debounce time lives on the view's tag, so it
        // carries across rebinds of the same view.
        viewHolder.binding.getRoot().setOnClickListener(DebouncedClickListener(
            viewHolder.binding.getRoot(),
            this@ProductAdapter,
            product
        ))
    }
    /**
     * 设置item布局
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        // The inflated root is later cast to ConstraintLayout, so the layout's root element must
        // be one, or a ClassCastException follows.
        val rootView = LayoutInflater.from(context).inflate(R.layout.item_product, null, false)
        // 依次查找必需的子 View，缺失时抛出带有其 ID 的异常
        var missingId = R.id.cl_product
        // missingId is set before each lookup. When the throw is reached, it names the first view
        // not found; for example, with cl_product and iv_coins present but iv_light absent, it
        // holds iv_light.
        val clProduct = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.cl_product)
        if (clProduct != null) {
            missingId = R.id.iv_coins
            val ivCoins = ViewBindings.findChildViewById<ImageView>(rootView, R.id.iv_coins)
            if (ivCoins != null) {
                missingId = R.id.iv_light
                // iv_light must exist, but it is not passed into the binding.
                if (ViewBindings.findChildViewById<ImageView>(rootView, R.id.iv_light) != null) {
                    missingId = R.id.tv_coins_count
                    val tvCoinsCount = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_coins_count)
                    if (tvCoinsCount != null) {
                        missingId = R.id.tv_off_tips
                        val tvOffTips = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_off_tips)
                        if (tvOffTips != null) {
                            missingId = R.id.tv_product_price
                            val tvProductPrice = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_product_price)
                            if (tvProductPrice != null) {
                                missingId = R.id.tv_save
                                val tvSave = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_save)
                                if (tvSave != null) {
                                    // The arguments are positional, so changing their order would
                                    // hand views to the wrong binding fields.
                                    val binding = ItemProductBinding(
                                        rootView as ConstraintLayout,
                                        clProduct,
                                        ivCoins,
                                        tvCoinsCount,
                                        tvOffTips,
                                        tvProductPrice,
                                        tvSave
                                    )
                                    return ProductViewHolder(binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName gives the full
        // resource name of the missing ID in the message.
        throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
    }

    /**
     * item布局
     */
    inner class ProductViewHolder(val binding: ItemProductBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        init {
            val options = RequestOptions().dontAnimate()
        }
    }
}
