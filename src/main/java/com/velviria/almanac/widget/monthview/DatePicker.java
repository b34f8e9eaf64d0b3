/*
 * Wraps a single full-width MonthView in a vertical LinearLayout. Every setter forwards to that
 * MonthView, so callers never touch it directly. Touch interception decides per gesture whether
 * the parent may take the scroll: horizontal drags stay with the calendar, and vertical ones go to
 * the parent.
 */
package com.velviria.almanac.widget.monthview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velviria.almanac.perpetualcalendar.view.monthview.cons.DPMode;

import app.calendar.render.DayCellRenderer;

/**
 * 集成了MonthView的视图，可以直接通过该类手动操作MonthView
 *
 */
public class DatePicker extends LinearLayout {
    public MonthView monthView;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        monthView = new MonthView(context);
        addView(monthView, layoutParams);
    }

    public float downX;
    public float downY;
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // At this point both distances are 0, so the fall-through check also allows parent
                // interception until the finger moves.
                this.getParent().requestDisallowInterceptTouchEvent(false);
                // falls through to the move check
            case MotionEvent.ACTION_MOVE:
                if ((Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY))) {
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                this.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
        }
        // Only the parent's behaviour is changed. This layout keeps LinearLayout's own
        // interception result.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void postInvalidate() {
        super.postInvalidate();
        // Forwards the redraw, since a redraw of this container alone does not cover the child
        // calendar.
        monthView.postInvalidate();
    }

    /**
     * 增加任意日期标记
     */
    public void setDPDecor(DayCellRenderer decor) {
        monthView.setDPDecor(decor);
    }

    /**
     * 设置当前显示的日期年月日
     */
    public void setDate(int year, int month, int day) {
        // Months are zero-based here and are clamped to 0–11, so 12 becomes 11 and -1 becomes 0.
        if (month < 0) {
            month = 0;
        }
        if (month > 11) {
            month = 11;
        }
        new StringBuilder().append("日期为：").append(day);
        monthView.setDate(year, month, day);
    }

    /**
     * 键日期改变监听器
     */
    public void setOnDateChangeListener(MonthView.OnDateChangeListener listener) {
        monthView.setOnDateChangeListener(listener);
    }

    /**
     * 设置显示农历
     */
    public void setLunarDayDisplay(boolean showLunar) {
        monthView.setLunarDayDisplay(showLunar);
    }

    /**
     * 是否显示黄道
     */
    public void setShowHuangDao(boolean showHuangDao) {
        monthView.setShowHuangDao(showHuangDao);
    }

    /**
     * 是否显示干支日
     */
    public void setShowGanzhi(boolean showGanzhi) {
        monthView.setShowGanzhi(showGanzhi);
    }

    /**
     * 是否显示建除日
     */
    public void setShowJianChu(boolean showJianChu) {
        monthView.setShowJianChu(showJianChu);
    }

    /**
     * 是否显示年八字
     */
    public void setShowNianBa(boolean showNianBaZi) {
        monthView.setShowNianBa(showNianBaZi);
    }

    /**
     * 设置显示今天
     */
    public void setTodayDisplay(boolean todayDisplay) {
        monthView.setTodayDisplay(todayDisplay);
    }

    /**
     * 设置MODE
     */
    public void setMode(DPMode mode) {
        monthView.setDPMode(mode);
    }

    /**
     * 设置日期选择事件
     */
    public void setOnDatePickedListener(OnDatePickedListener onDatePickedListener) {
        // Throws unless the mode is already SINGLE, so setMode(DPMode.SINGLE) must be called
        // before this.
        if (monthView.getDPMode() == DPMode.SINGLE) {
            monthView.setOnDatePickedListener(onDatePickedListener);
        } else {
            throw new RuntimeException("Current DPMode does not SINGLE! Please call setMode set DPMode to SINGLE!");
        }
    }
}
