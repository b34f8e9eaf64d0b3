/*
 * A spacer view whose measured height is the system status bar height from StatusBarUtils.
 */
package oms.mmc.fastlist.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.unlock.StatusBarUtils

class StatusBarHeightView(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
    View(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    /**
     * 设置状态栏高度的view，高度为系统状态栏的高度
     *
     * @param widthMeasureSpec  宽度参数
     * @param heightMeasureSpec 高度参数
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val statusBarHeight: Int = StatusBarUtils.getStatusBarHeight(context)
        // Width follows the normal measure spec, but heightMeasureSpec is ignored, so any layout
        // height given to this view is replaced by the status bar height.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), statusBarHeight)
    }
}
