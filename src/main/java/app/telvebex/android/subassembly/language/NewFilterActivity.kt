/*
 * Shows a tabbed filter dialog built from the filter list held by LanguageFilterViewModel, with
 * one FilterOptionsFragment page and one tab per entry, both in list order. Pages live in a
 * ViewPager2 that cannot be swiped, so pages change only through the tabs, which get
 * TabSelectionListener; the pager gets TabPageChangeCallback. Confirm asks every fragment for its
 * selected key, sends a "tag_click" event with those keys, returns RESULT_OK and finishes. Cancel,
 * or a tap on the backdrop, finishes without setting a result. Each click handler ignores repeat
 * clicks within 500 ms and reports exceptions to Crashlytics.
 */
package app.telvebex.android.subassembly.language

import analytics.EventBuilder
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.telvebex.android.base.BaseActivity
import app.ui.binding.DialogNewFilterBinding
import com.database.repository.model.request.WaterfallFiltersResponse
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R
import language.FilterPagerAdapter
import language.TabPageChangeCallback
import language.TabSelectionListener
import app.telvebex.android.subassembly.language.LanguageFilterViewModel

class NewFilterActivity : BaseActivity() {


    /**
     * The first access inflates the layout and also calls setContentView, so the first use of
     * binding in onCreate installs the screen.
     */
    val binding: DialogNewFilterBinding by lazy {
        DialogNewFilterBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    /**
     * The index in this list matches the index in filters, so the confirm handler gathers the keys
     * in tab order.
     */
    val fragments: ArrayList<FilterOptionsFragment> = ArrayList()
    var filters: List<WaterfallFiltersResponse>? = null

        companion object {
            const val DEFAULT_INDEX = 0 // 设置默认选中的 Tab


        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is a one-time snapshot; if it is null, no pages or tabs are created.
        filters = LanguageFilterViewModel.getInstance().filtersLiveData.value

        binding.tvFilterCancel.setOnClickListener {
            runCatching {
                // 防抖
                val currentTime = System.currentTimeMillis()
                // The view tag holds the time of the last accepted click, or 0 if there was none.
                // For example, clicks at 1000 ms and 1300 ms are 300 ms apart, which is not more
                // than 500, so the second click is ignored.
                val lastClickTime = it.getTag(R.id.click_timestamp) as? Long ?: 0L
                if (currentTime - lastClickTime > 500) {
                    it.setTag(R.id.click_timestamp, currentTime)
                    finish()

                }
            }.onFailure { it ->
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }
        //事件统计
        EventBuilder("tag_show").dispatch()
        // Each fragment receives only its index and looks up its own response.
        filters?.forEachIndexed{ index,response ->
            fragments.add(FilterOptionsFragment.newInstance(index))}

        // 初始化 ViewPager 和 Adapter
        binding.viewPagerOption.apply {
            isUserInputEnabled = false // 禁用左右滑动切换 Tab
            // Pages that were never created have no adapter, so getSelectedKey falls back to the
            // response's stored current.
            offscreenPageLimit = 1
            adapter = FilterPagerAdapter(this@NewFilterActivity)
            registerOnPageChangeCallback(TabPageChangeCallback(this@NewFilterActivity))
            setCurrentItem(DEFAULT_INDEX) // 设置默认选中的页面

        }

        binding.tabLayoutOption.apply {
            // 配置 TabLayout
            tabMode = TabLayout.MODE_SCROLLABLE
            // 添加 Tab
            val tabLayout: TabLayout = this
            filters?.forEach { response ->
                addTab(
                    newTab().apply {
                        text = response.title
                        // Each tab carries its whole response object as its tag.
                        tag = response
                    }
                )
            }

            for (i in 0 until tabCount) {
                val tab = tabLayout.getTabAt(i)
                tab?.apply {
                    // 创建自定义 View
                    val customView = (LayoutInflater.from(this@NewFilterActivity)
                        .inflate(R.layout.item_tp_list_tab, tabLayout, false) as FrameLayout)
                        .apply {
                            // !! fails if item_tp_list_tab has no tv_tab_title.
                            val textView = findViewById<TextView>(R.id.tv_tab_title)!!
                            // 设置标题文字
                            (text as? String)?.let { text ->
                                textView.text = text
                            }

                            // 设置未选中状态的样式
                            if (i != 0) {
                                // Only tab 0, the DEFAULT_INDEX, starts at full size and full
                                // opacity; the other tabs start shrunk and at 40% alpha.
                                textView?.scaleX = 0.818181818000f
                                textView?.scaleY = 0.818181818000f
                                textView?.alpha = 0.4f
                            }
                            textView.setTextColor(Color.BLACK)
                        }
                    setCustomView(customView)
                }
            }
            // 设置 Tab 选中监听
            addOnTabSelectedListener(TabSelectionListener(this@NewFilterActivity))
            // 设置默认选中的 Tab
            getTabAt(DEFAULT_INDEX)?.select()



        }
        binding.tvFilterConfirm.setOnClickListener {
            runCatching {
                // 防抖
                val currentTime = System.currentTimeMillis()
                val lastClickTime = it.getTag(R.id.click_timestamp) as? Long ?: 0L
                if (currentTime - lastClickTime > 500) {
                    // The confirm button keeps its own timestamp tag, separate from the cancel
                    // button's and the root's.
                    it.setTag(R.id.click_timestamp, currentTime)
                    //获取已选的key
                    val eventList = ArrayList<String>()
                    //更新数据到viewmodel
                    fragments.forEach { fragment->
                        eventList.add(fragment.getSelectedKey())
                    }
                    //事件统计
                    val keys = eventList.toString()
                    // 将data List转换为逗号分隔的字符串
                    EventBuilder("tag_click").apply {
                        params.put("tag_key", keys)
                    }.dispatch()


                    // The caller receives RESULT_OK with the extra "bool" set to true; no selected
                    // keys are put in the Intent.
                    val intent = Intent()
                    intent.putExtra("bool",true)
                    setResult(RESULT_OK,intent)
                    finish()

                }
            }.onFailure { it ->
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }


        // A tap on the area outside the content closes the dialog without a result.
        binding.root.setOnClickListener{
            runCatching {
                // 防抖
                val currentTime = System.currentTimeMillis()
                val lastClickTime = it.getTag(R.id.click_timestamp) as? Long ?: 0L
                if (currentTime - lastClickTime > 500) {
                    it.setTag(R.id.click_timestamp, currentTime)
                    finish()

                }
            }.onFailure { it ->
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }
        // Because this view handles its own clicks, taps inside the content do not reach the root,
        // so they do not close the dialog; the handler only updates its timestamp.
        binding.llContent.setOnClickListener{
            runCatching {
                // 防抖
                val currentTime = System.currentTimeMillis()
                val lastClickTime = it.getTag(R.id.click_timestamp) as? Long ?: 0L
                if (currentTime - lastClickTime > 500) {
                    it.setTag(R.id.click_timestamp, currentTime)
                }
            }.onFailure { it ->
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }

    }
}
