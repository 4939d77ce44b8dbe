/*
 * Shows FilterBean titles as a single-choice list in which one row's select button is marked. The
 * mutable selectedPosition is the only shared state. The click listeners attached here write the
 * tapped row's position into it and call notifyDataSetChanged. Rebinding then runs bindItem for
 * every visible row, and each row compares its position with selectedPosition, so the old mark is
 * cleared and only the new row is marked.
 */
package language

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LanguageFilterItemBinding
import com.database.repository.model.request.FilterBean
import app.common.BaseListAdapter
import org.slf4j.LoggerFactory

class FilterAdapter(
    context: Context?,
    mDatas: MutableList<FilterBean>,
    var selectedPosition: Int
) : BaseListAdapter<FilterBean, FilterAdapter.FilterViewHolder>(mDatas, context) {
    private val logger = LoggerFactory.getLogger(FilterAdapter::class.java)
    override fun bindItem(viewHolder: FilterViewHolder, bean: FilterBean?, position: Int) {

        if (bean != null) {
            viewHolder.binding.selectButton.isSelected = false
            viewHolder.binding.languageText.text = bean.title
            // Selection is matched by position alone, so a selectedPosition of -1 or one past the
            // end of the list leaves no row marked.
            viewHolder.binding.selectButton.isSelected = selectedPosition == position
            // The row and its button each get a listener that captures the position at bind time,
            // so a tap on either one selects the same row.
            viewHolder.binding.root.setOnClickListener(
                FilterItemClickListener(
                    viewHolder.binding.root,
                    this,
                    position
                )
            )
            viewHolder.binding.selectButton.setOnClickListener(
                FilterRadioClickListener(
                    viewHolder.binding.selectButton,
                    this,
                    position
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        return FilterViewHolder(
            LanguageFilterItemBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent
            )
        )
    }

    inner class FilterViewHolder(val binding: LanguageFilterItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

}
