/*
 * Draws one month as a 6-by-7 grid of square day cells on a Canvas and turns taps on those cells
 * into date selections. onSizeChanged computes the cell bounds and base text sizes for the current
 * width. onDraw asks AlmanacDataProvider for the month's DayInfo grid, draws each non-null cell
 * through drawDay, then outlines every rect stored in selectedRects. Per-day images come from
 * imageBeans: setDate schedules refreshImages, which either loads bitmaps asynchronously and
 * invalidates, or places inflated ".svga" views over the matching cell inside the parent
 * FrameLayout. Most draw steps reuse one shared paint, so size, color and alpha left by one step
 * carry into the next unless that step resets them.
 */
package com.velviria.almanac.widget.calendar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.velviria.almanac.base.R;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.algorithmic.modul.DayInfo;
import com.velviria.almanac.base.bean.DateImageBean;
import com.velviria.almanac.base.bean.DateJumpAction;
import com.velviria.almanac.base.view.SvgaFixImageView;
import com.velviria.almanac.calendar.CalendarMode;
import com.velviria.almanac.util.ImageLoadUtils;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.ResStringUtil;
import com.velviria.almanac.widget.monthview.OnDatePickedListener;
import com.velviria.almanac.perpetualcalendar.view.monthview.cons.DPMode;
import com.velviria.feast.core.Feast;

import app.calendar.layout.DayRect;
import app.calendar.render.DayCellRenderer;
import app.almanac.util.DateUtils;
import app.almanac.util2.ScreenUtils2;
import app.almanac.util3.ListUtilsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import theme.ColorTheme;

import kotlin.text.StringsKt;

import almanac.appext.AnalyticsEvents;

import image.ImageLoadCallback;

public class CalendarItemView extends View {

    /**
     * Filled in onSizeChanged with one Region per cell, indexed [row][col] like the provider's
     * DayInfo grid. These bounds are used both for drawing and for hit testing in handleTap.
     * Entries stay null until the first size change.
     */
    public final Region[][] cellRegions = new Region[6][7]; // 每个格子的点击区域
    /**
     * Cleared at the start of every onDraw and refilled with one DayRect per non-null day, so
     * getImageRect only sees cells of the most recently drawn frame.
     */
    public final List<DayRect> cellInfos = new ArrayList<>(); // 所有格子的日期及位置信息
    /**
     * drawMonth nulls this buffer and copies the current month grid into it on every frame.
     */
    public final DayInfo[][] dayInfoBuffer = new DayInfo[6][7]; // 复用DayInfo数组
    /**
     * Keyed by "pageRow:pageCol". ensureSelectionList creates the list for the current key, and
     * handleTap adds or toggles tapped regions in it.
     */
    public final Map<String, List<Region>> selectedRegions = new HashMap<>(); // 选中的，多选时可能有多个日期被选

    public ColorTheme colorTheme = ColorTheme.getInstance();

    /**
     * Shared by nearly every draw step; the constructor sets its text alignment to CENTER, so
     * drawText x values are horizontal centers.
     */
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.LINEAR_TEXT_FLAG);
    public Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    // 日期选择相关
    public DPMode dpMode = DPMode.MULTIPLE; // 单选、多选模式
    /**
     * A year of 0 or less makes onDraw draw nothing. month is compared with Calendar.MONTH in
     * refreshImages and addSvgaView and with info.solarMonth in drawTodayHighlight.
     */
    public int year, month;
    public int pageRow = 0; // 所在第几个Item
    public int pageCol = 0; // 所在Item的第几列
    /**
     * -1 means no day was given, in which case drawTodayHighlight falls back to a decorated day or
     * today.
     */
    public int selectedDay = -1; // 指定选择的日期，不默认获取当前天
    public int viewWidth, viewHeight;
    public final float ratio = 0.4f;
    /**
     * Field initializers run after the View constructor has stored the context, so dpToPx can read
     * the display density here.
     */
    public int paddingHorizontal = dpToPx(2.5f); // 左右padding
    public int paddingVertical = dpToPx(2.5f); // 上下padding
    public int rowGap = dpToPx(1f); // 每一行的间隔
    public int columnGap = dpToPx(1f); // 每一列的间隔
    public final int cornerRadius = dpToPx(2);

    /**
     * Set in onSizeChanged to 20% of the width, truncated to an int.
     */
    public int fifthWidth; // 五分之一宽度
    public final int bottomMargin = dpToPx(3);
    public DayCellRenderer decorDrawer;
    public List<DateImageBean> imageBeans = new ArrayList<>();
    public boolean lunarDayDisplay = true;
    public boolean todayDisplay = true; // 是否需要展示今日
    public boolean showGanZhi;
    public boolean showJianChu;
    public boolean showNianBa;
    public boolean showHuangDao;
    /**
     * Rect values are cell bounds in view-local coordinates. drawSelectionRect shifts them
     * horizontally by pageCol * viewWidth when drawing.
     */
    public Map<String, Rect> selectedRects = new HashMap<>(); // 键：2020-1-21
    public Map<String, Rect> pendingRects = new HashMap<>();
    /**
     * Toggled by taps in MULTIPLE and NONE modes and holds the same "year-month-day" key format as
     * selectedRects.
     */
    public List<String> selectedKeys = new ArrayList<>();

    public Rect tempRect = new Rect();
    public RectF tempRectF = new RectF();
    /**
     * Derived from cellSize in onSizeChanged. drawDay overwrites dayTextSize and lunarTextSize for
     * every cell, depending on whether that cell is in image mode.
     */
    public float dayTextSize, lunarTextSize, ganZhiTextSize, imageTextSize, cellSize;
    public float halfTextHeight, textHeight;
    public boolean initialized = false; // 是否完成初始化
    public Paint bitmapPaint = new Paint(); // 用于绘制bitmap
    /**
     * oneThirdCell is the truncated value of cellSize / 3, and the other two are whole multiples
     * of it. For example, cellSize 149.43 gives 49, 98 and 147. drawDecorations uses these values
     * to build its clip areas.
     */
    public int oneThirdCell, twoThirdCell, threeThirdCell; // 格子中第多少个1/3高度
    public OnDateChangeListener onDateChangeListener;
    public OnDatePickedListener onDatePickedListener;

    public TextPaint festivalTextPaint = new TextPaint();
    public Paint festivalBgPaint = new Paint();

    /**
     * Holds inflated overlay views keyed by the bean's time string, up to 20 at a time;
     * onDetachedFromWindow empties it.
     */
    public LruCache<String, View> festivalViewCache = new LruCache<>(20);

    public CalendarItemView(Context context) {
        this(context, null);
    }

    public CalendarItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The stroke paint is only used by drawSelectionRect, which draws the 1dp outline around
     * selected cells.
     */
    public CalendarItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(dpToPx(1));
        strokePaint.setColor(Color.parseColor("#C69B70"));
    }

    // 清除缓存数组中的日期
    public final void clearDayInfos(DayInfo[][] dayInfoBuffer) {
        for (DayInfo[] days : dayInfoBuffer) {
            Arrays.fill(days, null);
        }
    }

    public final void clearPendingRects() {
        pendingRects.clear();
    }

    public final void clearSelectedRects() {
        selectedRects.clear();
    }

    /**
     * Copies dest[i].length references from each source row into the matching dest row. src needs
     * at least as many rows and columns as dest, or System.arraycopy throws. The DayInfo objects
     * themselves are shared, not cloned.
     */
    public final DayInfo[][] copyDayInfos(DayInfo[][] src, DayInfo[][] dest) {
        for (int i = 0; i < dest.length; i++) {
            DayInfo[] subSrc = src[i];
            DayInfo[] tar = dest[i];
            System.arraycopy(subSrc, 0, tar, 0, tar.length);
        }
        return dest;
    }

    public DPMode getDPMode() {
        return dpMode;
    }

    /**
     * Converts the bean's time from seconds to milliseconds (for example "1580000000" becomes
     * 1580000000000 ms); an empty time becomes epoch 0. The method returns the bounds of the first
     * drawn cell on the same day, or null when that day was not in the last drawn frame. A
     * non-numeric time throws NumberFormatException from Long.parseLong.
     */
    public Rect getImageRect(DateImageBean bean) {
        Rect rect;
        DayRect dayRect;

        DayInfo dayInfo;
        for (int i = 0; i < cellInfos.size(); i++) {
            dayRect = cellInfos.get(i);
            rect = dayRect.rect;
            dayInfo = dayRect.dayInfo;
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(TextUtils.isEmpty(bean.getTime()) ? 0 : Long.parseLong(bean.getTime()) * 1000);

            if (DateUtils.isSameDay(calendar, dayInfo.solar)) {
                return rect;
            }
        }

        return null;
    }

    /**
     * Walks all 42 cell regions, skips cells with no day in the provider's grid for year and
     * month, and handles the cell whose region contains the view-local point. What happens next
     * depends on dpMode.
     */
    public final void handleTap(int x, int y) {
        for (int row = 0; row < cellRegions.length; row++) {
            for (int col = 0; col < cellRegions[row].length; col++) {
                Region region = cellRegions[row][col];
                DayInfo[][] temp = AlmanacDataProvider.buildMonthMonthDayInfo(getContext(), year, month);
                if (temp[row][col] == null) continue; // 空日期直接忽略
                if (region.contains(x, y)) {
                    // The list exists only after ensureSelectionList has run for the current
                    // pageRow:pageCol key, which setDate does.
                    List<Region> regions = selectedRegions.get(pageRow + ":" + pageCol);

                    DayInfo[] dItem = temp[row];
                    if (dItem == null) continue;
                    DayInfo info = dItem[col];
                    if (info == null) continue;
                    // SINGLE replaces any previous selection with this cell, redraws it, and then
                    // reports the day to the listener. The listener receives the jump action of a
                    // matching image bean, or null when there is none.
                    if (dpMode == DPMode.SINGLE) {
                        regions.add(region); // 保存起来
                        String key = (year + "-" + month + "-" + info.solarDay);
                        // 键：2020-1-21
                        clearPendingRects();
                        clearSelectedRects();
                        selectedRects.put(key, region.getBounds());
                        invalidate(); // 重新绘制

                        if (onDatePickedListener != null) {

                            DateImageBean bean = findImageBean(info);

                            AnalyticsEvents.onEvent(getContext(), "V668_wnl_day_jump");
                            DateJumpAction jumpAction = bean != null ? bean.getJump_data() : null;
                            onDatePickedListener.onDatePicked(info, false, true, jumpAction);
                        }

                    } else if (dpMode == DPMode.MULTIPLE) {
                        if (regions.contains(region)) {
                            regions.remove(region);
                        } else {
                            regions.add(region);
                        }
                        // 计入List
                        String key = (info.solarYear + "-" + info.solarMonth + "-" + info.solarDay);
                        if (selectedKeys.contains(key)) {
                            selectedKeys.remove(key);
                            selectedRects.remove(key);
                            invalidate();
                        } else {
                            selectedKeys.add(key);
                            clearPendingRects();
                            selectedRects.put(key, region.getBounds());
                            invalidate(); // 重新绘制
                        }

                    } else if (dpMode == DPMode.NONE) {
                        if (regions.contains(region)) {
                            regions.remove(region);
                        } else {
                            regions.add(region);
                        }
                        // 计入List
                        String key = (year + "-" + month + "-" + info.solarDay);
                        if (selectedKeys.contains(key)) {
                            selectedKeys.remove(key);
                        } else {
                            selectedKeys.add(key);
                        }

                    }

                }
            }
        }
    }

    /**
     * dp转px
     *
     * @param dp dp
     * @return px
     */
    public final int dpToPx(float dp) {
        try {
            float scale = getContext().getResources().getDisplayMetrics().density;
            dp = dp * scale + 0.5f;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (int) dp;
    }

    /**
     * Translates the canvas to this page's offset, draws every non-null day at its region bounds,
     * and restores the canvas so drawSelections starts from the untranslated canvas. A year of 0
     * is replaced by the current year and its zero-based Calendar.MONTH.
     */
    public final void drawMonth(Canvas canvas, int dX, int dY, int year, int month) {
        canvas.save();
        canvas.translate(dX, dY); // 移动canvas到指定网格开始绘制

        Calendar now = Calendar.getInstance();
        if (year == 0) {
            year = now.get(Calendar.YEAR);
            month = now.get(Calendar.MONTH);
        }
        DayInfo[][] temp = AlmanacDataProvider.buildMonthMonthDayInfo(getContext(), year, month);

        Region[][] cellRegions = this.cellRegions;

        // 清除缓存，减少实例化新对象
        clearDayInfos(dayInfoBuffer);
        DayInfo[][] caches = copyDayInfos(temp, dayInfoBuffer);

        // 绘制网格
        for (int row = 0; row < caches.length; row++) {
            for (int col = 0; col < caches[row].length; col++) {
                DayInfo info = temp[row][col];

                if (info == null) continue;
                // Records the drawn bounds for getImageRect, and through it for addSvgaView, which
                // positions overlays on the same cell.
                cellInfos.add(new DayRect(info, cellRegions[row][col].getBounds()));

                drawDay(canvas, cellRegions[row][col].getBounds(), info);
            }
        }

        canvas.restore();
    }

    /**
     * Draws layers in a fixed order so later ones sit on top: background, today highlight, then
     * either a full background image or festival or lunar text, day number, corner decorations and
     * the optional vertical detail columns. Days outside the month (monthOffset != 0) use alpha
     * 102 of 255, which is 40%.
     */
    public final void drawDay(Canvas canvas, Rect rect, DayInfo info) {
        boolean isThisMonth = info.monthOffset == 0;

        // 1. 尝试绘制背景
        boolean bgDrawn = false;

        // 尝试使用DPDecor绘制背景
        if (isThisMonth && decorDrawer != null) {
            bgDrawn = decorDrawer.drawDayBg(canvas, rect, cornerRadius, paint, info);
        }

        // 如果DPDecor未处理背景，使用默认背景
        if (!bgDrawn) {
            drawDayBackground(canvas, rect);
        }

        // 2. 绘制今日高亮（如果需要）
        drawTodayHighlight(canvas, rect, info);

        // 3. 检查是否需要特殊图片模式
        DateImageBean imageBean = findImageBean(info);

        // When the decor drawer is in image mode and the bean has a background bitmap, the drawer
        // paints the whole cell and the method returns. The number, decorations and detail columns
        // are skipped for that cell.
        if (decorDrawer != null && imageBean != null &&
                imageBean.getBgBitmap() != null &&
                decorDrawer.getCalendarMode() instanceof CalendarMode.ImageMode) {
            // 绘制特殊背景图片
            paint.setAlpha(isThisMonth ? 255 : 102);
            paint.setTextSize(imageTextSize);
            decorDrawer.drawDayBgImage(canvas, rect, cornerRadius, paint, info, imageBean.getBgBitmap());
            return;
        }

        // 4. 根据模式调整字体大小和绘制位置
        boolean isImageMode = (decorDrawer != null &&
                decorDrawer.getCalendarMode() instanceof CalendarMode.ImageMode &&
                imageBean != null && imageBean.getBitmap() != null);

        // Sizes are scaled from cellSize for each cell. With cellSize 47, the day text is 12 in
        // image mode and 18 otherwise, and the lunar text is 7 and 11.
        if (isImageMode) {
            dayTextSize = cellSize * 0.2553191489361702f;
            lunarTextSize = cellSize * 0.14893617021276595f;
        } else {
            dayTextSize = cellSize * 0.3829787234042553f;
            lunarTextSize = cellSize * 0.23404255319148937f;
        }

        // 5. 绘制节日或农历文字
        if (decorDrawer != null) {
            // resolveDayPaint configures and returns the same shared paint object, so this
            // assignment does not change which Paint is used.
            paint = resolveDayPaint(info);

            // By default the festival text is centered near the bottom of the cell. In image mode
            // it moves to the left edge, and the image is drawn first so the text lands on top of
            // it.
            float festivalX = rect.centerX();
            float festivalY = rect.bottom - bottomMargin;
            if (isImageMode) {
                festivalX = rect.left + columnGap;

                // 绘制图片
                drawDayImage(canvas, rect, rect.centerX(), rect.centerY(), imageBean.getBitmap());
            }

            drawFestivalText(canvas, rect, festivalX, festivalY, info, isImageMode);
        }

        // 6. 绘制日期数字
        drawDayNumber(canvas, rect, String.valueOf(info.solarDay), info, isImageMode);

        // 7. 绘制装饰内容
        drawDecorations(canvas, rect, info);

        boolean isToday = info.isToday && todayDisplay;

        // 8. 绘制细节
        float fifth = rect.width() / 4f;

        // 干支
        if (showGanZhi) {
            // save/restore only scopes the clip. Size, color and alpha set on the paint stay in
            // effect afterwards.
            canvas.save(); // 更换字体颜色
            paint.setTextSize(ganZhiTextSize);
            paint.setColor(isToday ? colorTheme.colorTodayText() : colorTheme.colorGanZhi());
            paint.setAlpha(isThisMonth ? 255 : 102);
            canvas.clipRect(rect.left, rect.top, rect.left + fifth, rect.bottom);
            String optStr = ResStringUtil.optStringWithSpace(info.cyclicalDayStr);
            drawVerticalText(canvas, canvas.getClipBounds(), paint, optStr);
            canvas.restore();
        }

        // 建除
        if (showJianChu) {
            canvas.save(); // 更换字体颜色
            paint.setTextSize(ganZhiTextSize);
            paint.setColor(isToday ? colorTheme.colorTodayText() : colorTheme.colorJianChu());
            paint.setAlpha(isThisMonth ? 255 : 102);
            canvas.clipRect(rect.left + fifth, rect.top, rect.left + 2 * fifth, rect.bottom);
            String optStr = ResStringUtil.optStringWithSpace(info.jianChuStr);
            drawVerticalText(canvas, canvas.getClipBounds(), paint, optStr);
            canvas.restore();
        }

        // 年八
        if (showNianBa) {
            canvas.save(); // 更换字体颜色
            paint.setTextSize(ganZhiTextSize);
            paint.setColor(isToday ? colorTheme.colorTodayText() : colorTheme.colorNianBa());
            paint.setAlpha(isThisMonth ? 255 : 102);
            canvas.clipRect(rect.left + fifth * 2, rect.top, rect.left + fifth * 3, rect.bottom);
            String nianBa = ResStringUtil.optStringWithSpace(info.xingXiuStr);
            drawVerticalText(canvas, canvas.getClipBounds(), paint, nianBa);
            canvas.restore();
        }

        // 黄道
        if (showHuangDao) {
            canvas.save(); // 更换字体颜色
            paint.setTextSize(ganZhiTextSize);
            int color = isToday ? colorTheme.colorTodayText() : (info.isHuangDao ? colorTheme.colorHuangDao() : colorTheme.colorHeiDao());
            paint.setColor(color);
            paint.setAlpha(isThisMonth ? 255 : 102);
            float top = rect.top;
            // Holiday and tiaoXiu days start this column 10dp lower, which keeps the top-right
            // corner free.
            if (info.isPublicHoliday || info.isTiaoXiu) {
                top += dpToPx(10f);
            }
            canvas.clipRect(rect.left + fifth * 3, top, rect.right, rect.bottom);
            String optStr = ResStringUtil.optStringWithSpace(info.xingshenStr);
            drawVerticalText(canvas, canvas.getClipBounds(), paint, optStr);
            canvas.restore();
        }
    }

    /**
     * Runs after drawMonth has restored the canvas, so each outline applies its own page offset.
     */
    public final void drawSelections(Canvas canvas) {

        for (String key : selectedRects.keySet()) {
            drawSelectionRect(canvas, selectedRects.get(key), true);
        }

    }

    /**
     * Grows the cell by columnGap on every side, so the 1dp rounded stroke sits in the gap around
     * the cell instead of over its content.
     */
    public final void drawSelectionRect(Canvas canvas, Rect rect, boolean isSelected) {
        canvas.save();
        canvas.translate(pageCol * viewWidth, 0);
        RectF rectF = new RectF(rect);
        rectF.top -= columnGap;
        rectF.bottom += columnGap;
        rectF.left -= columnGap;
        rectF.right += columnGap;
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, strokePaint);
        canvas.restore();
    }

    /**
     * Fills the cell with a white rounded rect. This leaves the shared paint white until a later
     * step sets another color.
     */
    public final void drawDayBackground(Canvas canvas, Rect rect) {
        paint.setColor(Color.WHITE);
        RectF rectF = new RectF(rect);
        canvas
                .drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
    }

    /**
     * Clips to the cell and keeps the bitmap's aspect ratio. A bitmap wider than the cell is drawn
     * at the cell width plus 20px, and the clip crops the overflow. For example, a 100x50 bitmap
     * in a 60px cell is drawn 80x40, centered, 5dp below the top. Any failure while drawing is
     * logged and the cell simply has no image.
     */
    public final void drawDayImage(Canvas canvas, Rect rect, float x, float y, Bitmap bitmap) {
        canvas.save();
        canvas.clipRect(rect);

        try {
            bitmapPaint.setAlpha(paint.getAlpha());

            int width = bitmap.getWidth();
            if (bitmap.getWidth() > rect.width()) {
                width = rect.width() + 20;
            }
            float height = (width * bitmap.getHeight()) / (float) bitmap.getWidth();
            float distance = ScreenUtils2.dp2px(5);
            RectF rectf = new RectF(rect.centerX() - width / 2f, rect.top + distance, rect.centerX() - width / 2f + width, rect.top + distance + height);
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), rectf, bitmapPaint);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        canvas.restore();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the cached overlay views so a reattached view inflates fresh ones.
        festivalViewCache.evictAll();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Cleared before the year check so stale cell positions never outlive a frame, even when
        // nothing is drawn.
        cellInfos.clear();

        if (year <= 0) return;
        drawMonth(canvas, viewWidth * pageCol, viewHeight * pageRow, year, month); // 移动到指定位置绘制
        drawSelections(canvas);
    }

    /**
     * Cells are square. The cell side is (width - 6 column gaps - 2 horizontal paddings) / 7, and
     * the height is 6 cell sides plus 5 row gaps plus 2 vertical paddings. For example, width 1080
     * with gap 3 and padding 8 gives 1046 * 6 / 7 = 896, plus 15 plus 16 = 927. The height spec is
     * not consulted.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specWidth = MeasureSpec.getSize(widthMeasureSpec);
        // 6行7列
        float hHeight = ((specWidth - columnGap * 6f - paddingHorizontal * 2f) * 6f / 7);
        int height = (int) hHeight + rowGap * 5 + paddingVertical * 2;
        setMeasuredDimension(specWidth, height); // 每个格子宽高相同
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    /**
     * Stores the size and derives cellSize as (w - 6 gaps - 2 paddings) / 7. It then sets the base
     * text sizes and rebuilds every cell Region, so it must run before any draw or tap uses
     * cellRegions.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.viewWidth = w;
        this.viewHeight = h;
        this.fifthWidth = (int) (w * 0.2f);

        // 所有格子的大小
        float allCellSize = (w - columnGap * 6f - paddingHorizontal * 2f);
        // 每个格子的宽度与高度
        cellSize = allCellSize / 7f;

        oneThirdCell = (int) (cellSize / 3f);
        twoThirdCell = oneThirdCell * 2;
        threeThirdCell = oneThirdCell * 3;

        dayTextSize = cellSize * 0.3829787234042553f; // 日期字体大小
        lunarTextSize = cellSize * 0.23404255319148937f; // 下方农历字体大小
        imageTextSize = cellSize * 0.19148936170212766f; // 图片模式下文字大小
        ganZhiTextSize = cellSize * 0.2127659574468085f;  // 干支字体大小

        // 需要绘制的高度等于日期高度+农历高度，需要补充两个字体之间的间隙(三分之一日期的字体大小)，
        // 高度也等于顶点到底部的距离，日期字体垂直居中=(底部-日期高底)/2
        paint.setTextSize(dayTextSize);
        float dayHeight = paint.getFontMetrics().bottom - paint.getFontMetrics().top;
        paint.setTextSize(lunarTextSize);
        float lunarHeight = paint.getFontMetrics().bottom - paint.getFontMetrics().top;

        // 绘制从基线开始，和字符底部开始，需要补充底部到基线
        float middleOffset = Math.abs(paint.ascent() + paint.descent()) / 2.0f;
        // The combined height of a day line plus a lunar line is half of each font height plus the
        // baseline offset. middleOffset is measured at the lunar size, because that size was set
        // last.
        textHeight = dayHeight / 2.0f + middleOffset + lunarHeight / 2.0f;
        halfTextHeight = textHeight / 2.0f;
        textHeight = halfTextHeight * 2.0f;

        // 计算所有格子位置
        for (int row = 0; row < cellRegions.length; row++) {
            for (int col = 0; col < cellRegions[row].length; col++) {
                int left = columnGap * col + paddingHorizontal;
                int top = rowGap * row + paddingVertical;
                // left and top are ints, so each compound assignment truncates. With padding 8,
                // gap 3 and cellSize 149.43, column 1 gets left = (int)(11 + 149.43) = 160 and
                // right = 309.
                left += col * cellSize;
                top += row * cellSize;
                int right = (int) (left + cellSize);
                int bottom = (int) (top + cellSize);

                Region region = new Region();
                region.set(left, top, right, bottom);
                cellRegions[row][col] = region;
            }
        }
    }

    /**
     * Returns true for every event so the view keeps receiving the whole gesture, including the
     * ACTION_UP that triggers handleTap.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            handleTap(x, y);
        }
        return true;
    }

    /**
     * Each decoration is drawn in its own area: TL in the left third across the top two thirds, T
     * in the middle third of the top third, TR across the whole cell, and R in the right third of
     * the middle band. Only the TL branch sets the text size. The other branches use whatever size
     * and color the previous step left on the paint.
     */
    public final void drawDecorations(Canvas canvas, Rect rect, DayInfo info) {
        RectF rectF = new RectF(rect);

        if (info != null) {

            if (decorDrawer != null && info.isDecorTL) {
                canvas.save();
                paint.setTextSize(lunarTextSize);
                canvas.clipRect(rectF.left, rectF.top,
                        rectF.left + oneThirdCell,
                        rectF.top + twoThirdCell);
                decorDrawer.drawDecorTL(canvas, canvas.getClipBounds(), paint, info);
                canvas.restore();
            }

            if (decorDrawer != null && info.isDecorT) {
                canvas.save();
                canvas.clipRect(rectF.left + oneThirdCell, rectF.top,
                        rectF.left + twoThirdCell,
                        rectF.top + oneThirdCell);
                decorDrawer.drawDecorT(canvas, canvas.getClipBounds(), paint, info);
                canvas.restore();
            }

            if (decorDrawer != null && info.isDecorTR) {
                canvas.save();
                canvas.clipRect(rectF.left, rectF.top, rectF.right, rectF.bottom);
                decorDrawer.drawDecorTR(canvas, rect, paint, info);
                canvas.restore();
            }

            if (decorDrawer != null && info.isDecorR) {
                canvas.save();
                canvas.clipRect(rectF.left + twoThirdCell, rectF.top + oneThirdCell,
                        rectF.left + threeThirdCell,
                        rectF.top + twoThirdCell);
                decorDrawer.drawDecorR(canvas, canvas.getClipBounds(), paint, info);
                canvas.restore();
            }

        }

    }

    /**
     * Color priority is today, then tiaoXiu, then holiday, weekend or jieQi, then the default. The
     * baseline centerY + |ascent| - height / 2 centers the glyph box vertically, and the result is
     * then raised 2dp. For example, ascent -30 and descent 8 give y = centerY + 11 - 2dp.
     */
    public final void drawDayNumber(Canvas canvas, Rect rect, String solarDay, DayInfo info, boolean isHorizontal) {
        if (TextUtils.isEmpty(solarDay)) return;

        boolean isHoliday = info.isPublicHoliday || info.isWeekEnd || info.isJieQi;
        boolean isToday = info.isToday && todayDisplay;
        boolean isThisMonth = info.monthOffset == 0;
        boolean isTiaoXiu = info.isTiaoXiu;

        paint.setTextSize(dayTextSize);
        paint.setFakeBoldText(true);
        // 设置字体颜色，依据当前日期或节假日
        if (isHoliday) {
            paint.setColor(colorTheme.colorWeekend());
        } else {
            paint.setColor(colorTheme.colorG());
        }

        if (isTiaoXiu) {
            paint.setColor(colorTheme.colorTiaoXiu());
        }
        if (isToday) {
            paint.setColor(colorTheme.colorTodayText());
        }

        float x = rect.centerX();
        // 该y为文字的baseline
        float ascent = Math.abs(paint.ascent());
        float textHeight = paint.descent() - paint.ascent();

        float y = rect.centerY() + ascent - textHeight / 2.0f - dpToPx(2);

        if (isHorizontal) {
            // The paint is center-aligned, so subtracting half the text width places the number's
            // right edge paddingHorizontal inside the cell.
            x = rect.right - paint.measureText(solarDay) / 2f - paddingHorizontal;
            y = rect.bottom - bottomMargin;
        }
        paint.setAlpha(isThisMonth ? 255 : 102);

        canvas.drawText(solarDay, x, y, paint);
        // Fake bold is turned off again so later text on the shared paint is not bold.
        paint.setFakeBoldText(false);

    }

    /**
     * Copies size, color, alpha and style from the shared paint, which resolveDayPaint has just
     * set. In horizontal (image) mode the text is drawn on a half-transparent white backing, at
     * most four characters per line and two lines. Otherwise the text is centered at y and cut to
     * fit the cell.
     */
    public final void drawFestivalText(Canvas canvas, Rect rect, float x, float y, DayInfo info, boolean isHorizontal) {
        // 节日
        festivalTextPaint.setAlpha(paint.getAlpha());
        festivalTextPaint.setTextAlign(Paint.Align.LEFT);
        festivalTextPaint.setTextSize(paint.getTextSize());
        festivalTextPaint.setColor(paint.getColor());
        festivalBgPaint.setColor(Color.parseColor("#80ffffff"));
        festivalTextPaint.setStyle(paint.getStyle());
        festivalBgPaint.setStyle(Paint.Style.FILL);

        String text = getFestivalText(info);
        if (TextUtils.isEmpty(text)) return;

        int length = text.length();
        int maxLineWord = 4;
        if (isHorizontal) {
            float textHeight = festivalTextPaint.descent() - festivalTextPaint.ascent();

            // 半行高度
            float textH2 = textHeight / 2f;

            // Text longer than four characters uses two lines. The first baseline sits one text
            // height plus 2dp above the cell bottom, and the second at y - 2.
            if (text.length() > maxLineWord) {
                // 第一行的基线
                float firstLineY = rect.bottom - textH2 * 2f - ScreenUtils2.dp2px(2);

                RectF rectF = new RectF();
                rectF.left = x;
                rectF.top = firstLineY - textH2 - ScreenUtils2.dp2px(3);
                rectF.bottom = rect.bottom - ScreenUtils2.dp2px(2) + 3;

                // With a line break, each line is capped at four characters. The backing width
                // comes from the first four characters of whichever line reaches four, otherwise
                // from the first line.
                if (text.contains("\n")) {
                    // 换行的
                    String[] arr = text.split("\n");
                    String firstLine = arr[0];
                    String secondLine = arr[1];

                    if (firstLine.length() >= maxLineWord) {
                        rectF.right = festivalTextPaint.measureText(firstLine.substring(0, 4)) + x + 3;
                    } else if (secondLine.length() >= maxLineWord) {
                        rectF.right = festivalTextPaint.measureText(secondLine.substring(0, 4)) + x + 3;
                    } else {
                        rectF.right = festivalTextPaint.measureText(text.substring(0, firstLine.length())) + x + 3;
                    }

                    canvas.drawRoundRect(rectF, 2, 2, festivalBgPaint);
                    canvas.drawText(firstLine.substring(0, Math.min(firstLine.length(), maxLineWord)), x + 3, firstLineY, festivalTextPaint);
                    canvas.drawText(secondLine.substring(0, Math.min(secondLine.length(), maxLineWord)), x + 3, y - 2, festivalTextPaint);
                } else {
                    // 不换行
                    rectF.right = festivalTextPaint.measureText(text.substring(0, 4)) + x + 3;
                    canvas.drawRoundRect(rectF, 2, 2, festivalBgPaint);

                    int maxLength = Math.min(text.length(), 8);
                    canvas.drawText(text.substring(0, 4), x + 3, firstLineY, festivalTextPaint);
                    canvas.drawText(text.substring(4, maxLength), x + 3, y - 2, festivalTextPaint);
                }
            } else {
                // Text of up to four characters gets a single-line backing sized to the text. Line
                // breaks are removed before drawing.
                int minRight = Math.min(text.length(), maxLineWord);
                RectF rectF = new RectF();
                rectF.left = x;
                rectF.right = festivalTextPaint.measureText(text.substring(0, minRight)) + x + ScreenUtils2.dp2px(2);

                rectF.top = y - textH2 - ScreenUtils2.dp2px(3);
                rectF.bottom = rect.bottom - ScreenUtils2.dp2px(2) + 3;

                canvas.drawRoundRect(rectF, 2, 2, festivalBgPaint);

                if (text.contains("\n")) {
                    text = text.replace("\n", "");
                }

                canvas.drawText(text.substring(0, Math.min(text.length(), minRight)), x + 3, y - 2, festivalTextPaint);
            }

        } else {

            // Keeps as many characters as fit when each one is as wide as the widest. For example,
            // a 60px cell with a widest character of 14px keeps 4 characters.
            if (paint.measureText(text) > rect.width()) {
                char[] chars = text.toCharArray();
                float maxLetter = 0;
                for (char c : chars) {
                    maxLetter = Math.max(maxLetter, paint.measureText(String.valueOf(c)));
                }

                text = text.substring(0, (int) (rect.width() / maxLetter));
            }
            canvas.drawText(text, rect.centerX(), y, paint);

        }
    }

    /**
     * Only runs when the festival-image preference is on, the parent is a FrameLayout and the
     * bean's day is among the drawn cells. It reuses or inflates an overlay for the bean's time,
     * shows the day number (red on Saturday or Sunday), and halves its alpha when the day's month
     * differs from month. Glide loads background_img into the overlay, and the overlay is added
     * 1px inside the cell bounds.
     */
    public final void addSvgaView(DateImageBean bean) {

        if (!AlmanacPreferences.getWNLFestivalImg(getContext())) {
            return;
        }

        if (getParent() instanceof FrameLayout) {
            FrameLayout frameLayout = (FrameLayout) getParent();

            Rect imageRect = getImageRect(bean);
            if (imageRect != null && decorDrawer != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(TextUtils.isEmpty(bean.getTime()) ? 0 : Long.parseLong(bean.getTime()) * 1000);

                View view = festivalViewCache.get(bean.getTime());
                if (view == null) {
                    view = LayoutInflater.from(getContext()).inflate(R.layout.base_item_date_svga, null);
                    festivalViewCache.put(bean.getTime(), view);
                }

                int day = calendar.get(Calendar.DAY_OF_MONTH);
                TextView tvDay = view.findViewById(R.id.tvDay);
                tvDay.setText(String.valueOf(day));
                if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                    tvDay.setTextColor(getResources().getColor(R.color.alc_base_red));
                }else {
                    tvDay.setTextColor(Color.BLACK);
                }
                SvgaFixImageView imageView = view.findViewById(R.id.ivSvga);
                if (calendar.get(Calendar.MONTH) != month) {
                    imageView.setAlpha(0.5f);
                    tvDay.setAlpha(0.5f);
                } else {
                    imageView.setAlpha(1f);
                    tvDay.setAlpha(1f);
                }

                Glide.with(getContext()).load(bean.getBackground_img()).into(imageView);

                ViewGroup.LayoutParams params1 = imageView.getLayoutParams();
                params1.width = imageRect.width() - 2;
                params1.height = imageRect.height() - 2;
                imageView.setLayoutParams(params1);


                // The tag holds the bean's time so refreshImages can later find and remove
                // overlays that do not belong to the shown month.
                view.setTag(bean.getTime());

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(imageRect.width() - 2, imageRect.height() - 2);
                params.topMargin = imageRect.top + 1;
                params.leftMargin = imageRect.left + 1;

                frameLayout.addView(view, params);
            }


        }
    }

    /**
     * Stacks the characters of str top to bottom, centered in rect. Each baseline advances by that
     * character's measured width, so width also serves as line height. For example, three
     * 12px-wide characters starting at top 0 get baselines 12, 24 and 36. Characters past the
     * bottom are cut off by the caller's clip.
     */
    public final void drawVerticalText(Canvas canvas, Rect rect, Paint paint, String str) {

        float timeTotalHeight = rect.top;
        Iterator iterator = StringsKt.getIndices(str).iterator();
        while (iterator.hasNext()) {
            int counter = (Integer) iterator.next();
            String character = ListUtilsKt.subStringAt(str, counter);
            float contentWidth = paint.measureText(str, counter, counter + 1);
            timeTotalHeight += contentWidth;
            canvas.drawText(character, (float) rect.centerX(), timeTotalHeight, paint);
        }
    }

    /**
     * Besides painting today's background, this seeds the default selection. It only acts while
     * selectedRects is empty and for days whose solarMonth equals month. A given selectedDay wins;
     * otherwise the first decorated-background day or today is selected. Because selectDay fills
     * selectedRects, later cells in the same pass are skipped.
     */
    public final void drawTodayHighlight(Canvas canvas, Rect rect, DayInfo info) {
        // 今日自带高亮背景
        if (info.isToday && todayDisplay) {
            paint.setColor(colorTheme.colorToday());
            RectF rectF = new RectF(rect);
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        }

        // 当前月且没有任何选中项时，选中指定日期，未指定则默认选中当天
        if (info.solarMonth == month && selectedRects.isEmpty()) {
            if (selectedDay != -1) {
                if (selectedDay == info.solarDay) {
                    selectDay(rect, info, false);
                }
            } else if (info.isDecorBG || info.isToday) {
                selectDay(rect, info, true);
            }
        }
    }

    /**
     * Linear scan that returns the first bean whose time (seconds times 1000, passed through
     * DateUtils.convertSystemTime) falls on the same day as info. An empty time is treated as
     * epoch 0.
     */
    public final DateImageBean findImageBean(DayInfo info) {
        for (DateImageBean bean : imageBeans) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(TextUtils.isEmpty(bean.getTime()) ? 0 : DateUtils.convertSystemTime(Long.parseLong(bean.getTime()) * 1000));

            if (DateUtils.isSameDay(info.solar, calendar)) {
                return bean;
            }
        }

        return null;
    }

    /**
     * Priority: first the festival of a matching image bean, with "\r" and "..." removed, when the
     * preference is on. Next comes the first festival in the list whose type value is enabled by
     * its preference; list order decides, and the loop stops at the first match. After that, the
     * lunar month name on lunar day 1, and otherwise the lunar day name.
     */
    public final String getFestivalText(DayInfo info) {

        if (AlmanacPreferences.getWNLFestivalImg(getContext())) {
            DateImageBean bean = findImageBean(info);
            if (bean != null && !TextUtils.isEmpty(bean.getFestival())) {
                String festival = bean.getFestival();
                return festival.replace("\r", "").replace("...", "");
            }
        }

        ArrayList<Feast> feasts = new ArrayList<>();
        // 按设置选取第一个符合的节日
        for (Feast feast : info.festivalList) {
            if (AlmanacPreferences.getWNLJrTraditional(getContext()) && feast.festivalType == 2) {
                feasts.add(feast);
                break;
            }
            if (AlmanacPreferences.getWNLJrNative(getContext()) && feast.festivalType == 1) {
                feasts.add(feast);
                break;
            }
            if (AlmanacPreferences.getWNLJrInternational(getContext()) && feast.festivalType == 0) {
                feasts.add(feast);
                break;
            }
            if (AlmanacPreferences.getWNLJrFojiao(getContext()) && feast.festivalType == 4) {
                feasts.add(feast);
                break;
            }
            if (AlmanacPreferences.getWNLJrDaoJiao(getContext()) && feast.festivalType == 3) {
                feasts.add(feast);
                break;
            }
        }

        if (!feasts.isEmpty()) {
            return feasts.get(0).name;
        }

        if (info.lunarDay == 1) {
            return info.lunarMonthStr;
        }

        return info.lunarDayStr;

    }

    /**
     * Sets the lunar text size and a color with priority today, then tiaoXiu, then holiday,
     * weekend or jieQi, then default. Alpha is 102 for days outside the month. The shared paint
     * itself is returned.
     */
    public final Paint resolveDayPaint(DayInfo info) {
        boolean holiday = info.isPublicHoliday || info.isWeekEnd || info.isJieQi;
        boolean today = info.isToday && todayDisplay;
        boolean thisMonth = info.monthOffset == 0;
        boolean tiaoXiu = info.isTiaoXiu;

        // 农历文字样式
        paint.setTextSize(lunarTextSize);

        // 特殊颜色优先级：休 > 日期
        if (holiday) {
            paint.setColor(colorTheme.colorF());
        } else {
            paint.setColor(colorTheme.colorL());
        }
        if (tiaoXiu) {
            paint.setColor(colorTheme.colorTiaoXiu());
        }

        // 如果是今日，使用今日文字颜色
        if (today) {
            paint.setColor(colorTheme.colorTodayText());
        }
        paint.setAlpha(thisMonth ? 255 : 102);
        return paint;
    }

    /**
     * First removes tagged children of the parent whose tag time is outside year and month. The
     * loop runs backwards so removals do not shift children that have not been visited yet. Then,
     * for each bean in this month that has a URL but no bitmap yet, it either adds SVGA overlays
     * or starts an asynchronous bitmap load.
     */
    public final void refreshImages() {
        FrameLayout frameLayout = (FrameLayout) getParent();
        if (frameLayout == null) return;

        Calendar now = Calendar.getInstance();
        now.set(Calendar.YEAR, year);
        now.set(Calendar.MONTH, month);
        now.set(Calendar.DAY_OF_MONTH, 1);

        // 移除不属于当前月的图片view
        for (int i = frameLayout.getChildCount() - 1; i >= 0; i--) {
            View view = frameLayout.getChildAt(i);
            // Children without a tag are left alone. A tagged child must hold numeric seconds, or
            // Long.parseLong throws.
            if (view.getTag() != null) {
                String date = view.getTag().toString();
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(TextUtils.isEmpty(date) ? 0 : Long.parseLong(date) * 1000);

                if (calendar.get(Calendar.YEAR) != year || calendar.get(Calendar.MONTH) != month) {
                    frameLayout.removeView(view);
                }
            }
        }

        if (imageBeans == null) return;

        for (int i = 0; i < imageBeans.size(); i++) {
            DateImageBean bean = imageBeans.get(i);
            if (bean.getBgBitmap() != null || bean.getBitmap() != null ||
                    (TextUtils.isEmpty(bean.getImage_url()) && TextUtils.isEmpty(bean.getBackground_img()))) {
                continue;
            }

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(TextUtils.isEmpty(bean.getTime()) ? 0 : Long.parseLong(bean.getTime()) * 1000);

            if (year != calendar.get(Calendar.YEAR) || month != calendar.get(Calendar.MONTH)) {
                continue;
            }

            // background_img takes precedence over image_url. The URL that was used decides
            // whether the result is stored as the background bitmap or the cell bitmap.
            boolean isImageUrl = TextUtils.isEmpty(bean.getBackground_img());
            String url = isImageUrl ? bean.getImage_url() : bean.getBackground_img();

            if (url.endsWith(".svga")) {
                addSvgaViews(bean);
                continue;
            }

            // Copied into a local because the callback can only capture effectively final
            // variables.
            int position = i;
            ImageLoadUtils.loadImageToBitmap(getContext(), url, false, new ImageLoadCallback() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    if (isImageUrl) {
                        bean.setBitmap(bitmap);
                    } else {
                        bean.setBgBitmap(bitmap);
                    }

                    imageBeans.set(position, bean);
                    // Each loaded image redraws, whatever order the loads finish in.
                    invalidate();
                }

                @Override
                public void onFail() {
                    // A failed load only triggers a redraw when it belongs to the last bean in the
                    // list.
                    if (position == imageBeans.size() - 1) {
                        invalidate();
                    }
                }
            });
        }
    }

    /**
     * Adds an overlay for every bean sharing this bean's time string, including the bean itself.
     * Any exception ends the loop without being reported.
     */
    public final void addSvgaViews(DateImageBean bean) {
        try {
            for (int i = 0; i < imageBeans.size(); i++) {
                DateImageBean bean1 = imageBeans.get(i);
                if (bean.getTime().equals(bean1.getTime())) {
                    addSvgaView(bean1);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * @param rect  绘制的区域
     * @param info  日期实体
     * @param setNo 是否为默认选中的日期
     */
    public final void selectDay(Rect rect, DayInfo info, boolean setNo) {
        // 非当前月的日期不选中
        if (info.monthOffset != 0) {
            return;
        }

        String key = year + "-" + month + "-" + info.solarDay;

        selectedDay = info.solarDay;
        selectedRects.put(key, rect);

        AnalyticsEvents.onEvent(getContext(), "V216_wnl_day_click");
    }

    /**
     * Always empties the list, and refills it only when the festival-image preference is on. The
     * list is copied but the beans are shared. No redraw happens here; refreshImages and
     * invalidate do that later.
     */
    public void setBitmapList(List<DateImageBean> beans) {
        imageBeans.clear();

        if (!AlmanacPreferences.getWNLFestivalImg(getContext())) {
            return;
        }

        if (beans != null) {
            imageBeans.addAll(beans);
        }
    }

    /**
     * With no drawer, cells still get a background, day number and detail columns, but no festival
     * text, decorations or image modes.
     */
    public void setDPDecor(DayCellRenderer dpd) {
        this.decorDrawer = dpd;
    }

    public void setDPMode(DPMode mode) {
        this.dpMode = mode;
    }

    /**
     * @param year  年
     * @param month 月
     * @param day   日
     */
    public void setDate(int year, int month, int day) {
        if (year == 0 && month == 0 && day == 0) return;
        if (this.year == year && this.month == month && this.selectedDay == day) return;

        clearSelectedRects();

        this.year = year;
        this.month = month;
        this.selectedDay = day;

        ensureSelectionList();
        postInvalidate();

        // 延迟加载
        postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshImages();
            }
        }, 300);
    }

    public void setLunarDayDisplay(boolean lunarDayDisplay) {
        this.lunarDayDisplay = lunarDayDisplay;
    }

    public void setOnDateChangeListener(OnDateChangeListener onDateChangeListener) {
        this.onDateChangeListener = onDateChangeListener;
    }

    public void setOnDatePickedListener(OnDatePickedListener onDatePickedListener) {
        this.onDatePickedListener = onDatePickedListener;
    }

    public void setShowGanzhi(boolean showGanZhi) {
        this.showGanZhi = showGanZhi;
    }

    public void setShowHuangDao(boolean showHuangDao) {
        this.showHuangDao = showHuangDao;
    }

    public void setShowJianChu(boolean showJianChu) {
        this.showJianChu = showJianChu;

    }

    public void setShowNianBa(boolean showNianBa) {
        this.showNianBa = showNianBa;
    }

    public void setTodayDisplay(boolean todayDisplay) {
        this.todayDisplay = todayDisplay;
    }

    /**
     * Creates an empty region list for the current "pageRow:pageCol" key. An existing list is kept
     * as it is.
     */
    public final void ensureSelectionList() {
        String key = pageRow + ":" + pageCol;
        if (!selectedRegions.containsKey(key)) {
            selectedRegions.put(key, new ArrayList<>());
        }
    }

    public interface OnDateChangeListener {
        void onDateChange(int year, int month, int day);
    }

}
