/*
 * Vertical layout that stacks a NewBelnetorContainer above a centred red text entry. setData keeps
 * the AlmanacData and forwards it to the inner card. Clicking the entry opens date selection
 * through AlmanacRouter, starting from that day's solar date; while no data is held the click does
 * nothing.
 */
package com.velviria.almanac.almanac.view

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import almanac2.AlmanacRouter
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.almanac.R
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.almanac.api.INewBelneTorCardApi as BelneTorCallback

/**
 * 择日老黄历：老黄历卡片，下方是择日入口（从当日起择吉日）。
 */
class ZeRiBelnetorContainer(context: Context, callback: BelneTorCallback?) : LinearLayout(context) {

    private val belneTorView = NewBelnetorContainer(context, callback)
    private val tvZeri = TextView(context)
    /**
     * Last value from setData, read by the click handler; null until set.
     */
    private var almanacData: AlmanacData? = null

    init {
        orientation = VERTICAL
        addView(belneTorView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Gives the entry a fixed id so it can be found with findViewById.
        tvZeri.id = R.id.btnZeri
        tvZeri.gravity = Gravity.CENTER
        tvZeri.setText(R.string.day_zeri_belnetor_entry)
        tvZeri.setTextColor(ResourceUtils.getColor(context, R.color.alc_hl_color_red_first))
        // 12dp converted to pixels, e.g. 24px at density 2.0.
        val padding = (12 * resources.displayMetrics.density).toInt()
        tvZeri.setPadding(padding, padding, padding, padding)
        addView(tvZeri, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // 无数据时不响应
        tvZeri.setMultipleClick {
            almanacData?.let { AlmanacRouter.launchZeriDate(context, it.solar) }
        }
    }

    fun setData(data: AlmanacData?) {
        // Stored before forwarding, so a click after this call uses the new day; passing null
        // disables the click action.
        almanacData = data
        belneTorView.setData(data)
    }
}
