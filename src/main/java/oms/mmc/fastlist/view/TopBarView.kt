/*
 * Builds a title bar in code. init adds a centred title, a left container that starts with a
 * hidden back icon, and a right container to this frame. Callers add icon-and-text buttons to
 * either side from loosely typed lists, style the title, and can pad the top by the status bar
 * height.
 */
package oms.mmc.fastlist.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.unlock.StatusBarUtils
import oms.mmc.fastlist.R

/**
 * 页面顶部的标题栏，标题居中
 */
class TopBarView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    val titleView: TextView = TextView(context).apply {
        gravity = Gravity.CENTER
    }

    // 左侧返回图标，点击关闭所在页面
    private val backView: ImageView = ImageView(context).apply {
        setImageResource(R.drawable.fast_list_top_bar_back)
        visibility = View.GONE
        // The page is finished only when the view's context is itself an Activity; with a wrapped
        // context the click does nothing.
        setOnClickListener { (context as? Activity)?.finish() }
    }

    val leftContainer: LinearLayout = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }

    val rightContainer: LinearLayout = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }

    var titleColor: Int
        get() = titleView.currentTextColor
        set(value) = titleView.setTextColor(value)

    /**
     * 标题字号，像素
     */
    var titleSize: Float
        get() = titleView.textSize
        set(value) = titleView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, value)

    init {
        // The title is added first, so the side containers added after it draw above it and take
        // touches where they overlap.
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // The back icon is the left container's first child, so buttons added later sit after it.
        leftContainer.addView(backView)
        addView(leftContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START))
        addView(rightContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END))
    }

    fun setBackIconVisibility(visibility: Int) {
        backView.visibility = visibility
    }

    /**
     * 每个按钮一项：图标资源、文字、点击事件
     */
    fun addLeftContainerItem(items: List<List<Any>>) {
        items.forEach { leftContainer.addView(createButton(it)) }
    }

    fun addRightContainerItem(items: List<List<Any>>) {
        items.forEach { rightContainer.addView(createButton(it)) }
    }

    private fun createButton(item: List<Any>): TextView {
        return TextView(context).apply {
            gravity = Gravity.CENTER
            (item.getOrNull(0) as? Int)?.let { setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0) }
            text = item.getOrNull(1) as? CharSequence
            setOnClickListener(item.getOrNull(2) as? View.OnClickListener)
        }
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    /**
     * 顶部留出状态栏的高度（沉浸式页面里标题栏画到状态栏下面时用）
     */
    fun setNeedStatusBarHeight(need: Boolean) {
        val top = if (need) StatusBarUtils.getStatusBarHeight(context) else 0
        // The other paddings are kept; passing false sets the top padding to 0 rather than
        // restoring an earlier value.
        setPadding(paddingLeft, top, paddingRight, paddingBottom)
    }

    fun setTitleBold() {
        titleView.typeface = Typeface.DEFAULT_BOLD
    }
}
