/*
 * Draws a swipeable calendar month grid and turns taps into day selections. onDraw paints three
 * month pages side by side: the previous, current and next month, each at x = cellWidth × page
 * index. A Scroller moves the view's scroll position so the current page fills the view.
 * Horizontal drags follow the finger. On release, a swipe past swipeDistance moves pageOffset and
 * the month, then snaps to the new page. onSizeChanged precomputes cell Regions for 4-, 5- and
 * 6-row months, and each month's row count is found by checking which row of the
 * AlmanacDataProvider grid is empty. Taps are matched against those Regions and, depending on
 * DPMode, update selectedKeys and the dayBounds outlines that onDraw strokes before the day cells.
 */
package com.velviria.almanac.widget.monthview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.algorithmic.modul.DayInfo;
import com.velviria.almanac.base.helper.DaoCalendarHelper;
import com.velviria.almanac.base.helper.FoCalendarHelper;
import com.velviria.almanac.calendar.CalendarMode;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.ResStringUtil;
import com.velviria.almanac.perpetualcalendar.view.monthview.cons.DPMode;
import com.velviria.feast.core.Feast;

import app.calendar.render.DayCellRenderer;
import app.almanac.util2.ScreenUtils2;
import app.almanac.util3.ListUtilsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import theme.ColorTheme;

import kotlin.text.StringsKt;

public class MonthView extends View {
    /**
     * Controls how handleDayClick treats a tap: SINGLE outlines one day and can jump to a
     * neighbouring month, MULTIPLE toggles days on and off, and NONE only toggles keys without
     * changing any outline.
     */
    public DPMode displayMode = DPMode.MULTIPLE;

    /**
     * Gesture axis, fixed in ACTION_MOVE once the finger has travelled more than 50 px; only HOR
     * scrolls the pages.
     */
    public enum SlideMode {
        VER,
        HOR
    }

    public SlideMode slideMode;
    /**
     * True from ACTION_DOWN until the first move beyond the 50 px threshold sets slideMode.
     */
    public boolean gestureUndecided;
    public int touchDownX;
    public int touchDownY;
    /**
     * Scroll x of the page currently shown (cellWidth × pageOffset). It is the base for drag
     * scrolling and for turning a tap's x into a page-local x.
     */
    public int scrollOriginX;
    /**
     * Minimum horizontal travel on release, 20% of the view width, needed to change month.
     */
    public int swipeDistance;
    /**
     * verticalPage and pageOffset form the key "verticalPage:pageOffset" into selectedRegions.
     * pageOffset counts months moved from the start, can be negative, and is multiplied by
     * cellWidth to place pages.
     */
    public int verticalPage = 0;
    public int pageOffset = 0;
    /**
     * Solar day chosen in the current month, or -1 for none. With -1, drawTodayBg picks a default
     * day and updateNeighborMonths reports day 1.
     */
    public int selectedDay = -1;

    /**
     * Set in onSizeChanged to the whole view width and height, so these measure one month page,
     * not a single day cell.
     */
    public int cellWidth;
    public int cellHeight;

    public final int rowGap;
    public final int columnGap;
    public final int cornerRadius;
    public final int bottomPadding;
    public final float cellRatio = 0.4f;
    public boolean showLunarDay = true;
    public boolean showGanzhi;
    public boolean showJianChu;
    public boolean showNianBa;
    public boolean showHuangDao;
    public boolean showToday = true;
    public float dayTextSize;
    public float festivalTextSize;
    public float subTextSize;
    /**
     * Derived in onSizeChanged from font metrics; textHeight is the vertical unit that places the
     * subtitle and festival lines below the cell centre.
     */
    public float textHeight;
    public float halfTextHeight;
    public float lunarTextSize;

    /**
     * Cell rectangles in page-local coordinates for months needing 4, 5 or 6 rows. All three share
     * the cell size computed in onSizeChanged.
     */
    public final Region[][] regionsFourRows = new Region[4][7];
    public final Region[][] regionsFiveRows = new Region[5][7];
    public final Region[][] regionsSixRows = new Region[6][7];
    /**
     * Reusable buffers that drawMonth fills from the provider's grid for the matching row count.
     */
    public final DayInfo[][] dayInfoFourRows = new DayInfo[4][7];
    public final DayInfo[][] dayInfoFiveRows = new DayInfo[5][7];
    public final DayInfo[][] dayInfoSixRows = new DayInfo[6][7];
    /**
     * Tapped Regions per page key; ensureSelectionList creates each list.
     */
    public final Map<String, List<Region>> selectedRegions = new HashMap<>();
    public DayCellRenderer dpDecor;
    public OnDateChangeListener onDateChangeListener;
    public OnDatePickedListener onDatePickedListener;

    public int currentYear;
    public int currentMonth;

    public int nextMonth;
    public int nextYear;

    public int prevMonth;
    public int prevYear;

    public ColorTheme themeColors = ColorTheme.getInstance();
    /**
     * Shared by every drawing helper, each of which sets size, colour, alpha or bold before
     * drawing; anything a helper leaves set carries over to the next one.
     */
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG | Paint.DITHER_FLAG);
    public Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public Scroller scroller;   //平滑滚动

    public MonthView(Context context) {
        super(context);
        textPaint.setTextAlign(Paint.Align.CENTER);
        strokePaint.setStyle(Paint.Style.STROKE);
        // 0.5 dp stroke, used by drawSelectionRect to outline selected cells.
        strokePaint.setStrokeWidth(dpToPx(0.5f));
        strokePaint.setColor(Color.parseColor("#C69B70"));
        //设置间距

        rowGap = dpToPx(1);
        // Zero column gap, so cells in a row touch; the 1 dp rowGap above separates rows.
        columnGap = dpToPx(0);

        cornerRadius = dpToPx(5);
        bottomPadding = dpToPx(5);

        // Maps from "year-month-day" keys to page-local cell rectangles; drawDayBounds strokes
        // both maps the same way.
        dayBounds = new HashMap<>();
        extraBounds = new HashMap<>();
        selectedKeys = new ArrayList<>();
        textBounds = new Rect();
        backgroundRect = new RectF();
        // Animates scrollX/scrollY; computeScroll applies each step.
        scroller = new Scroller(context);
    }

    /**
     * While this map is empty, drawTodayBg selects a day automatically on the next draw. Clearing
     * it therefore lets selectedDay, or a default day, be outlined again.
     */
    public Map<String, Rect> dayBounds;

    public Map<String, Rect> extraBounds;

    public final void clearDayBounds() {
        dayBounds.clear();
    }

    public List<String> selectedKeys;


    public DPMode getDPMode() {
        return displayMode;
    }

    /**
     * Derives the neighbouring pages from the current month, with months counted 0 to 11. Example:
     * currentMonth 11 gives next month 0 of year+1; currentMonth 0 gives prevMonth -1, which wraps
     * to 11 of year-1. Then tells the listener the date, using day 1 when no day is selected.
     */
    public final void updateNeighborMonths() {
        nextYear = prevYear = currentYear;
        nextMonth = currentMonth + 1;
        prevMonth = Math.abs(currentMonth) - 1;
        if (currentMonth == 11) {
            nextYear++;
            nextMonth = 0;
        }
        if (prevMonth == -1) {
            prevYear--;
            prevMonth = 11;
        }
        if (onDateChangeListener != null) {
            onDateChangeListener.onDateChange(currentYear, currentMonth, selectedDay != -1 ? selectedDay : 1);
        }
    }

    public Rect textBounds;
    public RectF backgroundRect;

    /**
     * Takes page-local coordinates. It picks the Region set for the current month's row count,
     * then handles the first non-empty cell containing the point according to displayMode.
     */
    public final void handleDayClick(int offsetX, int offsetY) {
        Region[][] regionArray;

        DayInfo[][] currentDayInfos = AlmanacDataProvider.buildMonthMonthDayInfo(getContext(), currentYear, currentMonth);
        // Row count rule, shared with drawMonth: if row 4 starts empty the month has 4 rows, if
        // row 5 starts empty it has 5, otherwise 6. The provider grid must therefore have at least
        // 6 rows.
        if (currentDayInfos[4][0] == null) {
            regionArray = regionsFourRows;
        } else if (currentDayInfos[5][0] == null) {
            regionArray = regionsFiveRows;
        } else {
            regionArray = regionsSixRows;
        }

        for (int currentRow = 0; currentRow < regionArray.length; currentRow++) {
            for (int currentColumn = 0; currentColumn < regionArray[currentRow].length; currentColumn++) {
                final Region region = regionArray[currentRow][currentColumn];
                DayInfo[][] dayInfos = AlmanacDataProvider.buildMonthMonthDayInfo(getContext(), currentYear, currentMonth);

                // Blank padding cells ignore taps.
                if (dayInfos[currentRow][currentColumn] == null) {
                    continue;
                }

                if (region.contains(offsetX, offsetY)) {
                    // Precondition: ensureSelectionList has run for this page key, as setDate,
                    // selectDay and the swipe path do; otherwise regions is null here.
                    String key = verticalPage + ":" + pageOffset;
                    List<Region> regions = selectedRegions.get(key);
                    DayInfo[] clickedDayInfoRow = dayInfos[currentRow];

                    if (clickedDayInfoRow != null) {
                        DayInfo dayInfo = clickedDayInfoRow[currentColumn];
                        if (dayInfo != null) {
                            // SINGLE replaces any outline with this cell and notifies the listener
                            // with (dayInfo, false, true, null).
                            if (displayMode == DPMode.SINGLE) {
                                regions.add(region);
                                String key2 = currentYear + "-" + currentMonth + "-" + dayInfo.solarDay;

                                clearExtraBounds();
                                clearDayBounds();
                                dayBounds.put(key2, region.getBounds());
                                // prevMonth/nextMonth clear dayBounds again, so for a neighbouring
                                // month's day the outline just stored is dropped. The new outline
                                // comes from drawTodayBg, which sees an empty map and the
                                // selectedDay set by selectDay, then calls selectDayAt.
                                if (dayInfo.monthOffset == -1) {
                                    prevMonth();
                                    selectDay(dayInfo);
                                } else if (dayInfo.monthOffset == 1) {
                                    nextMonth();
                                    selectDay(dayInfo);
                                } else {
                                    invalidate();
                                }

                                if (onDatePickedListener != null) {
                                    onDatePickedListener.onDatePicked(dayInfo, false, true, null);
                                }
                            } else if (displayMode == DPMode.MULTIPLE) {
                                if (regions.contains(region)) {
                                    regions.remove(region);
                                } else {
                                    regions.add(region);
                                }
                                // Uses the year of the month the cell belongs to, plus its own
                                // solarMonth. Example: with currentMonth 11, a trailing cell from
                                // month 0 is keyed with nextYear.
                                String key2 = (dayInfo.monthOffset == -1 ? prevYear : dayInfo.monthOffset == 1 ? nextYear : currentYear) + "-" + dayInfo.solarMonth + "-" + dayInfo.solarDay;

                                // A second tap on the same day removes its key and outline; a
                                // first tap adds both and drops any extra outlines.
                                if (selectedKeys.contains(key2)) {
                                    selectedKeys.remove(key2);
                                    dayBounds.remove(key2);
                                    invalidate();
                                } else {
                                    selectedKeys.add(key2);
                                    clearExtraBounds();
                                    dayBounds.put(key2, region.getBounds());
                                    invalidate();
                                }
                            } else if (displayMode == DPMode.NONE) {
                                // NONE toggles only the region list and selectedKeys; nothing is
                                // outlined or invalidated, so the screen does not change.
                                if (regions.contains(region)) {
                                    regions.remove(region);
                                } else {
                                    regions.add(region);
                                }
                                String key2 = currentYear + "-" + currentMonth + "-" + dayInfo.solarDay;

                                if (selectedKeys.contains(key2)) {
                                    selectedKeys.remove(key2);
                                } else {
                                    selectedKeys.add(key2);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Idempotent: a list that already exists for the page key is kept, along with its regions.
     */
    public final void ensureSelectionList() {
        String key = verticalPage + ":" + pageOffset;
        if (!selectedRegions.containsKey(key)) {
            selectedRegions.put(key, new ArrayList<>());
        }
    }

    /**
     * Rounds to the nearest pixel with +0.5 before truncating. Example: 1 dp at density 2.75 gives
     * 3.25, which becomes 3. If reading resources throws, returns dp truncated.
     */
    public final int dpToPx(float dp) {
        {
            try {
                final float scale = getContext().getResources()
                        .getDisplayMetrics().density;
                return (int) (dp * scale + 0.5f);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return (int) dp;
        }
    }

    /**
     * Moves one page left and one month back, wrapping month 0 to 11 of the previous year.
     * Example: currentMonth 0 gives -1, then 11 and year-1. Outlines and selectedDay are reset, so
     * drawTodayBg chooses a default day. The prev/next fields are not refreshed here; callers
     * follow with updateNeighborMonths.
     */
    public final void prevMonth() {
        pageOffset--;
        currentMonth = (Math.abs(currentMonth) - 1) % 12;
        if (currentMonth == -1) {
            currentMonth = 11;
            currentYear--;
        }
        clearDayBounds();
        clearExtraBounds();
        selectedDay = -1;
    }

    /**
     * Moves one page right and one month forward. Example: 11 becomes 12 % 12 = 0 and the year
     * increments. As with prevMonth, callers must refresh the neighbour fields afterwards.
     */
    public final void nextMonth() {
        pageOffset++;
        currentMonth = (currentMonth + 1) % 12;
        if (currentMonth == 0) {
            currentMonth = 0;
            currentYear++;
        }
        clearDayBounds();
        clearExtraBounds();
        selectedDay = -1;
    }

    /**
     * Selects a day after prevMonth/nextMonth has already moved the year. It takes month and day
     * from dayInfo, then animates to the page at cellWidth × pageOffset. updateNeighborMonths runs
     * twice, so the change listener fires twice.
     */
    public final void selectDay(DayInfo dayInfo) {
        currentMonth = dayInfo.solarMonth;
        selectedDay = dayInfo.solarDay;
        ensureSelectionList();
        updateNeighborMonths();
        int offsetYear = cellWidth * pageOffset;
        int offsetMonth = verticalPage * cellHeight;
        smoothScrollTo(offsetYear, offsetMonth); //滚动到指定位置
        updateNeighborMonths();
        scrollOriginX = cellWidth * pageOffset;
    }


    /**
     * Called by the framework while drawing; as long as the scroller is running, it applies the
     * position and requests another frame.
     */
    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }


    /**
     * Targets are measured from the scroller's final position, not the current scroll, so a new
     * scroll continues from where the last animation ends. Example: final x 1080 and target 2160
     * give dx 1080.
     */
    public final void smoothScrollTo(int fx, int fy) {
        int dx = fx - scroller.getFinalX();

        int dy = fy - scroller.getFinalY();
        smoothScrollBy(dx, dy);
    }

    /**
     * 500 ms animation starting from the previous final position.
     */
    public final void smoothScrollBy(int dx, int dy) {
        scroller.startScroll(scroller.getFinalX(), scroller.getFinalY(), dx, dy, 500);
        invalidate();
    }

    public final void clearExtraBounds() {
        extraBounds.clear();
    }

    /**
     * Fills today's cell when showToday is set. It also makes the automatic selection: only for
     * cells of the current month, and only while no outline exists. It picks selectedDay if one is
     * set, otherwise a decorator-background or today cell.
     */
    public final void drawTodayBg(Canvas canvas, Rect rectVisible, DayInfo dayInfo) {
        //画今天
        if (dayInfo.isToday && showToday) {
            textPaint.setColor(themeColors.colorToday());
            RectF todayRect = new RectF(rectVisible);
            canvas.drawRoundRect(todayRect, cornerRadius, cornerRadius, textPaint);
        }


        if (dayInfo.solarMonth == currentMonth && dayBounds.isEmpty()) {
            if (selectedDay != -1) {
                if (selectedDay == dayInfo.solarDay) {
                    new StringBuilder().append("指定天：").append(dayInfo.solarDay);
                    selectDayAt(rectVisible, dayInfo, false);
                }
            } else {
                if (dayInfo.isDecorBG || dayInfo.isToday) {
                    new StringBuilder().append("默认天：").append(dayInfo.solarDay);
                    selectDayAt(rectVisible, dayInfo, true);
                }
            }
        }
    }

    /**
     * Cells from other months are ignored. It records the outline and selectedDay, then notifies
     * the listener with the isDefaultDay flag. Because dayBounds is now non-empty, later draws do
     * not repeat the selection or the callback.
     */
    public final void selectDayAt(Rect rectVisible, DayInfo dayInfo, boolean isDefaultDay) {
        if (dayInfo.monthOffset != 0) {
            return;
        }
        String key2 = currentYear + "-" + currentMonth + "-" + dayInfo.solarDay;
        selectedDay = dayInfo.solarDay;

        if (onDatePickedListener != null) {
            onDatePickedListener.onDatePicked(dayInfo, isDefaultDay, false, null);
        }

        dayBounds.put(key2, rectVisible);
        invalidate();
    }

    /**
     * Returns the name of the first feast whose type equals festivalType and whose category
     * preference is on: 0 with getWNLJrInternational, 4 with getWNLJrFojiao, 3 with
     * getWNLJrDaoJiao, 1 with getWNLJrNative, 2 with getWNLJrTraditional. Returns "" when there is
     * no match.
     */
    public final String getFestivalName(List<Feast> vector, int festivalType) {
        for (int i = 0; i < vector.size(); i++) {
            Feast festival = vector.get(i);
            if (AlmanacPreferences.getWNLJrInternational(getContext())) {
                if (festival.festivalType == 0 && festivalType == 0) {
                    return festival.name;
                }
            }
            if (AlmanacPreferences.getWNLJrFojiao(getContext())) {
                if (festival.festivalType == 4 && festivalType == 4) {
                    return festival.name;
                }
            }
            if (AlmanacPreferences.getWNLJrDaoJiao(getContext())) {
                if (festival.festivalType == 3 && festivalType == 3) {
                    return festival.name;
                }
            }
            if (AlmanacPreferences.getWNLJrNative(getContext())) {
                if (festival.festivalType == 1 && festivalType == 1) {
                    return festival.name;
                }
            }
            if (AlmanacPreferences.getWNLJrTraditional(getContext())) {
                if (festival.festivalType == 2 && festivalType == 2) {
                    return festival.name;
                }
            }

        }
        return "";
    }

    /**
     * Solar term name when jieQi is not -1. Otherwise the lunar month string on lunar day 1, and
     * the lunar day string on any other day.
     */
    public final String getSubtitle(DayInfo dayInfo) {
        String title = "";
        if (dayInfo.jieQi != -1) { //节气
            title = dayInfo.jieQiName;
        } else if (TextUtils.isEmpty(title)) {
            title = dayInfo.lunarDay == 1 ? dayInfo.lunarMonthStr : dayInfo.lunarDayStr;
        }
        return title;
    }

    /**
     * Builds the same band that drawFestival's background uses: centred on centerY +
     * textHeight/1.8 × 2, with height from the glyph "十" at festival size, inset 1 dp at each
     * side. It also leaves textPaint at festivalTextSize.
     */
    public final Rect getLunarRect(Rect rectVisible) {
        textPaint.setTextSize(festivalTextSize);
        Rect rect = new Rect();

        textPaint.getTextBounds("十", 0, 1, textBounds);

        rect.left = rectVisible.left + dpToPx(1);
        rect.top = (int) (rectVisible.centerY() + (textHeight / 1.8f) * 2 - textBounds.height() / 2f - dpToPx(4));
        rect.bottom = (int) (rectVisible.centerY() + (textHeight / 1.8f) * 2 + textBounds.height() / 2f - dpToPx(1.5f));
        rect.right = rectVisible.right - dpToPx(1);
        return rect;
    }

    /**
     * A call with all three values 0 is ignored. Clearing the outlines lets drawTodayBg re-select
     * day on the next draw; day -1 lets it pick a default instead.
     */
    public void setDate(int year, int month, int day) {
        if (year == 0 && month == 0 && day == 0) {
            return;
        }
        clearDayBounds();
        currentYear = year;
        currentMonth = month;
        selectedDay = day;

        ensureSelectionList();
        updateNeighborMonths();
        invalidate();
    }

    /**
     * Skipped when there is no festival text or when the text equals the subtitle already drawn.
     * Other-month cells are drawn at 40% alpha.
     */
    public final void drawFestival(Canvas canvas, Rect rectVisible, DayInfo dayInfo, boolean isSpecial) {
        String subtitle = getSubtitle(dayInfo);
        String festivalText = getFestivalText(dayInfo);

        if (TextUtils.isEmpty(festivalText)) {
            return;
        }

        if (subtitle != null && festivalText.equals(subtitle)) {
            return;
        }

        textPaint.setTextSize(festivalTextSize);
        boolean isCurrentPage = dayInfo.monthOffset == 0;

        // Overlong text keeps only as many characters as fit at the widest character's width.
        // Example: a 100 px cell and a widest character of 24 px keep 4 characters.
        if (textPaint.measureText(festivalText) > rectVisible.width()) {
            char[] chars = festivalText.toCharArray();
            float maxWidth = 0;
            for (char c : chars) {
                float width = textPaint.measureText(String.valueOf(c));
                if (width > maxWidth) {
                    maxWidth = width;
                }
            }

            int len = (int) (rectVisible.width() / maxWidth);

            festivalText = festivalText.substring(0, len);
        }

        // The background pill is left out on a highlighted today cell, where white text sits on
        // the today fill. isSpecial chooses the festival background colour.
        if (!dayInfo.isToday || !showToday) {
            textBounds.setEmpty();
            textPaint.getTextBounds(festivalText, 0, festivalText.length(), textBounds);

            int backgroundMargin = 1;
            int padding = 5;
            backgroundRect.left = rectVisible.left + dpToPx(backgroundMargin);
            backgroundRect.top = rectVisible.centerY() + (textHeight / 1.8f) * 2 - textBounds.height() / 2f - dpToPx(padding);
            backgroundRect.right = rectVisible.right - dpToPx(backgroundMargin);
            backgroundRect.bottom = rectVisible.centerY() + (textHeight / 1.8f) * 2 + textBounds.height() / 2f - dpToPx(backgroundMargin);

            if (isSpecial) {
                textPaint.setColor(themeColors.colorFestivalSecondTextBg());
            } else {
                textPaint.setColor(themeColors.colorSecondTextBg());
            }
            // 255 × 40 / 100 = 102 in integer arithmetic.
            textPaint.setAlpha(isCurrentPage ? 255 : 255 * 40 / 100);
            canvas.drawRoundRect(backgroundRect, dpToPx(4), dpToPx(4), textPaint);
        }

        textPaint.setColor(Color.WHITE);
        textPaint.setAlpha(isCurrentPage ? 255 : 255 * 40 / 100);
        canvas.drawText(festivalText, rectVisible.centerX(), rectVisible.centerY() + (textHeight / 1.8f) * 2, textPaint);
    }


    /**
     * Colours come from getDayPaint, overridden with the today text colour. The baseline is
     * centerY + textHeight/1.6, between the day number and the festival band.
     */
    public final void drawSubtitle(Canvas canvas, Rect rectVisible, DayInfo dayInfo, boolean isSpecial, boolean isToday) {

        String subtitle = getSubtitle(dayInfo);

        if (TextUtils.isEmpty(subtitle)) {
            return;
        }

        boolean isCurrentPage = dayInfo.monthOffset == 0;

        Paint paint = getDayPaint(dayInfo);

        if (isToday) {
            paint.setColor(themeColors.colorTodayText());
        }

        paint.setAlpha(isCurrentPage ? 255 : 255 * 40 / 100);

        if (paint.measureText(subtitle) > rectVisible.width()) {
            char[] chars = subtitle.toCharArray();
            float maxWidth = 0;
            for (char c : chars) {
                float width = paint.measureText(String.valueOf(c));
                if (width > maxWidth) {
                    maxWidth = width;
                }
            }
            int len = (int) (rectVisible.width() / maxWidth);

            subtitle = subtitle.substring(0, len);

            canvas.drawText(subtitle, rectVisible.centerX(), rectVisible.centerY() + textHeight / 1.6f, paint);
        } else {
            canvas.drawText(subtitle, rectVisible.centerX(), rectVisible.centerY() + textHeight / 1.6f, paint);
        }
    }

    /**
     * Numbers longer than 2 characters shrink to 70%. Later setColor calls win: today beats tiao
     * xiu, which beats special days (holiday, weekend, solar term), which beat normal days.
     */
    public final void drawSolarDay(Canvas canvas, Rect rectVisible, String solarDayText, DayInfo dayInfo, float dayTextSize, boolean hasLunar) {
        if (TextUtils.isEmpty(solarDayText)) {
            return;
        }

        boolean isSpecialDay = dayInfo.isPublicHoliday || dayInfo.isWeekEnd || dayInfo.isJieQi;
        boolean isToday = dayInfo.isToday && showToday;
        boolean isCurrentMonth = dayInfo.monthOffset == 0;
        boolean isTiaoXiu = dayInfo.isTiaoXiu;

        float textSize = solarDayText.length() > 2 ? dayTextSize * 0.7f : dayTextSize;

        textPaint.setTextSize(textSize);
        textPaint.setFakeBoldText(true);

        if (isSpecialDay) {
            textPaint.setColor(themeColors.colorWeekend());
        } else {
            textPaint.setColor(themeColors.colorG());
        }

        if (isTiaoXiu) {
            textPaint.setColor(themeColors.colorTiaoXiu());
        }

        if (isToday) {
            textPaint.setColor(themeColors.colorTodayText());
        }

        float offsetY = 0;
        // Centres the text vertically using ascent and descent, then lifts it 2 dp here and
        // another 2 dp at drawText. hasLunar would lower it 5 dp, but drawDay passes false.
        float baseLine = rectVisible.centerY() + Math.abs(textPaint.ascent()) - (textPaint.descent() - textPaint.ascent()) / 2f - dpToPx(2);

        if (hasLunar) {
            offsetY += dpToPx(5);
        }
        baseLine += offsetY;

        textPaint.setAlpha(isCurrentMonth ? 255 : 255 * 40 / 100);
        canvas.drawText(solarDayText, rectVisible.centerX(), baseLine - dpToPx(2), textPaint);

        // Turns bold off again so later helpers sharing textPaint draw normal-weight text.
        textPaint.setFakeBoldText(false);
    }

    /**
     * Layering order: decorator background (current month only), today fill and auto-selection,
     * day number, subtitle, then either decorator lunar text or the festival band, then extras.
     * Backgrounds come first so text stays on top.
     */
    public final void drawDay(Canvas canvas, Rect rectVisible, DayInfo dayInfo) {
        if (dayInfo.monthOffset == 0) {
            if (dpDecor != null) {
                dpDecor.drawDayBg(canvas, rectVisible, cornerRadius, textPaint, dayInfo);
            }
        }

        drawTodayBg(canvas, rectVisible, dayInfo);
        String solarDayText = String.valueOf(dayInfo.solarDay);
        drawSolarDay(canvas, rectVisible, solarDayText, dayInfo, dayTextSize, false);
        drawSubtitle(canvas, rectVisible, dayInfo, dayInfo.isPublicHoliday || dayInfo.isWeekEnd || dayInfo.isJieQi, dayInfo.isToday && showToday);
        if (dpDecor != null) {
            Rect lunarRect = getLunarRect(rectVisible);
            Paint paint = getDayPaint(dayInfo);
            dpDecor.drawLunarDayText(canvas, lunarRect, rectVisible.centerX(), rectVisible.bottom - bottomPadding, paint, dayInfo);
        } else {
            drawFestival(canvas, rectVisible, dayInfo, dayInfo.isPublicHoliday || dayInfo.isWeekEnd || dayInfo.isJieQi);
        }
        drawDayExtras(canvas, rectVisible, dayInfo);
    }

    /**
     * Changes the shared textPaint and returns it, so the caller must draw with it before any
     * other helper changes it.
     */
    public final Paint getDayPaint(DayInfo dayInfo) {
        boolean isSpecialDay = dayInfo.isPublicHoliday || dayInfo.isWeekEnd || dayInfo.isJieQi;
        boolean isToday = dayInfo.isToday && showToday;
        boolean isCurrentMonth = dayInfo.monthOffset == 0;
        boolean isTiaoXiu = dayInfo.isTiaoXiu;

        textPaint.setTextSize(lunarTextSize);

        if (isSpecialDay) {
            textPaint.setColor(themeColors.colorF());
        } else {
            textPaint.setColor(themeColors.colorL());
        }

        if (isTiaoXiu) {
            textPaint.setColor(themeColors.colorTiaoXiu());
        }

        if (isToday) {
            textPaint.setColor(themeColors.colorTodayText());
        }

        textPaint.setAlpha(isCurrentMonth ? 255 : 255 * 40 / 100);
        return textPaint;
    }

    /**
     * A top-right decoration is drawn clipped to the cell. In Fo or Dao calendar mode a badge goes
     * at the top right; otherwise up to four vertical text columns, each a quarter of the cell
     * wide, show ganzhi, jianchu, xingxiu and huangdao.
     */
    public final void drawDayExtras(Canvas canvas, Rect rectVisible, DayInfo dayInfo) {
        boolean isCurrentMonth = dayInfo.monthOffset == 0;
        boolean isToday = dayInfo.isToday && showToday;

        if (dpDecor != null && dayInfo.isDecorTR) {
            canvas.save();
            canvas.clipRect(rectVisible.left, rectVisible.top, rectVisible.right, rectVisible.bottom);
            dpDecor.drawDecorTR(canvas, rectVisible, textPaint, dayInfo);
            canvas.restore();
        }
        if ((dpDecor != null && dpDecor.getCalendarMode() instanceof CalendarMode.FoMode)
                || (dpDecor != null && dpDecor.getCalendarMode() instanceof CalendarMode.DaoMode)) {
            String content;
            if (dpDecor.getCalendarMode() instanceof CalendarMode.FoMode) {
                content = FoCalendarHelper.getFoDay(dayInfo.solar);
            } else {
                content = DaoCalendarHelper.getDaoDay(getContext(), dayInfo.solar);
            }
            if (TextUtils.isEmpty(content)) {
                // An empty badge text ends the method; the column branch is not reached in badge
                // modes anyway.
                return;
            }
            canvas.save();
            textPaint.setTextSize(festivalTextSize * 0.9f);
            float textWidth = textPaint.measureText(content);
            float height = textPaint.descent() - textPaint.ascent();
            textPaint.setAlpha(isCurrentMonth ? 255 : 255 * 40 / 100);
            int right = rectVisible.right;
            // Leaves 14 dp for the top-right decoration when one is drawn.
            if (dayInfo.isDecorTR) {
                right = right - dpToPx(14);
            }
            RectF rectF = new RectF(right - textWidth - dpToPx(2), rectVisible.top + 1, right,
                    rectVisible.top + height + dpToPx(2));
            if (!isToday) {
                textPaint.setColor(Color.parseColor("#528EF3"));
                float arg1 = dpToPx(4);
                // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left,
                // so only the top-right and bottom-left corners are rounded by 4 dp.
                float argRadius[] = new float[]{0, 0, arg1, arg1, 0, 0, arg1, arg1, };
                Path path = new Path();
                path.addRoundRect(rectF, argRadius, Path.Direction.CW);
                canvas.drawPath(path, textPaint);
            }
            textPaint.setColor(Color.WHITE);
            canvas.drawText(content, rectF.centerX(), rectF.centerY() + height / 2 - dpToPx(2), textPaint);
            canvas.restore();
        } else {
            //顶部干支
            int configTop = rectVisible.top;
            // Each of the four columns is rectVisible.width()/4 wide. Example: a 154 px cell gives
            // 38.5 px columns.
            float ganWidth = rectVisible.width() / 4f;
            if (showGanzhi) { //顶部干支区域绘制竖排文字
                canvas.save();
                textPaint.setTextSize(subTextSize);
                int weekColor = isToday ? themeColors.colorTodayText() : themeColors.colorGanZhi();
                textPaint.setColor(weekColor);

                textPaint.setAlpha(isCurrentMonth ? 255 : 255 * 40 / 100);

                int clipLeft = rectVisible.left;
                int clipTop = configTop;
                float clipRight = clipLeft + ganWidth;
                int clipBottom = rectVisible.bottom;

                // The clip limits the vertical text to its column, and getClipBounds returns that
                // column as the integer Rect that drawVerticalText centres on.
                canvas.clipRect(clipLeft, clipTop, clipRight, clipBottom); //切剪范围

                String ganZhi = ResStringUtil.optStringWithSpace(dayInfo.cyclicalDayStr);
                Rect rect = canvas.getClipBounds();

                drawVerticalText(canvas, rect, textPaint, ganZhi);
                canvas.restore();
            }

            //顶部建除
            if (showJianChu) { //顶部建除区域绘制竖排文字
                canvas.save();
                textPaint.setTextSize(subTextSize);
                int weekColor = isToday ? themeColors.colorTodayText() : themeColors.colorJianChu();
                textPaint.setColor(weekColor);

                textPaint.setAlpha(isCurrentMonth ? 255 : 255 * 40 / 100);

                float clipLeft = rectVisible.left + ganWidth;
                int clipTop = configTop;
                float clipRight = rectVisible.left + ganWidth * 2;
                int clipBottom = rectVisible.bottom;

                canvas.clipRect(clipLeft, clipTop, clipRight, clipBottom);
                String jianChu = ResStringUtil.optStringWithSpace(dayInfo.jianChuStr);
                Rect rect = canvas.getClipBounds();

                drawVerticalText(canvas, rect, textPaint, jianChu);
                canvas.restore();
            }

            //顶部星宿
            if (showNianBa) { //顶部星宿区域绘制竖排文字
                canvas.save();
                textPaint.setTextSize(subTextSize);
                int weekColor = isToday ? themeColors.colorTodayText() : themeColors.colorNianBa();
                textPaint.setColor(weekColor);

                textPaint.setAlpha(isCurrentMonth ? 255 : 255 * 40 / 100);
                float clipLeft = rectVisible.left + ganWidth * 2;
                int clipTop = configTop;
                float clipRight = rectVisible.left + ganWidth * 3;
                int clipBottom = rectVisible.bottom;

                canvas.clipRect(clipLeft, clipTop, clipRight, clipBottom); //切剪范围始末

                String xingXiu = ResStringUtil.optStringWithSpace(dayInfo.xingXiuStr);

                Rect rect = canvas.getClipBounds();

                drawVerticalText(canvas, rect, textPaint, xingXiu);
                canvas.restore();
            }

            //顶部黄道
            if (showHuangDao) { //顶部黄道区域绘制竖排文字
                canvas.save();
                textPaint.setTextSize(subTextSize);
                int huangDaoColor;
                if (isToday) {
                    huangDaoColor = themeColors.colorTodayText();
                } else {
                    huangDaoColor = dayInfo.isHuangDao ? themeColors.colorHuangDao() : themeColors.colorHeiDao();
                }
                textPaint.setColor(huangDaoColor);
                textPaint.setAlpha(isCurrentMonth ? 255 : 255 * 40 / 100);
                int clipTop = configTop;
                // Holiday and tiao xiu cells start this column 10 dp lower.
                if (dayInfo.isPublicHoliday || dayInfo.isTiaoXiu) {
                    clipTop = clipTop + dpToPx(10);
                }
                canvas.clipRect(rectVisible.left + ganWidth * 3, clipTop,
                        rectVisible.right, rectVisible.bottom);
                Rect rect = canvas.getClipBounds();
                String huangDao = ResStringUtil.optStringWithSpace(dayInfo.xingshenStr);
                drawVerticalText(canvas, rect, textPaint, huangDao);
                canvas.restore();
            }
        }
    }

    /**
     * Outlines are drawn first, beneath the cells. The three pages sit in scroll coordinates; at
     * rest scrollX equals cellWidth × pageOffset, so the current page fills the view and its
     * neighbours lie just off each side, ready for dragging.
     */
    @Override
    public void onDraw(Canvas canvas) {
        drawDayBounds(canvas); //点选框
        drawMonth(canvas, cellWidth * (pageOffset - 1), cellHeight * verticalPage, prevYear, prevMonth);

        drawMonth(canvas, cellWidth * pageOffset, cellHeight * verticalPage, currentYear, currentMonth);

        drawMonth(canvas, cellWidth * (pageOffset + 1), cellHeight * verticalPage, nextYear, nextMonth);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (width * 6f / 7f);
        setMeasuredDimension(width, height + ScreenUtils2.dp2px(36f) + rowGap * 7);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    //把数据清空
    public final void clearDayInfos(DayInfo[][] dayInfos) {
        for (DayInfo[] dayInfoRow : dayInfos) {
            Arrays.fill(dayInfoRow, null);
        }
    }

    //真正填数据的地方
    public final DayInfo[][] copyDayInfos(DayInfo[][] src, DayInfo[][] dest) {
        for (int i = 0; i < dest.length; i++) {
            System.arraycopy(src[i], 0, dest[i], 0, dest[i].length);
        }
        return dest;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        cellWidth = w;
        cellHeight = h;
        swipeDistance = (int) (cellWidth * 0.2f);

        //最多显示6行
        int dayWidth = (w - 6 * columnGap) / 7;
        int dayHeight = (h - 5 * rowGap) / 6;
        dayTextSize = w / 18f;
        subTextSize = dayWidth * 0.21276596f;

        textPaint.setTextSize(dayTextSize);
        float dayTextHeight = textPaint.getFontMetrics().bottom - textPaint.getFontMetrics().top;

        lunarTextSize = cellWidth / 35f;
        festivalTextSize = cellWidth / 38f;

        textPaint.setTextSize(lunarTextSize);

        float lunarTextHeight = textPaint.getFontMetrics().bottom - textPaint.getFontMetrics().top;
        // Half the sum of three values: half of |ascent + descent| at lunar size, half the lunar
        // line height and half the day line height.
        halfTextHeight = ((Math.abs(textPaint.ascent() + textPaint.descent()) / 2f) + lunarTextHeight / 2f + dayTextHeight / 2f) / 2f;
        textHeight = halfTextHeight * 2f;

        // Each cell starts at left = column × (dayWidth + columnGap) and top = row × (dayHeight +
        // rowGap). Example: row 2 with dayHeight 150 and rowGap 3 gives top 306.
        for (int row = 0; row < regionsFourRows.length; row++) {
            for (int column = 0; column < regionsFourRows[row].length; column++) {
                int fixedRow = row * rowGap;
                int fixedColumn = column * columnGap;

                int left = column * dayWidth + fixedColumn;
                int top = row * dayHeight + fixedRow;

                Region region = new Region();
                region.set(left, top, left + dayWidth, top + dayHeight);
                regionsFourRows[row][column] = region;
            }
        }

        for (int row = 0; row < regionsFiveRows.length; row++) {
            for (int column = 0; column < regionsFiveRows[row].length; column++) {
                int fixedRow = row * rowGap;
                int fixedColumn = column * columnGap;

                int left = column * dayWidth + fixedColumn;
                int top = row * dayHeight + fixedRow;

                Region region = new Region();
                region.set(left, top, left + dayWidth, top + dayHeight);
                regionsFiveRows[row][column] = region;
            }
        }
        for (int row = 0; row < regionsSixRows.length; row++) {
            for (int column = 0; column < regionsSixRows[row].length; column++) {
                int fixedRow = row * rowGap;
                int fixedColumn = column * columnGap;

                int left = column * dayWidth + fixedColumn;
                int top = row * dayHeight + fixedRow;

                Region region = new Region();
                region.set(left, top, left + dayWidth, top + dayHeight);
                regionsSixRows[row][column] = region;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                slideMode = null;
                gestureUndecided = true;
                touchDownX = (int) event.getX();
                touchDownY = (int) event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (gestureUndecided) {
                    if (Math.abs(touchDownX - event.getX()) > 50) {
                        slideMode = SlideMode.HOR;
                        gestureUndecided = false;
                    } else if (touchDownY - event.getY() > 50) {
                        slideMode = SlideMode.VER;
                        gestureUndecided = false;
                    }
                }

                if (slideMode == SlideMode.HOR) {
                    // The target is scrollOriginX plus the finger's travel, so dragging left
                    // raises scrollX and reveals the next month.
                    smoothScrollTo((int) (touchDownX - event.getX()) + scrollOriginX, verticalPage * cellHeight);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (slideMode == SlideMode.HOR) {
                    // A horizontal move over 25 px always ends by snapping to the page for
                    // pageOffset, whether or not the month changed.
                    if (Math.abs(touchDownX - event.getX()) > 25) {
                        if (touchDownX > event.getX()) {
                            if (Math.abs(touchDownX - event.getX()) >= swipeDistance) {
                                nextMonth();
                            }
                        } else if (touchDownX < event.getX()) {
                            if (Math.abs(touchDownX - event.getX()) >= swipeDistance) {
                                prevMonth();
                            }
                        }
                        ensureSelectionList();
                        int offsetYear = cellWidth * pageOffset;
                        int offsetMonth = verticalPage * cellHeight;
                        smoothScrollTo(offsetYear, offsetMonth);
                        updateNeighborMonths();
                        scrollOriginX = cellWidth * pageOffset;
                    } else {
                        smoothScrollTo(scrollOriginX, verticalPage * cellHeight);
                        // Converts to page-local x. Example: scrollOriginX 1080, scrollX 1090 and
                        // a tap at x 200 give 210.
                        handleDayClick((int) event.getX() + getScrollX() - scrollOriginX, (int) event.getY());
                    }
                } else {
                    // Raw view coordinates are used, which equal page-local ones when scrollX
                    // equals scrollOriginX.
                    handleDayClick((int) event.getX(), (int) event.getY());
                }
                break;
        }
        return true;
    }

    /**
     * Stored bounds are page-local, so the canvas shifts to the current page's x before stroking;
     * there is no vertical shift.
     */
    public final void drawSelectionRect(Canvas canvas, Rect bounds) {
        canvas.save();
        canvas.translate(pageOffset * cellWidth, 0);
        RectF rectF = new RectF(bounds);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, strokePaint);
        canvas.restore();
    }

    public final void drawDayBounds(Canvas canvas) {
        for (String key : dayBounds.keySet()) {
            Rect bounds = dayBounds.get(key);
            drawSelectionRect(canvas, bounds);
        }

        for (String key : extraBounds.keySet()) {
            Rect bounds = extraBounds.get(key);
            drawSelectionRect(canvas, bounds);
        }
    }

    /**
     * The year and month parameters shadow the fields. The method chooses regions by the same row
     * rule as handleDayClick, draws the month relative to (x, y) and skips empty cells.
     */
    public final void drawMonth(Canvas canvas, int x, int y, int currentYear, int currentMonth) {
        canvas.save();
        canvas.translate(x, y);

        Region[][] regions;
        DayInfo[][] monthDayInfos;

        DayInfo[][] dayInfos = AlmanacDataProvider.buildMonthMonthDayInfo(getContext(), currentYear, currentMonth);
        if (dayInfos[4][0] == null) {
            regions = regionsFourRows;
            clearDayInfos(dayInfoFourRows);
            monthDayInfos = copyDayInfos(dayInfos, dayInfoFourRows);
        } else if (dayInfos[5][0] == null) {
            regions = regionsFiveRows;
            clearDayInfos(dayInfoFiveRows);
            monthDayInfos = copyDayInfos(dayInfos, dayInfoFiveRows);
        } else {
            regions = regionsSixRows;
            clearDayInfos(dayInfoSixRows);
            monthDayInfos = copyDayInfos(dayInfos, dayInfoSixRows);
        }

        for (int currentRow = 0; currentRow < monthDayInfos.length; currentRow++) {
            for (int currentColumn = 0; currentColumn < monthDayInfos[currentRow].length; currentColumn++) {
                final Region region = regions[currentRow][currentColumn];
                DayInfo dayInfo = dayInfos[currentRow][currentColumn];

                if (dayInfo != null) {
                    drawDay(canvas, region.getBounds(), dayInfo);
                }
            }
        }

        canvas.restore();
    }

    /**
     * Stacks characters downward from rect.top, centred on rect.centerX. Each baseline advances by
     * that character's measured width. Example: characters 30 px wide get baselines at top+30 and
     * top+60.
     */
    public final void drawVerticalText(Canvas canvas, Rect rect, Paint textPaint, String text) {
        float step = rect.top;
        for (int i : StringsKt.getIndices(text)) {
            String str = ListUtilsKt.subStringAt(text, i);
            step = step + textPaint.measureText(text, i, i + 1);

            canvas.drawText(str, rect.centerX(), step, textPaint);
        }
    }

    /**
     * With a decorator set, it draws day backgrounds and lunar text in place of the festival band,
     * and its calendar mode decides what drawDayExtras shows.
     */
    public void setDPDecor(DayCellRenderer dayCellRenderer) {
        dpDecor = dayCellRenderer;
    }

    public void setDPMode(DPMode dpMode) {
        displayMode = dpMode;
    }

    public void setLunarDayDisplay(boolean isShow) {
        showLunarDay = isShow;
    }

    public void setOnDateChangeListener(OnDateChangeListener onDateChangeListener) {
        this.onDateChangeListener = onDateChangeListener;
    }

    public void setOnDatePickedListener(OnDatePickedListener onDatePickedListener) {
        this.onDatePickedListener = onDatePickedListener;
    }

    /**
     * 是否显示干支
     *
     * @param is true：显示 false：不显示
     */
    public void setShowGanzhi(boolean is) {
        showGanzhi = is;
        invalidate();
    }

    /**
     * 是否显示黄道
     *
     * @param is true：显示 false：不显示
     */
    public void setShowHuangDao(boolean is) {
        showHuangDao = is;
        invalidate();
    }

    /**
     * 是否显示建除
     *
     * @param is true：显示 false：不显示
     */
    public void setShowJianChu(boolean is) {
        showJianChu = is;
        invalidate();
    }

    /**
     * 是否显示星宿
     *
     * @param is true：显示 false：不显示
     */
    public void setShowNianBa(boolean is) {
        showNianBa = is;
        invalidate();
    }

    /**
     * Does not invalidate, so the change appears at the next redraw.
     */
    public void setTodayDisplay(boolean isShow) {
        showToday = isShow;
    }

    public interface OnDateChangeListener {
        void onDateChange(int year, int month, int day);
    }

    /**
     * Priority order: type 2, then 4, 3, 1 and 0, each filtered through getFestivalName's
     * preferences. Returns "" when festivalList is null or nothing matches.
     */
    public final String getFestivalText(DayInfo dayInfo) {

        List<Feast> feastList = dayInfo.festivalList;

        if (feastList == null) {
            return "";
        }

        String festival = getFestivalName(feastList, 2); //传统节日

        if (!TextUtils.isEmpty(festival)) {
            return festival;
        }

        festival = getFestivalName(feastList, 4); //佛教节日

        if (!TextUtils.isEmpty(festival)) {
            return festival;
        }

        festival = getFestivalName(feastList, 3); //道教节日

        if (!TextUtils.isEmpty(festival)) {
            return festival;
        }

        festival = getFestivalName(feastList, 1); //地方节日

        if (!TextUtils.isEmpty(festival)) {
            return festival;
        }

        festival = getFestivalName(feastList, 0);  //国际节日

        if (!TextUtils.isEmpty(festival)) {
            return festival;
        }

        return "";
    }
}
