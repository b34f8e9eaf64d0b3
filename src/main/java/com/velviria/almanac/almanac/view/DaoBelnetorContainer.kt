/*
 * Subclass of FoBelnetorContainer that overrides three hooks. foDaoType becomes 1, the year string
 * is the alc_belnetor_daoli prefix followed by DaoCalendarHelper's year for the solar date, and
 * the festival string comes from DaoCalendarHelper.
 */
package com.velviria.almanac.almanac.view

import android.content.Context
import com.velviria.almanac.almanac.R
import com.velviria.almanac.base.helper.DaoCalendarHelper
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.almanac.api.INewBelneTorCardApi as BelneTorCallback

/**
 * 道历模式：与佛历模式同一布局，年份改为道历，节日改为道教节日，点击进入道诞节页。
 */
class DaoBelnetorContainer(context: Context, callback: BelneTorCallback?) : FoBelnetorContainer(context, callback) {

    override val foDaoType = 1

    override fun getFoDaoYearStr(data: AlmanacData): String =
        context.getString(R.string.alc_belnetor_daoli) + DaoCalendarHelper.getDaoYear(data.solar)

    override fun getFoDaoFestivalStr(data: AlmanacData): String = DaoCalendarHelper.getDaoFestivalStr(context, data)
}
