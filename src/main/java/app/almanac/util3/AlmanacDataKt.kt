/*
 * Kotlin extension and helper functions that turn an AlmanacData day record into display values.
 * They build text and lists for the day's yi/ji items, stars, solar term, the twelve ShiChen
 * slots, and neighbouring or boundary dates. Most of them look up an integer field of AlmanacData
 * in a resource string array, or split a '#'-separated field. getYiStr and getJiStr both pass
 * their items through joinWithLimit, which wraps them into a limited number of lines. The
 * functions share no mutable state; each call reads the receiver and returns fresh objects.
 */
package app.almanac.util3

import android.content.Context
import app.almanac.util.DateUtils
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.R
import com.velviria.almanac.base.algorithmic.AlgorithmHelper
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.algorithmic.AlmanacManager
import com.velviria.almanac.base.bean.ShiChen
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.alc.LocaleManager
import com.velviria.almanac.util.res.ResStringUtil
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.Utils
import app.lunar.LunarCalendarUtil
import oms.mmc.util.ChineseConvert
import java.util.Calendar
import kotlin.math.max

/**
 * 按最多 line 行拼接宜忌条目，短条目每行最多 3 个
 */
fun joinWithLimit(list: List<String>, line: Int): String {
    // Example with line = 2 and items a, b, c, d: a, b and c fill the first line with gangNum
    // reaching 3, then d starts a new line, giving "a b c \nd ".
    val sb = StringBuilder()
    // lineNum counts lines used so far, gangNum counts short items on the current line, and
    // isLast0 marks that the previous item was a long one.
    var lineNum = 0;
    var gangNum = 0;
    var isLast0 = false;
    list.forEachIndexed { index, item ->
        if (item.length <= 2) {                   //短字符串
            // A short item after a long one charges an extra line before its own line is counted.
            if (isLast0) lineNum++;
            isLast0 = false;
            // Once three short items sit on a line and no line is left, later short items are
            // skipped silently while the loop continues.
            if (gangNum >= 3 || lineNum > line) {   //排满3个后退一行
                if (gangNum >= 3 && (lineNum + 1) <= line) {
                    sb.append("\n").append(item).append(" ")
                    gangNum = 0;
                    lineNum++;
                }
            } else {
                sb.append(item).append(" ")
                if (gangNum == 0) lineNum++;
            }
            gangNum++;
        } else if ((lineNum + 1) <= line) {              //长字符串,回退一行对齐.
            if (lineNum != 0 && !isLast0) sb.append("\n")
            sb.append(item);
            // Adding 2 and then taking 1 away nets one line, but the trailing-newline check sees
            // the count one ahead.
            lineNum += 2;
            // Add a trailing newline only while another line is left and another item follows.
            if (lineNum <= line && index < list.lastIndex) sb.append("\n")
            lineNum -= 1;
            isLast0 = true;
            gangNum = 0;
        } else {//行满
            // The first long item that no longer fits ends the whole join, even if later short
            // items would have fit.
            return sb.toString()
        }
    }
    return sb.toString();
}

/**
 * 取当天所处节气的交节日期
 */
fun AlmanacData.getCurrentSolarTerms(): Calendar {
    val instance = Calendar.getInstance()
    instance.timeInMillis = solar.timeInMillis
    // A jieqi value other than -1 means the day itself is a term day, so a copy of solar is
    // returned.
    if (jieqi != -1) {
        return instance
    }
    if (DateUtils.offsetDays(solar, qiInMonth) > 0) {
        instance.timeInMillis = qiInMonth.timeInMillis
    } else if (DateUtils.offsetDays(solar, jieInMonth) > 0) {
        instance.timeInMillis = jieInMonth.timeInMillis
    } else {
        // Falls back to the previous month's term. From January, the month becomes December of the
        // prior year, so termIndex = 11 * 2 + 1 = 23.
        instance.add(Calendar.MONTH, -1)
        val termIndex = instance[Calendar.MONTH] * 2 + 1
        instance.timeInMillis = Lunar.getSolarTermCalendar(instance[Calendar.YEAR], termIndex).timeInMillis
    }
    return instance
}

fun AlmanacData.getFeiXingArray(): List<String> {
    val list = mutableListOf<String>()
    val feiXingDesc = ResourceUtils.getStringArray(R.array.alc_data_feixing_desc)
    val feixingYM = AlmanacDataProvider.getFeixingYM(Utils.getApp(), lunar)
    var yearStar = feixingYM[0]
    var monthStar = feixingYM[1]
    // A positive star code is replaced by the digit at index 4 of its decimal form, so 123456
    // becomes 5.
    yearStar = if (yearStar > 0) yearStar.toString()[4].digitToInt() else yearStar
    monthStar = if (monthStar > 0) monthStar.toString()[4].digitToInt() else monthStar
    val dayStar = feixing[1][1]
    // max(star - 1, 0) maps zero or negative stars to the first description instead of a negative
    // index.
    list.add(feiXingDesc[max(yearStar - 1, 0)]) //年飞星
    list.add(feiXingDesc[max(monthStar - 1, 0)]) //月飞星
    list.add(feiXingDesc[max(dayStar - 1, 0)]) //日飞星
    return list
}

fun String?.getGender(): String {
    return when {
        // Null or empty gives "未知", exactly "female" gives "女", and any other value gives "男".
        this == null || this.length == 0 -> "未知"
        this == "female" -> "女"
        else -> "男"
    }
}

fun AlmanacData.getJiStr(maxLines: Int = 2): String {
    val jidata = this.jidata?.toString() ?: ""
    return if (jidata.isEmpty()) {
        jidata
    } else {
        // With language code 4, items are joined with ", " and no line limit. Any other code wraps
        // them through joinWithLimit using maxLines.
        if (LocaleManager.LANGUAGECODE == 4) {
            jidata.replace("#", ", ")
        } else {
            joinWithLimit(jidata.split("#"), maxLines)
        }
    }
}

fun AlmanacData.getJiXingArray(): List<String> {
    // A null field gives an empty list, while an empty string gives a list holding one empty
    // string.
    return if (jishen != null) {
        jishen.split("#")
    } else {
        mutableListOf()
    }
}

fun AlmanacData.getJinFuJingStr(): String {
    val arr = ResourceUtils.getStringArray(R.array.alc_data_jinfujing)
    // jinfujing must be a valid index into the resource array, or the lookup throws.
    return arr[jinfujing]
}

fun AlmanacData.getLiuYaoStr(): String {
    return ResourceUtils.getStringArray(R.array.alc_data_liuyao)[liuyao]
}

fun AlmanacData.getNaYinStr(): String {
    var nayinwuxing = nayinwuxingStr
    // Keeps only the text before the first '#', so "A#B" becomes "A".
    if (nayinwuxing.contains("#")) {
        nayinwuxing = nayinwuxing.substring(0, nayinwuxing.indexOf("#"))
    }
    return nayinwuxing
}

fun AlmanacData.getRiLuStr(): String {
    val dizhiArr = ResourceUtils.getStringArray(R.array.oms_mmc_di_zhi)
    val luHuArr =
        ResourceUtils.getString(R.string.alc_card_feixing_hulu, dizhiArr[luHu])
    return luHuArr;
}

fun AlmanacData.getShiChen(context: Context, index: Int): ShiChen {
    val algorithmHelper = AlgorithmHelper(context)
    val cyclicalTimes2Arr =
        AlmanacManager.getCyclicalTimesArray(solarYear, solarMonth, solarDay)
    val shichenXiongJi = this.shichenxiongji
    val shichen = ShiChen()
    shichen.name = cyclicalTimes2Arr[index]
    // Slot 0 spans midnight and starts at 23, while later slots start at index * 2 - 1. So index 0
    // gives "23:00~00:59" and index 3 gives "05:00~06:59".
    val start = if (index != 0) (index * 2 - 1) else 23
    val end = index * 2

    shichen.time = String.format(
        "%s:00~%s:59",
        if (start < 10) "0$start" else start,
        if (end < 10) "0$end" else end
    )

    shichen.jixiong =
        if (shichenXiongJi[index] == 1) context.getString(R.string.alc_hl_home_shichen_good) else context.getString(
            R.string.alc_hl_home_shichen_xiong
        )
    shichen.jixiongIndex = shichenXiongJi[index]
    shichen.organ = context.resources.getStringArray(R.array.alc_ys_qiguan)[index]
    // The animal array is read six places ahead of the slot, wrapping at 12, so slot 0 reads entry
    // 6 and slot 7 reads entry 1.
    val index1 = (index + 6) % 12
    shichen.animal = ResourceUtils.getStringArray(R.array.oms_mmc_animals)[index1]
    shichen.direction = ResourceUtils.getStringArray(R.array.alc_shichen_chuxing)[index]
    shichen.xingshen = ResStringUtil.getZhiShiXingShen(
        context, cyclicalDay, index
    )

    var wuxingStr: String =
        Lunar.getNaYingWuXingFromCyclica(Lunar.getCyclicalTime(lunar, index), algorithmHelper)
    if (wuxingStr.contains("#")) {
        wuxingStr = wuxingStr.replace("#", " ")
    }
    shichen.wuxing = wuxingStr
    shichen.yi = ResourceUtils.getStringArray(R.array.alc_ys_yi)[index]
    shichen.ji = ResourceUtils.getStringArray(R.array.alc_ys_ji)[index]
    return shichen
}

fun AlmanacData.getShiChenArray(context: Context): List<ShiChen> {
    val algorithmHelper = AlgorithmHelper(context)
    val result = arrayListOf<ShiChen>()

    val cyclicalTimes2Arr =
        AlmanacManager.getCyclicalTimesArray(solarYear, solarMonth, solarDay)
    val shichenXiongJi = this.shichenxiongji
    // The number of slots comes from shichenxiongji. Every resource array read below needs at
    // least that many entries.
    val len = shichenXiongJi.size
    for (index0 in 0 until len) {
        val shichen = ShiChen()
        shichen.name = cyclicalTimes2Arr[index0]
        val start = if (index0 != 0) (index0 * 2 - 1) else 23
        val end = index0 * 2

        shichen.time = String.format(
            "%s:00~%s:59",
            if (start < 10) "0$start" else start,
            if (end < 10) "0$end" else end
        )

        shichen.jixiong =
            if (shichenXiongJi[index0] == 1) context.getString(R.string.alc_hl_home_shichen_good) else context.getString(
                R.string.alc_hl_home_shichen_xiong
            )
        shichen.jixiongIndex = shichenXiongJi[index0]
        shichen.organ = context.resources.getStringArray(R.array.alc_ys_qiguan)[index0]
        // Same six-place shift as in getShiChen.
        val index1 = (index0 + 6) % 12
        shichen.animal = ResourceUtils.getStringArray(R.array.oms_mmc_animals)[index1]
        shichen.direction = ResourceUtils.getStringArray(R.array.alc_shichen_chuxing)[index0]
        shichen.xingshen = ResStringUtil.getZhiShiXingShen(
            context, cyclicalDay, index0
        )

        var wuxingStr: String =
            Lunar.getNaYingWuXingFromCyclica(Lunar.getCyclicalTime(lunar, index0), algorithmHelper)
        if (wuxingStr.contains("#")) {
            wuxingStr = wuxingStr.replace("#", " ")
        }
        shichen.wuxing = wuxingStr
        shichen.yi = ResourceUtils.getStringArray(R.array.alc_ys_yi)[index0]
        shichen.ji = ResourceUtils.getStringArray(R.array.alc_ys_ji)[index0]
        result.add(shichen)
    }
    return result
}

fun AlmanacData.getShiChenSimpleArray(): List<ShiChen> {
    val day2Arr =
        AlmanacManager.getCyclicalTimesArray(solarYear, solarMonth, solarDay)
    val list = mutableListOf<ShiChen>()
    var i = 0;
    for (j in shichenxiongji) {
        val shichen = ShiChen()
        shichen.name = day2Arr[i].toString()
        shichen.jixiong =
            ToastUtils.getResString(if (j == 1) R.string.alc_hl_home_shichen_good else R.string.alc_hl_home_shichen_xiong)
        shichen.jixiongIndex = j
        val instance = Calendar.getInstance()
        // A result of 12 is folded to 0, so it matches the first slot.
        var c = Lunar.getLunarTime(instance[Calendar.HOUR_OF_DAY]) //当前时辰
        if (c == 12) {
            c = 0
        }
        // A slot is flagged as current only when the record's date is today and its position
        // matches the current hour's slot.
        if (DateUtils.isSameDay(instance, solar) && c == i) {
            shichen.isCurrentHour = true
        }

        list.add(shichen)
        i++
    }

    return list
}

/**
 * Values above 12 are brought back into 1–12, so 16 becomes 4.
 */
fun Lunar.getSimpleLunarMonth(): Int = if (this.lunarMonth > 12)
    this.lunarMonth - 12
else
    this.lunarMonth

fun getSolarRange(mLunarMonth: String?, mLunarYear: String?): Array<Calendar?>? {
    // A null or empty year, a null month or a non-numeric string ends in null, because the catch
    // below swallows the exception.
    if (mLunarYear == null || mLunarYear!!.isEmpty()) return null
    try {
        val year: Int = Integer.parseInt(mLunarYear)
        // A month below 1 is raised to 1.
        val month: Int = Math.max(1, Integer.parseInt(mLunarMonth!!))
        val startTime: Calendar =
            LunarCalendarUtil.lundarToSolar(year, month, 1)
        val y2: Int
        val m2: Int
        // Month 12 rolls over to month 1 of the next lunar year, so the range for "2023","12" ends
        // on the day before lunar 2024/1/1.
        if (month >= 12) {
            y2 = year + 1
            m2 = 1
        } else {
            y2 = year
            m2 = month + 1
        }
        val endTime: Calendar = LunarCalendarUtil.lundarToSolar(y2, m2, 1)
        // The end is the solar day before the next lunar month's first day, which makes the range
        // inclusive.
        endTime.add(Calendar.DATE, -1)
        return arrayOf(startTime, endTime)
    } catch (throwable: Throwable) {
    }
    return null
}

fun AlmanacData.getTaiShenStr(): String {
    var optContentStr = ResStringUtil.optContentStr(Utils.getApp(), taishen)
    if (4 != LocaleManager.LANGUAGECODE) {
        try {
            // Outside language code 4, a space is inserted before the last two characters, so
            // "ABCDE" becomes "ABC DE". Strings shorter than two characters throw, are caught, and
            // are returned unchanged.
            optContentStr =
                "${
                    optContentStr.substring(
                        0,
                        optContentStr.length - 2
                    )
                } ${optContentStr.substring(optContentStr.length - 2)}"
        } catch (e: Exception) {
        }
    }
    return optContentStr;
}

fun AlmanacData.getWuHouStr(): String {
    return ResourceUtils.getStringArray(R.array.alc_data_wuhou)[wuhou]
}

fun AlmanacData.getXiongXingArray(): List<String> {
    return if (xiongshen != null) {
        xiongshen.split("#")
    } else {
        mutableListOf()
    }
}

fun AlmanacData.getYiStr(maxLines: Int = 2): String {
    val yidata = this.yidata?.toString() ?: ""
    return if (yidata.isEmpty()) {
        yidata
    } else {
        if (LocaleManager.LANGUAGECODE == 4) {
            yidata.replace("#", ", ")
        } else {
            joinWithLimit(yidata.split("#"), maxLines)
        }
    }
}

fun AlmanacData.isRed(): Boolean {
    // A day is red when caiTuId has a term or festival, or when it is a holiday or public holiday
    // that is not a swapped working day.
    return AlmanacManager.hasJieQiOrJieRi(caiTuId) || (!isTiaoXiu && (isHoliday || isPublicHoliday))
}

fun AlmanacData.maxDate(): Calendar {
    // Only the listed fields are set, so the current milliseconds carry over into the result.
    val instance = Calendar.getInstance()
    instance[Calendar.YEAR] = 2099
    instance[Calendar.MONTH] = 11
    instance[Calendar.DATE] = 31
    instance[Calendar.HOUR_OF_DAY] = 0
    instance[Calendar.MINUTE] = 0
    instance[Calendar.SECOND] = 0
    return instance
}

fun AlmanacData.minDate(): Calendar {
    val instance = Calendar.getInstance()
    instance[Calendar.YEAR] = 1900
    // Calendar months are zero-based, so 1 here means February 1900.
    instance[Calendar.MONTH] = 1
    instance[Calendar.DATE] = 1
    instance[Calendar.HOUR_OF_DAY] = 0
    instance[Calendar.MINUTE] = 0
    instance[Calendar.SECOND] = 0
    return instance
}

fun AlmanacData.nextDay(): Calendar {
    val nextDay = Calendar.getInstance()
    // The shift is applied to a copy, so solar itself is left unchanged.
    nextDay.time = solar.time
    nextDay.add(Calendar.DAY_OF_MONTH, 1)
    return nextDay
}

fun AlmanacData.previousDay(): Calendar {
    val nextDay = Calendar.getInstance()
    nextDay.time = solar.time
    nextDay.add(Calendar.DAY_OF_MONTH, -1)
    return nextDay
}

fun String?.textToSimpleContains(text: String?): Boolean {
    if (this == null || text == null) {
        return false;
    }
    // A raw match is tried first. Only when it fails are both strings converted with complToSimple
    // and compared again. An empty text always matches.
    if (this.contains(text)) {
        return true;
    }

    val t1 = ChineseConvert.complToSimple(this);
    val t2 = ChineseConvert.complToSimple(text);

    return t1.contains(t2);
}

fun String?.textToSimpleEquals(text: String?): Boolean {
    // Two nulls count as equal, and exactly one null counts as unequal.
    if (this == text) {
        return true
    } else if (this == null || text == null) {
        return false
    }

    val t1 = ChineseConvert.complToSimple(this)
    val t2 = ChineseConvert.complToSimple(text)

    return t1 == t2
}
