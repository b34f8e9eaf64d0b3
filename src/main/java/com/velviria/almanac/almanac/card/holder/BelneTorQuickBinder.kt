/*
 * Shows a month calendar above a horizontally paged strip of per-day almanac cards, as one item of
 * a multi-type list, and keeps the two in step. A page index is a day count from a fixed start
 * day: getDateAt turns an index into a date and getDayPosition turns a date back into an index.
 * Picking a day in the month view scrolls the pager to that day. A page change updates the month
 * header, moves the month view to the new date and reports that date through onDateChange. The
 * whole view is built once, in the constructor, and the public update methods push setting and
 * week-start changes into that one view tree.
 */
package com.velviria.almanac.almanac.card.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.velviria.alg.belnetor.core.BelneTorFactory
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.AlmanacMode
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacBinderBelnetorModeQuickBinding
import com.velviria.almanac.almanac.databinding.AlmanacNewBelnetor2Binding
import com.velviria.almanac.base.algorithmic.AlmanacCalculator
import com.velviria.almanac.base.algorithmic.AlgorithmHelper
import com.velviria.almanac.base.algorithmic.modul.DateInfo
import com.velviria.almanac.base.`enum`.AlmanacType
import com.velviria.almanac.expansion.AlmanacExt
import app.almanac.util3.ToastUtils
import com.velviria.almanac.expansion.calendarFormat
import com.velviria.almanac.im.ext.layoutInflater
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.utils.Utils
import com.velviria.almanac.perpetualcalendar.view.monthview.cons.DPMode
import dateoffset.absOffsetDays
import app.almanac.util.DateUtils
import decor.FeastDecor
import almanac.alc.push.AlmanacRouter
import app.provider.ProviderRegistry
import solarterm.SolarTermsHelper
import weekview.WeekAdapter
import java.util.Calendar

/**
 * The constructor arguments are used only while building the view: the date sets the first month
 * and page, showDatePicker runs on a tap of the month header, and onDateChange receives each new
 * page's date.
 */
class BelneTorQuickBinder(
    lifecycleOwner: LifecycleOwner,
    calendar: Calendar,
    parent: ViewGroup,
    showDatePicker: () -> Unit,
    onDateChange: (Calendar) -> Unit
) : ItemViewBinder<AlmanacMode, RecyclerHolder>() {
    /**
     * Declared before binding so it already exists when binding's initializer hands it to the
     * month view; Kotlin runs property initializers in order, so moving it below would pass an
     * uninitialized decor.
     */
    val feastDecor = FeastDecor()

    /**
     * Built eagerly and held for the binder's lifetime; every update method below works on this
     * one view tree.
     */
    val binding = AlmanacNewBelnetor2Binding.inflate(parent.layoutInflater, parent, false).apply {
        tvSolarDate.text = calendar.calendarFormat("yyyy年MM月")
        tvSolarDate.setMultipleClick { showDatePicker() }
        weekIndicator.update(WeekAdapter.getWeekItems(Utils.getApp()))

        monthView.setMode(DPMode.SINGLE)
        // Each display flag falls back to false when no setting provider is registered;
        // setShowSetting with a null tag reapplies the same four flags later.
        monthView.setShowGanzhi(ServiceHub.getInstance().settingProvider?.isCalendarGanZhiEnable ?: false)
        monthView.setShowJianChu(ServiceHub.getInstance().settingProvider?.isCalendarShiErShenEnable ?: false)
        monthView.setShowHuangDao(ServiceHub.getInstance().settingProvider?.isCalendarHuangDaoEnable ?: false)
        monthView.setShowNianBa(ServiceHub.getInstance().settingProvider?.isCalendarNianBaEnable ?: false)
        // Only dateInfo is used; onDatePicked ignores the two booleans.
        monthView.setOnDatePickedListener { dateInfo, pickedDate, confirmCanceled -> onDatePicked(dateInfo, pickedDate, confirmCanceled) }
        // Settings are loaded into the decor before it is attached, so the month view's first draw
        // already uses them.
        feastDecor.updateFeastSetting()
        monthView.setDPDecor(feastDecor)
        // Calendar.MONTH is zero-based and is passed on unchanged, the same way the page listener
        // passes it below.
        monthView.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))

        pageWidget.setPageMode(2)
        pageWidget.setAdapter(QuickBelneTorAdapter())
        // The index is turned into a date once, and every later step uses that date, so the header
        // text, the month view and the caller all see the same day.
        pageWidget.setPageChangeListener { position ->
            val cale = getDateAt(position)
            tvSolarDate.text = cale.calendarFormat("yyyy年MM月")
            monthView.setDate(cale.get(Calendar.YEAR), cale.get(Calendar.MONTH), cale.get(Calendar.DAY_OF_MONTH))
            monthView.postInvalidate()
            onDateChange(cale)
        }
        // scroll to position
        pageWidget.scrollToPosition(getDayPosition(calendar))

        // The mask takes taps meant for the cards underneath and opens the membership page
        // instead.
        blockVipMask.setMultipleClick { AlmanacRouter.openVipIntroPage(it.context) }
    }

    init {
        // The observer is bound to lifecycleOwner, so it stops with that owner; true hides the
        // mask and false shows it.
        ServicePayManager.VIP_UNLOCK.observe(lifecycleOwner) {
            binding.blockVipMask.visibility = if (it!!) View.GONE else View.VISIBLE
        }
    }

    fun getDayPosition(calendar: Calendar): Int {
        // Days from the fixed start day to the given date: the start day itself gives 0 and the
        // next day gives 1. This is the pager index for that date.
        return DateUtils.daysBetween(BelneTorFactory.DATE_1901, calendar).toInt()
    }

    fun getDateAt(position: Int): Calendar {
        // A fresh instance on each call, so a caller can keep or change the result without
        // touching other pages.
        val c = Calendar.getInstance()
        // Adding position days to the start day gives the page's date; from a 1 January start,
        // position 31 lands on 1 February. This start and the one in getDayPosition must be the
        // same day, or scrolling to a date shows a different day.
        c.timeInMillis = BelneTorFactory.TIME_INMILLIS_1901
        c.add(Calendar.DATE, position)
        return c
    }

    private fun onDatePicked(
        dateInfo: DateInfo?,
        pickedDate: Boolean,
        confirmCanceled: Boolean
    ) {
        // A pick without date info is ignored.
        dateInfo ?: return
        updateBelneTorView(dateInfo.solar)
    }

    /**
     * Nothing is bound per item: the view's state comes from the constructor and the update
     * methods.
     */
    override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacMode) {
    }

    /**
     * 按设置项刷新月视图的显示，settingTag 为空时按当前设置全部刷新
     */
    fun setShowSetting(settingTag: String? = null, isChecked: Boolean) {
        // A known tag sets one flag to isChecked. A null tag reloads all four flags from the
        // setting provider. An unknown tag returns before the redraw and leaves the view as it
        // was.
        when (settingTag) {
            "SETTING_CALENDAR_GANZHI" -> binding.monthView.setShowGanzhi(isChecked)
            "SETTING_CALENDAR_SHIERSHEN" -> binding.monthView.setShowJianChu(isChecked)
            "SETTING_CALENDAR_NIANBA" -> binding.monthView.setShowNianBa(isChecked)
            "SETTING_CALENDAR_HUANGDAO" -> binding.monthView.setShowHuangDao(isChecked)
            null -> {
                // With no provider registered no flag changes, but the redraw below still runs.
                val pApi = ServiceHub.getInstance()?.settingProvider
                if (pApi != null) {
                    binding.monthView.setShowGanzhi(pApi.isCalendarGanZhiEnable)
                    binding.monthView.setShowJianChu(pApi.isCalendarShiErShenEnable)
                    binding.monthView.setShowHuangDao(pApi.isCalendarHuangDaoEnable)
                    binding.monthView.setShowNianBa(pApi.isCalendarNianBaEnable)
                }
            }
            else -> return
        }
        binding.monthView.postInvalidate()
    }

    fun updateFeastSetting() {
        // Only reloads the decor's settings; no redraw is requested here.
        feastDecor.updateFeastSetting()
    }

    fun updateBelneTorView(calendar: Calendar) {
        // The date must lie within the pager's range of day pages for this index to name an
        // existing page.
        val position = getDayPosition(calendar)
        binding.pageWidget.scrollToPosition(position)
    }

    fun updateWeekStart() {
        // Rebuilds the weekday header from the current week settings, then asks the month view to
        // redraw.
        binding.weekIndicator.update(WeekAdapter.getWeekItems(Utils.getApp()))
        binding.monthView.postInvalidate()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        // Every call wraps the same root built in the constructor; the inflater and parent passed
        // in are not used.
        return RecyclerHolder(binding.root)
    }

    /**
     * Pages the per-day cards. Each page shows the date getDateAt gives for its position, computed
     * again on every bind.
     */
    inner class QuickBelneTorAdapter : RecyclerView.Adapter<RecyclerHolder>() {
        /**
         * One resolver is shared by all pages and used to look up stem and branch names.
         */
        val stringResolver =
            AlgorithmHelper(Utils.getApp())

        // 动物图片对应
        fun getAnimalDrawableId(context: Context, animalId: Int): Int {
            // Builds the drawable name from the animal id: id 3 looks up almanac_animal_green_3.
            // If the lookup throws, the id 0 drawable is used instead.
            try {
                return context.resources
                    .getIdentifier(
                        "almanac_animal_green_$animalId",
                        "drawable",
                        context.packageName
                    )
            } catch (e: Exception) {
                return R.drawable.almanac_animal_green_0
            }
        }


        // 1901-01-01 至 2100-12-31 共 73049 天
        override fun getItemCount(): Int {
            // Together with getDateAt, this count fixes the last page as the start day plus this
            // count minus one.
            return 73049
        }

        override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
            // The cast holds because onCreateViewHolder below always wraps this binding type.
            val binding = holder.binding as AlmanacBinderBelnetorModeQuickBinding

            val calendar = getDateAt(position)
            // All text on the card comes from this one computation for the page's date. The !!
            // below requires it to return data for every day in range.
            val fullData = AlmanacCalculator.getFullData(holder.context, calendar)

            // The root's selected state carries isRed's result for this day.
            binding.root.isSelected = AlmanacExt.isRed(fullData!!)

            /**
             * 一、开始处理基本数据部分
             */
            binding.tvLunarDate.text = fullData.lunarMonthDay

            binding.tvLunarYear.text = (fullData.lunarYearStr + "年").format()

            binding.tvWeekCn.text = fullData.weekCNStr

            binding.tvWeekEn.text = fullData.weekENStr

            // 节气
            if (fullData.jieqi == -1) {
                // On a day that is not a term day, the text names the next term and how many days
                // away it is; a term five days ahead gives its name followed by 5.
                val next = SolarTermsHelper.getNextSolarTerms(fullData, true)
                binding.tvSolarTerms.text = "距%s%s天".format(Lunar.getJieQiString(next.jieqi), fullData.solar.absOffsetDays(next.solar))
            } else {
                // On a term day the term's time text is shown instead.
                binding.tvSolarTerms.text = fullData.jieQiTimeStr
            }

            // 二、开始相关信息
            binding.tvHuangDaoTitle.text = fullData.huangdaoStr
            binding.tvHuangDao.text = fullData.xingshenStr

            binding.tvBadZodiacTitle.text = fullData.animalzcStr
            binding.tvBadZodiac.text = fullData.animalcsnsStr

            // 设置动物
            binding.ivTodayAnimal.setImageResource(getAnimalDrawableId(binding.root.context, fullData.animal))
            // The second image shows the animal from animalzc, not the day's own animal.
            binding.ivChongAnimal.setImageResource(getAnimalDrawableId(binding.root.context, fullData.animalzc))

            // ==========================================================
            // 三、开始处理详细数据部分
            binding.tvYi.text = AlmanacExt.getYiStr(fullData, 2)
            binding.tvJi.text = AlmanacExt.getJiStr(fullData, 2)
            // 2. 其他详情
            binding.tvXi.text = fullData.xishenfwStr
            binding.tvCai.text = fullData.caishenfwStr
            binding.tvGui.text = fullData.guishenfwStr
            binding.tvSheng.text = fullData.shengmenfwStr
            // The day's cyclical number modulo 10 and modulo 12 gives the stem and branch indices;
            // 23 gives stem 3 and branch 11.
            binding.tvWuXingGan.text = Lunar.getTianGanString(fullData.cyclicalDay % 10, stringResolver)
            binding.tvWuXingZhi.text = Lunar.getDiZhiString(fullData.cyclicalDay % 12, stringResolver)
            // Only the last character of the na yin text is shown.
            binding.tvWuXingNaYin.text = AlmanacExt.getNaYinStr(fullData).takeLast(1)
            binding.tvXingXiu.text = fullData.xingXiuStr

            // 当前日的十二神
            binding.tvWuXingShiErShen.text = fullData.jianChuStr

            // 时辰神煞
            binding.tvShiChen.text = fullData.shichenGanStr
            // Three lines in one view: stem text, then branch text, then the lucky and unlucky
            // text.
            binding.tvShiChen.append("\n")
            binding.tvShiChen.append(fullData.shichenZhiStr)
            binding.tvShiChen.append("\n")
            binding.tvShiChen.append(fullData.shichenjixiongStr)

            // 四柱双列显示
            val stringBuilder = StringBuilder()
            // The four pillar strings, with any "#" removed, are joined and then split by
            // character position into two rows: even positions go to the first row and odd
            // positions to the second. Joined text abcdefgh gives rows "a c e g" and "b d f h", so
            // each pillar of two characters forms one column.
            val sb1 = StringBuilder()
            val sb2 = StringBuilder()
            stringBuilder.apply {
                append(fullData.cyclicalYearStr.replace("#", ""))
                append(fullData.cyclicalMonthStr.replace("#", ""))
                append(fullData.cyclicalDayStr.replace("#", ""))
                append(fullData.cyclicalTimeStr.replace("#", ""))
            }
            stringBuilder.forEachIndexed { index, c ->
                if (index % 2 == 0) {
                    // A space goes before every character except the first, so neither row has a
                    // leading or trailing space.
                    if (sb1.isNotEmpty()) {
                        sb1.append(" ")
                    }
                    sb1.append(c.toString())
                } else {
                    if (sb2.isNotEmpty()) {
                        sb2.append(" ")
                    }
                    sb2.append(c.toString())
                }
            }
            binding.tvSiZhu.text = sb1
            binding.tvSiZhu.append("\n$sb2")

            // 彭祖百忌
            binding.tvPengZu.text = (fullData.pzGanLabel.replace("　", " ") + "\n" + fullData.pzZhiLabel.replace("　", " ")).format()

            val animalNames = ContextUtils.getStringArray(R.array.oms_mmc_animals)
            // 幸运生肖
            val zodiacIds = fullData.luckyzodiac
            // luckyzodiac needs at least three entries, each a valid index into animalNames. The
            // first is shown on its own line, and the next two share the second line.
            binding.tvLuckZodiac.text = animalNames[zodiacIds[0]]
            binding.tvLuckZodiac.append("\n" + animalNames[zodiacIds[1]] + " " + animalNames[zodiacIds[2]])

            // 胎神
            binding.tvTaiShen.text = AlmanacExt.getTaiShenStr(fullData).replace(" ", "\n")

            binding.tvRiLu.text = AlmanacExt.getRiLuStr(fullData)

            binding.tvWuHo.text = AlmanacExt.getWuHouStr(fullData)

            // Cleared first because the appends below would otherwise add to the text a recycled
            // view already holds.
            binding.tvLuckStar.text = ""
            // At most six stars are shown, three per line. Seven items a to g give "a b c \nd e f
            // ". return@forEachIndexed skips only the current item, so items past the sixth are
            // still walked but never shown.
            AlmanacExt.getJiXingArray(fullData).forEachIndexed { index, it ->
                if (index >= 6) {
                    return@forEachIndexed
                }
                if (index > 0 && index % 3 == 0) {
                    binding.tvLuckStar.append("\n")
                }
                binding.tvLuckStar.append("$it ")
            }

            binding.tvShiErShen.text = (fullData.jianChuStr + "日").format()

            // ==========================================================
            // 事件绑定
            binding.blockYi.setMultipleClick {
                // Listeners are set again on every bind and capture this page's solar date, so a
                // recycled holder opens the detail for the day it now shows. The Yi and Ji blocks
                // both open the same YiJi detail type.
                AlmanacRouter.openBelneTorModelUiClick(it.context, fullData.solar, AlmanacType.YiJi)
            }
            binding.blockJi.setMultipleClick {
                AlmanacRouter.openBelneTorModelUiClick(it.context, fullData.solar, AlmanacType.YiJi)
            }
            // The hours and direction blocks open their own screens, not the shared detail page.
            binding.blockHours.setMultipleClick {
                AlmanacRouter.openShiChenUi(it.context, fullData.solar)
            }
            binding.blockSiZhu.setMultipleClick {
                AlmanacRouter.openBelneTorModelUiClick(it.context, fullData.solar, AlmanacType.SiZhu)
            }
            binding.blockPengZu.setMultipleClick {
                AlmanacRouter.openBelneTorModelUiClick(it.context, fullData.solar, AlmanacType.PengZuBaiJi)
            }
            binding.blockDirection.setMultipleClick {
                AlmanacRouter.openCompassUi(it.context, fullData.solar)
            }


            binding.blockHuangDao.setMultipleClick {
                AlmanacRouter.openBelneTorModelUiClick(it.context, fullData.solar, AlmanacType.HuangDao)
            }

            binding.blockBadZodiac.setMultipleClick {
                AlmanacRouter.openBelneTorModelUiClick(it.context, fullData.solar, AlmanacType.ChongSha)
            }

            binding.blockTaiShen.setMultipleClick {
                AlmanacRouter.openBelneTorModelUiClick(it.context, fullData.solar, AlmanacType.TaiShen)
            }

            binding.blockRiLu.setMultipleClick {
                AlmanacRouter.openBelneTorModelUiClick(it.context, fullData.solar, AlmanacType.RiLu)
            }

            binding.blockWuHo.setMultipleClick {
                AlmanacRouter.openBelneTorModelUiClick(it.context, fullData.solar, AlmanacType.WuHou)
            }

            binding.blockLuckStar.setMultipleClick {
                AlmanacRouter.openBelneTorModelUiClick(it.context, fullData.solar, AlmanacType.JiShen)
            }

            binding.tvShiErShen.setMultipleClick {
                AlmanacRouter.openBelneTorModelUiClick(it.context, fullData.solar, AlmanacType.ShiErShen)
            }
            binding.blockLuckZodiac.setMultipleClick {
                AlmanacRouter.openBelneTorModelUiClick(it.context, fullData.solar, AlmanacType.XingYunShengXiao)
            }
            binding.blockWuXing.setMultipleClick {
                AlmanacRouter.openBelneTorModelUiClick(it.context, fullData.solar, AlmanacType.WuXing)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            // Each page gets its own inflated card, unlike the outer binder, which reuses one
            // root.
            return RecyclerHolder(
                AlmanacBinderBelnetorModeQuickBinding.inflate(parent.layoutInflater, parent, false)
            )
        }
    }
}
