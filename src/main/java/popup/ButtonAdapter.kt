/*
 * Feeds a RecyclerView with one flat list: all text items come first, then all button items.
 * getItemViewType and onBindViewHolder share the same offset rule. Positions below the text count
 * are text rows, and the rest index into the buttons after subtracting that count. The first
 * button is styled as the primary one, and the others as secondary. Each button's click passes
 * through ThrottledClickListener to the adapter's listener.
 */
package popup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.entry.AppHolder
import app.ui.binding.CommonBtnItemBinding
import app.ui.binding.CommonTextItemBinding
import com.telvebex.android.R
import util.DensityUtils

class ButtonAdapter(val context: Context, private val textItems: List<CommonTextBean>?, private val buttonItems: List<CommonBtnBean>?, val listener: DialogListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val textViewType = 0 // 文本视图类型
    private val buttonViewType = 1 // 按钮视图类型

    override fun getItemViewType(position: Int): Int {
        // 根据位置和数据类型确定使用的视图类型
        return when {
            // With no text items, every position is a button, so the button offset below is zero.
            textItems.isNullOrEmpty() -> buttonViewType
            position >= textItems.size -> buttonViewType // 处理非文本的情况
            else -> textViewType // 文本视图类型
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 根据视图类型创建相应的ViewHolder
        return when (viewType) {
            textViewType -> TextViewHolder(CommonTextItemBinding.inflate(LayoutInflater.from(context), parent))

            buttonViewType -> {
                // 加载自定义布局
                val itemView = LayoutInflater.from(context).inflate(R.layout.dialog_common_btn_item, parent, false)
                // The button layout is bound by hand. If tv_btn is missing, this fails at once
                // with the resource name instead of a later null access.
                val tvBtn = ViewBindings.findChildViewById<TextView>(itemView, R.id.tv_btn)
                    ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.tv_btn)}")
                // The cast requires the layout root to be a FrameLayout; any other root throws
                // ClassCastException here.
                ButtonViewHolder(CommonBtnItemBinding(itemView as FrameLayout, tvBtn))
            }

            else -> TextViewHolder(CommonTextItemBinding.inflate(LayoutInflater.from(context), parent))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 使用位置索引的调整来适配 textItems 和 buttonItems
        when (holder) {
            is TextViewHolder -> {
                // Text rows sit at positions 0 to size-1, so the position indexes textItems
                // directly.
                textItems?.let { items ->
                    val textItem = items[position]
                    holder.binding.textView.text = textItem.text
                }
            }

            else -> {
                buttonItems?.let { buttons ->
                    // 减去文本项的数量偏移
                    val adjustedPosition = position - (textItems?.size ?: 0)
                    // Positions outside the button range are left unbound rather than throwing.
                    if (adjustedPosition >= 0 && adjustedPosition < buttons.size) {
                        val buttonHolder = holder as ButtonViewHolder
                        val btnItem = buttons[adjustedPosition]
                        // Position 0 among the buttons gets the highlighted background, the larger
                        // margin and the darker text.
                        val isFirst = (adjustedPosition == 0)
                        buttonHolder.binding.textView.text = btnItem.text
                        if (isFirst) {
                            buttonHolder.binding.textView.background =
                                ContextCompat.getDrawable(AppHolder.mContext, R.drawable.shape_ffd500_16dp)
                        } else {
                            buttonHolder.binding.textView.background =
                                ContextCompat.getDrawable(AppHolder.mContext, R.drawable.shape_f4f4f4_16dp)
                        }
                        (buttonHolder.binding.textView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            // The 20dp gap separates the first button from the text above it, and
                            // 10dp separates the buttons from each other; dpToPx converts these to
                            // pixels.
                            topMargin = DensityUtils.dpToPx(if (isFirst) 20f else 10f)
                        }.also {
                            // Assigning layoutParams back makes the view request a new layout so
                            // the changed margin is applied.
                            buttonHolder.binding.textView.layoutParams = it
                        }
                        buttonHolder.binding.textView.setTextColor(
                            ContextCompat.getColor(
                                AppHolder.mContext,
                                if (isFirst) R.color.black else R.color.black30
                            )
                        )
                        // A new listener is made on every bind, but the throttle time lives in the
                        // view's tag, so it carries over. The position passed is the flat adapter
                        // position, which includes the text rows.
                        buttonHolder.binding.textView.setOnClickListener(ThrottledClickListener(buttonHolder.binding.textView, this, btnItem, position))
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        val textItemCount = textItems?.size ?: 0
        val buttonItemCount = buttonItems?.size ?: 0
        // A null list counts as zero items.
        return textItemCount + buttonItemCount // 返回文本项和按钮项的总数
    }

    // 文本项视图持有者
    inner class TextViewHolder(val binding: CommonTextItemBinding) : RecyclerView.ViewHolder(binding.root)

    // 按钮项视图持有者
    inner class ButtonViewHolder(val binding: CommonBtnItemBinding) : RecyclerView.ViewHolder(binding.root)
}
