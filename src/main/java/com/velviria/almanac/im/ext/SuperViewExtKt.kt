/*
 * Extension helpers for Android views and text. They cover backgrounds and outline clipping,
 * visibility driven by text, spans that color, resize or make substrings clickable, appending
 * styled text or images to a TextView, click wiring, TabLayout and ViewPager2 linking,
 * RecyclerView animation and refresh, and waiting for layout. Many receivers are nullable, and a
 * null receiver makes the call do nothing. The span helpers follow one pattern: build a
 * SpannableString or SpannableStringBuilder over the whole text, set spans on ranges found with
 * case-sensitive indexOf, then hand the result back to the TextView.
 */
package com.velviria.almanac.im.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import oms.mmc.util.ViewClickListener
import app.common.ext.DrawableSpan
import app.common.ext.dp2pxExt
import app.common.ext.safeNoNullExt
import app.common.ext.getDimensForResExt
import kotlin.math.min

/*
* View的拓展
* */

/**
 * 设置view的背景（颜色、圆角、描边）
 */
fun View?.setBackgroundExt(
    @ColorInt bgColor: Int? = null,
    cornerRadiusPx: Float? = null,
    strokeWidthPx: Int? = null,
    @ColorInt strokeColor: Int? = null
) {
    // A new GradientDrawable replaces the whole existing background, including any image or
    // ripple. Options left null are simply not set on it.
    this?.let {
        val normal = GradientDrawable()
        cornerRadiusPx?.let {
            normal.cornerRadius = cornerRadiusPx
        }
        bgColor?.let {
            normal.setColor(it)
        }
        // The stroke width (an Int in pixels) and the stroke color go to safeNoNullExt together,
        // and its block applies them as the drawable's stroke.
        safeNoNullExt(strokeWidthPx, strokeColor) { dashWidth, dashColor ->
            normal.setStroke(dashWidth, dashColor)
        }
        it.background = normal
    }
}

/**
 * DARKEN keeps the darker value of the background and the tint in each channel, so the tint can
 * only darken. A null tint or a null background leaves the view unchanged.
 */
fun View?.setBackgroundTintExt(backgroundTintColor: Int?) {
    backgroundTintColor?.let { color ->
        this?.let {
            it.background?.colorFilter =
                PorterDuffColorFilter(color, PorterDuff.Mode.DARKEN)
        }
    }
}

/**
 * view的margin设置方法
 * @param top 像素值
 */
fun View?.marginTopExt(top: Int): View? {
    // Returns early when there are no layout params. Otherwise the params must be
    // MarginLayoutParams, or the cast throws ClassCastException.
    if (this?.layoutParams == null) return this
    (layoutParams as ViewGroup.MarginLayoutParams).topMargin = top
    // Changing the params object in place does not trigger a new measure, so a layout pass is
    // requested explicitly.
    requestLayout()
    return this
}

/**
 * INVISIBLE keeps the view's space when its text is null or empty. The variant below uses GONE,
 * which removes the space.
 */
fun TextView?.isVisibilityForTextExt() {
    this?.run {
        visibility = if (text?.toString()
                .isNullOrEmpty()
        ) View.INVISIBLE else View.VISIBLE
    }
}

fun TextView?.isVisibleForTextExt() {
    this?.run {
        visibility = if (text?.toString().isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}

/**
 * Same rule as the TextView variants, but driven by a string passed in rather than by the view's
 * own text.
 */
fun View?.setVisibilityForTextExt(text: String?) {
    this?.visibility = if (text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
}

fun View?.setVisibleForTextExt(text: String?) {
    this?.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/**
 * Uses the view's current text as the source. With a null receiver this text becomes the string
 * "null", but matchingTextExt then does nothing.
 */
fun TextView?.matchingColorExt(
    matchingStr: String?,
    @ColorInt matchingColor: Int
) = matchingTextExt(this?.text.toString(), matchingStr, matchingColor)

/**
 * 根据内容匹配文字设置颜色和字号
 */
fun TextView?.matchingTextExt(
    text: String?,
    matchingStr: String?,
    @ColorInt matchingColor: Int? = null,
    @DimenRes size: Int? = null,
    reversed : Boolean = false,
) = this?.apply {
    text?.run {
        // When the text or the match string is empty, the view's text is left untouched.
        if (text.isNotEmpty() && !matchingStr.isNullOrEmpty()) {
            val sb = SpannableStringBuilder(text)

            // In reversed mode the whole text gets the given color and size, and each match is set
            // back to the view's default color and current size, so the rest stands out. In normal
            // mode the whole text is pinned to the current size, and only the matches get the
            // given color and size.
            if (reversed){
                matchingColor?.let { sb.setSpan(ForegroundColorSpan(it), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
                size?.let { sb.setSpan(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(it), false), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
            } else {
                // textSize is in pixels and dip=false keeps it in pixels, so unmatched text keeps
                // its on-screen size when the matches get a different size.
                this@apply.let {  sb.setSpan(AbsoluteSizeSpan(it.textSize.toInt(), false), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)}
            }

            // The search is case-sensitive. Example: text "a1a", match "a", color red gives red
            // spans on [0,1) and [2,3).
            var index = text.indexOf(matchingStr, 0, false)
            while (index != -1) {
                val lastIndex = index + matchingStr.length
                matchingColor?.let {
                    sb.setSpan(
                        ForegroundColorSpan(if(reversed) this@apply.textColors.defaultColor else  matchingColor),
                        index,
                        lastIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                size?.let {
                    sb.setSpan(
                        AbsoluteSizeSpan(if (reversed) this@apply.textSize.toInt() else this@apply.context.resources.getDimensionPixelSize(it), false),
                        index,
                        lastIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // The search resumes at the end of the previous match, so matches never overlap.
                // Text "aaa" with match "aa" marks only [0,2).
                index = text.indexOf(matchingStr, lastIndex, false)
            }
            // The text parameter, not the view's previous text, becomes the content.
            setText(sb)
        }
    }
}


/**
 * 多段文字设置颜色和点击事件
 */
fun TextView?.setColorMultiTextClickExt(
    allTextStr: String,
    list: List<String>?,
    color: Int?,
    textSize: Float? = null,
    underline: Boolean? = false,
    bold : Boolean? = null,
    onClick: ((widget: View?, position: Int) -> Unit)? = null
) {
    this?.let {
        // A null or empty list shows the plain text with no spans and no click handling.
        if (list.isNullOrEmpty()) {
            it.text = allTextStr
            return
        }
        // The fallback color is read once, at call time, so later changes to the view's text color
        // do not affect the spans.
        val finalColor = color ?: it.currentTextColor
        val spannableString = SpannableString(allTextStr)
        var index = 0
        // Each entry marks only its first occurrence. An entry that appears twice in the list maps
        // to the same range twice.
        list.forEach { text ->
            if (text.isNotEmpty() && allTextStr.contains(text)) {
                val start = allTextStr.indexOf(text, 0, false)
                val end = start + text.length
                // Copied into a val because the lambda would otherwise capture the mutable index
                // and report its final value on every click.
                val position = index
                val ss = object : ClickableSpan() {
                    // This runs on every draw of the span. It replaces the link color and
                    // underline set by the default ClickableSpan styling, and changes bold only
                    // when a value is given.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        bold?.let { b-> ds.isFakeBoldText = b }
                        ds.color = finalColor
                        ds.isUnderlineText = underline ?: false
                    }

                    override fun onClick(widget: View) {
                        onClick?.let { callBack -> callBack(widget, position) }
                    }
                }
                spannableString.setSpan(ss, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The size is passed through dp2pxExt before being used as an absolute pixel size.
                textSize?.let { size ->
                    spannableString.setSpan(
                        AbsoluteSizeSpan(size.dp2pxExt()),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // The counter moves forward even for skipped entries, so position always equals the
            // entry's index in the list. Example: ["", "b"] reports position 1 for "b".
            index++
        }
        // A transparent highlight hides the background that LinkMovementMethod draws while a span
        // is pressed.
        it.highlightColor = Color.TRANSPARENT
        it.text = spannableString
        // ClickableSpans receive touches only through a link movement method, so without onClick
        // the spans are purely visual.
        onClick?.let { _ ->
            it.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}


/**
 * 跳转点击颜色提示文字
 */
fun TextView?.setColorTextClickExt(
    allTextStr: String,
    changeTextStr: String,
    color: Int?,
    textSize: Float? = null,
    underline: Boolean? = false,
    bold:Boolean? = null,
    onClick: ((View?) -> Unit)? = null
) {
    this?.let {
        // An empty target, or one not found in the text, shows the plain text with no span.
        if (changeTextStr.isEmpty() || !allTextStr.contains(changeTextStr)) {
            it.text = allTextStr
            return
        }
        val finalColor = color ?: it.currentTextColor
        // Only the first occurrence of the target is styled and made clickable.
        val start = allTextStr.indexOf(changeTextStr, 0, false)
        val end = start + changeTextStr.length
        val spannableString = SpannableString(allTextStr)

        val ss = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                bold?.let { b->ds.isFakeBoldText = b }
                ds.color = finalColor
                ds.isUnderlineText = underline ?: false
            }

            override fun onClick(widget: View) {
                onClick?.invoke(widget)
            }
        }

        spannableString.setSpan(ss, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textSize?.let { size ->
            spannableString.setSpan(
                AbsoluteSizeSpan(size.dp2pxExt()),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        it.highlightColor = Color.TRANSPARENT
        it.text = spannableString
        // The movement method is installed only when there is a handler, as in the multi-span
        // variant.
        onClick?.let { _ ->
            it.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}


/**
 * Compares the text content as strings. The result is false when either view is null.
 */
fun TextView?.equalsExt(tv: TextView?) = this?.let {
    if (tv == null) false else it.text.toString() == tv.text.toString()
} ?: false



/**
 * view被裁剪圆角
 */
fun View?.roundExt(radius: Float) {
    // 设置View为圆角
    try {
        // The framework calls getOutline whenever the outline is invalidated, so the current width
        // and height are read then and the rounding follows resizes. The radius is given in dp and
        // converted.
        this?.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                if (view != null && outline != null) {
                    outline.setRoundRect(0, 0, view.width, view.height, radius.dp2pxExt().toFloat())
                }
            }
        }
        // Without clipToOutline the outline only affects shadows, and the content would not be
        // clipped.
        this?.clipToOutline = true

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * view被裁剪为圆形
 */
fun View?.circleExt() {
    // 设置View为圆角
    try {
        this?.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(
                view: View,
                outline: Outline
            ) {
                // The radius is half the shorter side, using integer division. A 100x100 view
                // becomes a circle of radius 50, and a 200x100 view becomes a pill with radius 50.
                outline.setRoundRect(
                    0, 0, view.width, view.height, min(
                        view.width / 2,
                        view.height / 2
                    ).toFloat()
                )
            }
        }
        this?.clipToOutline = true

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 阴影
 */
fun shadowExt(target: View?, alpha: Int? = null, left: Int = 0, top: Int = 0) {
    target?.let {
        try {
            // Only the outline is set. Whether a shadow is drawn depends on the view's elevation.
            it.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(
                    view: View,
                    outline: Outline
                ) {
                    // The right and bottom edges are the full width and height, not shifted by
                    // left and top. For example, left = 10 gives an outline 10 px narrower on the
                    // left side.
                    outline.setRect(
                        left, top, target.width, target.height
                    )
                    // Maps an alpha of 0–255 to 0–1. For example, 128 becomes about 0.502.
                    alpha?.let { a ->
                        outline.alpha = a * 1f / 255
                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * 处理多个Item点击事件 第二个参数 是点击的item的postion
 */
fun List<View?>?.dealClickMultiExt(block: (Int) -> Unit) {
    // Each view reports its index in the list. Null entries are skipped by dealClickExt but still
    // use up an index.
    this?.forEachIndexed { index, view ->
        dealClickExt(view) { block.invoke(index) }
    }
}


fun dealClickExt(view: View?, block: () -> Unit) {
    // Replaces any existing click listener. The block runs from ViewClickListener's onSafeClick.
    view?.setOnClickListener(
        object : ViewClickListener() {
            override fun onSafeClick(v: View?) = block.invoke()
        }
    )
}

/**
 * 处理多个View的显示隐藏
 */
fun dealViewVisibilityExt(list: List<View?>?, visibility: Int) {
    // Null entries in the list are skipped.
    list?.forEachIndexed { _, view ->
        view?.visibility = visibility
    }
}


fun View?.doubleClickExt(click: (View) -> Unit) {
    this?.setOnClickListener(
        object : ViewClickListener() {
            // Like dealClickExt, but the clicked view is passed to the callback.
            override fun onSafeClick(v: View) = click.invoke(v)
        }
    )
}

/**
 * @param fragments 需要绑定的数据源如果没有 可以不传
 * @param tabChangeListener 切换tab的时候回调 参数：TabLayout.Tab，isSelect 是不是选中
 */
fun TabLayout.addTabChangeListenerExt(
    fragments: List<Fragment>? = null,
    tabChangeListener: (TabLayout.Tab, Boolean) -> Unit
) {

    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

        override fun onTabReselected(tab: TabLayout.Tab) {
        }

        // Order: the caller's callback, then a redraw of the custom tab view so it reflects the
        // new state, then forwarding to the fragment at that tab position if it implements the
        // listener.
        override fun onTabSelected(tab: TabLayout.Tab) {
            tabChangeListener.invoke(tab, true)
            tab.customView?.invalidate()
            // get(tab.position) throws when the list is shorter than the number of tabs, so a
            // non-null list must cover every tab.
            fragments?.get(tab.position)?.let {
                if (it is TabLayout.OnTabSelectedListener) {
                    it.onTabSelected(tab)
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            tabChangeListener.invoke(tab, false)
            tab.customView?.invalidate()
            fragments?.get(tab.position)?.let {
                if (it is TabLayout.OnTabSelectedListener) {
                    it.onTabUnselected(tab)
                }
            }
        }

    })
}


/**
 * ViewPager2没有提供给外部获取RecyclerView的方法，这里遍历child取出RecyclerView
 */
fun ViewPager2.getRecycler(): RecyclerView? {
    // Returns the first direct RecyclerView child, or null if there is none.
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is RecyclerView) {
            return child
        }
    }
    return null
}

/**
 * TabLayout 和Viewpager2联动
 * @param tabChangeListener 切换tab的时候回调 参数：TabLayout.Tab，isSelect 是不是选中
 */
fun TabLayout.bindViewPagerExt(
    viewPager: ViewPager2,
    fms: List<Fragment>,
    smoothScroll: Boolean = false,
    tabChangeListener: (TabLayout.Tab, Boolean) -> Unit = { _, _ -> }
) {
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

        override fun onTabReselected(tab: TabLayout.Tab) {
        }

        // The callback always runs. The pager is only moved, and the fragment only notified, when
        // the pager has child views.
        override fun onTabSelected(tab: TabLayout.Tab) {
            tabChangeListener.invoke(tab, true)
            when (viewPager.childCount) {
                0 -> return
                else -> {
                    viewPager.setCurrentItem(tab.position, smoothScroll)
                    // fms must have an entry for every tab position, or indexing throws.
                    fms[tab.position].let {
                        if (it is TabLayout.OnTabSelectedListener) {
                            it.onTabSelected(tab)
                        }
                        it.view?.requestLayout()
                    }
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            tabChangeListener.invoke(tab, false)
            when (viewPager.childCount) {
                0 -> return
                else -> {
                    fms[tab.position].let {
                        if (it is TabLayout.OnTabSelectedListener) {
                            it.onTabUnselected(tab)
                        }
                    }
                }
            }

        }

    })

    // Keeps the tabs in sync with swipes. A tab tap calls setCurrentItem, and this callback then
    // sees a position equal to selectedTabPosition and does nothing, so the two listeners do not
    // re-select each other.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            if (position != selectedTabPosition) {
                getTabAt(position)?.select()
            }
        }
    })
}

fun TextView?.underLineExt() = this?.apply {
    paint?.let {
        // Assigning flags clears every other paint flag, including anti-aliasing, so anti-aliasing
        // is turned back on below. This also means underline and strike-through cancel each other.
        it.flags = Paint.UNDERLINE_TEXT_FLAG
    }
    paint?.let {
        it.isAntiAlias = true
    }
}

fun TextView?.strikeLineExt() = this?.apply {
    paint?.let {
        it.flags = Paint.STRIKE_THRU_TEXT_FLAG
    }
    paint?.let {
        it.isAntiAlias = true
    }
}

/**
 * 是否加粗
 */
fun TextView?.boldExt(enable: Boolean) = also {
    // Changing the paint does not redraw the view by itself, hence the invalidate call.
    it?.paint?.let { p -> p.isFakeBoldText = enable }
    it?.invalidate()
}

/**
 * 将横排的多行文本转为竖排
 * @param format Regex 拆分符
 */
fun getTextHtoVExt(
    strText: String?,
    format: String = "\n",
    spaceStr: String = "" //空格加什么符号
): String {
    var newText = ""
    try {
        if (strText.isNullOrEmpty()) return ""
        // format is treated as a regex pattern, so any special characters in it must be escaped.
        val textArray = strText.split(Regex(format))
        val textSize = textArray.size
        // The longest input line sets how many output rows there are.
        val maxLine = textArray.map { it.length }.maxOrNull() ?: 0 //最长的一行
        val charArray = Array(textSize) {
            textArray[it].toCharArray()
        } //为了下面遍历

        // Transposes the text so each input line becomes a column, and shorter lines are padded
        // with a space. Example: "ab\nc" with an empty spaceStr gives lines ["ab","c"], then rows
        // "ac" and "b ", so the result is "ac\nb ".
        for (row in 0 until maxLine) {
            var lineStr = ""
            for (col in 0 until textSize) {
                val indexStr = if (row < charArray[col].size) charArray[col][row] else ' '
                lineStr += indexStr
                //加空格
                if (col < textSize - 1) {
                    lineStr += spaceStr
                }
            }
            // The last row has no trailing newline.
            lineStr += (if (row == maxLine - 1) "" else "\n")
            newText += lineStr
        }
    } catch (e: Exception) {
        // If an exception occurs, the rows built so far are still returned.
        e.printStackTrace()
    }
    return newText
}

fun View?.goneExt() = this?.also { it.visibility = View.GONE }
fun View?.visibleExt() = this?.also { it.visibility = View.VISIBLE }

/**
 * Unlike its neighbours, this takes a non-null receiver.
 */
fun View.visibleOrUnVisibleExt(enable: Boolean) = this.also {
    visibility = if (enable) View.VISIBLE else View.INVISIBLE
}

fun View?.visibleOrGoneExt(isVisible: Boolean) = this?.also {
    it.visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View?.invisibleExt() = this?.also { it.visibility = View.INVISIBLE }

/**
 * The defaults -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Hiding sets the height to 0 instead of
 * changing visibility, and the width is reset in both cases.
 */
fun View?.showForLayoutParamsExt(isShow: Boolean, showLayoutParamsWidth: Int = -1, showLayoutParamsHeight: Int = -2) {
    if (this != null) {
        this.layoutParams?.width = showLayoutParamsWidth
        this.layoutParams?.height = if (!isShow) 0 else showLayoutParamsHeight
        // Assigning the params back triggers setLayoutParams, which requests a layout for the
        // in-place changes.
        this.layoutParams = this.layoutParams
    }
}

/**
 * Passing the parent supplies correct layout params, while attachToRoot=false leaves adding the
 * view to the caller.
 */
fun ViewGroup.inflateExt(layout: Int): View = LayoutInflater.from(context).inflate(
    layout, this, false
)

val View.layoutInflaterExt: LayoutInflater
    get() = LayoutInflater.from(context)

val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)

@SuppressLint("ObsoleteSdkInt")
fun setNavColorExt(activity: Activity?, color: Int) {
    // Nothing happens when the activity or its window is null.
    activity?.window?.run {
        navigationBarColor = color
    }
}

fun getColorAndSizeSpanExt(
    appendContent: CharSequence?,
    @ColorInt color: Int,
    @DimenRes size: Int
) = SpannableStringBuilder(appendContent ?: "").apply {
    if (!appendContent.isNullOrEmpty()) {
        val colorSpan = ForegroundColorSpan(color)//前景色
        val sizeSpan = AbsoluteSizeSpan(getDimensForResExt(size), false)
        setSpan(colorSpan, 0, appendContent.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(sizeSpan, 0, appendContent.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun getColorTextSpanExt(
    appendContent: String?,
    color: Int
) = SpannableStringBuilder(appendContent ?: "").apply {
    if (!appendContent.isNullOrEmpty()) {
        val colorSpan = ForegroundColorSpan(color)//前景色
        setSpan(colorSpan, 0, appendContent.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun getSizeTextSpanExt(
    appendContent: String?,
    @DimenRes size: Int
) = SpannableStringBuilder(appendContent ?: "").apply {
    if (!appendContent.isNullOrEmpty()) {
        val sizeSpan = AbsoluteSizeSpan(getDimensForResExt(size), false)
        setSpan(sizeSpan, 0, appendContent.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun getMatchingTextSpanExt(
    text: String?,
    matchingText: String?,
    @ColorInt color: Int
) = SpannableStringBuilder(text ?: "").apply {
    if (!text.isNullOrEmpty() && !matchingText.isNullOrEmpty()) {
        // Marks every non-overlapping, case-sensitive match, as matchingTextExt does.
        var start = text.indexOf(matchingText, 0, false)
        while (start != -1) {
            val end = start + matchingText.length
            val colorSpan = ForegroundColorSpan(color)//前景色
            setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = text.indexOf(matchingText, end, false)
        }
    }
}


fun TextView?.appendColorAndSizeExt(
    appendContent: CharSequence?,
    @ColorInt color: Int,
    @DimenRes size: Int
) = also {
    // append keeps the existing text and adds the styled segment. Null or empty content is
    // skipped, and the receiver is returned.
    if (!appendContent.isNullOrEmpty()) {
        it?.append(getColorAndSizeSpanExt(appendContent, color, size))
    }
}

fun TextView?.appendColorText(
    appendContent: String?,
    color: Int
) = also {
    if (!appendContent.isNullOrEmpty()) {
        it?.append(getColorTextSpanExt(appendContent, color))
    }
}

/**
 * 在文字末尾追加一个图片
 */
fun TextView?.appendImageSpanExt(
    @DrawableRes drawable: Int,
    width: Int,
    height: Int
): TextView? {
    // 0 is not a valid resource id, so there is nothing to load.
    if (drawable == 0) return this
    this?.let {
        ContextCompat.getDrawable(it.context, drawable)?.let { image ->
            val sb = SpannableStringBuilder(" ")
            sb.setSpan(DrawableSpan(image, width, height), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            it.append(sb)
        }
    }
    return this
}

fun TextView?.appendSizeText(
    appendContent: String?,
    @DimenRes size: Int
) = also {
    if (!appendContent.isNullOrEmpty()) {
        it?.append(getSizeTextSpanExt(appendContent, size))
    }
}

fun TextView?.setDrawableLeftExt(@DrawableRes resId: Int) {
    this?.run {
        // Passing 0 for the other sides clears them, so setting a left drawable removes any right
        // drawable and the reverse.
        setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
    }
}

fun TextView?.setDrawableRightExt(@DrawableRes resId: Int) {
    this?.run {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0)
    }
}

/**
 * 金额部分与其余文字使用不同的字号
 */
fun TextView?.setMoneyStrExt(
    money: String?,
    @DimenRes priceSize: Int,
    reverse: Boolean = false,
    startStr: String = "¥",
    endStr: String = "."
) {
    this?.let {
        it.text = money
        if (!money.isNullOrEmpty()) {
            // Only the first occurrence of each marker counts. Example: "¥12.50" gives start 0+1=1
            // and end 3, so the range [1,3) covers "12". Without "¥" the range starts at 0, and
            // without "." it runs to the end.
            var start = it.text.indexOf(startStr, 0, false)
            val end = it.text.indexOf(endStr, 0, false)
            start = if (start == -1) 0 else start + 1
            val endIndex = if (end == -1) money.length else end
            val sb = SpannableStringBuilder(it.text)
            val priceSpan = AbsoluteSizeSpan(it.context.resources.getDimensionPixelSize(priceSize), false)
            val defaultSpan = AbsoluteSizeSpan(it.textSize.toInt(), false)
            // In normal mode the whole text keeps the current size and the range gets priceSize.
            // In reverse mode it is the other way round.
            if (reverse) {
                sb.setSpan(priceSpan, 0, it.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb.setSpan(defaultSpan, start, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                sb.setSpan(defaultSpan, 0, it.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb.setSpan(priceSpan, start, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            it.text = sb
        }
    }
}

fun TextView?.setColorStrTextExt(colorStr: String?) {
    this?.run {
        try {
            // A null or malformed string throws inside parseColor and is caught, leaving the text
            // color unchanged.
            setTextColor(Color.parseColor(colorStr))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

fun RecyclerView?.setDefaultAnimatorExt(isOpen: Boolean) {
    // Durations are in milliseconds. When animation is off, the durations are zero and change
    // animations are disabled, so notifyItemChanged does not crossfade.
    if (isOpen) {
        this?.itemAnimator?.addDuration = 120L
        this?.itemAnimator?.changeDuration = 250L
        this?.itemAnimator?.moveDuration = 250L
        this?.itemAnimator?.removeDuration = 120L
        (this?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = true
    } else {
        this?.itemAnimator?.addDuration = 0L
        this?.itemAnimator?.changeDuration = 0L
        this?.itemAnimator?.moveDuration = 0L
        this?.itemAnimator?.removeDuration = 0L
        (this?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }
}

/**
 * Returns true for a null view as well as for empty text.
 */
fun TextView?.isEmptyExt() = this?.text?.toString().isNullOrEmpty()

/*
* 常用于：item需要刷新的时候
* */
fun RecyclerView?.notifyItemPositionExt(notifyItemPosition: Int?) {
    notifyItemPosition?.let { position ->
        this?.adapter?.run {
            // Only positions in [0, itemCount) are refreshed. For example, with 3 items, position
            // 3 or -1 is ignored.
            if (itemCount > position && position >= 0)
                notifyItemChanged(position)
        }
    }
}

/**
 * 等待 layout 完成
 */
fun waitForLayoutExt(view: View?, finish: () -> Unit) {
    // The listener runs once, on the next global layout, and then removes itself.
    view?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            finish.invoke()
            view.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        }
    })
}

fun View.waitForWidthExt(finish: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Layout passes with zero width are ignored, and the listener stays registered until
            // the width becomes positive, so finish runs at most once.
            if (width > 0) {
                finish.invoke()
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    })
}
