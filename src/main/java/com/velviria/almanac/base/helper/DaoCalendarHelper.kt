/*
 * Classifies a solar date against Taoist calendar days. Each is...Day check tests one rule: fixed
 * lunar month/day pairs, gan and zhi indices taken as the cyclical day number mod 10 and mod 12,
 * or equality with solar-term dates from Lunar.getSolarTermCalendar. getDaoDay returns the name of
 * the first matching rule, while getDaoFestivalStr collects every match and appends the database
 * festivals from getDaoFestival, whose results are cached per date.
 */
package com.velviria.almanac.base.helper

import android.content.Context
import androidx.collection.LruCache
import app.almanac.util.DateUtils
import app.almanac.util3.DateFormatUtil
import app.lunar.LunarCalendarUtil
import com.velviria.alg.belnetor.core.BelneTor
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.R
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.res.ResourceUtils
import database.DaoEntity
import java.util.Calendar
import kotlin.jvm.JvmStatic

/**
 * 道历帮助类
 *
 */

object DaoCalendarHelper {

	/**
	 * Holds up to 100 dates, each keyed by yyyy-MM-dd, with its filtered festival list; a cache
	 * hit skips both the lunar conversion and the database query.
	 */
	private val festivalCache = LruCache<String, List<DaoEntity>>(100)

	/**
	 * 判断公历日期是否为三元日,三会日,暗无日,天赦日,腊日，八节等
	 * @param context
	 * @param calendar 日期
	 * @return 如果当日为三元日,三会日,暗无日,天赦日,腊日，八节，返回日子名称
	 */
	@JvmStatic
	fun getDaoDay(context: Context, calendar: Calendar): String {
		val lunar = LunarCalendarUtil.solarToLundar(calendar)
		// getPartData must return non-null here, because the tianshe check dereferences it with
		// !!, which throws otherwise.
		val belnetor = AlmanacDataProvider.getPartData(context, calendar)

		// Rules are checked in this order and the first match wins, so lunar 10/15, which
		// satisfies both sanyuan and sanhui, reports only sanyuan; if nothing matches, the result
		// is an empty string.
		return when {
			isSanYuanDay(lunar) -> ResourceUtils.getString(R.string.base_sanyuan)!! // 三元
			isSanHuiDay(lunar) -> ResourceUtils.getString(R.string.base_sanhui)!!   // 三会
			isWuLaDay(lunar) -> ResourceUtils.getString(R.string.base_wula)!!       // 腊日
			isBaJieDay(calendar) -> ResourceUtils.getString(R.string.base_bajie)!!  // 八节
			isTianSheDay(belnetor!!) -> ResourceUtils.getString(R.string.base_tianshe)!! // 天赦日
			isBaHuiDay(lunar) -> ResourceUtils.getString(R.string.base_bahui)!!     // 八会日
			isMingWuDay(lunar) -> ResourceUtils.getString(R.string.base_mingwu)!!   // 明午日
			isAnWuDay(lunar) -> ResourceUtils.getString(R.string.base_anwu)!!       // 暗无日
			else -> ""
		}

	}

	/**
	 * 获取公历日期当日道家节日数据
	 */
	fun getDaoFestival(context: Context, calendar: Calendar): List<DaoEntity> {
		// The key has day precision, so every time of day on the same date shares one cache entry.
		val key = DateFormatUtil.format(calendar, "yyyy-MM-dd")
		festivalCache[key]?.let {
			return it
		}
		val lunar = LunarCalendarUtil.solarToLundar(calendar)

		val month = lunar.lunarMonth
		val dayOfMonth = lunar.lunarDay

		// 获取数据库中当日的节日数据
		val entities = FestivalDatabase.getInstance(context).daoDao()
			.getDaoByMonthAndDay(month, dayOfMonth)
		// Entries with day -2 or -1 are kept only when the date equals the solar term with index
		// 23 or 11, respectively, in the same solar year; every other returned entry is kept as
		// is.
		val daoEntities = mutableListOf<DaoEntity>()
		// 判断当前是否有节气相关的数据，有规则的，有无规则的，找到这些节气的规则，判断当前是否符合该规则
		entities.forEach { bean ->
			if (bean.day == -2) { // 冬至节
				val solarTerm = Lunar.getSolarTermCalendar(calendar[Calendar.YEAR], 23)
				if (DateUtils.isSameDay(solarTerm, calendar)) {
					daoEntities.add(bean)
				}
			} else if (bean.day == -1) { // 夏至节
				val solarTerm = Lunar.getSolarTermCalendar(calendar[Calendar.YEAR], 11)
				if (DateUtils.isSameDay(solarTerm, calendar)) {
					daoEntities.add(bean)
				}
			} else {
				// 阴历该天有节日
				daoEntities.add(bean)
			}
		}
		// The list is cached even when it is empty, so a date with no festival does not query the
		// database again until it is evicted.
		festivalCache.put(key, daoEntities)
		return daoEntities
	}

	/**
	 * 获取公历日期当日所有节日，返回字符串
	 */
	fun getDaoFestivalStr(context: Context, almanacData: AlmanacData, unit: String = "、"): String {
		// Unlike getDaoDay, every rule is tested here, so lunar 10/15 yields both the sanyuan and
		// sanhui names, followed by any database festivals, all joined with unit.
		val result = mutableListOf<String>()
		val lunar = almanacData.lunar
		if (isSanYuanDay(lunar)) result += context.getString(R.string.base_sanyuan)
		if (isSanHuiDay(lunar)) result += context.getString(R.string.base_sanhui)
		if (isWuLaDay(lunar)) result += context.getString(R.string.base_wula)
		val solar = almanacData.solar
		if (isBaJieDay(solar)) result += context.getString(R.string.base_bajie)
		if (isTianSheDay(almanacData)) result += context.getString(R.string.base_tianshe)
		if (isBaHuiDay(lunar)) result += context.getString(R.string.base_bahui)
		if (isMingWuDay(lunar)) result += context.getString(R.string.base_mingwu)
		if (isAnWuDay(lunar)) result += context.getString(R.string.base_anwu)

		getDaoFestival(context, solar).forEach { result += it.name }

		return result.joinToString(unit)
	}


	/**
	 * 获取道历年：公元年 + 2697
	 * @param calendar 日期
	 * @return 道历年
	 */
	fun getDaoYear(calendar: Calendar): Int {
		// For example, a date in 2024 gives 2024 + 2697 = 4721.
		return calendar[Calendar.YEAR] + 2697
	}

	/**
	 * 判断是否为暗无日， 此方法用于判断阴历日期
	 * @param lunar 阴历日期
	 * @return 是否为暗无日
	 */
	fun isAnWuDay(lunar: Lunar): Boolean {
		val cyclicalDay = lunar.cyclicalDay
		// Only the cyclical number mod 12 matters, and each lunar month accepts exactly one
		// zhiIndex; for example, cyclicalDay 31 gives zhiIndex 7, which matches in lunar month 1.
		val zhiIndex = cyclicalDay % 12
		val huangly_month = lunar.lunarMonth
		return (huangly_month == 1 && zhiIndex == 7) || (huangly_month == 2 && zhiIndex == 10)
				|| (huangly_month == 3 && zhiIndex == 4) || (huangly_month == 4 && zhiIndex == 2)
				|| (huangly_month == 5 && zhiIndex == 6) || (huangly_month == 6 && zhiIndex == 0)
				|| (huangly_month == 7 && zhiIndex == 9) || (huangly_month == 8 && zhiIndex == 8)
				|| (huangly_month == 9 && zhiIndex == 5) || (huangly_month == 10 && zhiIndex == 11)
				|| (huangly_month == 11 && zhiIndex == 3) || (huangly_month == 12 && zhiIndex == 1)
	}

	/**
	 * 判断是否为八会日，此方法用于判断阴历日期
	 * @param lunar 阴历日期
	 * @return 是否为八会日
	 */
	fun isBaHuiDay(lunar: Lunar): Boolean {
		val cyclicalDay = lunar.cyclicalDay
		// Both indices come from the same cyclical number; for example, 42 gives ganIndex 2 and
		// zhiIndex 6, which is one of the eight accepted pairs.
		val ganIndex = cyclicalDay % 10
		val zhiIndex = cyclicalDay % 12
		return (ganIndex == 2 && zhiIndex == 6) || (ganIndex == 8 && zhiIndex == 6)
				|| (ganIndex == 8 && zhiIndex == 0) || (ganIndex == 6 && zhiIndex == 6)
				|| (ganIndex == 6 && zhiIndex == 8) || (ganIndex == 7 && zhiIndex == 9)
				|| (ganIndex == 0 && zhiIndex == 4) || (ganIndex == 0 && zhiIndex == 10)
	}

	/**
	 * 判断是否为八节日
	 * @param calendar 日期
	 * @return 是否为立春,春分,立夏,夏至,立秋,秋分,立冬,冬至
	 */
	fun isBaJieDay(calendar: Calendar): Boolean {

		// All eight solar-term dates come from the date's own solar year, using indices 2, 5, 8,
		// 11, 14, 17, 20 and 23, and the date matches if it falls on any one of them.
		val year = calendar.get(Calendar.YEAR)
		val chunfen = Lunar.getSolarTermCalendar(year, 2)
		val xiaze = Lunar.getSolarTermCalendar(year, 5)
		val qiufen = Lunar.getSolarTermCalendar(year, 8)
		val dongzhi = Lunar.getSolarTermCalendar(year, 11)

		val lichun = Lunar.getSolarTermCalendar(year, 14)
		val lixia = Lunar.getSolarTermCalendar(year, 17)
		val liqiu = Lunar.getSolarTermCalendar(year, 20)
		val lidong = Lunar.getSolarTermCalendar(year, 23)

		if (DateUtils.isSameDay(chunfen, calendar) || DateUtils.isSameDay(xiaze, calendar)
			|| DateUtils.isSameDay(qiufen, calendar) || DateUtils.isSameDay(dongzhi, calendar)
			|| DateUtils.isSameDay(lichun, calendar) || DateUtils.isSameDay(lixia, calendar)
			|| DateUtils.isSameDay(liqiu, calendar) || DateUtils.isSameDay(lidong, calendar)) {
			return true
		}
		return false
	}

	/**
	 * 判断是否为明午日，此方法用于判断阴历日期
	 * @param lunar 阴历日期
	 * @return 是否为明午日
	 */
	fun isMingWuDay(lunar: Lunar): Boolean {
		val cyclicalDay = lunar.cyclicalDay
		val ganIndex = cyclicalDay % 10
		// This is true whenever the cyclical number mod 10 is 4, such as 14 or 24, so it matches
		// once in every ten consecutive cyclical numbers.
		return ganIndex == 4
	}

	/**
	 * 判断是否为三会日，此方法用于判断阴历日期
	 * @param lunar 阴历日期
	 * @return 是否为三会日
	 */
	fun isSanHuiDay(lunar: Lunar): Boolean {
		val month = lunar.lunarMonth
		val day = lunar.lunarDay
		// Kotlin's && binds tighter than ||, so this reads as the three month/day pairs 1/7, 7/7
		// and 10/15.
		return month == 1 && day == 7 || month == 7 && day == 7 || month == 10 && day == 15
	}

	/**
	 * 判断是否为三元日，此方法用于判断阴历日期
	 * @param lunar 阴历日期
	 * @return 是否为三元日
	 */
	fun isSanYuanDay(lunar: Lunar): Boolean {
		val month = lunar.lunarMonth
		val day = lunar.lunarDay
		return month == 1 && day == 15 || month == 7 && day == 15 || month == 10 && day == 15
	}

	/**
	 * 判断是否为天赦日
	 * @param belnetor 黄历数据
	 * @return 是否为天赦日
	 */
	fun isTianSheDay(belnetor: BelneTor): Boolean {
		val cyclicalDay = belnetor.cyclicalDay
		val ganIndex = cyclicalDay % 10
		val zhiIndex = cyclicalDay % 12
		// jieqi of the next solar term selects the window: 3–8, 9–14, 15–20, or 21–23 together
		// with 0–2, and any value outside 0–23 returns false. For example, jieqi 10 requires
		// ganIndex 0 and zhiIndex 6, so cyclicalDay 30 matches.
		val solarTerms = FestivalLoader.getNextSolarTerms(belnetor, false).jieqi
		if (3 <= solarTerms && solarTerms < 9) { // 春季，戊寅日
			return ganIndex == 4 && zhiIndex == 2
		} else if (9 <= solarTerms && solarTerms < 15) { // 夏季，甲午日
			return ganIndex == 0 && zhiIndex == 6
		} else if (15 <= solarTerms && solarTerms < 21) { // 秋季，戊申日
			return ganIndex == 4 && zhiIndex == 8
		} else if (21 <= solarTerms && solarTerms < 24 || solarTerms >= 0 && solarTerms < 3) { // 冬季，甲子日
			return ganIndex == 0 && zhiIndex == 0
		}
		return false
	}

	/**
	 * 判断是否为腊日，此方法用于判断阴历日期
	 * @param lunar 阴历日期
	 * @return 是否为腊日
	 */
	fun isWuLaDay(lunar: Lunar): Boolean {
		val month = lunar.lunarMonth
		val day = lunar.lunarDay
		// This matches lunar 1/1, 5/5, 7/7, 10/1 and 12/8. 7/7 also satisfies isSanHuiDay, which
		// getDaoDay tests first, so that date reports sanhui there.
		return month == 1 && day == 1 || month == 5 && day == 5 || month == 7 && day == 7
				|| month == 10 && day == 1 || month == 12 && day == 8
	}

}
