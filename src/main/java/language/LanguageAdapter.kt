/*
 * Shows LanguageFilterResponse entries by their lang text as a single-choice list, using the same
 * row layout as FilterAdapter. The public selectedPosition is shared with the click listeners
 * attached in bindItem. They set it and call notifyDataSetChanged, and each rebind then marks the
 * row whose position equals selectedPosition.
 */
package language

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LanguageFilterItemBinding
import com.database.repository.model.request.LanguageFilterResponse
import app.common.BaseListAdapter
import org.slf4j.LoggerFactory

class LanguageAdapter(
    context: Context?,
    mData: List<LanguageFilterResponse>?,
    var selectedPosition: Int
) : BaseListAdapter<LanguageFilterResponse, LanguageAdapter.LanguageViewHolder>(mData, context) {
    private val logger = LoggerFactory.getLogger(LanguageAdapter::class.java)
    override fun bindItem(viewHolder: LanguageViewHolder, bean: LanguageFilterResponse?, position: Int) {

        if (bean != null) {
            viewHolder.binding.selectButton.isSelected = false
            viewHolder.binding.languageText.text = bean.lang
            // The button is marked only when its position matches, so a value of -1 or one past
            // the end marks no row.
            viewHolder.binding.selectButton.isSelected = selectedPosition == position
            // The position is captured when the row is bound, and notifyDataSetChanged rebinds
            // every row, which keeps the captured positions current.
            viewHolder.binding.root.setOnClickListener(LanguageItemClickListener(viewHolder.binding.root, this, position))
            viewHolder.binding.selectButton.setOnClickListener(LanguageRadioClickListener(viewHolder.binding.selectButton, this, position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        return LanguageViewHolder(LanguageFilterItemBinding.inflate(LayoutInflater.from(context), parent))
    }

    inner class LanguageViewHolder(val binding: LanguageFilterItemBinding) : RecyclerView.ViewHolder(binding.getRoot())

}
