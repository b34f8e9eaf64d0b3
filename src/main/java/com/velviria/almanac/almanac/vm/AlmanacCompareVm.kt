/*
 * Keeps the list of dates shown on the almanac comparison screen, plus the ad that fills the
 * title's right icon. The constructor restores the list from a JSON string in MmkvSettings, or
 * seeds today and tomorrow if that fails, and onCleared writes it back under the same three keys.
 * Adding, deleting and pinning all end by setting compareData. Adding a date also marks every text
 * field it shares with an existing entry so both can be highlighted. Order comes from
 * compareItems: pinned entries first, newest pin on top, then unpinned ones by creation time.
 */
package com.velviria.almanac.almanac.vm

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.almanac.util.DateUtils
import app.almanac.util2.MmkvSettings
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.ToastUtils
import app.almanac.util3.getFeiXingArray
import app.almanac.util3.getJiStr
import app.almanac.util3.getJiXingArray
import app.almanac.util3.getJinFuJingStr
import app.almanac.util3.getLiuYaoStr
import app.almanac.util3.getNaYinStr
import app.almanac.util3.getRiLuStr
import app.almanac.util3.getTaiShenStr
import app.almanac.util3.getWuHouStr
import app.almanac.util3.getYiStr
import app.callback.DatePickerDialog
import app.lunar.LunarCalendarUtil
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.almanac.R
import com.velviria.almanac.base.algorithmic.AlgorithmHelper
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.api.ApiClient
import oms.mmc.widget.DatePickerView
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.LogPickUtil
import com.velviria.almanac.utils.Utils
import java.util.Calendar
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdDataModel

class AlmanacCompareVm : LoadingViewModel() {

    val compareData: MutableLiveData<MutableList<CompareItem>> = MutableLiveData() // 对比的日期
    val titleIconObserver: MutableLiveData<AdBlockModel> = MutableLiveData() // 标题右侧图标的广告

    // 对比日期本地缓存的键
    private val cacheKey = "COMPARE_DATE_CACHE"
    /**
     * Read by each CompareItem's init block, which is why CompareItem is an inner class; it turns
     * the day's cyclical indices into display text.
     */
    private val localizer = AlgorithmHelper(Utils.getApp()) // 获取天干地支文字时使用
    init {
        val cacheData = MmkvSettings.getStringData(cacheKey)
        val compareDateList = ArrayList<CompareItem>()
        try {
            val jsonElements = JsonParser.parseString(cacheData)
            // Each element must hold numeric date, pinnedTime and createTime keys, as written by
            // onCleared. A missing key, a non-array root or a null from getFullData throws and
            // falls to the catch below.
            for (jsonElement in jsonElements as JsonArray) {
                val cal = Calendar.getInstance()
                cal.timeInMillis = jsonElement.asJsonObject["date"].asLong
                // Entries rebuilt here keep every compare flag false; only addCompareDate sets
                // them.
                val data = AlmanacDataProvider.getFullData(Utils.getApp(), cal)!!
                val pinned = jsonElement.asJsonObject["pinnedTime"].asLong
                val createTime = jsonElement.asJsonObject["createTime"].asLong
                compareDateList.add(CompareItem(data, pinned, createTime))
            }
        } catch (e: Throwable) { // 缓存解析失败时清空,并添加今天和明天两条初始数据
            // Drops any entries parsed before the failure, so a partly read cache never mixes with
            // the seed dates. Seeded items take pinnedTime 0 and createTime now, so both start
            // unpinned in creation order.
            compareDateList.clear()
            val instance = Calendar.getInstance()
            val dayStart = DateFormatUtil.toDayEnd(instance)
            val nextDay: Calendar = Calendar.getInstance()
            nextDay.add(Calendar.DAY_OF_MONTH, 1)
            DateFormatUtil.toDayEnd(nextDay)
            val fullData =
                AlmanacDataProvider.getFullData(Utils.getApp(), dayStart)
            compareDateList.add(CompareItem(fullData))
            val nextOne =
                    AlmanacDataProvider.getFullData(Utils.getApp(), nextDay)
            compareDateList.add(CompareItem(nextOne))
        }
        // Runs on every path, so compareData is never null after construction; delete relies on
        // this with its !!.
        sortAndPost(compareDateList)
    }

    /**
     * 获取标题右侧需要展示的图标
     */
    fun loadPageData() {
        // The block hands the result to applyAdModel, which ignores a null result.
        ApiClient.getPageData("227") { data ->
            applyAdModel(this, data)
        }
    }

    /**
     * 删除与指定数据同一天的数据
     */
    fun delete(data: CompareItem) {
        // Matches by calendar day, not by object identity, and removes only the first match.
        val listData = compareData.value!!
        for (data1 in listData) {
            if (DateUtils.isSameDay(data.almanacData.solar, data1.almanacData.solar)) {
                // The break right after remove ends the loop before the iterator sees the changed
                // list, which would otherwise throw ConcurrentModificationException. Reassigning
                // the same list instance notifies observers without re-sorting, and the compare
                // flags of the remaining items are left as they were.
                listData.remove(data1)
                compareData.value = listData
                break
            }
        }
    }

    /**
     * Persists the list as a JSON array of date, pinnedTime and createTime; the almanac text is
     * not stored and is rebuilt from date in init.
     */
    override fun onCleared() {
        super.onCleared()
        val compareDataList = compareData.value
        if (compareDataList != null && compareDataList.isNotEmpty()) {
            val jArr = JsonArray()
            for (item in compareDataList) {
                val jo = JsonObject()
                jo.addProperty("date", item.almanacData.solar.timeInMillis)
                jo.addProperty("pinnedTime", item.pinnedTime)
                jo.addProperty("createTime", item.createTime)
                jArr.add(jo)
            }
            MmkvSettings.saveData(cacheKey, jArr.toString());

        } else {
            // An empty or unset list is stored as null rather than as an empty array.
            MmkvSettings.saveData(cacheKey, null)
        }
    }

    /**
     * 固定或取消固定某条日期
     */
    fun pinned(data: CompareItem) {
        // pinnedTime 0 means unpinned; any other value is the pin moment and decides order among
        // pinned items in compareItems.
        if (data.pinnedTime == 0L) { // 如果当前固定状态未固定,需要设置固定时间
            data.pinnedTime = System.currentTimeMillis()
            LogPickUtil.belnetorCompareLeftClick("固定到左侧")
        } else { // 取消固定的话,恢复默认值
            data.pinnedTime = 0
            LogPickUtil.belnetorCompareLeftClick("取消固定")
        }
        val compareListData = compareData.value
        // The item is changed in place, so re-sorting is what moves it in the list.
        sortAndPost(compareListData ?: ArrayList())
    }

    /**
     * 显示时间选择器的对话框
     */
    fun showDatePickerDialog(view: View) {
        LogPickUtil.belnetorCompareAddClick()
        val mDatePickerDialog = DatePickerDialog(view.context, object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(
                view: DatePickerView?, calendarType: Int, dateYear: Int, dateMonthOfYear: Int,
                dateDayOfMonth: Int, timeHour: Int, timeMinute: Int, time: String?
            ) {
                // Years outside 1901 to 2100 are dropped without a message, and nothing is added.
                if (dateYear > 2100 || dateYear < 1901) { // 不在我的支持范围内
                } else {
                    val calendar: Calendar
                    // Type 2 is treated as a lunar date and converted to a solar Calendar via
                    // LunarCalendarUtil.
                    if (calendarType == 2) {
                        val lunarLeapMonth = LunarCalendarUtil.getLunarLeapMonth(dateYear)
                        // The picker's lunar months include the leap month as an extra slot right
                        // after the month it repeats, while lundarToSolar takes the leap month as
                        // its number plus 12. Example with leap month 4: picker 5 becomes 16,
                        // picker 7 becomes 6, picker 3 stays 3. With no leap month (0), the month
                        // passes through unchanged.
                        val realMonth = if (lunarLeapMonth > 0 && dateMonthOfYear == lunarLeapMonth + 1) {
                            lunarLeapMonth + 12
                        } else if (lunarLeapMonth != 0 && dateMonthOfYear > lunarLeapMonth) {
                            dateMonthOfYear - 1
                        } else {
                            dateMonthOfYear
                        }
                        calendar = LunarCalendarUtil.lundarToSolar(dateYear, realMonth, dateDayOfMonth)
                    } else {
                        // clear() zeroes every field first, so only the picked date survives;
                        // Calendar months are zero-based, hence the minus one.
                        calendar = Calendar.getInstance()
                        calendar.clear()
                        calendar[Calendar.YEAR] = dateYear
                        calendar[Calendar.MONTH] = dateMonthOfYear - 1
                        calendar[Calendar.DATE] = dateDayOfMonth
                    }
                    // Both branches end at hour 1 of the chosen day before the day is added.
                    calendar[Calendar.HOUR_OF_DAY] = 1
                    addCompareDate(calendar)
                }
            }
        })
        // The picker opens on the current date.
        mDatePickerDialog.show(Calendar.getInstance())
    }

    /**
     * Works on the live list held in compareData, so the flag changes and the add below modify it
     * in place before sortAndPost publishes a sorted copy.
     */
    fun addCompareDate(calendar: Calendar) {
        val listDataList = compareData.value ?: ArrayList()
        // 查询是否存在这个日期数据, 如果存在,toast 提示并返回
        for (compareItem in listDataList) {
            // A second entry for a day already listed is refused with a toast, keeping at most one
            // item per calendar day.
            if (DateUtils.isSameDay(compareItem.almanacData.solar, calendar)) {
                ToastUtils.showToast("当前日期已在对比列表内")
                return
            }
        }
        val fullData = AlmanacDataProvider.getFullData(Utils.getApp(), calendar)!!
        val compareItem = CompareItem(fullData) // 数据比较
        // Each field is compared by string equality against every existing item, and a match sets
        // the flag on both sides. Flags are only set to true here, never cleared. Example: if the
        // new day's jiStr equals that of the second item, both get jiCompare = true, while the
        // other items keep their flags.
        for (item in listDataList) {
            if (compareItem.yiStr == item.yiStr) {
                compareItem.yiCompare = true
                item.yiCompare = true
            }

            if (compareItem.jiStr == item.jiStr) {
                compareItem.jiCompare = true
                item.jiCompare = true
            }

            if (compareItem.chongShaStr == item.chongShaStr) {
                compareItem.chongShaCompare = true
                item.chongShaCompare = true
            }

            if (compareItem.baseStr == item.baseStr) {
                compareItem.baseCompare = true
                item.baseCompare = true
            }

            if (compareItem.wuxingStr == item.wuxingStr) {
                compareItem.wuxingCompare = true
                item.wuxingCompare = true
            }

            if (compareItem.luckStarStr == item.luckStarStr) {
                compareItem.luckStarCompare = true
                item.luckStarCompare = true
            }

            if (compareItem.taishenStr == item.taishenStr) {
                compareItem.taishenCompare = true
                item.taishenCompare = true
            }

            if (compareItem.luckZodiacStr == item.luckZodiacStr) {
                compareItem.luckZodiacCompare = true
                item.luckZodiacCompare = true
            }

            if (compareItem.feixingStr == item.feixingStr) {
                compareItem.feixingCompare = true
                item.feixingCompare = true
            }

            if (compareItem.pengzuStr == item.pengzuStr) {
                compareItem.pengzuCompare = true
                item.pengzuCompare = true
            }

            if (compareItem.directionStr == item.directionStr) {
                compareItem.directionCompare = true
                item.directionCompare = true
            }

            if (compareItem.hoursStr == item.hoursStr) {
                compareItem.hoursCompare = true
                item.hoursCompare = true
            }
        }
        listDataList.add(compareItem)
        sortAndPost(listDataList)
    }

    /**
     * 给传进来的数据排序后发布
     */
    fun sortAndPost(list: List<CompareItem>) {
        val result = ArrayList<CompareItem>()
        // sortedWith is stable and returns a new list, which is copied into a fresh ArrayList, so
        // the published list is a different instance from the argument.
        result.addAll(list.sortedWith { a, b -> compareItems(a, b) })
        // LiveData.setValue requires the main thread, so every caller of sortAndPost must run
        // there.
        compareData.value = result
    }

    /**
     * 显示的数据bean
     */
    inner class CompareItem(
        val almanacData: AlmanacData, // 该日期的黄历数据
        var pinnedTime: Long = 0,
        val createTime: Long = System.currentTimeMillis(),
        var yiStr: String? = almanacData.getYiStr(5),
        var yiCompare: Boolean = false,
        var jiStr: String? = almanacData.getJiStr(5),
        var jiCompare: Boolean = false,
        var chongShaStr: String? = almanacData.animalzcStr + "\n" + almanacData.animalcsnsStr,
        var chongShaCompare: Boolean = false,
        var baseStr: String? = null,
        var baseCompare: Boolean = false,
        var wuxingStr: String? = null,
        var wuxingCompare: Boolean = false,
        var luckStarStr: String? = null,
        var luckStarCompare: Boolean = false,
        var taishenStr: String? = almanacData.getTaiShenStr(),
        var taishenCompare: Boolean = false,
        var luckZodiacStr: String? = null,
        var luckZodiacCompare: Boolean = false,
        var feixingStr: String? = null,
        var feixingCompare: Boolean = false,
        var pengzuStr: String? = null,
        var pengzuCompare: Boolean = false,
        var directionStr: String? = null,
        var directionCompare: Boolean = false,
        var hoursStr: String? = null,
        var hoursCompare: Boolean = false
    ) {

        /**
         * Fills the fields whose defaults are null by joining labelled lines from almanacData.
         * This block runs after the constructor parameters are assigned, so any values passed in
         * for these fields are overwritten.
         */
        init {
            val huangdaoXingshen = almanacData.huangdaoStr + "：" + almanacData.xingshenStr + "\n"
            val liuyaoStr = ToastUtils.getResString(R.string.alc_hl_home_title_liuyao) + "：" + almanacData.getLiuYaoStr() + "\n"
            val riLuStr = ToastUtils.getResString(R.string.alc_hl_home_title_rilu) + "：" + almanacData.getRiLuStr() + "\n"
            val wuHouStr = ToastUtils.getResString(R.string.alc_hl_home_title_wuhou) + "：" + almanacData.getWuHouStr() + "\n"
            val xingxiuStr = ToastUtils.getResString(R.string.alc_hl_home_xingxiu) + "：" + almanacData.xingXiuStr + "\n"
            val nayinStr = ToastUtils.getResString(R.string.alc_hl_home_title_nayin) + "：" + almanacData.getNaYinStr() + "\n"
            val jinfujingStr = ToastUtils.getResString(R.string.alc_hl_home_title_jingfujing) + "：" + almanacData.getJinFuJingStr() + "\n"
            val shibang = ToastUtils.getResString(R.string.alc_hl_home_shi_er_shen) + "：" + almanacData.jianChuStr
            // Eight label：value lines joined with newlines, the last one without a trailing
            // newline.
            baseStr = huangdaoXingshen + liuyaoStr + riLuStr + wuHouStr + xingxiuStr + nayinStr + jinfujingStr + shibang

            // cyclicalDay % 10 picks the tianGan text and % 12 the diZhi text; for cyclicalDay 23
            // these are indices 3 and 11.
            val tianGan = Lunar.getTianGanString(almanacData.cyclicalDay % 10, localizer)
            val diZhi = Lunar.getDiZhiString(almanacData.cyclicalDay % 12, localizer)
            val belongs = ToastUtils.getResString(R.string.alc_hl_home_wuxing_analysis_belong)
            val tianGanStr = ToastUtils.getResString(R.string.almanac_belnetor_tiangan) + " " + tianGan +
                    belongs + almanacData.tianGanWuXingStr // > 天干 甲 属 金

            val diZhiStr = ToastUtils.getResString(R.string.almanac_belnetor_dizhi) +
                    " " + diZhi + belongs + almanacData.diZhiWuXingStr // > 地支 戌 属 阳土
            wuxingStr = tianGanStr + "\n" + diZhiStr

            val jixingStr = StringBuilder()
            for ((index, item) in almanacData.getJiXingArray().withIndex()) {
                // A newline goes before items 3, 6, 9 and so on, but never before the first. So 7
                // entries come out as lines of 3, 3 and 1, each item followed by a space.
                if (jixingStr.isNotEmpty() && index % 3 == 0) {
                    jixingStr.append("\n")
                }
                jixingStr.append(item + " ")
            }
            luckStarStr = jixingStr.toString()

            val animalsArray = ToastUtils.getStringArray(R.array.oms_mmc_animals)
            val luckyzodiac = almanacData.luckyzodiac
            // luckyzodiac must hold at least three valid indices into the animals array: index 0
            // for the 六合 line, and indices 1 and 2 for the 三合 line.
            val liuhe = "六合：" + animalsArray[luckyzodiac[0]]
            val sanhe = "\n三合：" + animalsArray[luckyzodiac[1]] + " " + animalsArray[luckyzodiac[2]]
            luckZodiacStr = liuhe + sanhe

            val feixingStrSb = StringBuilder()
            for (item in almanacData.getFeiXingArray()) {
                // Only the first two characters of each entry are kept, each followed by a space.
                feixingStrSb.append(item.take(2) + " ")
            }
            feixingStr = feixingStrSb.toString()

            // Full-width ideographic spaces in the two labels become ASCII spaces.
            pengzuStr = almanacData.pzGanLabel.replace("　", " ") + "\n" + almanacData.pzZhiLabel.replace("　", " ")
            directionStr = "喜:" + almanacData.xishenfwStr + "　" + "财:" + almanacData.caishenfwStr + "\n" +
                    "贵:" + almanacData.guishenfwStr + "　" + "生:" + almanacData.shengmenfwStr
            // Each of the three shichen strings is split into a head of 12 characters and a tail
            // of 11. The head lines sit above a blank line and the tail lines below it; for a
            // 23-character string the two parts meet exactly without overlap.
            hoursStr = "${almanacData.shichenGanStr.take(12)}\n" + "${almanacData.shichenZhiStr.take(12)}\n" + "${almanacData.shichenjixiongStr.take(12)}\n" +
                    "\n${almanacData.shichenGanStr.takeLast(11)}\n" + "${almanacData.shichenZhiStr.takeLast(11)}\n" +
                    almanacData.shichenjixiongStr.takeLast(11)
        }
    }

    companion object {

        /**
         * 图标使用的广告
         */
        fun applyAdModel(vm: AlmanacCompareVm, data: AdDataModel?) {
            // Posts each block whose flag is title_right_icon; if several match, the last one
            // wins.
            if (data == null) {
                return
            }
            val list = data.data
            for (item in list) {
                if (item.flag == "title_right_icon") { // 标题右侧的的图标
                    vm.titleIconObserver.value = item
                }
            }
        }

        /**
         * Returns -1 when a goes first. With both pinned, a at 200 and b at 100 gives -1, so the
         * later pin leads. With neither pinned, creation times compare directly: 5 against 9 gives
         * -1.
         */
        private fun compareItems(a: CompareItem, b: CompareItem): Int {
            val aFirst = if (a.pinnedTime != 0L && b.pinnedTime != 0L) {
                // 都已固定时，固定时间大的排在前面
                a.pinnedTime > b.pinnedTime
            } else if (a.pinnedTime == 0L && b.pinnedTime == 0L) {
                // 都未固定时，创建时间早的排在前面
                return a.createTime.compareTo(b.createTime)
            } else {
                // 只有一个固定时，已固定的排在前面
                a.pinnedTime != 0L
            }
            // Only unpinned items with equal creation times compare as 0. Pinned items come first,
            // the most recently pinned on top, and unpinned items follow in creation order.
            return if (aFirst) -1 else 1
        }
    }

}
