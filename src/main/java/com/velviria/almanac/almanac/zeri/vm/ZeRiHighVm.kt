/*
 * Holds the state for an advanced date-selection screen: two birthdays, a start and end range, the
 * chosen type, and holiday, zodiac, hour and record filters, mostly as LiveData for the fragment
 * to observe. The fragment's binders call back in with two lambdas each, one reporting whether an
 * item is selected and one applying a click. onYiJiTabChange loads the yi or ji tab list, selects
 * its first tab, and selectTab splits that tab's types into pages of 12. Date pickers report
 * through the nested listeners, which convert to a solar Calendar; range edits must pass
 * isValidDateRange before they are stored. Records picked through the router replace
 * recordsFilters, and recordsObserver is rebuilt with a trailing "添加" entry.
 */
package com.velviria.almanac.almanac.zeri.vm

import android.view.View
import activityresult.IntentResultLauncher
import almanac.alc.push.AlmanacRouter
import almanac.zeri.MingGongUtil
import almanac.zeri2.ZeriGroups
import androidx.lifecycle.MutableLiveData
import app.almanac.util.DateUtils
import app.almanac.util3.ToastUtils
import app.almanac.util3.ViewUtils
import app.callback.DateConverter
import app.callback.DatePickerDialog
import app.lunar.LunarCalendarUtil
import com.talvavan.pay.model.RecordModel
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.dialog.ZeRiOptionDialog
import com.velviria.almanac.almanac.zeri.bean.ZeriTabInfo
import com.velviria.almanac.almanac.zeri.fragment.ZeRiHighFragment
import oms.mmc.widget.DatePickerView
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.LogPickUtil
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.Utils
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.abs

class ZeRiHighVm : LoadingViewModel() {

    /** 男方生日 */
    val maleCalendar = MutableLiveData<Calendar>(Calendar.getInstance().apply { clear() })

    /** 女方生日 */
    val femaleCalendar = MutableLiveData<Calendar>(Calendar.getInstance().apply { clear() })

    /** 择日开始时间 */
    val startCalendar = MutableLiveData<Calendar>(Calendar.getInstance())

    /** 择日结束时间*/
    val endCalendar = MutableLiveData<Calendar>(Calendar.getInstance().apply {
        // Default range runs from now to six months ahead, well inside the 1825-day limit enforced
        // by isValidDateRange.
        add(Calendar.MONTH, 6)
    })

    /** 择日类型 */
    val zeriTypeObserver = MutableLiveData<ZeriType>()

    /** 假日类型 */
    val holidayFilters = mutableListOf<HolidayType>()

    val showPingDay = MutableLiveData<Boolean>(true)

    /** 生肖筛选 */
    val zodiacFilters = MutableLiveData<List<String>>()

    /** 时辰筛选 */
    val luckHourFilters = MutableLiveData<List<String>>()

    /** 八字筛选 */
    val recordsFilters by lazy { createRecordsFilter() }

    /** 最大可选八字数量  */
    private val maxRecords = 4

    /**
     * Built on the first getYiTabs call and cached; jiTabs below does the same with the false
     * flag.
     */
    private val yiTabs = lazy { loadYiList() }

    private val jiTabs = lazy { loadJiList() }

    var groupObserver = MutableLiveData<List<ZeriTabInfo>>()

    var zeriTypesObserver = MutableLiveData<List<List<ZeriType>>>()

    val holidayObserver = MutableLiveData<List<HolidayType>>(mutableListOf(
            HolidayType.WeekendType,
            HolidayType.SaturdayType,
            HolidayType.SundayType,
            HolidayType.LegalHolidayType)
    )

    /**
     * Starts as just the "添加" entry, because recordsFilters is still empty.
     */
    val recordsObserver = MutableLiveData<List<Any>>(buildRecordItems())

    /**
     * Set only by selectTab; groupBinder compares tabs against it by equality to mark the active
     * one.
     */
    private var selectedTab: ZeriTabInfo? = null

    val groupBinder by lazy {
        ZeRiHighFragment.GroupBinder(
                { data -> data == selectedTab },
                { data -> selectTab(data) })

    }

    /**
     * An item counts as selected when it equals zeriTypeObserver's value; the log call uses the
     * current tab name, which is null if no tab has been selected yet.
     */
    val zeriTypeBinder by lazy {
        ZeRiHighFragment.ViewPagerBinder(
                { data -> data == zeriTypeObserver.value },
                { data ->
                    zeriTypeObserver.value = data
                    LogPickUtil.zeriHighTypeClick(selectedTab?.name, data.name)
                }
        )
    }

    val holidayBinder by lazy {
        ZeRiHighFragment.HolidayBinder(
                { data -> holidayFilters.contains(data) },
                {
                    // A second click on the same holiday removes it, so this path never adds
                    // duplicates.
                    if (holidayFilters.contains(it)) {
                        holidayFilters.remove(it)
                    } else {
                        holidayFilters.add(it)
                    }
                    LogPickUtil.zeriHighHolidayClick(it.text)
                }
        )
    }

    private fun createRecordsFilter() = arrayListOf<RecordModel>()

    /**
     * Records come first, then the "添加" string; the list is typed Any so both kinds fit in it, and
     * two records give three items.
     */
    private fun buildRecordItems() = mutableListOf<Any>().apply {
        addAll(recordsFilters)
        add("添加")
    }

    private fun selectTab(tabInfo: ZeriTabInfo) {

        selectedTab = tabInfo

        // chunked(12) splits the types into pages of at most 12, so 30 types become pages of 12,
        // 12 and 6; a null zeriTypeList, or a failed cast, publishes null.
        val collectList = tabInfo.zeriTypeList?.chunked(12) {
            ArrayList(it)
        } as? ArrayList<ArrayList<ZeriType>>

        zeriTypesObserver.value = collectList
    }

    fun getJiTabs(): List<ZeriTabInfo> {
        return jiTabs.value
    }

    private fun loadJiList(): List<ZeriTabInfo> {
        return ZeriGroups.getYijiListData(Utils.getApp(), false)
    }

    fun getYiTabs(): List<ZeriTabInfo> {
        return yiTabs.value
    }

    private fun loadYiList(): List<ZeriTabInfo> {
        return ZeriGroups.getYijiListData(Utils.getApp(), true)
    }

    /**
     * Converts the solar date to lunar, joins the year, month, day and hour cyclical strings with
     * spaces, and picks a minggong index by solar year and sex. It then fills the sex-specific
     * string resource with the animal, the minggong item and the joined text.
     */
    fun getBaZiText(calendar: Calendar, isMale: Boolean): String {

        val lunar = LunarCalendarUtil.solarToLundar(calendar)

        val minggongItems = ToastUtils.getStringArray(R.array.alc_base_minggong_items)

        val cyclicalYear = Lunar.getCyclicalString(lunar.cyclicalYear)
        val cyclicalMonth = Lunar.getCyclicalString(lunar.cyclicalMonth)
        val cyclicalDay = Lunar.getCyclicalString(lunar.cyclicalDay)
        val cyclicalTime = Lunar.getCyclicalString(lunar.cyclicalTime)

        val baZiSb = StringBuilder()
                .append(cyclicalYear).append(" ")
                .append(cyclicalMonth).append(" ")
                .append(cyclicalDay).append(" ")
                .append(cyclicalTime)

        // The result indexes minggongItems, so it has to fall within that array's bounds.
        val ming = if (isMale) MingGongUtil.getNanming(lunar.solarYear) else MingGongUtil.getNvming(lunar.solarYear)

        return ResourceUtils.getString(
                if (isMale) R.string.alc_almanac_zeri_text_fale_message else R.string.alc_almanac_zeri_text_famale_message,
                Lunar.getAnimal(lunar.animal),
                minggongItems[ming],
                baZiSb.toString()
        )
    }

    /**
     * The first tab is selected before the list is published, so the group binder's predicate
     * already matches it; an empty tab list would throw at index 0.
     */
    fun onYiJiTabChange(isYi: Boolean) {
        val collectList = if (isYi) getYiTabs() else getJiTabs()
        selectTab(collectList[0])
        groupObserver.value = collectList
    }

    fun showCalendarPickerDialog(view: View, isStart: Boolean) {

        // The picker opens on the current start or end value.
        val dateValue = if (isStart) startCalendar.value else endCalendar.value

        DatePickerDialog(view.context, RangeDateSetListener(isStart, this)).show(dateValue)
    }

    fun showLuckHourDialog(view: View) {
        LogPickUtil.zeriHighShiChenClick()
        // If no child fragment manager is found for the view, no dialog is shown.
        ViewUtils.getChildFragmentManager(view)?.let {
            ZeRiOptionDialog(
                    ToastUtils.getResString(R.string.almanac_zeri_dialog_hour_title),
                    luckHourFilters.value,
                    ZeRiOptionDialog.dizhi,
                    { chooseList -> onLuckHoursPicked(chooseList) })
                    .showNow(it)
        }
    }

    private fun onLuckHoursPicked(chooseList: List<String>) {
        luckHourFilters.value = chooseList
    }

    fun showMarryBirthdayDialog(view: View, isMale: Boolean) {

        val dateValue = if (isMale) maleCalendar.value else femaleCalendar.value

        DatePickerDialog(view.context, 1048560L, BirthdayDateSetListener(isMale, this)).show(dateValue)
    }

    /**
     * Passes the current selection and the maxRecords cap; the picked list comes back through
     * onRecordsPicked.
     */
    fun showRecordPicker(recordLauncher: IntentResultLauncher) {
        AlmanacRouter.openRecordManagerMultiple(
                recordLauncher,
                recordsFilters,
                true,
                maxRecords
        ) { chooseList ->
            onRecordsPicked(chooseList)
        }
    }

    private fun onRecordsPicked(chooseList: ArrayList<RecordModel>?) {

        // Clearing first makes the result replace the selection instead of adding to it; a null
        // result leaves no records.
        recordsFilters.clear()

        if (chooseList != null) {
            recordsFilters.addAll(chooseList)
        }

        recordsObserver.value = buildRecordItems()

        // The logged count includes the trailing "添加" item, so two records log 3.
        LogPickUtil.zeriHighRecordClick(recordsObserver.value?.size ?: 0)
    }

    fun showZodiacDialog(view: View) {
        LogPickUtil.zeriHighShengXiaoClick()
        ViewUtils.getChildFragmentManager(view)?.let {
            ZeRiOptionDialog(
                    ToastUtils.getResString(R.string.almanac_zeri_dialog_zodiac_title),
                    zodiacFilters.value,
                    ZeRiOptionDialog.animals,
                    { chooseList -> onZodiacsPicked(chooseList) })
                    .showNow(it)
        }
    }

    private fun onZodiacsPicked(chooseList: List<String>) {
        zodiacFilters.value = chooseList
    }

    /**
     * 选择男方或女方生日
     */
    class BirthdayDateSetListener(
            private val isMale: Boolean,
            private val vm: ZeRiHighVm
    ) : DatePickerDialog.OnDateSetListener {

        override fun onDateSet(
                view: DatePickerView?,
                type: Int,
                year: Int,
                monthOfYear: Int,
                dayOfMonth: Int,
                hourOfDay: Int,
                minuteOfHour: Int,
                info: String?
        ) {
            // If the date cannot be converted, the listener returns and nothing is stored.
            val calendar = DateConverter.getSolarCalendar(
                    type, year, monthOfYear, dayOfMonth, hourOfDay, minuteOfHour, info
            ) ?: return

            if (isMale) {
                vm.maleCalendar.value = calendar
            } else {
                vm.femaleCalendar.value = calendar
            }
        }

    }

    /**
     * 起止时间不能同一天，开始须早于结束，且相隔不超过 1825 天
     */
    fun isValidDateRange(startTime: Calendar, endTime: Calendar): Boolean {

        // abs makes the size check independent of order; order is checked separately with
        // before().
        val investNumDay: Long = abs(DateUtils.getInterval(startTime, endTime))

        val isInRangeNum = investNumDay <= 1825

        val isBefore = startTime.before(endTime)

        val sameDay = DateUtils.isSameDay(startTime, endTime)

        // Only one toast is shown, in this priority: same day, then wrong order, then too long.
        // For example, an end 2000 days before the start shows only the order message.
        if (sameDay) {

            ToastUtils.showToast(R.string.alc_zeri_tips_time_nosame)

        } else if (!isBefore) {

            ToastUtils.showToast(R.string.alc_zeri_tips_time_nolate)

        } else if (!isInRangeNum) {

            ToastUtils.showToast(R.string.alc_zeri_tips_time_toolarge)
        }

        // The result depends on all three checks together, whichever toast was shown.
        return !sameDay && isInRangeNum && isBefore
    }

    /**
     * 选择择日开始或结束时间，校验通过后更新
     */
    class RangeDateSetListener(
            private val isStart: Boolean,
            private val vm: ZeRiHighVm
    ) : DatePickerDialog.OnDateSetListener {

        override fun onDateSet(
                view: DatePickerView?,
                type: Int,
                year: Int,
                monthOfYear: Int,
                dayOfMonth: Int,
                hourOfDay: Int,
                minuteOfHour: Int,
                info: String?
        ) {
            val calendar = DateConverter.getSolarCalendar(
                    type, year, monthOfYear, dayOfMonth, hourOfDay, minuteOfHour, info
            ) ?: return

            if (isStart) {
                // A new start is checked against the stored end; if the check fails, its toast is
                // the only effect and the start stays unchanged.
                if (!vm.isValidDateRange(calendar, vm.endCalendar.value!!)) {
                    return
                }
                vm.startCalendar.value = calendar
            } else {
                // A new end is checked the same way against the stored start.
                if (!vm.isValidDateRange(vm.startCalendar.value!!, calendar)) {
                    return
                }
                vm.endCalendar.value = calendar
            }
        }
    }
}
