/*
 * Switches a frame between list states. Each call clears the frame's children and hides the frame
 * for status 2. For any other status it shows the frame, inflates the given layout and sets or
 * removes the retry click.
 */
package oms.mmc.fastlist.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

/**
 * 列表的状态页：0 正在加载，1 没有数据，2 显示列表（状态页隐藏），3 网络错误
 */
class StatusView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    constructor(context: Context) : this(context, null)

    /**
     * Stays -1 until the first setStatus call.
     */
    var currentStatus = -1
        private set

    /**
     * @param layoutId 状态页布局，0 时只切换状态不显示布局
     * @param retry    点击状态页时调用（如没有数据、网络错误时重试）
     */
    fun setStatus(status: Int, layoutId: Int = 0, retry: (() -> Unit)? = null) {
        currentStatus = status
        removeAllViews()
        if (status == 2) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this, true)
        }
        if (retry != null) {
            setOnClickListener { retry() }
        } else {
            setOnClickListener(null)
            // Clearing the listener does not reset clickability, so this stops the frame from
            // consuming taps.
            isClickable = false
        }
    }
}
