/*
 * Shows one page of filter options, picked by the "position" argument from the response list in
 * the LanguageFilterViewModel singleton's filtersLiveData. onViewCreated builds a FilterAdapter
 * from that response's list, starting at its current index. getSelectedKey writes the adapter's
 * selection back into the same response object and returns the chosen item's key.
 */
package app.telvebex.android.subassembly.language

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.common.ViewBindingFragment
import app.ui.binding.FragmentFilterOptionsBinding
import com.database.repository.model.request.WaterfallFiltersResponse
import language.FilterAdapter
import app.telvebex.android.subassembly.language.LanguageFilterViewModel

class FilterOptionsFragment : ViewBindingFragment<FragmentFilterOptionsBinding>(FragmentFilterOptionsBinding::inflate) {

    companion object {
        /**
         * The position is an index into filtersLiveData's list, stored under "position", which
         * onViewCreated and getSelectedKey both read.
         */
        fun newInstance(position: Int):FilterOptionsFragment {
            val fragment = FilterOptionsFragment()
            val args = bundleOf("position" to position)
            fragment.arguments = args

            return fragment
        }
    }

    private var adapter: FilterAdapter?=null
    private lateinit var filterResp: WaterfallFiltersResponse

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        arguments?.let {
            val position = it.getInt("position")

            // !! throws if the LiveData holds no list, and get throws if the position is past its
            // end.
            filterResp = LanguageFilterViewModel.getInstance().filtersLiveData.value?.get(position)!!

        }

        // 初始化适配器
        val data = filterResp.list
        adapter =  FilterAdapter(requireContext(),data,filterResp.current)
        requireBinding().recycleOption.adapter = adapter

    }

    // 在需要获取选中状态时，可以通过该方法来获取
    fun getSelectedKey(): String {
        // A page never shown keeps the selection stored in its response.
        if (!::filterResp.isInitialized) {
            filterResp = LanguageFilterViewModel.getInstance().filtersLiveData.value?.get(requireArguments().getInt("position"))!!
        }
        // 更新滤镜相应中的current
        filterResp.current = adapter?.selectedPosition ?: filterResp.current
        // For example, current 2 returns list[2].key, so current must be a valid index.
        return filterResp.list[filterResp.current].key
    }



}
