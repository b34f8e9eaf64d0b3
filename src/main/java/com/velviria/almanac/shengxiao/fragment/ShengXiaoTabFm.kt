/*
 * Shows one zodiac fortune tab for today, tomorrow or the current week, chosen by an integer read
 * from the fragment arguments. initBinding reads that type first, then builds a block adapter with
 * four item binders, two of which take the type. Data reloads whenever the activity-scoped
 * selected zodiac changes or retry is tapped. loadData hands the type, zodiac index and lunar year
 * to the tab view model. onResume writes a date header into the shared activity view model and
 * logs a page event.
 */
package com.velviria.almanac.shengxiao.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.shengxiao.binder.DayQuataTorAdapter
import com.velviria.almanac.shengxiao.databinding.ShengxiaoFragmentMainTabBinding
import com.velviria.almanac.shengxiao.vm.ShengXiaoMainVm
import com.velviria.almanac.shengxiao.vm.ShengXiaoTabVm
import app.almanac.util3.DateFormatUtil
import app.almanac.util2.ChineseNumberUtil
import almanac.appext.AnalyticsEvents
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.multitype.RAdapter
import shengxiao.ui.CharacterCardAdapter
import shengxiao.ui.PairCardAdapter
import shengxiao.ui.QuataTorItemBinder
import zodiac.ZodiacDate
import java.util.Calendar

class ShengXiaoTabFm : BaseBindingFragment<ShengxiaoFragmentMainTabBinding>() {

    private val mainVm: ShengXiaoMainVm by activityViewModels()

    private val tabVm: ShengXiaoTabVm by viewModels()

    private val pageConfig: BCPageConfig by lazy { createDefaultPageConfig() }
    /**
     * Assigned in initBinding before the card adapters are built, because they capture its value
     * at construction.
     */
    var type = 0 //0：今日，1：明日，2：本周


    companion object {
        /**
         * The type is stored in the arguments under "TYPE" so it survives fragment recreation.
         */
        fun newInstance(type: Int): ShengXiaoTabFm {
            val f = ShengXiaoTabFm()
            val bundle = Bundle()
            bundle.putInt("TYPE", type)
            f.arguments = bundle
            return f
        }
    }

    override fun initBinding(binding: ShengxiaoFragmentMainTabBinding) {
        // With no arguments, type stays 0.
        arguments?.let {
            type = it.getInt("TYPE", 0)
        }
        binding.vm = tabVm
        // The type is passed by value, so later changes to the field do not reach the card
        // adapters.
        binding.adapter = createBlockAdapter(requireActivity(), RAdapter(), pageConfig).also { adapter ->
            adapter.register(QuataTorItemBinder.QuataTorItemData::class.java, QuataTorItemBinder())
            adapter.register(DayQuataTorAdapter.DayRequest::class.java, DayQuataTorAdapter())
            adapter.register(CharacterCardAdapter.CharacterItem::class.java, CharacterCardAdapter(type))
            adapter.register(PairCardAdapter.PairItem::class.java, PairCardAdapter(type))
        }
    }

    private fun createDefaultPageConfig(): BCPageConfig = getDefaultPageConfig()

    override fun initViews() {
        viewBinding.statusView.setOnRetryClickListener {
            loadData()
        }
        viewBinding.rvContent.addItemDecoration(LinearDecoration().setSizeDp(16f))
        // Reloads whenever any tab or the activity changes the shared zodiac. LiveData also
        // redelivers the current value on subscribe, which triggers the first load.
        mainVm.currentShengXiao.observe(viewLifecycleOwner) {
            loadData()
        }
    }
    private fun refreshShengXiaoDate() {
        // The result goes into the activity-scoped view model, so the last tab to resume sets the
        // shared header. A type outside 0..2 gives empty strings.
        mainVm.shengXiaoDate.value = when (type) {
            0 -> {
                val calendar: Calendar = Calendar.getInstance()
                buildDateInfo(calendar)
            }

            1 -> {
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DATE, 1)
                buildDateInfo(calendar)
            }

            2 -> {
                val calendar: Calendar = Calendar.getInstance()
                val zhou1 = DateFormatUtil.getWeek(calendar, "0")
                val zhou2 = DateFormatUtil.getWeek(calendar, "6")
                // WEEK_OF_YEAR depends on the locale's first day of week and minimal days
                // settings.
                val weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR)
                val dateLunTv = zhou1 + " 至 " + zhou2
                val dateLunStringTv = calendar.get(Calendar.YEAR).toString() + "年 第" + weekOfYear + "周"
                ZodiacDate(dateLunTv, dateLunStringTv)
            }

            else -> {
                ZodiacDate("", "")
            }
        }
    }

    private fun loadData() {
        // Only the lunar year is taken from today's data, even on the tomorrow tab.
        val calendar = Calendar.getInstance()
        val fullData = AlmanacDataProvider.getFullData(requireContext(), calendar)
        tabVm.loadShengXiaoData(
            type,
            mainVm.currentShengXiao.value?.index ?: 0,
            arrayOf(type, 6, 13),
            fullData.lunarYear
        )
    }

    /**
     * Line one is the lunar year in Chinese numerals, then the lunar month-day and weekday. Line
     * two is the cyclical year, month and day with '#' removed. The passed calendar is cleared
     * afterwards, so callers must not reuse it.
     */
    fun buildDateInfo(calendar: Calendar): ZodiacDate {
        val fullData = AlmanacDataProvider.getFullData(requireActivity(), calendar)
        val s1 = ChineseNumberUtil.splitNumToCN(fullData.lunarYear) + fullData.lunarMonthDay + " " + fullData.weekCNStr
        val s2 = "${fullData.cyclicalYearStr.replace("#", "")}年 ${fullData.cyclicalMonthStr.replace("#", "")}月 ${fullData.cyclicalDayStr.replace("#", "")}日"
        calendar.clear()
        return ZodiacDate(s1, s2)
    }

    override fun onResume() {
        super.onResume()
        // buildDateInfo calls requireActivity, which throws if the fragment is not attached.
        if (isAdded) {
            refreshShengXiaoDate()
            val pageName = when (type) {
                0 -> "v565_zodiac_today_main"
                1 -> "v565_zodiac_tomorrow_main"
                2 -> "v565_zodiac_week_main"
                else -> ""
            }
            AnalyticsEvents.onEvent(activity, pageName)
        }
    }


}
