/*
 * Renders the home calendar card as one view that is inflated up front and handed to the multitype
 * list, around a ViewPager2 whose page index is a day count from a 1901 base date. On construction
 * the binder installs DayPagerAdapter, jumps to the page for the given calendar and reports each
 * selected page's date through onDateChange. updateBelneTorView moves the pager from outside.
 * DayPagerAdapter turns a position back into a Calendar with getDateAt, loads that day's
 * AlmanacData and fills the page's texts, hour grid, tag list and click routes. Its previous/next
 * buttons step the pager through the lambda it was given. A global layout listener keeps the pager
 * as tall as its current page, and the attach and detach hooks log how long the card was shown.
 */
package com.velviria.almanac.almanac.card.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.drakeet.multitype.ItemViewBinder
import com.velviria.alg.belnetor.core.BelneTorFactory
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.AlmanacMode
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.card.adapter.FestivalTagAdapter
import com.velviria.almanac.almanac.card.adapter.ShiChenAdapter
import com.velviria.almanac.almanac.databinding.AlmanacBinderBelnetorModeClassicBinding
import com.velviria.almanac.almanac.databinding.AlmanacClassicBelnetorBinding
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.enum_.AlmanacType
import com.velviria.almanac.base.enum_.FestivalType
import com.velviria.almanac.base.helper.FestivalLoader
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.LogPickUtil
import com.velviria.almanac.util.res.ResourceUtils
import java.util.Calendar
import com.velviria.almanac.almanac.api.INewBelneTorCardApi as BelneTorCallback
import app.almanac.util3.ViewUtils
import app.almanac.util3.ToastUtils
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.isRed
import app.almanac.util3.previousDay
import app.almanac.util3.nextDay
import app.almanac.util3.minDate
import app.almanac.util3.maxDate
import app.almanac.util3.getShiChenSimpleArray
import app.almanac.util3.getTaiShenStr
import app.almanac.util3.getJiXingArray
import app.almanac.util3.getXiongXingArray
import app.almanac.util3.getLiuYaoStr
import app.almanac.util3.getNaYinStr
import app.almanac.util3.getJinFuJingStr
import app.lunar.LunarCalendarUtil
import com.velviria.almanac.expansion.absOffsetDays
import app.provider.ProviderRegistry
import almanac.alc.push.AlmanacRouter
import app.calendar.CalendarFestival

/**
 * 首页日历
 * @des 交互枢纽：管理 ViewPager2 左右翻页，并向宿主透传选中的日期
 */
class BelneTorClassicBinder(
    calendar: Calendar,
    parent: ViewGroup,
    newBelneTorCallback: BelneTorCallback,
    onDateChange: (Calendar, isScrolling: Boolean) -> Unit,
) : ItemViewBinder<AlmanacMode, RecyclerHolder>() {
    /**
     * Inflated once per binder with attachToRoot false; every holder this binder creates wraps
     * this same root, so the pager and its state survive holder recreation.
     */
    private val binding = AlmanacClassicBelnetorBinding.inflate(
        ViewUtils.getLayoutInflater(parent), parent, false
    )
    /**
     * Set on each attach and read on the next detach to log time on screen in milliseconds.
     */
    private var attachTimeMillis: Long = 0

    init {
        // Computed before the adapter is set so the pager can start on the requested day. A
        // calendar on the base day gives 0.
        val initialPosition = getDayOffset(calendar)
        binding.pageWidget.apply {
            // Keeps three bound pages on each side of the current one, so neighbours are already
            // loaded and measured when swiped to.
            offscreenPageLimit = 3
            // 上一天/下一天按钮翻页
            adapter = DayPagerAdapter(newBelneTorCallback) { next ->
                if (next) setCurrentItem(currentItem + 1) else setCurrentItem(currentItem - 1)
            }
            // Registered before the jump below, so that jump also reports the starting date unless
            // the target is page 0. ViewPager2 skips onPageSelected when the item is already
            // current.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Every page change passes a freshly built Calendar with isScrolling true,
                    // whether it came from a swipe, a button or updateBelneTorView.
                    onDateChange(getDateAt(position), true)
                }
            })
            // Jumps without animation so the pager does not scroll through thousands of pages to
            // reach today.
            setCurrentItem(initialPosition, false)
            // ViewPager2 高度随当前页面内容动态调整
            viewTreeObserver.addOnGlobalLayoutListener {
                // Relies on ViewPager2's first child being its internal RecyclerView. This runs on
                // every global layout of the pager.
                val rv = binding.pageWidget.getChildAt(0) as RecyclerView
                // findViewByPosition returns null while the current page is not laid out yet, and
                // then no resize happens.
                rv.layoutManager?.findViewByPosition(binding.pageWidget.currentItem)
                    ?.let { postHeightSync(it) }
            }
        }
    }

    /**
     * 计算与 1901 年基准日期之间的天数偏移
     */
    private fun getDayOffset(calendar: Calendar): Int {
        // getDateAt is the inverse of this, so DATE_1901 and TIME_INMILLIS_1901 must denote the
        // same base day for pages and dates to match.
        return LunarCalendarUtil.daysBetween(BelneTorFactory.DATE_1901, calendar).toInt()
    }

    /**
     * 根据适配器索引反向生成 Calendar
     */
    private fun getDateAt(position: Int): Calendar {
        // Starts from the base instant in the default time zone and adds calendar days, so
        // position 2 is the base day plus two dates, keeping the base's time of day.
        return Calendar.getInstance().apply {
            timeInMillis = BelneTorFactory.TIME_INMILLIS_1901
            add(Calendar.DATE, position)
        }
    }

    /**
     * Ignores the given inflater and parent. It first detaches the shared root from any previous
     * parent, because a view can have only one parent.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        return RecyclerHolder(binding.root)
    }

    /**
     * 跳转到指定日期所在页
     */
    fun updateBelneTorView(calendar: Calendar, isScrolling: Boolean) {
        // Same offset as getDayOffset. isScrolling becomes the smooth-scroll flag, and the
        // resulting page change comes back through onDateChange unless the offset is already
        // current.
        val offset = LunarCalendarUtil.daysBetween(BelneTorFactory.DATE_1901, calendar).toInt()
        binding.pageWidget.setCurrentItem(offset, isScrolling)
    }

    /**
     * Nothing to bind per item; the content comes entirely from the pager's own adapter.
     */
    override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacMode) {}

    override fun onViewAttachedToWindow(holder: RecyclerHolder) {
        super.onViewAttachedToWindow(holder)
        attachTimeMillis = System.currentTimeMillis()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerHolder) {
        super.onViewDetachedFromWindow(holder)
        // Elapsed milliseconds between the last attach and this detach.
        LogPickUtil.homeCardScan("homepage_calendar_click", System.currentTimeMillis() - attachTimeMillis)
    }

    /**
     * 通过 post 将 ViewPager2 高度同步为当前页的测量高度
     */
    private fun postHeightSync(view: View) {
        // Deferred until the current layout pass ends, so the height change starts a new layout
        // instead of altering the one in progress.
        view.post { applyMeasuredHeight(view) }
    }

    private fun applyMeasuredHeight(view: View) {
        // Exact page width with unspecified height makes the page report its full content height
        // for that width.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        with(binding.pageWidget) {
            // Assigning layoutParams requests a layout, which fires the global layout listener
            // again. The equality check stops the resize loop once heights match.
            if (layoutParams.height != view.measuredHeight) {
                layoutParams = layoutParams.apply { height = view.measuredHeight }
            }
        }
    }

    /**
     * 内部翻页数据源
     */
    private inner class DayPagerAdapter(
        private val callback: BelneTorCallback,
        private val onDateChange: (Boolean) -> Unit,
    ) : RecyclerView.Adapter<RecyclerHolder>() {
        /**
         * Position 0 is the base day and the last page is base plus 73048 days. ViewPager2 clamps
         * setCurrentItem into this range, so dates outside it land on the first or last page.
         */
        override fun getItemCount(): Int = 73049 // 约 200 年范围

        /**
         * Each page owns an hour grid with 12 spans per row. The animator is removed so
         * resetNotify redraws without animation.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            val binding = AlmanacBinderBelnetorModeClassicBinding.inflate(
                ViewUtils.getLayoutInflater(parent), parent, false
            ).apply {
                rvHours.layoutManager = GridLayoutManager(parent.context, 12)
                rvHours.adapter = ShiChenAdapter()
                rvHours.itemAnimator = null
            }
            // RecyclerHolder keeps the binding so onBindViewHolder can cast it back.
            return RecyclerHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
            val binding = holder.binding as AlmanacBinderBelnetorModeClassicBinding
            val currentDate = getDateAt(position)
            // Loaded synchronously on each bind. With the offscreen limit above, neighbouring
            // pages bind and load too.
            val data = AlmanacDataProvider.getFullData(holder.context, currentDate)
            
            // --- 基础信息与状态 ---
            binding.root.isSelected = data.isRed()
            binding.tvSolarDate.text = DateFormatUtil.calendarFormat(data.solar, "yyyy年MM月dd日")
            // "#" separators become spaces. A null yidata or jidata sets null text.
            binding.tvYi.text = data.yidata?.toString()?.replace("#", " ")
            binding.tvJi.text = data.jidata?.toString()?.replace("#", " ")

            // --- 干支、星期与节气 ---
            val weekInYear = holder.getString(R.string.alc_card_week_in_year, data.solar.get(Calendar.WEEK_OF_YEAR))
            val weekDays = holder.context.resources.getStringArray(R.array.calendar_week_array)
            // DAY_OF_WEEK runs 1 (Sunday) to 7, so the array must start with Sunday; Monday is 2,
            // which gives index 1.
            val weekStr = weekDays[data.solar.get(Calendar.DAY_OF_WEEK) - 1]
            
            // Strips "#" from the cyclical year, month and day strings, then appends weekday and
            // week of year.
            binding.tvLunarDetail.text = String.format(data.cyclicalYearStr.replace("#", "") + "年") +
                " " + data.cyclicalMonthStr.replace("#", "") + "月" +
                " " + data.cyclicalDayStr.replace("#", "") + "日" +
                " " + weekStr + " " + weekInYear

            // A jieqi of -1 means the day has no solar term, so the countdown to the next one is
            // shown. A term five days ahead gives "距<term>5天".
            if (data.jieqi == -1) {
                val nextSolarTerms = FestivalLoader.getNextSolarTerms(data, true)
                val jieQiStr = Lunar.getJieQiString(nextSolarTerms.jieqi)
                val diff = data.solar.absOffsetDays(nextSolarTerms.solar)
                binding.tvSolarTerm.text = String.format("距%s%s天", jieQiStr, diff)
            } else {
                binding.tvSolarTerm.text = data.jieQiTimeStr
            }
            // Opens details for today's term, or for the next term when there is none (see
            // openSolarTerms).
            ViewUtils.setMultipleClick(binding.llSolarTerms) { openSolarTerms(holder.context, data) }

            // --- 三伏/数九 ---
            data.fujiuStr?.let {
                // Null and empty both hide the view. Each branch sets visibility explicitly
                // because pages are reused for other dates.
                if (it.isNotEmpty()) {
                    // Each 月 becomes "." and 日 is dropped, so "7月15日" shows as "7.15".
                    binding.tvSanFu.text = it.replace("月", ".").replace("日", "")
                    binding.tvSanFu.visibility = View.VISIBLE
                } else binding.tvSanFu.visibility = View.GONE
            } ?: run { binding.tvSanFu.visibility = View.GONE }

            // --- 农历核心数据 ---
            val monthBig = if (data.maxLunarDays == 30) "大" else "小"
            // Marks the month 大 only when maxLunarDays is 30; any other length gives 小.
            binding.tvLunarDate.text = data.lunarMonthStr + "(" + monthBig + ")" + data.lunarDayStr
            
            // The adapter gets the full data before the list, so the cells it rebinds can read
            // both.
            data.getShiChenSimpleArray().also {
                (binding.rvHours.adapter as ShiChenAdapter?)?.almanacData = data
                (binding.rvHours.adapter as ShiChenAdapter?)?.resetNotify(it)
            }

            // --- 其它指标 ---
            binding.tvPengZu.text = data.pzGanLabel.replace(" ", "\n") + "\n" + data.pzZhiLabel.replace(" ", "\n")
            binding.tvXi.text = data.xishenfwStr
            binding.tvCai.text = data.caishenfwStr
            binding.tvGui.text = data.guishenfwStr
            binding.tvSheng.text = data.shengmenfwStr
            binding.tvZhiShen.text = data.xingshenStr
            binding.tvBadZodiac.text = data.animalzcStr

            // --- 更深层指标 ---
            binding.tvTaiShen.text = data.getTaiShenStr()
            binding.tvWuXing.text = data.getNaYinStr()
            binding.tvJinFuJing.text = data.getJinFuJingStr()
            binding.tvShiErShen.text = String.format(data.jianChuStr + "日")
            binding.tvXingXiu.text = data.xingXiuFullStr

            // --- 每两项换行 (Ji/Xiong) ---
            binding.tvJiShen.text = ""
            // The text is cleared first because holders are reused. A newline goes before items 2,
            // 4, and so on, so five items give "a b \nc d \ne ".
            data.getJiXingArray().forEachIndexed { index, s ->
                if (index % 2 == 0 && index != 0) binding.tvJiShen.append("\n")
                binding.tvJiShen.append("$s ")
            }
            binding.tvXiongShen.text = ""
            // Same two-per-line layout as the auspicious list.
            data.getXiongXingArray().forEachIndexed { index, s ->
                if (index % 2 == 0 && index != 0) binding.tvXiongShen.append("\n")
                binding.tvXiongShen.append("$s ")
            }
            
            binding.tvLiuYao.text = data.getLiuYaoStr()

            // --- 幸运生肖汇总 ---
            val zodiacArr = ToastUtils.getStringArray(R.array.oms_mmc_animals)
            // The first three luckyzodiac values index the animal name array, so luckyzodiac needs
            // at least three in-range entries.
            binding.tvLuckZodiac.text = String.format("${zodiacArr[data.luckyzodiac[0]]} ${zodiacArr[data.luckyzodiac[1]]} ${zodiacArr[data.luckyzodiac[2]]}")

            // --- Tag 标签处理 ---
            binding.vTag.tvMore.setOnClickListener {
                // The "more" link opens the festival tools on the Recommend type.
                ProviderRegistry.getInstance().notesProvider.openFestivalUtils(holder.context, FestivalType.Recommend)
            }
            bindTagList(binding, data)
            
            // --- 按钮与指南针交互 ---
            initControllers(binding, data)
        }

        /**
         * Runs on every bind and replaces earlier listeners, so each closure captures this page's
         * data and opens that page's date.
         */
        private fun initControllers(binding: AlmanacBinderBelnetorModeClassicBinding, data: AlmanacData) {
            binding.apply {
                ViewUtils.setMultipleClick(tvYi) { AlmanacRouter.openBelneTorModelUiClick(it.context, data.solar, AlmanacType.YiJi) }
                ViewUtils.setMultipleClick(tvJi) { AlmanacRouter.openBelneTorModelUiClick(it.context, data.solar, AlmanacType.YiJi) }
                ViewUtils.setMultipleClick(tvSolarDate) { callback.showDatePickDialog() }
                // The compass block and the compass view share one action.
                ViewUtils.setMultipleClick(llCompass) { callback.onItemClick(data, 22) }
                ViewUtils.setMultipleClick(compassView) { callback.onItemClick(data, 22) }
                ViewUtils.setMultipleClick(tvLunarDetail) { AlmanacRouter.openBelneTorModelUiClick(it.context, data.solar, AlmanacType.SiZhu) }
                ViewUtils.setMultipleClick(blockPengZu) { AlmanacRouter.openBelneTorModelUiClick(it.context, data.solar, AlmanacType.PengZuBaiJi) }
                ViewUtils.setMultipleClick(blockDirection) { AlmanacRouter.openCompassUi(it.context, data.solar) }
                ViewUtils.setMultipleClick(tvZhiShen) { AlmanacRouter.openBelneTorModelUiClick(it.context, data.solar, AlmanacType.HuangDao) }
                ViewUtils.setMultipleClick(tvBadZodiac) { AlmanacRouter.openBelneTorModelUiClick(it.context, data.solar, AlmanacType.ChongSha) }
                ViewUtils.setMultipleClick(blockTaiShen) { AlmanacRouter.openBelneTorModelUiClick(it.context, data.solar, AlmanacType.TaiShen) }
                ViewUtils.setMultipleClick(blockJiShen) { AlmanacRouter.openBelneTorModelUiClick(it.context, data.solar, AlmanacType.JiShen) }
                ViewUtils.setMultipleClick(blockXiongShen) { AlmanacRouter.openBelneTorModelUiClick(it.context, data.solar, AlmanacType.XiongSha) }
                ViewUtils.setMultipleClick(blockLiuYao) { AlmanacRouter.openBelneTorModelUiClick(it.context, data.solar, AlmanacType.LiuYao) }
                ViewUtils.setMultipleClick(tvWuXingLabel) { AlmanacRouter.openBelneTorModelUiClick(it.context, data.solar, AlmanacType.WuXing) }
                ViewUtils.setMultipleClick(tvWuXing) { AlmanacRouter.openBelneTorModelUiClick(it.context, data.solar, AlmanacType.WuXing) }
                ViewUtils.setMultipleClick(blockShiErShen) { AlmanacRouter.openBelneTorModelUiClick(it.context, data.solar, AlmanacType.ShiErShen) }
                ViewUtils.setMultipleClick(tvXingXiu) { AlmanacRouter.openBelneTorModelUiClick(it.context, data.solar, AlmanacType.ErShiBaXiu) }
                ViewUtils.setMultipleClick(blockJinFuJing) { AlmanacRouter.openBelneTorModelUiClick(it.context, data.solar, AlmanacType.JinFuJing) }
                ViewUtils.setMultipleClick(blockZodiacThree) { AlmanacRouter.openBelneTorModelUiClick(it.context, data.solar, AlmanacType.XingYunShengXiao) }
                
                ViewUtils.setMultipleClick(ivPrevDay) {
                    // Ignored when the previous day falls before minDate. Otherwise the binder's
                    // lambda moves the pager to currentItem - 1, the current pager page rather
                    // than this holder's position.
                    if (data.previousDay().before(data.minDate())) return@setMultipleClick
                    onDateChange(false)
                }
                ViewUtils.setMultipleClick(ivNextDay) {
                    // Mirror of the previous-day check, bounded by maxDate.
                    if (data.nextDay().after(data.maxDate())) return@setMultipleClick
                    onDateChange(true)
                }

                ViewUtils.setMultipleClick(btnZeri) { AlmanacRouter.openZeRiUi(it.context) }

                // 释义按钮跳转宜忌详情
                ViewUtils.setMultipleClick(btnExplain) { AlmanacRouter.openBelneTorModelUiClick(it.context, data.solar, AlmanacType.YiJi) }
            }
        }

        /**
         * A new FestivalTagAdapter is created on each bind and all item animations are zeroed, so
         * swapping lists does not animate.
         */
        fun bindTagList(binding: AlmanacBinderBelnetorModeClassicBinding, data: AlmanacData) {
            val modelAdapter = FestivalTagAdapter()
            binding.vTag.rvTag.itemAnimator?.moveDuration = 0L
            binding.vTag.rvTag.itemAnimator?.addDuration = 0L
            binding.vTag.rvTag.itemAnimator?.removeDuration = 0L
            binding.vTag.rvTag.itemAnimator?.changeDuration = 0L
            (binding.vTag.rvTag.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            binding.vTag.rvTag.adapter = modelAdapter
            // Added only once, because reused holders would otherwise stack spacing.
            if (binding.vTag.rvTag.itemDecorationCount == 0) {
                binding.vTag.rvTag.addItemDecoration(LinearDecoration().setSizeDp(5f))
            }
            val modeList = mutableListOf<CalendarFestival>().apply {
                // The solar term tag comes first, with type -1 and the term index as id. Festivals
                // follow with type 0 and their own ids.
                if (data.jieqi != -1) add(CalendarFestival(-1, data.jieQiName, data.solar, data.jieqi.toString()))
                data.festivalList?.forEach { add(CalendarFestival(0, it.name, data.solar, it.id.toString())) }
            }
            // The tag row is hidden when the day has neither a solar term nor festivals.
            binding.vTag.root.isGone = modeList.isEmpty()
            // The list is submitted through post on the tag container, so it runs after this bind
            // returns.
            binding.vTag.root.post { modelAdapter.resetNotify(modeList) }
        }

        fun openSolarTerms(context: Context, data: AlmanacData) {
            // A negative jieqi means the day has no term, so the next term's index and date are
            // used instead.
            var jieqi = data.jieqi
            val li = (if (jieqi < 0) FestivalLoader.getNextSolarTerms(data) else null)?.also {
                jieqi = it.jieqi
            }
            // The term index selects the id from alc_jieqi_id. The timestamp is the next term's
            // date when one was looked up, otherwise this day's.
            AlmanacRouter.openSolarTermsDetails(context, ResourceUtils.getStringArray(R.array.alc_jieqi_id)[jieqi], li?.solar?.timeInMillis ?: data.solar?.timeInMillis, null)
        }
    }
}
