/*
 * Builds display strings for the wu-tu day, wu-tu hour, moon hour and sun hour from lunar cyclical
 * indices. The day value steps back to the lunar month's first day and then to an earlier base
 * date. The stems of those two dates choose the trigram table and the direction through the nine
 * parallel palace and star names. The lunar day is then added as an offset. The hour value maps
 * the day stem and the current shichen to a star index, and the last two methods format a branch
 * text into string resources.
 */
package almanac.fortune

import app.almanac.util.DateUtils
import app.lunar.LunarCalendarUtil
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.R
import com.velviria.almanac.util.res.ResourceUtils
import java.util.Calendar
import kotlin.math.abs

/**
 * 五兔历
 */
object WuTuCalendar {

    // 用于选择八卦对应表与宫位顺序的天干索引集合
    private val skipIndices = setOf(0, 3, 4, 5, 8, 9)

    // 宫位名称
    private val palaceNames = arrayOf("坎", "坤", "震", "巽", "中", "乾", "兑", "艮", "离")

    // 星曜名称
    private val starNames = arrayOf("水星", "太阴", "木星", "计都", "土星", "罗睺", "金星", "太阳", "火星")

    // 八卦对应表
    private val firstTrigramTable = arrayOf("坎", "艮", "艮", "震", "巽", "巽", "离", "坤", "坤", "兑", "乾", "乾")
    /**
     * Both tables have twelve entries, indexed by the day gap modulo 12. Every entry appears in
     * palaceNames, which lacks only 中, so indexOf never returns -1.
     */
    private val secondTrigramTable = arrayOf("坎", "乾", "乾", "兑", "坤", "坤", "离", "巽", "巽", "震", "艮", "艮")

    /**
     * 获取五兔历的基准日期
     *
     */
    private fun getWuTuBaseDate(date: Calendar): Calendar {
        val lunar = LunarCalendarUtil.solarToLundar(date)
        // Only the remainder modulo 12 is used. Remainder 5 steps back 2 days, and remainder 1
        // steps back 10. With one step per day, the base lands 0 to 11 days earlier on remainder
        // 3.
        val tianGanIndex = lunar.cyclicalDay % 12

        val baseDate = Calendar.getInstance()
        // Copying the millis keeps the caller's Calendar unchanged.
        baseDate.timeInMillis = date.timeInMillis

        if (tianGanIndex >= 3) {
            baseDate.add(Calendar.DAY_OF_MONTH, -(tianGanIndex - 3))
        } else {
            baseDate.add(Calendar.DAY_OF_MONTH, -(tianGanIndex + 9))
        }

        return baseDate
    }

    /**
     * 获取农历月初的日期
     */
    private fun getLunarMonthStart(date: Calendar): Calendar {
        val lunar = LunarCalendarUtil.solarToLundar(date)
        val monthDay = lunar.lunarDay

        val monthStart = Calendar.getInstance()
        monthStart.timeInMillis = date.timeInMillis
        // Lunar day 15 moves back 14 days to day 1.
        monthStart.add(Calendar.DAY_OF_MONTH, -monthDay + 1)

        return monthStart
    }

    /**
     * 计算乌兔日的星曜与宫位
     */
    fun getWuTuDay(calendar: Calendar): String {
        // This mutates the caller's Calendar in place.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)

        val monthStart = getLunarMonthStart(calendar)
        // The base date is derived from the month start, not from the queried day.
        val baseDate = getWuTuBaseDate(monthStart)
        val monthLunar = LunarCalendarUtil.solarToLundar(monthStart)
        val baseStem = LunarCalendarUtil.solarToLundar(baseDate).cyclicalDay % 10
        val monthStem = monthLunar.cyclicalDay % 10

        val lunarDate = LunarCalendarUtil.solarToLundar(calendar)

        val isOddStem = skipIndices.contains(baseStem)
        val isOddMonth = skipIndices.contains(monthStem)

        // abs makes the argument order irrelevant, and % 12 keeps the index inside the table.
        val daysDiff = abs(DateUtils.offsetDays(monthStart, baseDate))
        val dayIndex = lunarDate.lunarDay - 1

        val trigramTable = if (isOddStem) firstTrigramTable else secondTrigramTable

        val trigram = trigramTable[daysDiff % 12]

        return if (isOddMonth) {
            // For example, trigram 震 is at index 2. On lunar day 10, (2+9)%9 gives 2, which is 木星
            // in 震宫.
            val index = (palaceNames.indexOf(trigram) + dayIndex) % 9
            "乌兔日\n${starNames[index]}\n(${palaceNames[index]}宫)"
        } else {
            // 宫位与星曜按逆序排列
            val reversedPalaceNames = palaceNames.reversedArray()
            val reversedStarNames = starNames.reversedArray()

            val index = (reversedPalaceNames.indexOf(trigram) + dayIndex) % 9
            "乌兔日\n${reversedStarNames[index]}\n(${reversedPalaceNames[index]}宫)"
        }
    }

    /**
     * 计算乌兔时的星曜与宫位
     *
     */
    fun getWuTuHour(lunar: Lunar): String {
        // 获取当前时辰的地支索引
        val currentShichenIndex = Lunar.getInstance().cyclicalTime % 12

        // 获取日天干索引
        val tianGanIndex = lunar.cyclicalDay % 10

        // The shichen comes from Lunar.getInstance(), while only the stem comes from the argument.
        // For example, stem 1 at shichen 8 gives 6-8 = -2, so 15-8 = 7 is used. Every branch stays
        // within 0 to 8.
        val starIndex = when (tianGanIndex) {
            0, 5 -> currentShichenIndex % 9
            1, 6 -> {
                val first = 6 - currentShichenIndex
                if (first < 0) 15 - currentShichenIndex else first
            }
            2, 7 -> {
                val first = 2 - currentShichenIndex
                if (first < 0) 11 - currentShichenIndex else first
            }

            3, 8 -> {
                val first = (8 + currentShichenIndex) % 9
                // For example, shichen 1 gives 9%9 = 0, which becomes 8, so index 0 never occurs
                // here.
                if (first == 0) 8 else first
            }
            else -> (4 + currentShichenIndex) % 9
        }

        // The same index selects both names because the two arrays are parallel.
        return "乌兔时\n${starNames[starIndex]}\n(${palaceNames[starIndex]}宫)"
    }

    /**
     * 获取五兔历月时文本
     */
    fun getWuTuMoonHour(lunar: Lunar): String {
        // Stems five apart share a text. For non-negative input the remainder is 0 to 9, so only a
        // negative cyclicalDay reaches "".
        val position = when (lunar.cyclicalDay % 10) {
            0, 5, 2, 7 -> "丑戌"
            1, 6 -> "巳"
            3, 8 -> "寅亥"
            4, 9 -> "午"
            else -> ""
        }
        // The chosen branch text fills the resource's format argument.
        return ResourceUtils.getString(R.string.alc_wutu_moon_hour, position)
    }

    /**
     * 获取五兔历日时文本
     */
    fun getWuTuSunHour(lunar: Lunar): String {
        val position = when (lunar.cyclicalDay % 10) {
            0, 5 -> "未"
            1, 3, 6, 8 -> "申"
            2, 7 -> "辰"
            else -> "卯"
        }
        return ResourceUtils.getString(R.string.alc_wutu_sun_hour, position)
    }

}
