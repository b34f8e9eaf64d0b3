/*
 * Decides whether paid chart content is open for the current archive. isUnlock treats example
 * archives and VIP users as fully unlocked, and every other check consults it first. Otherwise
 * each check scans the service list of ArchiveManager's current archive for a purchased entry by
 * name. Some checks also match a year or month parameter. A missing archive or service list counts
 * as locked.
 */
package app.elrevan.unlock

import app.almanac.util3.DateFormatUtil
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.manager.ServicePayManager
import java.util.Calendar

object ElreVanUnlockChecker {
    /**
     * 流年
     */
    const val ELREVAN_SERVICE_YEAR = "elrevan_year"

    /**
     * 流月
     */
    const val ELREVAN_SERVICE_MONTH = "elrevan_month"

    /**
     * 命理感情
     */
    const val ELREVAN_SERVICE_MARRIAGE = "marriage"

    /**
     * 命理事业
     */
    const val ELREVAN_SERVICE_CAREER = "cause"

    /**
     * 命理财富
     */
    const val ELREVAN_SERVICE_WEALTH = "fortune"

    /**
     * 命理健康
     */
    const val ELREVAN_SERVICE_HEALTH = "health"

    /**
     * 流派
     */
    const val ELREVAN_SERVICE_MASTER = "master"

    /**
     * 紫微VIP
     */
    fun isUnlock(): Boolean {
        return when {
            ArchiveManager.isExample() -> {
                true
            }
            else -> {
                ServicePayManager.isElreVanVip()
            }
        }
    }

    fun isUnlockLiuNian(year: Int): Boolean {
        if (isUnlock()) {
            return true
        } else {
            val model = ArchiveManager.currentArchives.value
            // A null archive, services holder or list returns false at once, so the loop is
            // skipped.
            val list = model?.services?.list ?: return false
            list.forEach {
                val name = it.name
                if (name == ELREVAN_SERVICE_YEAR) {
                    val map = it.params
                    // The "year" param is a string. A value that parses to the requested year
                    // matches, while a non-numeric value parses to null and never matches.
                    val vip = map.get("year")?.asString?.toIntOrNull()
                    if (vip != null && vip == year) {
                        return true
                    }
                }
            }
        }
        return false
    }

    fun isUnlockLiuYue(monthDate: Calendar): Boolean {
        if (isUnlock()) {
            return true
        } else {
            // The "month" param is split on commas into yyyyMM strings, and the formatted Calendar
            // must equal one entry exactly, so a space after a comma breaks the match.
            val monthString = DateFormatUtil.format(monthDate, "yyyyMM")
            val model = ArchiveManager.currentArchives.value
            val list = model?.services?.list ?: return false
            list.forEach {
                val name = it.name
                if (name == ELREVAN_SERVICE_MONTH) {
                    val map = it.params
                    val vip = map.get("month")?.asString?.split(",")
                    if (vip != null && vip.contains(monthString)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    fun isUnlockMingPan(): Boolean {
        if (isUnlock()) {
            return true
        } else {
            val model = ArchiveManager.currentArchives.value
            val list = model?.services?.list ?: return false
            list.forEach {
                val name = it.name
                // A purchase of any one of these four topics unlocks the whole chart, and the
                // master service does not count here.
                if (name == ELREVAN_SERVICE_MARRIAGE
                    || name == ELREVAN_SERVICE_CAREER
                    || name == ELREVAN_SERVICE_WEALTH
                    || name == ELREVAN_SERVICE_HEALTH
                ) {
                    return true
                }
            }
        }
        return false
    }

    fun isUnlockService(service: String): Boolean {
        if (isUnlock()) {
            return true
        } else {
            val model = ArchiveManager.currentArchives.value
            val list = model?.services?.list ?: return false
            list.forEach {
                val name = it.name
                // Only the name is compared and params are ignored, so any year or month purchase
                // passes here whatever its date.
                if (name == service) {
                    return true
                }
            }
        }
        return false
    }
}
