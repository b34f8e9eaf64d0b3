/*
 * Draws a month as a grid of rowCount rows by columnCount columns and lays image overlays on top
 * of it. DayCellView is added as the first child, so it sits beneath every overlay, and it paints
 * all day text, backgrounds, badges and the selection border onto one canvas. setData stores the
 * image beans and builds the day list with AlmanacBuilder. It then hands that list to DayCellView,
 * rebuilds the overlay children in refreshCells and requests layout. onMeasure derives square
 * cells from the width, onLayout places each overlay by its day's index in dayInfos, and
 * onTouchEvent maps a tap back to that index.
 */
package com.velviria.almanac.widget.calendar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import dateutil.DateFormatUtils

import com.bumptech.glide.Glide
import com.velviria.almanac.base.R
import com.velviria.almanac.base.algorithmic.AlmanacBuilder
import com.velviria.almanac.base.algorithmic.modul.DayInfo
import com.velviria.almanac.base.bean.DateImageBean
import com.velviria.almanac.base.bean.DateJumpAction
import com.velviria.almanac.util.alc.LocaleUtil
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.util.res.StringUtils
import com.opensource.svgaplayer.SVGAImageView

import timeutil.TimeUtils

import dimen.DensityUtils
import dimen.DimenUtils

/**
 * The JvmOverloads annotation generates the one-, two- and three-argument Java constructors, so
 * the view can be created from code or inflated from XML.
 */
class MonthPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * A day's index in this list is its grid position, with row = index / 7 and column = index %
     * 7. onLayout, onTouchEvent and DayCellView all rely on that ordering; while the list is null,
     * overlays are not positioned and taps report nothing.
     */
    private var dayInfos: List<DayInfo>? = null
    /**
     * Set only in onMeasure and zero before the first measure pass; DayCellView reads both through
     * the outer instance while drawing.
     */
    private var cellWidth = 0
    private var cellHeight = 0
    /**
     * Called on ACTION_UP inside a cell; the second argument is jump_data from the image bean
     * whose time falls on that day, or null if no bean matches.
     */
    var onCellClickListener: ((DayInfo, DateJumpAction?)-> Unit)? = null
    /**
     * These four flags are read only by drawExtraInfo while drawing. Setting them does not trigger
     * a redraw, so a change shows at the next draw of DayCellView.
     */
    var isShowGanzhi = false
    var isShowJianChu = false
    var isShowHuangDao = false
    var isShowNianBa = false

    /**
     * Added in init before any overlay, so it is child 0 and is drawn under every view that
     * refreshCells adds later.
     */
    private val cellView = DayCellView(context)
    /**
     * Views placed here by refreshCells stay attached as GONE children; obtainCellView takes them
     * back out, and the parent check in refreshCells keeps them from being added twice.
     */
    private val recycledViews = mutableListOf<View>()
    /**
     * Inflated frame layouts for days whose bean has background_img; each one's tag holds the
     * DayInfo it covers.
     */
    private val bgViews = mutableListOf<View>()
    /**
     * ImageViews for days whose bean has image_url but no background_img; each one's tag holds the
     * DayInfo it covers.
     */
    private val imageViews = mutableListOf<View>()
    private val columnCount = 7
    private val rowCount = 6
    /**
     * Copy of the beans from the last setData call, scanned linearly by findBeanForDay.
     */
    private val images = arrayListOf<DateImageBean>()

    init {
        // DayCellView 占满整个视图，并设置内边距
        cellView.setPadding(DimenUtils.getDp(0.5f), 0, DimenUtils.getDp(0.5f), DimenUtils.getDp(0.5f))
        addView(cellView)
    }

    /**
     * Returns the first bean in list order that falls on the same day as dayInfo.solar; a later
     * bean on the same day is never returned.
     */
    private fun findBeanForDay(dayInfo: DayInfo): DateImageBean? {
        images.forEach {
            // Bean time is read as seconds and multiplied by 1000 to get milliseconds, so
            // "1700000000" becomes 1700000000000 before the conversion; a null or empty time gives
            // 0L.
            val date = if (it.time.isNullOrEmpty()) 0L else TimeUtils.convertSystemTime(it.time!!.toLong() * 1000)
            val sameDay = TimeUtils.isSameDay(dayInfo.solar.timeInMillis, date)
            if (sameDay) {
                return it
            }
        }
        return null
    }

    /**
     * Type 1 reuses a pooled ImageView and type 0 a pooled FrameLayout. A reused view is
     * removed from the pool so it never sits in two lists. Otherwise type 1 builds a new ImageView
     * and type 0 inflates the layout with no parent; refreshCells attaches it later.
     */
    private fun obtainCellView(type: Int): View {
        // An explicit iterator lets the matching view be removed during the scan; only the first
        // view of the requested type is taken.
        val iterator = recycledViews.iterator()
        while (iterator.hasNext()) {
            val view = iterator.next()
            if (view is ImageView && type == 1) {
                iterator.remove()
                return view
            }
            if(view is FrameLayout && type == 0) {
                iterator.remove()
                return view
            }
        }
        // Any type other than 1 falls through to the inflated layout.
        return if(type == 1) ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        } else LayoutInflater.from(context).inflate(R.layout.base_item_date_svga, null)
    }
    /**
     * Works in two phases: first it hides and clears every current overlay and returns it to the
     * pool, then it builds overlays for the days in data that have a matching bean. If data or
     * images is null, only the first phase runs and every overlay stays hidden.
     */
    fun refreshCells(data: List<DayInfo>?, images: List<DateImageBean>?) {
        // 1. 将当前所有子View回收到池中
        bgViews.forEach {
            it.visibility = GONE
            val ivSvga = it.findViewById<SVGAImageView>(R.id.ivSvga)
            if (ivSvga.tag.toString().endsWith(".svga")) {
                ivSvga.stopAnimation()
                ivSvga.setImageDrawable(null)
            } else {
                Glide.with(this).clear(ivSvga)
            }
            // The view is not removed from this ViewGroup; it stays attached but GONE until it is
            // reused or shown again.
            recycledViews.add(it)

        }
        bgViews.clear()
        imageViews.forEach {
            it.visibility = GONE
            if(it is ImageView) Glide.with(this).clear(it)
            recycledViews.add(it)
        }

        imageViews.clear()

        // 2. 为有图片的日期生成单元格View，并绑定数据
        if (data != null && images != null) {
            // Keys each grid day by its solar date in "yyyy-MM-dd" form so a bean can be matched
            // by formatting its own time the same way; if two days share a key, the later one
            // wins.
            val map = mutableMapOf<String, DayInfo>()
            for (info in data) {
                val time = info.solar
                val str = DateFormatUtils.format(time, "yyyy-MM-dd")
                map[str] = info
            }

            for (info in images) {
                if (info.time.isNullOrEmpty()) continue
                // The same seconds-to-milliseconds conversion as in findBeanForDay; beans whose
                // date is not in the grid are skipped on the next line.
                val str = TimeUtils.formatTime("yyyy-MM-dd", info.time!!.toLong() * 1000)
                if(!map.containsKey(str)) continue
                val day = map[str]
                // A bean with image_url and no background_img gets an ImageView overlay. When both
                // are present, the background branch below wins, and a bean with neither gets no
                // overlay.
                if(info.background_img.isNullOrEmpty() && !info.image_url.isNullOrEmpty()) {
                    val url = info.image_url
                    val imageView = obtainCellView(1)
                    imageViews.add(imageView)
                    // onLayout reads this DayInfo tag to find the cell index.
                    imageView.tag = day
                    (imageView as ImageView).let {
                        Glide.with(this).load(url).into(it)
                    }
                    continue
                }
                if(!info.background_img.isNullOrEmpty()) {
                    val bgView = obtainCellView(0)
                    bgViews.add(bgView)
                    bgView.tag = day
                    val svgView = bgView.findViewById<SVGAImageView>(R.id.ivSvga)
                    // Stored so the next refreshCells can tell how to clear this view.
                    svgView.tag = info.background_img
                    Glide.with(this).load(info.background_img).into(svgView)
                    bgView.findViewById<TextView>(R.id.tvDay).apply {
                        setTextColor(
                            if(day?.isWeekEnd == true || day?.isPublicHoliday ==true) resources.getColor(R.color.alc_hl_color_red_first) else Color.BLACK
                        )
                        text = day?.solarDay.toString()
                    }
                }

            }
            // Only newly created views lack a parent; pooled ones are still attached, and setting
            // VISIBLE undoes the GONE from the first phase.
            bgViews.forEach {
                if(it.parent == null) addView(it)
                it.visibility = VISIBLE
            }
            imageViews.forEach {
                if(it.parent == null) addView(it)
                it.visibility = VISIBLE
            }
        }
    }

    /**
     * DayCellView always fills the view. Overlays are placed by the index of their tagged DayInfo
     * in dayInfos; that is the same instance refreshCells received from setData, so indexOf finds
     * it.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        cellView.layout(0, 0, measuredWidth, measuredHeight)
        bgViews.forEach {
            val day = it.tag as? DayInfo ?: return@forEach
            val index = dayInfos?.indexOf(day) ?: -1
            if(index != -1) {
                val row = index / columnCount
                val col = index % columnCount
                // With d = DimenUtils.getDp(0.5f), index 9 gives row 1 and column 2, so childLeft
                // = 2 * (cellWidth + d) + d, which follows the grid spacing DayCellView uses.
                val childLeft = col * (cellWidth + DimenUtils.getDp(0.5f)) + DimenUtils.getDp(0.5f)
                val childTop = row * (cellHeight + DimenUtils.getDp(0.5f)) + DimenUtils.getDp(1f)
                val childRight = childLeft + cellWidth - DimenUtils.getDp(1)
                val childBottom = childTop + cellHeight - DimenUtils.getDp(1.5f)
                // Days outside the displayed month (monthOffset other than 0) are shown at 40%
                // opacity.
                it.alpha = if(day.monthOffset == 0) 1f else 0.4f
                it.layout(childLeft, childTop, childRight, childBottom)
            }
        }
        imageViews.forEach {
            val day = it.tag as? DayInfo ?: return@forEach
            val index = dayInfos?.indexOf(day) ?: -1
            if(index != -1) {
                val row = index / columnCount
                val col = index % columnCount
                val childWidth = it.measuredWidth
                val childHeight = it.measuredHeight
                // Centered horizontally in its column and placed 14 dp below the row top, using
                // the size set in onMeasure.
                val childLeft = col * cellWidth + (cellWidth - childWidth) / 2
                val childTop = row * cellHeight + DimenUtils.getDp(14)
                it.alpha = if(day.monthOffset == 0) 1f else 0.4f
                it.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val specWidth = MeasureSpec.getSize(widthMeasureSpec)
        // The height spec is ignored. For a width of 1080 with no padding, cellWidth = 1080 / 7 =
        // 154 through integer division, and cells are square.
        cellWidth = (specWidth - paddingLeft - paddingRight) / columnCount
        cellHeight = cellWidth
        // Six rows plus padding plus 2 dp, so for a 154 cell the height is 924 + padding +
        // DimenUtils.getDp(2).
        val specHeight = cellHeight * rowCount + paddingTop + paddingBottom + DimenUtils.getDp(2)
        cellView.measure(
            MeasureSpec.makeMeasureSpec(specWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(specHeight, MeasureSpec.EXACTLY)
        )
        bgViews.forEach {
            // Background overlays are square and 1 dp narrower than a cell, matching the bounds
            // onLayout gives them.
            val width = cellWidth - DimenUtils.getDp(1)
            it.measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
            )
        }
        imageViews.forEach {
            // For cellWidth 154: width = 102, imageWidth = 106, imageHeight = 106 * 3 / 5 = 63.
            val width = cellWidth * 2 / 3
            val imageWidth = width + 4
            val imageHeight = imageWidth * 3 / 5
            it.measure(
                MeasureSpec.makeMeasureSpec(imageWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(imageHeight, MeasureSpec.EXACTLY)
            )
        }

        // 设置自身尺寸
        setMeasuredDimension(specWidth, specHeight)
    }

    /**
     * Returns true for every event so the view keeps the gesture after ACTION_DOWN and receives
     * the ACTION_UP; the tap is handled only on up.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val x = event.x.toInt()
            val y = event.y.toInt()

            // 计算坐标对应的单元格索引
            val column = (x - paddingLeft) / cellWidth
            val row = (y - paddingTop) / cellHeight

            if (column in 0 until columnCount && row in 0 until rowCount) {
                val index = row * columnCount + column
                dayInfos?.let { data ->
                    if (index < data.size) {
                        val day = findBeanForDay(data[index])
                        val jumpAction = day?.jump_data
                        onCellClickListener?.invoke(data[index], jumpAction)
                    }
                }
            }
        }
        return true
    }

    fun setData(year: Int, month: Int, selectDay: Int, images: List<DateImageBean>?) {
        // The stored list is replaced on every call, so findBeanForDay and refreshCells use the
        // same list.
        this.images.clear(); if(!images.isNullOrEmpty()) this.images.addAll(images)
        // The month's days are built before both the canvas child and the overlays are updated,
        // and both receive the same list instance.
        dayInfos = AlmanacBuilder.getMonthMonthDayInfo(context, year, month, images)
        cellView.setDayInfos(dayInfos, month, selectDay)
        refreshCells(dayInfos, images)
        // The set of overlay children may have changed, so measure and layout must run again to
        // size and place them.
        requestLayout()
    }

    // --- 专门用于绘制整个月的画布View ---
    private inner class DayCellView(context: Context) : View(context) {

        /**
         * Set by setDayInfos; onDraw outlines the current-month cell whose solarMonth and solarDay
         * match these.
         */
        private var selectedMonth: Int = -1
        private var selectedDay: Int = -1
        private var dayInfos: List<DayInfo>? = null

        private val cornerRadius = DimenUtils.getDp(2).toFloat()

        private val todayColor = Color.parseColor("#E04F4C")
        private val bgColor = Color.parseColor("#FFFFFF")

        private val redColor = Color.parseColor("#B0230F")
        private val holidayColor= Color.parseColor("#B0230F")
        private val textColor  = Color.parseColor("#1B1E27")
        private val tiaoxiuColor = Color.parseColor("#557BD4")
        private val ganzhiColor = Color.parseColor("#557BD4")
        private val jianchuColor = Color.parseColor("#01832B")
        private val nianbaColor = Color.parseColor("#B655D4")
        private val huangdaoColor = Color.parseColor("#E04F4C")
        private val cellRect = RectF()

        private val bgPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = bgColor
            style = Paint.Style.FILL
        }

        /**
         * Shared by the day number, the vertical info columns and the badge bitmaps. Each helper
         * overwrites its size, color, alpha and bold before use, so the call order in onDraw
         * decides the final state.
         */
        private val dayPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textAlign = Paint.Align.CENTER
            color = Color.BLACK
            textSize = DimenUtils.getSp(16).toFloat()
        }

        private val subTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textAlign = Paint.Align.CENTER
            color = Color.GRAY
            textSize = DimenUtils.getSp(10).toFloat()
        }

        private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = redColor
            strokeWidth = DensityUtils.dp2px(1f)
        }

        /**
         * The badge drawable is chosen once, from LocaleUtil.REGION, when the view is created.
         */
        private val holidayIconRes =   if (LocaleUtil.REGION == 1) {
            R.drawable.alc_yueli_holiday_hk_bg
        } else {
            R.drawable.alc_yueli_holiday_bg
        }

        /**
         * Decoded on first use when a holiday cell is drawn, then kept for later draws.
         */
        val holidayBitmap: Bitmap by lazy {
            BitmapFactory.decodeResource(ResourceUtils.getResources(), holidayIconRes)
        }

        val tiaoxiuBitmap: Bitmap by lazy {
            BitmapFactory.decodeResource(ResourceUtils.getResources(), R.drawable.alc_yueli_tiaoxiu_bg)
        }

        /**
         * Stores the new state and invalidates, so the next draw uses it.
         */
        fun setDayInfos(dayInfos: List<DayInfo>?, choiceMonth: Int, choiceDay: Int) {
            this.selectedMonth = choiceMonth
            this.selectedDay = choiceDay
            this.dayInfos = dayInfos
            invalidate() // 触发重绘
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)

            // Nothing is drawn until setDayInfos has supplied a list.
            val dayInfos: List<DayInfo> = dayInfos ?: return

            val cellWidth = this@MonthPageView.cellWidth.toFloat()
            val cellHeight = this@MonthPageView.cellHeight.toFloat()

            // The icon size, vertical text size and both text sizes are fixed fractions of
            // cellWidth, so the text scales with the measured width.
            val holidayIconSize = cellWidth * 0.14893617f
            val verticalTextSize = cellWidth * 0.21276596f
            dayPaint.textSize = 0.38297874f * cellWidth
            subTextPaint.textSize = 0.23404256f * cellWidth

            for (i in dayInfos.indices) {
                val year = dayInfos[i]

                val col = i % 7;
                val row = i / 7;

                // With d = DimenUtils.getDp(0.5f), each cell starts at col * (cellWidth + d) and
                // is d narrower than cellWidth; the rect's top is pushed down a further d.
                val left = col * cellWidth + DimenUtils.getDp(0.5f) * col
                val top = row * cellHeight + DimenUtils.getDp(0.5f) * row
                val right = left + cellWidth - DimenUtils.getDp(0.5f)
                val bottom = top + cellHeight - DimenUtils.getDp(0.5f)

                cellRect.set(left, top + DimenUtils.getDp(0.5f), right, bottom)

                // A day with imageUrl and no bgImageUrl uses the decorated layout, which keeps the
                // centre free for the image overlay. A day with neither uses the plain layout, and
                // a day with bgImageUrl is drawn only by its overlay view, apart from the
                // selection border.
                if(!year.imageUrl.isNullOrEmpty() && year.bgImageUrl.isNullOrEmpty() || !year.imageUrl.isNullOrEmpty() && year.bgImageUrl.isNullOrEmpty()) {
                    drawDecoratedCell(canvas, year, col, cellWidth, cellRect, holidayIconSize)
                    drawExtraInfo(canvas, year, verticalTextSize, cellRect)
                }
                else if(year.imageUrl.isNullOrEmpty() && year.bgImageUrl.isNullOrEmpty()) {
                    drawPlainCell(canvas, year, col, row,  cellWidth, cellHeight, cellRect)
                    drawExtraInfo(canvas, year, verticalTextSize, cellRect)
                }

                // Only a current-month day can be outlined, so a matching day from a neighbouring
                // month shown in the grid is left unmarked.
                if (year.solarMonth == selectedMonth && year.solarDay == selectedDay && year.monthOffset == 0 ) {
                    canvas.drawRoundRect(cellRect, cornerRadius, cornerRadius, borderPaint)
                }
            }
        }

        private fun drawPlainCell(canvas: Canvas, info: DayInfo, col: Int, row: Int, cellWidth: Float, cellHeight: Float, cellRect: RectF) {
            // Subtracting (ascent + descent) / 2 from the row centre puts the glyph box's middle
            // on that centre, because ascent is negative.
            val cellCenterX = col * cellWidth + cellWidth / 2
            val gregorianCenterY = row * cellHeight + cellHeight / 2.0f
            drawCellBackground(canvas, info, cellRect)

            // 绘制阳历日期
            val gregorianText = "${info.solarDay}"
            updateDayTextPaint(info)
            dayPaint.textSize = 0.38297874f * cellWidth
            canvas.drawText(gregorianText, cellCenterX, gregorianCenterY - (dayPaint.fontMetrics.ascent + dayPaint.fontMetrics.descent) / 2, dayPaint)

            // 绘制农历日期
            val lunarText = getDisplayText(info)
            updateSubTextPaint(info)
            subTextPaint.textSize = cellWidth * 0.23404256f
            // Reset because drawDecoratedCell leaves this paint left-aligned.
            subTextPaint.textAlign =  Paint.Align.CENTER
            canvas.drawText(lunarText, cellCenterX, cellRect.bottom - (subTextPaint.fontMetrics.descent - subTextPaint.fontMetrics.ascent) / 2 + DimenUtils.getDp(2), subTextPaint)
        }

        private fun drawDecoratedCell(canvas: Canvas, info: DayInfo, col: Int, cellWidth: Float, cellRect: RectF, holidayIconSize: Float) {
            val leftX = col * cellWidth
            drawCellBackground(canvas, info, cellRect)

            val gregorianText = "${info.solarDay}"
            updateDayTextPaint(info)
            dayPaint.textSize = 0.25531915f * cellWidth
            // The baseline sits near the bottom of the cell, and the lunar text uses the same
            // baseline.
            val gregorianY = cellRect.bottom - (dayPaint.fontMetrics.descent - dayPaint.fontMetrics.ascent) / 2 + DimenUtils.getDp(2)
            // dayPaint is center-aligned, so subtracting half the text width puts the number's
            // right edge 1 dp inside the cell.
            val gregorianXView = cellRect.right - dayPaint.measureText(gregorianText) / 2 - DimenUtils.getDp(1) // 保持一致的右边距

            canvas.drawText(gregorianText, gregorianXView, gregorianY, dayPaint)
            // Clears the bold set by updateDayTextPaint, so the following draws start unbolded.
            dayPaint.isFakeBoldText = false


            // --- 绘制农历文本 (放置在阳历左边) ---
            val lunarText = getDisplayText(info)

            subTextPaint.textAlign = Paint.Align.LEFT // 农历左对齐
            updateSubTextPaint(info)
            subTextPaint.textSize = holidayIconSize
            canvas.drawText(lunarText, leftX + DimenUtils.getDp(2), gregorianY, subTextPaint)
        }

        /**
         * Chooses the cell's short text, first match wins: the jieqi name; then the bean festival,
         * if the festival-image preference is on; then the first festival in festivalList whose
         * type is enabled; otherwise the lunar month name on lunar day 1 and the lunar day name on
         * other days.
         */
        private fun getDisplayText(info: DayInfo): String {
            var eraShortName: String? = null
            if (AlmanacPreferences.getWNLFestivalImg(context)) {
                val dayInfo = findBeanForDay(info)
                if (dayInfo != null && !dayInfo.festival.isNullOrEmpty() ) {
                    // Carriage returns and "..." are removed. If nothing is left, eraShortName is
                    // an empty string rather than null, so the festival list is skipped and the
                    // blank check below falls back to the lunar text.
                    eraShortName = dayInfo.festival?.replace("\r", "")?.replace("...", "")?: ""
                }
            }
            if(info.isJieQi) {
                return info.jieQiName!!
            }
            if (eraShortName == null) {
                //是否显示传统节日
                val traditionFestival = AlmanacPreferences.getWNLJrTraditional(context)
                //是否显示本国节日
                val nationalFestival = AlmanacPreferences.getWNLJrNative(context)
                //是否显示国际节日
                val internationalFestival = AlmanacPreferences.getWNLJrInternational(context)
                //是否显示佛教节日
                val buddhaFestival = AlmanacPreferences.getWNLJrFojiao(context)
                //是否显示道教节日
                val taoistFestival = AlmanacPreferences.getWNLJrDaoJiao(context)
                for (festival in info.festivalList) {
                    // Types map 0 to international, 1 to national, 2 to traditional, 3 to Taoist
                    // and 4 to Buddhist; festivals of any other type are never shown.
                    val result: Boolean = when (festival.festivalType) {
                        0 -> {
                            internationalFestival
                        }

                        1 -> {
                            nationalFestival
                        }

                        2 -> {
                            traditionFestival
                        }

                        4 -> {
                            buddhaFestival
                        }

                        3 -> {
                            taoistFestival
                        }

                        else -> {
                            false
                        }
                    }
                    if (result) {
                        eraShortName = festival.name
                        break
                    }
                }
            }

            var lunarText = if (eraShortName.isNullOrBlank()) {
                if (info.lunarDay == 1) info.lunarMonthStr else info.lunarDayStr
            } else eraShortName
            // The result is cut to four characters, so a six-character name keeps only its first
            // four.
            if (lunarText != null && lunarText.length > 4) {
                lunarText = lunarText.substring(0, 4)
            }
            return lunarText ?: ""
        }

        /**
         * Draws one character per step down a column centred at startX + areaWidth / 2, which
         * relies on the paint being center-aligned. Each character's width is added before it is
         * drawn, so the first baseline sits one character width below startY; characters past the
         * cell are cut off by the caller's clip.
         */
        private fun drawVerticalText(
            canvas: Canvas,
            startX: Float,
            startY: Float,
            areaWidth: Float,
            textPaint: Paint,
            text: String
        ) {
            var currentY: Float = startY
            val space: Float = areaWidth / 2
            val textCenterX: Float = startX + space
            for (i in 0 until text.length) {
                val c = text[i]
                currentY += textPaint.measureText(text, i, i + 1)
                canvas.drawText(c.toString(), textCenterX, currentY, textPaint)
            }
        }

        /**
         * Splits the cell into four quarter-width columns: column 0 for ganzhi, column 1 for
         * jianchu, column 2 for the lunar mansions, and the rest of the cell for huangdao. Each
         * column is clipped with save and restore so long text cannot spill into its neighbour.
         */
        private fun drawExtraInfo(canvas: Canvas, info: DayInfo, verticalTextSize: Float, cellRect: RectF) {
            val width = cellRect.width()
            val top = cellRect.top
            val space = width / 4f
            val isToday = info.isToday
            val isSelf = info.monthOffset == 0
            dayPaint.textSize = verticalTextSize
                dayPaint.isFakeBoldText = false
            dayPaint.alpha = if(isSelf) 255 else 100

            // 2. 显示干支
            if (isShowGanzhi) {
                canvas.save() // 保存当前的画布状态
                val textWidth = space // 文本列的宽度
                dayPaint.color = if(isToday) Color.WHITE else ganzhiColor
                // The alpha is set again after each color change, because setting a paint's color
                // also replaces its alpha.
                dayPaint.alpha = if(isSelf) 255 else 100
                canvas.clipRect(cellRect.left, cellRect.top, cellRect.left + textWidth, cellRect.bottom)
                val ziWuText = StringUtils.optStringWithSpace(info.cyclicalDayStr)
                drawVerticalText(canvas, cellRect.left, cellRect.top, textWidth, dayPaint, ziWuText)
                canvas.restore()
            }

            // 3. 显示建除
            if (isShowJianChu) {
                canvas.save()
                val textWidth = space // 文本列的宽度
                dayPaint.color = if(isToday) Color.WHITE else jianchuColor
                dayPaint.alpha = if(isSelf) 255 else 100
                canvas.clipRect(cellRect.left + textWidth, cellRect.top, cellRect.left + textWidth * 2, cellRect.bottom)
                val ziWuText = StringUtils.optStringWithSpace(info.jianChuStr)
                drawVerticalText(canvas, cellRect.left + space, cellRect.top, textWidth, dayPaint, ziWuText)
                canvas.restore()
            }

            // 4. 显示廿八宿
            if (isShowNianBa) {
                canvas.save()
                val textWidth = space // 文本列的宽度
                dayPaint.color = if(isToday) Color.WHITE else nianbaColor
                dayPaint.alpha = if(isSelf) 255 else 100
                canvas.clipRect(cellRect.left + textWidth * 2, cellRect.top, cellRect.left + textWidth * 3, cellRect.bottom)
                val ziWuText = StringUtils.optStringWithSpace(info.xingXiuStr)
                drawVerticalText(canvas, cellRect.left + space * 2, cellRect.top, textWidth, dayPaint, ziWuText)
                canvas.restore()
            }

            // 5. 显示黄道或黑道
            if (isShowHuangDao) {
                val textWidth = space // 文本列的宽度
                val hdColor = if(isToday) Color.WHITE else {
                    if (info.isHuangDao) {
                        huangdaoColor          } else {
                        textColor
                    }
                }
                dayPaint.color = hdColor
                dayPaint.alpha = if(isSelf) 255 else 100
                // When a holiday or tiaoxiu badge will occupy the top-right corner, this column
                // starts 11 dp lower so its text stays clear of the badge.
                val py = if(info.isPublicHoliday || info.isTiaoXiu) top + DimenUtils.getDp(11) else top
                canvas.save()
                canvas.clipRect(cellRect.left + textWidth * 3, py, cellRect.right, cellRect.bottom)
                val text = StringUtils.optStringWithSpace(info.xingshenStr)
                drawVerticalText(canvas, cellRect.left + space * 3, py, cellRect.width() - textWidth * 3, dayPaint, text)
                canvas.restore()
            }

            val padding = DimenUtils.getDp(1)
            val top1 = cellRect.top + padding
            val right = cellRect.right - padding
            // A public-holiday badge takes precedence over tiaoxiu. The badge is drawn with
            // dayPaint, so it takes that paint's alpha and is dimmed on days from other months.
            if (info.isPublicHoliday) {
                val offset = holidayBitmap.width
                canvas.drawBitmap(holidayBitmap, right - offset, top1.toFloat(), dayPaint)
            } else if (info.isTiaoXiu){
                val offset = tiaoxiuBitmap.width
                canvas.drawBitmap(tiaoxiuBitmap, right - offset, top1.toFloat(), dayPaint)
            }
        }

        private fun drawCellBackground(canvas: Canvas, info: DayInfo, cellRect: RectF) {
            val today = info.isToday
            // Today's cell is filled with todayColor and every other cell with bgColor, using the
            // same rounded rect as the selection border.
            bgPaint.color = if(today) todayColor else bgColor
            canvas.drawRoundRect(cellRect, cornerRadius, cornerRadius, bgPaint)
        }

        private fun updateDayTextPaint(info: DayInfo) {
            val isHoliday = info.isPublicHoliday || info.isWeekEnd || info.isJieQi
            val today = info.isToday
            val isSelf = info.monthOffset == 0
            val isTiaoXiu = info.isTiaoXiu
            dayPaint.isFakeBoldText = true
            // The color is chosen in this order: white for today, then the tiaoxiu color, then the
            // holiday color for public holidays, weekends and jieqi days, then the normal text
            // color.
            dayPaint.color = if(today) Color.WHITE else { if (isTiaoXiu) tiaoxiuColor else if(isHoliday) holidayColor else textColor }
            dayPaint.alpha = if(isSelf) 255 else 100
        }

        private fun updateSubTextPaint(info: DayInfo) {
            val isHoliday = info.isPublicHoliday || info.isWeekEnd || info.isJieQi
            val today = info.isToday
            val isSelf = info.monthOffset == 0
            val isTiaoXiu = info.isTiaoXiu
            // Uses the same color priority as updateDayTextPaint but leaves bold untouched, since
            // this paint is never bolded.
            subTextPaint.color = if(today) Color.WHITE else { if (isTiaoXiu) tiaoxiuColor else if(isHoliday) holidayColor else textColor }
            subTextPaint.alpha = if(isSelf) 255 else 100
        }
    }
}
