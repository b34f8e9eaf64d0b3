/*
 * Builds the list of labels for a day and looks up records by type through the Room DAO.
 * getAuspicious reads a string array resource, keeps only the indexes the provider returns for
 * group 2, and then matches the day's "#"-separated data against those names. Each match is scored
 * with AlmanacScoreUtil and the list is sorted highest first. The whole list is dropped when a
 * given birth calendar clashes with the day's animal.
 */
package com.velviria.almanac.base.helper

import android.content.Context
import android.util.SparseArray
import almanac.fortune.AlmanacScoreUtil
import app.provider.ProviderRegistry
import com.velviria.almanac.expansion.mIndexValueOf
import app.almanac.util3.StringUtils
import app.lunar.LunarCalendarUtil
import com.velviria.almanac.base.R
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.zeri.AuspiciousLabel
import com.velviria.almanac.base.helper.entity.XieJiEntity
import java.util.Calendar

/** 择日类资源加载 */
object ZeRiLoader {

    /**
     * @param calendar     今天的日历
     * @param baziCalendar 八字的日历，与今天相冲时返回空列表
     */
    fun getAuspicious(context: Context, calendar: Calendar, baziCalendar: Calendar?): List<AuspiciousLabel> {
        val yiArray = context.resources.getStringArray(R.array.almanac_yiji_list)
        val zeriGroups = ProviderRegistry.getInstance().almanacProvider.getZeRiGroup(2)
        // Maps each kept resource index to its name; the filter below treats an mIndexValueOf
        // result of -1 as absent.
        val yiMArray = SparseArray<String>()
        for (index in zeriGroups) {
            // Reading yiArray[index] throws if the provider returns an index past the end of the
            // array.
            yiMArray.put(index, yiArray[index])
        }
        val result = mutableListOf<AuspiciousLabel>()
        val data = AlmanacDataProvider.getFullData(context, calendar, true)
        //冲
        val chongAnimal = (data.animal + 6) % 12
        // A null baziCalendar skips the clash check entirely.
        if (baziCalendar != null) {
            if (chongAnimal == LunarCalendarUtil.solarToLundar(baziCalendar).animal) {
                return result
            }
        }
        val list = StringUtils.toList(data.yidata?.toString(), "#").filter {
            yiMArray.mIndexValueOf(it) != -1
        }
        for (yi in list) {
            result.add(AuspiciousLabel().apply {
                labelParentIndex = 2
                labelIndex = yiMArray.mIndexValueOf(yi)
                name = yi
                score = AlmanacScoreUtil.getFinalScore(
                    data,
                    yi
                )
            })
        }
        // The sort is stable, so labels with equal scores keep their data order.
        if (result.size > 1) {
            result.sortByDescending {
                it.score
            }
        }
        return result
    }

    fun getXieJiYuanLi(context: Context, type: String?): XieJiEntity? {
        // A null or empty type returns null without opening the database.
        if (type.isNullOrEmpty())
            return null
        return ZeRiDatabase.getInstance(context).zeRiDao().findXieJi(type)
    }
}
