/*
 * Shows the results of an advanced date search. While the search runs, a status view is shown;
 * afterwards a list appears with a month-calendar pager header row and result day cards. Search
 * inputs come from the activity-shared ZeRiHighVm, and onLazyLoad passes them to the
 * fragment-scoped ZeRiHighResultVm, whose LiveData drives the header title and the ad button on
 * each card. The header binding is built once, lazily, and StringBinder hands that same view to
 * the list. Clicking a lucky day in the calendar goes through resultVm.onCalendarClick and then
 * rebinds the pager pages. The collect button calls resultVm.dateCollected and then rebinds its
 * own card.
 */
package com.velviria.almanac.almanac.zeri.fragment

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isInvisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.almanac.util.DateUtils
import app.almanac.util3.ColorTextUtil
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.ViewUtils
import app.almanac.util3.textToSimpleContains
import app.bindingadapter.BaseBindingAdapter2
import com.drakeet.multitype.ItemViewDelegate
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacBinderZeriHighMonthDayBinding
import com.velviria.almanac.almanac.databinding.AlmanacBinderZeriHighMonthHeaderBinding
import com.velviria.almanac.almanac.databinding.AlmanacBinderZeriHighMonthPagerBinding
import com.velviria.almanac.almanac.databinding.AlmanacBinderZeriHighResultBinding
import com.velviria.almanac.almanac.databinding.AlmanacFragmentZeriHighResultBinding
import com.velviria.almanac.almanac.zeri.bean.ResultData
import com.velviria.almanac.almanac.zeri.vm.ZeRiHighResultVm
import com.velviria.almanac.almanac.zeri.vm.ZeRiHighVm
import com.velviria.almanac.almanac.zeri.vm.ZeRiMainVm
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.algorithmic.modul.DayInfo
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.util.LogPickUtil
import com.velviria.almanac.util.res.ResourceUtils
import almanac.status.LoadingStatusViewProvider
import almanac.zeri.collect.CollectDataManager
import almanac2.AlmanacRouter
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import kotlin.math.max
import kotlin.math.min

class ZeRiHighResultFragment : BaseBindingFragment<AlmanacFragmentZeriHighResultBinding>() {

    /**
     * mainVm and highVm are shared with the activity, so the search form and this fragment read
     * the same filter values and update flag.
     */
    private val mainVm: ZeRiMainVm by activityViewModels()
    private val highVm: ZeRiHighVm by activityViewModels()

    /**
     * resultVm is scoped to this fragment, so its month and result state goes away when the
     * fragment is removed.
     */
    private val resultVm: ZeRiHighResultVm by viewModels()

    /**
     * Its listener receives clicks on the ad button inside each result card.
     */
    private val pageConfig: BCPageConfig by lazy {
        getDefaultPageConfig()
    }

    // 结果列表Binder
    private val resultBinder by lazy {
        // A single instance is kept so that onPageSourceChange, called from the observer, reaches
        // the same delegate that initBinding registered in the list adapter.
        ResultItemBinder()
    }

    // 列表头部
    private val headerBinding by lazy {
        createMonthHeader()
    }

    /**
     * Inflates the header with rvViews as the parent, without attaching it, so it gets
     * RecyclerView layout params. Because it touches viewBinding, it can first run only after the
     * view exists, either from StringBinder or from the monthData observer.
     */
    private fun createMonthHeader(): AlmanacBinderZeriHighMonthHeaderBinding {
        val binding = AlmanacBinderZeriHighMonthHeaderBinding
            .inflate(layoutInflater, viewBinding.rvViews, false)
        // The pager starts at page 0 here, so the previous arrow starts hidden.
        binding.btnPrevious.isInvisible = binding.monthPager.currentItem == 0
        ViewUtils.setMultipleClick(binding.btnPrevious) {
            val itemCount = binding.monthPager.adapter?.itemCount ?: 0
            if (itemCount == 0) return@setMultipleClick

            binding.monthPager.currentItem = max(binding.monthPager.currentItem - 1, 0)

            // Next is hidden when there is at most one page or the last page is showing; for
            // example, with 3 pages and currentItem 2 it is hidden.
            binding.btnNext.isInvisible = !(itemCount > 1 && binding.monthPager.currentItem != itemCount - 1)
            binding.btnPrevious.isInvisible = !(itemCount > 1 && binding.monthPager.currentItem != 0)

        }
        // The page count is read from monthPageList at inflation time, and null counts as 0, so
        // next stays hidden until onPageSelected recomputes it.
        val pageSize = resultVm.monthPageList.value?.size ?: 0
        binding.btnNext.isInvisible = !(pageSize > 1 && binding.monthPager.currentItem != pageSize - 1)
        ViewUtils.setMultipleClick(binding.btnNext) {
            val itemCount = binding.monthPager.adapter?.itemCount ?: 0
            if (itemCount == 0) return@setMultipleClick

            binding.monthPager.currentItem = min(binding.monthPager.currentItem + 1, itemCount)

            binding.btnPrevious.isInvisible = !(itemCount > 1 && binding.monthPager.currentItem != 0)
            binding.btnNext.isInvisible = !(itemCount > 1 && binding.monthPager.currentItem != itemCount - 1)
        }
        // Swipes and arrow clicks both end here, which reports the month index to resultVm and
        // recomputes both arrows from the adapter count.
        binding.monthPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                resultVm.onPickerMonth(position)
                val itemCount = binding.monthPager.adapter?.itemCount ?: 0
                binding.btnPrevious.isInvisible = !(itemCount > 1 && position != 0)
                binding.btnNext.isInvisible = !(itemCount > 1 && position != itemCount - 1)
            }
        })
        // ViewPager2 holds an internal RecyclerView as a child; this loop finds it so item change
        // animations and the overscroll glow can be turned off for the pages.
        var childAt: RecyclerView? = null
        for (index in 0 until binding.monthPager.childCount) {
            val itemView = binding.monthPager.getChildAt(index)
            if (itemView is RecyclerView) {
                childAt = itemView
                break
            }
        }
        // 此处设置RecyclerView的属性
        childAt?.itemAnimator = null
        childAt?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER

        // The lambdas read resultVm on every bind, so day state always comes from the view model.
        // After a day click, every page is rebound so the old and new picked days both redraw.
        val mAdapter = BaseMultiTypeAdapter()
        // 月份Pager适配器
        mAdapter.register(
            ZeRiHighResultVm.MonthData::class.java,
            MonthPagerAdapter(
                isLuckDay = { resultVm.isLuckDay(it) },
                inRangeDate = { resultVm.isInRangeDate(it) },
                isCalendarPicker = { resultVm.isCalendarPicker(it) },
                onCalendarClick = {
                    resultVm.onCalendarClick(it)
                    binding.monthPager.adapter?.notifyItemRangeChanged(0, mAdapter.itemCount)
                    LogPickUtil.zeriHighResultDateClick()
                }
            )
        )
        binding.pagerAdapter = mAdapter
        binding.vm = resultVm
        return binding
    }

    override fun initViews() {

        // Logged each time the views are set up.
        LogPickUtil.zeriHighResultScan()

        // 加载中提示
        viewBinding.statusView.setLoadingStatus(LoadingStatusViewProvider())
        // Retry reruns the whole search with the current highVm values.
        viewBinding.statusView.setOnRetryClickListener {
            onLazyLoad()
        }

        // 返回修改
        ViewUtils.setMultipleClick(viewBinding.btnFilters) {
            LogPickUtil.zeriHighModifyClick()
            // Removes this fragment at once, even after state has been saved.
            parentFragmentManager.beginTransaction().remove(this).commitNowAllowingStateLoss()
        }

        // 当月份日历发生变化时，更新列表中日历标题
        resultVm.monthData.observe(this) {
            // The title follows the month currently shown, formatted from that month's millis as
            // year and month.
            headerBinding.tvDate.text = DateFormatUtil.timeInMillisFormat(it.timeInMillis, "yyyy年MM月")
        }

        // 监控广告变化
        resultVm.resultButtonObserver.observe(this) {
            // resultButtonObserver must not emit null, because of the !!; each value makes every
            // result card rebind with the new ad block.
            resultBinder.onPageSourceChange(it!!)
        }

        // main update
        mainVm.updateResultList.observe(this) {
            if (it == true) {
                // The flag is reset before the refresh so it acts once per true value. The refresh
                // starts at position 1, leaving the first row alone.
                mainVm.updateResultList.value = false
                viewBinding.rvViews.adapter?.apply {
                    this.notifyItemRangeChanged(1, this.itemCount)
                }
            }
        }
    }

    /**
     * Entering slides the fragment in like a bottom sheet, and leaving slides it out.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return if (enter) {
            AnimationUtils.loadAnimation(activity, R.anim.design_bottom_sheet_slide_in)
        } else {
            AnimationUtils.loadAnimation(activity, R.anim.design_bottom_sheet_slide_out)
        }
    }

    override fun onLazyLoad() {
        // 开始加载结果
        viewBinding.statusView.showLoading(ResourceUtils.getString(R.string.base_status_loading))

        // Every highVm value read with !! must already be set when this runs, or it throws. The
        // zodiac and lucky-hour filters may be null, and the holiday and records filters are
        // passed as the objects themselves.
        resultVm.findLuckDay(
            zeriType = highVm.zeriTypeObserver.value!!,
            maleCalendar = highVm.maleCalendar.value!!,
            femaleCalendar = highVm.femaleCalendar.value!!,
            startCalendar = highVm.startCalendar.value!!,
            endCalendar = highVm.endCalendar.value!!,
            holidayFilters = highVm.holidayFilters,
            zodiacFilters = highVm.zodiacFilters.value,
            luckHourFilters = highVm.luckHourFilters.value,
            showPingDay = highVm.showPingDay.value!!,
            recordsFilters = highVm.recordsFilters
        )
    }

    override fun initBinding(binding: AlmanacFragmentZeriHighResultBinding) {
        // Two row types are registered: a String row shows the shared header, and ResultData.Item
        // rows use resultBinder.
        binding.adapter = BaseMultiTypeAdapter().apply {
            register(String::class.java, StringBinder())
            register(ResultData.Item::class.java, resultBinder)
        }
        binding.vm = resultVm
    }

    /**
     * 结果列表日历列表中的日历适配器
     */
    class MonthDayAdapter(
        private val isLuckDay: (DayInfo) -> Boolean,
        private val inRangeDate: (DayInfo) -> Boolean,
        private val isCalendarPicker: (DayInfo) -> Boolean,
        private val onCalendarClick: (DayInfo) -> Unit
    ) :
        BaseBindingAdapter2<DayInfo, AlmanacBinderZeriHighMonthDayBinding>() {
        override fun onCreateBinding(
            inflate: LayoutInflater,
            parent: ViewGroup
        ): AlmanacBinderZeriHighMonthDayBinding {
            return AlmanacBinderZeriHighMonthDayBinding.inflate(inflate, parent, false)
        }

        override fun onBindViewHolder(
            binding: AlmanacBinderZeriHighMonthDayBinding,
            item: DayInfo,
            holder: RecyclerHolder
        ) {
            // The lucky flag is read once per bind, and the click check uses that bind-time value,
            // so only lucky days react to taps.
            val ere = isLuckDay(item)
            binding.tvDay.text = item.solarDay.toString()
            binding.tvDay.isSelected = ere
            // Days outside the searched range are drawn at half opacity.
            binding.tvDay.alpha = if (inRangeDate(item)) 1.0F else 0.5F
            // A null tint clears any red left on a recycled cell from the picked day.
            binding.tvDay.backgroundTintList = if (isCalendarPicker(item)) {
                ColorStateList.valueOf(Color.parseColor("#E04F4C"))
            } else {
                null
            }
            ViewUtils.setMultipleClick(binding.tvDay) {
                if (ere) {
                    onCalendarClick(item)
                }
            }
        }
    }

    /**
     * Each page is one month; every inflated page gets its own day adapter, which shares the four
     * callbacks passed in here.
     */
    class MonthPagerAdapter(
        private val isLuckDay: (DayInfo) -> Boolean,
        private val inRangeDate: (DayInfo) -> Boolean,
        private val isCalendarPicker: (DayInfo) -> Boolean,
        private val onCalendarClick: (DayInfo) -> Unit
    ) : BaseBindingAdapter2<ZeRiHighResultVm.MonthData, AlmanacBinderZeriHighMonthPagerBinding>() {
        override fun onCreateBinding(
            inflate: LayoutInflater,
            parent: ViewGroup
        ): AlmanacBinderZeriHighMonthPagerBinding {
            return AlmanacBinderZeriHighMonthPagerBinding.inflate(inflate, parent, false).apply {
                adapter = BaseMultiTypeAdapter().apply {
                    register(
                        DayInfo::class.java, MonthDayAdapter(
                            isLuckDay, inRangeDate, isCalendarPicker, onCalendarClick
                        )
                    )
                }
            }
        }

        override fun onBindViewHolder(
            binding: AlmanacBinderZeriHighMonthPagerBinding,
            item: ZeRiHighResultVm.MonthData,
            holder: RecyclerHolder
        ) {
            // Only the day list changes per page; the day adapter was already attached in
            // onCreateBinding.
            binding.itemList = item.list
        }
    }


    /**
     * 列表头部Binder
     */
    internal inner class StringBinder : ItemViewDelegate<String, RecyclerHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup): RecyclerHolder {
            // The same header view is returned every time, so the list can hold only one String
            // row at a time.
            return RecyclerHolder(headerBinding.root)
        }

        /**
         * Nothing is bound here; the header updates through its own listeners and the monthData
         * observer.
         */
        override fun onBindViewHolder(holder: RecyclerHolder, item: String) {
        }
    }

    /**
     * Inner, so it can read highVm, resultVm, pageConfig and fragment strings while binding.
     */
    private inner class ResultItemBinder :
        BaseBindingAdapter2<ResultData.Item, AlmanacBinderZeriHighResultBinding>() {
        /**
         * Latest ad block from resultButtonObserver; it is null until the first emission, and the
         * ad button stays hidden while it is null.
         */
        private var adBlock: AdBlockModel? = null

        /**
         * Returns 今天 for the same day, 明天 when offsetDays is 0 otherwise, and N天后 for a positive
         * offset, for example 5 gives 5天后; any other case gives an empty label.
         */
        private fun getDayLabel(item: ResultData.Item): String {
            val currentTS = item.timeStamp
            val days1 = DateUtils.offsetDays(currentTS)
            val days2 = DateUtils.isSameDay(currentTS)
            return when {
                days2 -> "今天"
                days1 == 0L -> "明天"
                days1 > 0 -> "${days1}天后"
                else -> ""
            }
        }

        /**
         * True when any stored record for this item has the same isYi as the current type; any
         * exception is printed and treated as not collected, so binding goes on.
         */
        private fun isCollected(
            context: Context,
            isYi: Boolean,
            itemData: ResultData.Item
        ): Boolean {
            return try {
                val collects =
                    CollectDataManager.getInstance(context).select(itemData)
                collects?.any { isYi == it.zeriType.isYi } ?: false
            } catch (e: Throwable) {
                e.printStackTrace()
                false
            }
        }

        /**
         * Stores the block and rebinds every row so each ad button shows the new first ad.
         */
        fun onPageSourceChange(
            adBlock: AdBlockModel
        ) {
            this.adBlock = adBlock
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }

        override fun onBindViewHolder(
            binding: AlmanacBinderZeriHighResultBinding,
            item: ResultData.Item,
            holder: RecyclerHolder
        ) {
            // The type comes from the shared search form, not from the item, and must be non-null.
            val type = highVm.zeriTypeObserver.value!!

            // All optional blocks are hidden first so a recycled card does not keep blocks from
            // its previous item.
            binding.blockLuckMonth.visibility = View.GONE
            binding.blockAvoid.visibility = View.GONE
            binding.blockJiScore.visibility = View.GONE

            // When jian_chu contains 日, its last character is dropped before formatting, for
            // example 除日 becomes 除.
            val day = if (item.jian_chu.contains("日")) {
                item.jian_chu.substring(0, item.jian_chu.length - 1)
            } else item.jian_chu
            binding.dateView.setData(
                item.day,
                item.solar,
                getDayLabel(item),
                item.lunar,
                item.week,
                item.noAnaimal,
                item.jia_zi,
                getString(R.string.alc_zeri_xingshen, item.xing_chen),
                getString(R.string.alc_zeri_jianchu, day),
                if (item.weekIndex == 0 || item.weekIndex == 6) {
                    1
                } else {
                    0
                },
                true,
                getString(R.string.alc_zeri_xingxiu, item.xing_xiu),
                type.isYi,
                if (!TextUtils.isEmpty(type.shownName)) {
                    type.shownName
                } else {
                    type.name
                }
            )
            // Entries with empty titles are skipped. For Yi types, a title with 月 fills the month
            // block, and a title matching 回避 fills the avoid block. A later match overwrites an
            // earlier one, and non-Yi types show neither block.
            item.detail?.forEach { ext ->
                if (ext.title.isNullOrEmpty()) return@forEach
                if (type.isYi && ext.title.contains("月")) {
                    binding.tvLuckMonth.text = ext.title
                    binding.tvLuckMonthDesc.text = ext.description
                    binding.blockLuckMonth.visibility = View.VISIBLE
                } else if (type.isYi && ext.title.textToSimpleContains("回避")) {
                    binding.tvAvoid.text = ext.title
                    binding.tvAvoidDesc.text = ext.description
                    binding.blockAvoid.visibility = View.VISIBLE
                }
            }
            if (type.isYi) {
                val score = item.score
                // && binds tighter than ||. So score 35 gives 上吉; 25 with isNormal gives 平吉; 25
                // without isNormal gives 中吉; and 5 gives 平吉.
                val scoreText = when {
                    score >= 30 -> "上吉"
                    item.isNormal && score >= 20 || score < 10 -> "平吉"
                    else -> "中吉"
                }
                binding.tvJiScore.text = scoreText
                val ss = getString(R.string.alc_almanac_zeri_item_score_desc, scoreText)
                // Colors the span from length minus label length minus one to the end; with a
                // 10-character string and 上吉, that is characters 7 to 10, covering the label and
                // one character before it.
                ColorTextUtil.setColorText(
                    binding.tvJiScoreDesc,
                    ss,
                    ss.length - scoreText.length - 1,
                    ss.length,
                    0xffbb353e.toInt()
                )
                binding.blockJiScore.visibility = View.VISIBLE
            }
            // The collected state is read at bind time; the click passes that value to
            // dateCollected and then rebinds this row, which reads the stored state again.
            val collected = isCollected(binding.root.context, type.isYi, item)
            binding.btnCollect.setText(
                if (collected) {
                    R.string.alc_zeri_result_collect_already
                } else R.string.alc_almanac_zeri_item_collect_ok
            )
            ViewUtils.setMultipleClick(binding.btnCollect) {
                resultVm.dateCollected(collected, item, type)
                adapter.notifyItemChanged(holder.bindingAdapterPosition)
            }
            // Only the first ad in the block is used; the button is hidden when there is none.
            val ad = adBlock?.adList?.getOrNull(0)
            binding.btnPageResource.visibility = if (ad != null) View.VISIBLE else View.GONE
            binding.btnPageResource.text = ad?.title
            ViewUtils.setMultipleClick(binding.btnPageResource) {
                ad?.let {
                    // The click forwards the whole block, index 0 and the ad to the page config
                    // listener.
                    pageConfig.listener?.onClick(adBlock!!, 0, it)
                }
            }
            // Row clicks branch on the item's own zeriType: Yi items open the detail page with two
            // zero longs, and all others open launchBelnetor with the item's timestamp.
            ViewUtils.setMultipleClick(binding.root) {
                if (item.zeriType?.isYi == true) {
                    AlmanacRouter.launchZeriDetail(
                        it.context, item, 0L, 0L
                    )
                } else {
                    AlmanacRouter.launchBelnetor(it.context, item.timeStamp)
                }
            }
        }

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AlmanacBinderZeriHighResultBinding {
            return AlmanacBinderZeriHighResultBinding.inflate(inflater, parent, false)
        }
    }
}
