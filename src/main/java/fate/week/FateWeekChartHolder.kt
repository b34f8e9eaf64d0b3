/*
 * Binds one recycler row that shows a week's fortune chart: a Monday-first strip of seven day
 * tabs, six score bars, and four lucky-item columns that share one description. onCreateBinding
 * builds the tabs once per binding and points tabIndex at today. onBindViewHolder relabels the
 * tabs, draws scores and tags for tabIndex, and installs a listener that redraws both whenever a
 * tab is selected. tabIndex belongs to the adapter rather than the row, so each row bound
 * afterwards opens on the day picked last. Tapping a lucky column calls one of the select methods,
 * which move the highlight and the description to that column.
 */
package fate.week

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.almanac.util.DateUtils
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.ViewUtils
import app.bindingadapter.BaseBindingAdapter2
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.Week
import com.velviria.quatator.R
import com.velviria.quatator.bean.fate.FateWeekTagList
import com.velviria.quatator.bean.fate.Obj
import com.velviria.quatator.databinding.FateHolderWeekChartBinding
import com.velviria.quatator.databinding.FateWeekTabItemBinding
import java.util.Calendar

class FateWeekChartHolder : BaseBindingAdapter2<FateWeekChartHolder.WeekItem, FateHolderWeekChartBinding>() {

    /**
     * Moves the passed Calendar itself to the Saturday of its week, so the week number and
     * year-month both come from that day. For example, a week that crosses into a new month is
     * labelled with the month its Saturday falls in. Because of this, item.date is changed in
     * place on every bind.
     */
    fun formatWeekTitle(context: Context, calendar: Calendar, isSimplified: Boolean = false): String {
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY)
        val weekIndex = calendar.get(Calendar.WEEK_OF_YEAR)
        val yearMonthStr = DateFormatUtil.format(calendar, "yyyy年MM月")
        return context.resources.getString(R.string.fate_week_chart_date, weekIndex, yearMonthStr)
    }

    /**
     * Figures are read by fixed position 0–5, the total first and then five categories. Inside
     * each figure, scores is indexed by the day tab 0–6. A null figures list or null scores list
     * shows a null title and a 0 bar.
     */
    private fun bindWeekScores(binding: FateHolderWeekChartBinding, week: Week, tabIndex: Int) {
        binding.tvTotal.text = week.figures?.get(0)?.title
        binding.tvGanQing.text = week.figures?.get(1)?.title
        binding.tvShiYe.text = week.figures?.get(2)?.title
        binding.tvCaiYun.text = week.figures?.get(3)?.title
        binding.tvChuXing.text = week.figures?.get(4)?.title
        binding.tvJianKang.text = week.figures?.get(5)?.title

        // The total only drives a bar, while the other five also show the number.
        binding.pbTotal.setProgressWithAnim(week.figures?.get(0)?.scores?.get(tabIndex) ?: 0)

        binding.pbGanQing.setProgressWithAnim(week.figures?.get(1)?.scores?.get(tabIndex) ?: 0)
        binding.tvGanQingScore.setNumberText(week.figures?.get(1)?.scores?.get(tabIndex) ?: 0)
        binding.pbShiYe.setProgressWithAnim(week.figures?.get(2)?.scores?.get(tabIndex) ?: 0)
        binding.tvShiYeScore.setNumberText(week.figures?.get(2)?.scores?.get(tabIndex) ?: 0)
        binding.pbCaiYun.setProgressWithAnim(week.figures?.get(3)?.scores?.get(tabIndex) ?: 0)
        binding.tvCaiYunScore.setNumberText(week.figures?.get(3)?.scores?.get(tabIndex) ?: 0)
        binding.pbChuXing.setProgressWithAnim(week.figures?.get(4)?.scores?.get(tabIndex) ?: 0)
        binding.tvChuXingScore.setNumberText(week.figures?.get(4)?.scores?.get(tabIndex) ?: 0)
        binding.pbJianKang.setProgressWithAnim(week.figures?.get(5)?.scores?.get(tabIndex) ?: 0)
        binding.tvJianKangScore.setNumberText(week.figures?.get(5)?.scores?.get(tabIndex) ?: 0)
    }

    private fun bindTags(binding: FateHolderWeekChartBinding, tagList: FateWeekTagList?, tabIndex: Int) {
        // Tag data is per day and indexed the same way as the score tabs. A null list or null day
        // leaves the four columns with their previous text.
        val dayTags = tagList?.data?.get(tabIndex)
        dayTags?.obj?.forEach { it ->
            when {
                it.title?.contains("色") == true -> {
                    binding.tvLuckyColor.text = it.value

                    // 默认选中幸运色
                    binding.tvDesc.setText(it.analysis ?: "")
                    binding.tvDesc.setArrowOffset(0.125F)
                    binding.tvLuckyColor.isSelected = true
                    binding.tvLuckyNum.isSelected = false
                    binding.tvLuckyDirection.isSelected = false
                    binding.tvLuckyFood.isSelected = false
                    binding.llDirection.isSelected = false
                    binding.llColor.isSelected = true
                    binding.llNum.isSelected = false
                    binding.llFood.isSelected = false
                    binding.tvColorLabel.isSelected = true
                    binding.tvNumLabel.isSelected = false
                    binding.tvDirectionLabel.isSelected = false
                    binding.tvFoodLabel.isSelected = false

                    // The listener captures this day's entry, so a tap shows its analysis until
                    // the next bindTags call replaces the listener.
                    binding.llColor.setOnClick { view ->
                        selectColorTab(binding, it, view)
                    }
                }

                it.title?.contains("字") == true -> {
                    binding.tvLuckyNum.text = it.value

                    binding.llNum.setOnClick { view ->
                        selectNumTab(binding, it, view)
                    }
                }

                // Both the simplified and the traditional form of the character are accepted.
                it.title?.contains("财") == true || it.title?.contains("財") == true -> {
                    binding.tvLuckyDirection.text = it.value

                    binding.llDirection.setOnClick { view ->
                        selectDirectionTab(binding, it, view)
                    }
                }

                else -> {
                    binding.tvLuckyFood.text = it.value

                    binding.llFood.setOnClick { view ->
                        selectFoodTab(binding, it, view)
                    }
                }
            }

        }
    }

    /**
     * Index of the selected day tab, with 0 = Monday … 6 = Sunday. One value is shared by every
     * row this adapter binds. It is reset to today when a binding is created and updated by the
     * tab listener.
     */
    private var tabIndex = 0

    override fun onBindViewHolder(binding: FateHolderWeekChartBinding, item: WeekItem, holder: RecyclerHolder) {
        binding.tabIndex = tabIndex

        val week = item.week
        binding.week = week

        val dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        // DAY_OF_WEEK runs Sunday=1 … Saturday=7, and this maps it to a Monday-first index; for
        // example, Wednesday 4 → 2 and Sunday 1 → 6.
        val day = if (Calendar.SUNDAY == dayOfWeek) 6 else dayOfWeek - 2
        val weeks = holder.context.resources.getStringArray(R.array.fate_weeks)
        // A recycled binding may still hold labels from another week, so all seven tabs are
        // rewritten. "今日" marks today's tab only when this row's date falls in the current week.
        for (i in 0 until 7) {
            val tab = binding.tabLayout.getTabAt(i)
            val customView = tab?.customView
            if (customView != null) {
                val tvTab = customView.findViewById<TextView>(R.id.tvTab)
                if (tvTab != null) {
                    tvTab.text = if (day == i && DateUtils.isSameWeek(
                            item.date,
                            Calendar.getInstance()
                        )
                    ) "今日" else weeks[i]
                }
            }
        }

        binding.tvDate.text = formatWeekTitle(holder.context, item.date)

        bindWeekScores(binding, week, tabIndex)
        bindTags(binding, item.tagList, tabIndex)

        // Removing earlier listeners stops a recycled binding from also redrawing with the item it
        // showed before.
        binding.tabLayout.clearOnTabSelectedListeners()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tabIndex = tab?.position ?: 0
                binding.tabIndex = tabIndex

                bindWeekScores(binding, week, tabIndex)
                bindTags(binding, item.tagList, tabIndex)
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }
        })

        // Selecting a tab other than the current one fires onTabSelected, which redraws the row.
        // If the tab is already selected, only onTabReselected runs, which is why scores and tags
        // are bound directly above.
        binding.tabLayout.getTabAt(tabIndex)?.select()
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): FateHolderWeekChartBinding {
        val binding = FateHolderWeekChartBinding.inflate(inflater, parent, false)
        // The ripple is cleared twice, once through a transparent colour resource and once by
        // nulling the colour.
        binding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        binding.tabLayout.tabRippleColor = null

        val dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        // Uses the same Monday-first mapping as onBindViewHolder.
        val day = if (Calendar.SUNDAY == dayOfWeek) 6 else dayOfWeek - 2
        // Each newly inflated row binding resets the shared tabIndex to today.
        tabIndex = day

        // The tabs are built only here, and onBindViewHolder only relabels them, so its loop
        // relies on these seven custom views.
        binding.tabLayout.removeAllTabs()
        val weeks = parent.context.resources.getStringArray(R.array.fate_weeks)
        for (i in 0 until 7) {
            val tab = binding.tabLayout.newTab()
            val inflate = FateWeekTabItemBinding.inflate(ViewUtils.getLayoutInflater(parent))
            inflate.tabText = if (tabIndex == i) "今日" else weeks[i]
            tab.customView = inflate.root
            binding.tabLayout.addTab(tab)
        }
        return binding
    }

    /**
     * Each of the four select methods marks one column's value, container and label as selected,
     * clears the other three, and shows that entry's analysis. The arrow offset differs per
     * column, from 0.1 for colour up to 0.85 for food.
     */
    private fun selectColorTab(binding: FateHolderWeekChartBinding, it: Obj, view: View?) {
        binding.tvDesc.setText(it.analysis ?: "")
        binding.tvDesc.setArrowOffset(0.1F)
        binding.tvLuckyColor.isSelected = true
        binding.tvLuckyNum.isSelected = false
        binding.tvLuckyDirection.isSelected = false
        binding.tvLuckyFood.isSelected = false
        binding.llDirection.isSelected = false
        binding.llColor.isSelected = true
        binding.llNum.isSelected = false
        binding.llFood.isSelected = false
        binding.tvColorLabel.isSelected = true
        binding.tvNumLabel.isSelected = false
        binding.tvDirectionLabel.isSelected = false
        binding.tvFoodLabel.isSelected = false
    }

    private fun selectNumTab(binding: FateHolderWeekChartBinding, it: Obj, view: View?) {
        binding.tvDesc.setText(it.analysis ?: "")
        binding.tvDesc.setArrowOffset(0.345F)
        binding.tvLuckyColor.isSelected = false
        binding.tvLuckyNum.isSelected = true
        binding.tvLuckyDirection.isSelected = false
        binding.tvLuckyFood.isSelected = false
        binding.llDirection.isSelected = false
        binding.llColor.isSelected = false
        binding.llNum.isSelected = true
        binding.llFood.isSelected = false
        binding.tvColorLabel.isSelected = false
        binding.tvNumLabel.isSelected = true
        binding.tvDirectionLabel.isSelected = false
        binding.tvFoodLabel.isSelected = false
    }

    private fun selectDirectionTab(binding: FateHolderWeekChartBinding, it: Obj, view: View?) {
        binding.tvDesc.setText(it.analysis ?: "")
        binding.tvDesc.setArrowOffset(0.59F)
        binding.tvLuckyColor.isSelected = false
        binding.tvLuckyNum.isSelected = false
        binding.tvLuckyDirection.isSelected = true
        binding.llDirection.isSelected = true
        binding.llDirection.isSelected = true
        binding.llColor.isSelected = false
        binding.llNum.isSelected = false
        binding.llFood.isSelected = false
        binding.tvLuckyFood.isSelected = false
        binding.tvColorLabel.isSelected = false
        binding.tvNumLabel.isSelected = false
        binding.tvDirectionLabel.isSelected = true
        binding.tvFoodLabel.isSelected = false
    }

    private fun selectFoodTab(binding: FateHolderWeekChartBinding, it: Obj, view: View?) {
        binding.tvDesc.setText(it.analysis ?: "")
        binding.tvDesc.setArrowOffset(0.85F)
        binding.tvLuckyColor.isSelected = false
        binding.tvLuckyNum.isSelected = false
        binding.tvLuckyDirection.isSelected = false
        binding.tvLuckyFood.isSelected = true
        binding.llDirection.isSelected = false
        binding.llColor.isSelected = false
        binding.llNum.isSelected = false
        binding.llFood.isSelected = true
        binding.tvColorLabel.isSelected = false
        binding.tvNumLabel.isSelected = false
        binding.tvDirectionLabel.isSelected = false
        binding.tvFoodLabel.isSelected = true
    }

    /**
     * tagList is nullable and mutable, so an item can be shown before its tags arrive; until then,
     * bindTags leaves the lucky columns untouched.
     */
    class WeekItem(val week: Week,
                   val date: Calendar,
                   var tagList: FateWeekTagList? = null)
}
