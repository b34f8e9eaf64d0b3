/*
 * Builds a full-width popup around a LunarDateTimeView, with a cancel/confirm bar above the
 * wheels. The constructor sets the type first and then the date, so the wheels start in the
 * requested calendar. Confirm dismisses the popup and then reports through notifyDateSet.
 */
package oms.mmc.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import java.util.Calendar

/**
 * 日期时间选择弹窗: a [LunarDateTimeView] with 取消/确定 at the bottom of the screen. 确定 hands the
 * picked date to the listener and closes; 取消 only closes.
 */
class LunarDateTimePopup @JvmOverloads constructor(
    context: Context,
    defaultYear: Int,
    private val listener: LunarDateTimeView.OnDateSetListener?,
    defaultType: Int = LunarDateTimeView.TYPE_SOLAR
) : PopupWindow(context) {

    /**
     * Without a year, the wheels open on the current year.
     */
    constructor(context: Context, listener: LunarDateTimeView.OnDateSetListener?) :
        this(context, Calendar.getInstance().get(Calendar.YEAR), listener)

    /**
     * Public so callers can adjust the view, for example its hour accuracy, before showing the
     * popup.
     */
    val dateTimeView = LunarDateTimeView(context)

    /**
     * 见 [LunarDateTimeView.setAccurateHour]
     */
    fun setAccurateHour(accurate: Boolean) = dateTimeView.setAccurateHour(accurate)

    init {
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        val bar = LinearLayout(context)
        val cancel = TextView(context).apply { text = "取消" }
        val confirm = TextView(context).apply { text = "确定" }
        for (button in arrayOf(cancel, confirm)) {
            button.setPadding(40, 24, 40, 24)
            button.gravity = Gravity.CENTER
            bar.addView(button, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        root.addView(bar)
        root.addView(dateTimeView)
        cancel.setOnClickListener { dismiss() }
        confirm.setOnClickListener {
            dismiss()
            // With a null listener, notifyDateSet reports nothing, so confirm then only closes the
            // popup.
            dateTimeView.notifyDateSet(listener)
        }

        // the wheels open on the default year, today's month and day
        dateTimeView.setType(defaultType)
        // Only the year is replaced, so today's month, day and hour stay; a lenient Calendar moves
        // 29 February into March in a non-leap year.
        dateTimeView.setDate(Calendar.getInstance().apply { set(Calendar.YEAR, defaultYear) })

        contentView = root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        // Focus, outside touches and a background drawable together let a tap outside or the back
        // key dismiss the popup.
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
