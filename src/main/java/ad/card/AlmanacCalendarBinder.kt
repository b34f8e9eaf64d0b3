/*
 * Builds one almanac card that holds a month grid and a paged single-day view, and keeps the two
 * in step. The binding is built once when the binder is constructed, so onCreateViewHolder returns
 * that same root and onBindViewHolder binds nothing. Picking a day in monthView moves pageWidget
 * to that day's position. Selecting a page moves the title and the month grid to that page's date
 * and reports it through onDateChange. Positions are whole days counted from a base day in
 * BelneTorFactory, and an observer on the VIP unlock state shows or hides a mask over the card.
 */
package ad.card

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.velviria.almanac.almanac.api.INewBelneTorCardApi as BelneTorCallback
import com.drakeet.multitype.ItemViewBinder
import com.velviria.alg.belnetor.core.BelneTorFactory
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.AlmanacMode
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacBinderBelnetorModeQuickBinding
import com.velviria.almanac.almanac.databinding.AlmanacNewBelnetor2Binding
import com.velviria.almanac.base.algorithmic.AlgorithmHelper
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.algorithmic.modul.DayInfo
import com.velviria.almanac.base.bean.DateJumpAction
import com.velviria.almanac.base.enum_.AlmanacType
import com.velviria.almanac.base.helper.FestivalLoader
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.utils.Utils
import com.velviria.almanac.perpetualcalendar.view.monthview.cons.DPMode
import app.almanac.util.DateUtils
import com.velviria.almanac.expansion.absOffsetDays
import app.provider.ProviderRegistry
import almanac.alc.push.AlmanacRouter
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.ToastUtils
import app.almanac.util3.getJiStr
import app.almanac.util3.getJiXingArray
import app.almanac.util3.getNaYinStr
import app.almanac.util3.getRiLuStr
import app.almanac.util3.getTaiShenStr
import app.almanac.util3.getWuHouStr
import app.almanac.util3.getYiStr
import app.almanac.util3.isRed
import com.velviria.almanac.im.ext.layoutInflater
import app.almanac.util3.setMultipleClick
import ui.week.WeekItemFactory
import java.util.Calendar

/**
 * calendar sets only the starting month and page, and onDateChange is not stored; only the page
 * change listener captures it. The public newBelneTorCallback serves the date picker and the
 * direction block.
 */
class AlmanacCalendarBinder(
    lifecycleOwner: LifecycleOwner,
    calendar: Calendar,
    parent: ViewGroup,
    val newBelneTorCallback: BelneTorCallback,
    onDateChange: (Calendar) -> Unit
) : ItemViewBinder<AlmanacMode, RecyclerHolder>() {

    /**
     * The with block configures the views and returns the binding itself at its end. The page
     * listener gets the local binding as an argument because the binding property is not yet
     * assigned while this block runs.
     */
    private val binding: AlmanacNewBelnetor2Binding = with(AlmanacNewBelnetor2Binding.inflate(parent.layoutInflater, parent, false)) {
        // The title shows the four-digit year and the two-digit month; onPageSelected rewrites it
        // with the same pattern.
        tvSolarDate.text = DateFormatUtil.calendarFormat(calendar, "yyyy年MM月")

        tvSolarDate.setMultipleClick {
            showDatePicker(it)
        }

        val weekItems = WeekItemFactory.getWeekItems(Utils.getApp())
        weekIndicator.update(weekItems)

        monthView.setMode(DPMode.SINGLE)
        // Each layer flag is read from settingProvider and is off when that provider is null;
        // setShowSetting(null) repeats these four reads later.
        monthView.setShowGanzhi(ProviderRegistry.getInstance().settingProvider?.isCalendarGanZhiEnable() ?: false)
        monthView.setShowJianChu(ProviderRegistry.getInstance().settingProvider?.isCalendarShiErShenEnable() ?: false)
        monthView.setShowHuangDao(ProviderRegistry.getInstance().settingProvider?.isCalendarHuangDaoEnable() ?: false)
        monthView.setShowNianBa(ProviderRegistry.getInstance().settingProvider?.isCalendarNianBaEnable() ?: false)
        // Only the picked day is used; the before, after and action arguments are ignored.
        monthView.setOnDatePickedListener { day, before, after, action ->
            onDatePicked(day, before, after, action)
        }
        monthView.setDate(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])

        pageWidget.setPageMode(2)
        pageWidget.setAdapter(DatePageAdapter())
        pageWidget.setPageChangeListener {
            onPageSelected(this, onDateChange, it)
        }
        // The first page is the day offset of the starting calendar, so the page and the month
        // grid open on the same day.
        val secondPosition = getPositionOfDate(calendar)
        pageWidget.scrollToPosition(secondPosition)

        blockVipMask.setMultipleClick {
            onVipMaskClick(it)
        }
        this
    }

    /**
     * The observer is tied to lifecycleOwner, so mask updates stop with that owner.
     */
    init {
        ServicePayManager.VIP_UNLOCK.observe(lifecycleOwner) {
            updateVipMask(it)
        }
    }

    /**
     * true hides the mask; false shows it, and a click on it opens the VIP intro page.
     */
    private fun updateVipMask(unlock: Boolean) {
        binding.blockVipMask.isVisible = !unlock
    }

    private fun showDatePicker(it: View) {
        newBelneTorCallback.showDatePickDialog()
    }

    /**
     * A null day is ignored. This moves only the pager; the title, the grid and onDateChange are
     * updated in onPageSelected, not here.
     */
    private fun onDatePicked(day: DayInfo?, before: Boolean, after: Boolean, action: DateJumpAction?) {
        day ?: return
        updateBelneTorView(day.solar)
    }

    private fun onPageSelected(binding: AlmanacNewBelnetor2Binding, onDateChange: (Calendar) -> Unit, i: Int) {
        // 日历适配器和日历滚动的逻辑
        val date = getDateAtPosition(i)
        // The text is the same year and month pattern used at construction.
        binding.tvSolarDate.text = DateFormatUtil.calendarFormat(date, "yyyy年MM月")
        binding.monthView.setDate(date[Calendar.YEAR], date[Calendar.MONTH], date[Calendar.DAY_OF_MONTH])
        // The grid is redrawn after setDate so the new month is shown.
        binding.monthView.postInvalidate()
        // The callback runs last, after the title and the grid already show the new date.
        onDateChange(date)
    }

    private fun onVipMaskClick(it: View) {
        AlmanacRouter.openVipIntroPage(it.context)
    }

    /**
     * A page position is the day count from BelneTorFactory.DATE_1901 to the date. The base day is
     * 0 and the next day is 1. Positions round-trip with getDateAtPosition only while DATE_1901
     * and TIME_INMILLIS_1901 name the same day.
     */
    private fun getPositionOfDate(date: Calendar): Int {
        // The date is passed through unchanged; DATE_1901 is the day that counts as position 0.
        val bestToday = date
        val pos = DateUtils.daysBetween(BelneTorFactory.DATE_1901, bestToday)
        // Narrows the day count returned by daysBetween to an Int page index.
        return pos.toInt()
    }

    private fun getDateAtPosition(i: Int): Calendar {
        // A new Calendar is made on each call, so callers may change the result freely.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = BelneTorFactory.TIME_INMILLIS_1901
        // Days are added through the calendar field, not as raw milliseconds. For example, i = 0
        // gives the base day and i = 31 gives the day 31 days later. A negative i goes back before
        // the base.
        calendar.add(Calendar.DAY_OF_MONTH, i)
        return calendar
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        // The inflater and parent are not used; every holder wraps the one root view built in the
        // constructor.
        return RecyclerHolder(binding.root)
    }

    /**
     * Nothing is bound per item; the card changes through the public methods below.
     */
    override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacMode) {
    }

    /**
     * A known key switches one layer on the grid. A null key reads all four layers again from
     * settings. Any other key returns early, with no redraw.
     */
    fun setShowSetting(key: String?, enable: Boolean) {
        @Suppress("REDUNDANT_CAST")
        when (key as String?) {
            "SETTING_CALENDAR_GANZHI" -> binding.monthView.setShowGanzhi(enable)
            "SETTING_CALENDAR_SHIERSHEN" -> binding.monthView.setShowJianChu(enable)
            "SETTING_CALENDAR_HUANGDAO" -> binding.monthView.setShowHuangDao(enable)
            "SETTING_CALENDAR_NIANBA" -> binding.monthView.setShowNianBa(enable)
            null -> {
                // If the provider is null, no layer changes, but the grid is still redrawn below.
                ProviderRegistry.getInstance()?.settingProvider?.run {
                    binding.monthView.setShowGanzhi(isCalendarGanZhiEnable())
                    binding.monthView.setShowJianChu(isCalendarShiErShenEnable())
                    binding.monthView.setShowHuangDao(isCalendarHuangDaoEnable())
                    binding.monthView.setShowNianBa(isCalendarNianBaEnable())
                }
            }
            else -> return
        }
        binding.monthView.postInvalidate()
    }

    fun updateFeastSetting() {
        // No state changes here; this only asks the grid to redraw.
        binding.monthView.postInvalidate()
    }

    /**
     * Public entry for jumping to a date, for example from the date picker. It follows the same
     * path as a day picked in the grid.
     */
    fun updateBelneTorView(date: Calendar) {
        val secondPosition = getPositionOfDate(date)
        binding.pageWidget.scrollToPosition(secondPosition)
    }

    fun updateWeekStart() {
        // The week header is rebuilt from the week items the factory returns now, and the grid is
        // redrawn after it.
        val weekItems = WeekItemFactory.getWeekItems(Utils.getApp())
        binding.weekIndicator.update(weekItems)
        binding.monthView.postInvalidate()
    }

    /**
     * One page per day position. Each bind computes the full almanac data for that position's
     * date.
     */
    inner class DatePageAdapter : RecyclerView.Adapter<RecyclerHolder>() {

        /**
         * Used only to turn the stem and branch indexes into strings.
         */
        val almanacCalculator = AlgorithmHelper(Utils.getApp())

        override fun getItemCount(): Int {
            // Fixed page count; page p shows the day p days after the base day.
            return 73049
        }

        private fun getAnimalIconRes(context: Context, type: Int): Int {
            return try {
                // The drawable name is built from the type; type 3 looks up
                // "almanac_animal_green_3". If the lookup throws, the fallback is the _0 icon.
                context.resources.getIdentifier("almanac_animal_green_$type", "drawable", context.packageName)
            } catch (expected: Exception) {
                R.drawable.almanac_animal_green_0
            }
        }

        override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
            // The cast holds only for holders made by this adapter's onCreateViewHolder.
            val binding = holder.binding as AlmanacBinderBelnetorModeQuickBinding
            val calendar = getDateAtPosition(position)
            val data = AlmanacDataProvider.getFullData(holder.context, calendar)
            // The red state of the day is shown through the root view's selected state.
            binding.root.isSelected = data!!.isRed()
            binding.tvLunarDate.text = data.lunarMonthDay
            binding.tvLunarYear.text = String.format(data.lunarYearStr + "年")
            binding.tvWeekCn.text = data.weekCNStr
            binding.tvWeekEn.text = data.weekENStr
            // jieqi == -1 means the day has no solar term of its own. The text then names the term
            // FestivalLoader returns for this day and its distance in days. absOffsetDays keeps
            // that distance non-negative whichever side the term falls on.
            if (data.jieqi == -1) {
                val lastJieQi = FestivalLoader.getNextSolarTerms(data, true)
                binding.tvSolarTerms.text = String.format("距%s%s天", Lunar.getJieQiString(lastJieQi.jieqi), data.solar.absOffsetDays(lastJieQi.solar))
            } else {
                binding.tvSolarTerms.text = data.jieQiTimeStr
            }

            binding.tvHuangDaoTitle.text = data.huangdaoStr
            binding.tvHuangDao.text = data.xingshenStr
            binding.tvBadZodiacTitle.text = data.animalzcStr
            binding.tvBadZodiac.text = data.animalcsnsStr
            binding.ivTodayAnimal.setImageResource(getAnimalIconRes(binding.root.context, data.animal))
            binding.ivChongAnimal.setImageResource(getAnimalIconRes(binding.root.context, data.animalzc))

            binding.tvYi.text = data.getYiStr(2)
            binding.tvJi.text = data.getJiStr(2)
            binding.tvXi.text = data.xishenfwStr
            binding.tvCai.text = data.caishenfwStr
            binding.tvGui.text = data.guishenfwStr
            binding.tvSheng.text = data.shengmenfwStr

            // The day's cyclical index gives a stem index mod 10 and a branch index mod 12; for
            // example, 23 gives stem 3 and branch 11.
            binding.tvWuXingGan.text = Lunar.getTianGanString(data.cyclicalDay % 10, almanacCalculator)
            binding.tvWuXingZhi.text = Lunar.getDiZhiString(data.cyclicalDay % 12, almanacCalculator)
            // Only the last character of the NaYin text is kept.
            binding.tvWuXingNaYin.text = data.getNaYinStr().takeLast(1)
            binding.tvXingXiu.text = data.xingXiuStr
            binding.tvWuXingShiErShen.text = data.jianChuStr
            binding.tvShiChen.text = data.shichenGanStr
            binding.tvShiChen.append("\n")
            binding.tvShiChen.append(data.shichenZhiStr)
            binding.tvShiChen.append("\n")
            binding.tvShiChen.append(data.shichenjixiongStr)

            val fourZhu = StringBuilder()
            val fourStudy1 = StringBuilder()
            val fourStudy2 = StringBuilder()
            // The four pillars are joined after any '#' marks are removed.
            fourZhu.append(data.cyclicalYearStr.replace("#", ""))
            fourZhu.append(data.cyclicalMonthStr.replace("#", ""))
            fourZhu.append(data.cyclicalDayStr.replace("#", ""))
            fourZhu.append(data.cyclicalTimeStr.replace("#", ""))
            // Even indexes go to the first line and odd indexes to the second, separated by
            // spaces. "甲子乙丑丙寅丁卯" becomes "甲 乙 丙 丁" over "子 丑 寅 卯". This relies on each pillar
            // being exactly two characters.
            for (i in fourZhu.indices) {
                val ch = fourZhu[i]
                if (i % 2 == 0) {
                    if (fourStudy1.isNotEmpty()) {
                        fourStudy1.append(" ")
                    }
                    fourStudy1.append(ch.toString())
                } else {
                    if (fourStudy2.isNotEmpty()) {
                        fourStudy2.append(" ")
                    }
                    fourStudy2.append(ch.toString())
                }
            }
            binding.tvSiZhu.text = fourStudy1
            binding.tvSiZhu.append("\n$fourStudy2")

            // Full-width spaces in the PengZu labels become ASCII spaces.
            val pzGan = data.pzGanLabel.replace("　", " ")
            val pzZhi = data.pzZhiLabel.replace("　", " ")
            binding.tvPengZu.text = String.format(pzGan + "\n" + pzZhi)

            val animals = ToastUtils.getStringArray(R.array.oms_mmc_animals)
            val luckyzodiac = data.luckyzodiac
            // luckyzodiac holds indexes into the animal name array and must have at least three
            // entries. The first name goes on line one, and the next two share line two.
            binding.tvLuckZodiac.text = animals[luckyzodiac[0]]
            binding.tvLuckZodiac.append("\n" + animals[luckyzodiac[1]] + " " + animals[luckyzodiac[2]])

            // Spaces become line breaks, so each TaiShen part gets its own line.
            binding.tvTaiShen.text = data.getTaiShenStr().replace(" ", "\n")
            binding.tvRiLu.text = data.getRiLuStr()
            binding.tvWuHo.text = data.getWuHouStr()
            // The text is cleared first because pages are recycled and append would otherwise add
            // to the last day's stars. At most six stars are shown, three per line, each followed
            // by a space; five stars give "a b c " and "d e ".
            binding.tvLuckStar.text = ""
            for ((i, s) in data.getJiXingArray().withIndex()) {
                if (i >= 6) {
                    break
                }
                if (i > 0 && i % 3 == 0) {
                    binding.tvLuckStar.append("\n")
                }
                binding.tvLuckStar.append("$s ")
            }
            binding.tvShiErShen.text = String.format(data.jianChuStr + "日")

            // Listeners are set again on every bind so they capture this page's data; a recycled
            // page then opens its own date.
            binding.blockYi.setMultipleClick {
                openYiClick(data, it)
            }
            binding.blockJi.setMultipleClick {
                openJiClick(data, it)
            }
            binding.blockHours.setMultipleClick {
                openShiChenClick(data, it)
            }
            binding.blockSiZhu.setMultipleClick {
                openSiZhuClick(data, it)
            }
            binding.blockPengZu.setMultipleClick {
                openPengZuClick(data, it)
            }
            binding.blockDirection.setMultipleClick {
                onDirectionClick(data, it)
            }
            binding.blockHuangDao.setMultipleClick {
                openHuangDaoClick(data, it)
            }
            binding.blockBadZodiac.setMultipleClick {
                openChongShaClick(data, it)
            }
            binding.blockTaiShen.setMultipleClick {
                openTaiShenClick(data, it)
            }
            binding.blockRiLu.setMultipleClick {
                openRiLuClick(data, it)
            }
            binding.blockWuHo.setMultipleClick {
                openWuHouClick(data, it)
            }
            binding.blockLuckStar.setMultipleClick {
                openJiShenClick(data, it)
            }
            binding.tvShiErShen.setMultipleClick {
                openShiErShenClick(data, it)
            }
            binding.blockLuckZodiac.setMultipleClick {
                openXingYunShengXiaoClick(data, it)
            }
            binding.blockWuXing.setMultipleClick {
                openWuXingClick(data, it)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            val layoutInflater = parent.layoutInflater
            val binding = AlmanacBinderBelnetorModeQuickBinding.inflate(layoutInflater, parent, false)
            return RecyclerHolder(binding)
        }

        private fun openWuXingClick(data: AlmanacData, it: View) {
            // Each open…Click hands this page's solar date and one AlmanacType to the router.
            AlmanacRouter.openBelneTorModelUiClick(it.context, data.solar, AlmanacType.WuXing)
        }

        private fun openXingYunShengXiaoClick(data: AlmanacData, it: View) {
            AlmanacRouter.openBelneTorModelUiClick(it.context, data.solar, AlmanacType.XingYunShengXiao)
        }

        private fun openShiErShenClick(data: AlmanacData, it: View) {
            AlmanacRouter.openBelneTorModelUiClick(it.context, data.solar, AlmanacType.ShiErShen)
        }

        private fun openJiShenClick(data: AlmanacData, it: View) {
            AlmanacRouter.openBelneTorModelUiClick(it.context, data.solar, AlmanacType.JiShen)
        }

        private fun openWuHouClick(data: AlmanacData, it: View) {
            AlmanacRouter.openBelneTorModelUiClick(it.context, data.solar, AlmanacType.WuHou)
        }

        private fun openRiLuClick(data: AlmanacData, it: View) {
            AlmanacRouter.openBelneTorModelUiClick(it.context, data.solar, AlmanacType.RiLu)
        }

        private fun openTaiShenClick(data: AlmanacData, it: View) {
            AlmanacRouter.openBelneTorModelUiClick(it.context, data.solar, AlmanacType.TaiShen)
        }

        private fun openChongShaClick(data: AlmanacData, it: View) {
            AlmanacRouter.openBelneTorModelUiClick(it.context, data.solar, AlmanacType.ChongSha)
        }

        private fun openHuangDaoClick(data: AlmanacData, it: View) {
            AlmanacRouter.openBelneTorModelUiClick(it.context, data.solar, AlmanacType.HuangDao)
        }

        private fun onDirectionClick(data: AlmanacData, it: View) {
            // The direction block goes through the callback with code 22 instead of the router.
            newBelneTorCallback?.onItemClick(data, 22)
        }

        private fun openPengZuClick(data: AlmanacData, it: View) {
            AlmanacRouter.openBelneTorModelUiClick(it.context, data.solar, AlmanacType.PengZuBaiJi)
        }

        private fun openSiZhuClick(data: AlmanacData, it: View) {
            AlmanacRouter.openBelneTorModelUiClick(it.context, data.solar, AlmanacType.SiZhu)
        }

        private fun openShiChenClick(data: AlmanacData, it: View) {
            // The hours block uses a separate router entry that takes only the date.
            AlmanacRouter.openShiChenUi(it.context, data.solar)
        }

        fun openYiClick(data: AlmanacData, it: View) {
            // Public, unlike the other click handlers.
            AlmanacRouter.openBelneTorModelUiClick(it.context, data.solar, AlmanacType.YiJi)
        }

        fun openJiClick(data: AlmanacData, it: View) {
            AlmanacRouter.openBelneTorModelUiClick(it.context, data.solar, AlmanacType.YiJi)
        }

    }

}
