/*
 * Shows a week strip in a ViewPager, where each page is one week and page positions count from 1
 * January 1901 up to the 2049 end date. positionOf and positionFromDays turn a date into a page,
 * and weekStartOf turns a page back into its first day. Both depend on weekOffset, which
 * onViewCreated derives from the user's first-day-of-week preference before the pager is set up.
 * WeekCellAdapter rebuilds a page's day cells from its position, marking today, the current day
 * and days with notes. updateWeek moves the pager to a date chosen elsewhere, while swiping
 * updates selectedCalendar.
 */
package com.velviria.almanac.perpetualcalendar.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.velviria.alg.belnetor.core.BelneTorFactory;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.fragment.AlcBaseFragment;
import com.velviria.almanac.base.view.adapter.CommonPagerAdapter;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.module.db.jishi.JishiMap;
import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.perpetualcalendar.view.DayCellLayout;
import com.velviria.almanac.perpetualcalendar.view.WeekLayout;
import com.velviria.almanac.util.res.AlmanacPreferences;

import config.DefaultConfigAccess;
import app.almanac.util.DateUtils;
import app.list.item.DefaultItemFactory;
import app.note.nav.NoteServiceGate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 周历
 */
public class WeekFragment extends AlcBaseFragment {

    /**
     * Date given at creation. onPageSelected uses it instead of the week start whenever the page's
     * week contains it.
     */
    public Calendar anchorCalendar;
    /**
     * Set by onPageSelected and updateWeek. positionOf on it picks the initial page.
     */
    public Calendar selectedCalendar;
    /**
     * Day drawn as selected in every page's cells. After creation, only updateWeek changes it.
     */
    public Calendar currentCalendar;
    public CommonPagerAdapter<List<DayCellLayout.DayCellData>> pagerAdapter;
    /**
     * viewpager当前显示的位置
     */
    public int currentPosition;

    public boolean shouldNotify = true;
    /**
     * 一周的第一天和显示的数据之间的偏移
     */
    public int weekOffset = 5;

    /**
     * 周选择监听器
     */
    public WeekLayout.WeekSelectListener selectListener;
    /**
     * Null until onViewCreated, which is why updateWeek checks it before use.
     */
    public ViewPager viewPager;


    public static WeekFragment newInstance(long timeInMillis) {
        WeekFragment fragment = new WeekFragment();
        Bundle bund = new Bundle();
        bund.putLong("ext_data", timeInMillis);
        fragment.setArguments(bund);
        return fragment;
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_fragment_week, null);
    }

    /**
     * Takes the interval as an absolute day count from 1901-01-01, then maps it to a page.
     */
    public final int positionOf(final Calendar cal) {
        // 距1901年1月1日的天数
        int dayInterval = (int) Math.abs(DateUtils.getInterval(cal, BelneTorFactory.DATE_1901));
        return positionFromDays(dayInterval);
    }

    /**
     * Days up to weekOffset fall on page 0, and later days fill seven-day pages after it. With
     * weekOffset 5: 5 days gives 0, 6 gives 1, 12 gives (12-5)/7+1 = 2, and 13 also gives 2.
     */
    public final int positionFromDays(int dayInterval){
        if (dayInterval <= weekOffset) {
            return 0;
        } else {
            return (dayInterval - weekOffset) / 7 + 1;
        }
    }

    /**
     * Builds one page's cells from the week data for calendar. Notes are queried for calendar's
     * month and the following one, so a week that crosses a month end still finds them. calendar
     * is reused as scratch in the note loop and loses its value; onUpdateItem passes a fresh
     * instance from weekStartOf.
     */
    public final List<DayCellLayout.DayCellData> loadWeekCells(Calendar calendar) {
        List<AlmanacData> list = AlmanacDataProvider.getWeekDatas(getActivity(), calendar);

        List<DayCellLayout.DayCellData> dayCellSelectDatas = new ArrayList<>();


        int queryYear = calendar.get(Calendar.YEAR);
        int queryMonth = calendar.get(Calendar.MONTH) + 1;
        int queryDay = calendar.get(Calendar.DAY_OF_MONTH);
        List<JishiMap> infos = NoteServiceGate.queryInOneMonth(queryYear, queryMonth);

        infos.addAll(NoteServiceGate.queryInOneMonth(queryYear, queryMonth + 1));

        String msg = "[week] dateyear:" + queryYear + " month:" + queryMonth + "day:" + queryDay + " size:" +infos.size();

        // The current time, used for the isToday test.
        Calendar cal = Calendar.getInstance();
        int s = infos.size();
        for (AlmanacData data : list) {
            DayCellLayout.DayCellData dayCellData = new DayCellLayout.DayCellData();
            dayCellData.isToday = DateUtils.isSameDay(data.solar, cal);
            // Selection follows currentCalendar, so pages only show a new selection after they are
            // rebuilt.
            dayCellData.isSelected = DateUtils.isSameDay(data.solar, currentCalendar);

            msg = "[week] isSelected:" + DateUtils.getSimpleDateInfo(data.solar) + " " + dayCellData.isSelected;


            dayCellData.isShowGanzhi = false;
            dayCellData.data = data;
            dayCellData.isHold = false;
            dayCellData.solar = data.solar;

            int solayDay = dayCellData.solar.get(Calendar.DATE);
            int solayMonth = data.solar.get(Calendar.MONTH);

            dayCellData.isSameMonth = true;
            // Alert times are in seconds, hence the multiplication by 1000. A note matches on
            // month and day only, and further matches just leave hasNote true.
            for(int i = 0; i < s; i ++) {
                calendar.clear();
                calendar.setTimeInMillis(infos.get(i).getAlertTime() * 1000L);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                msg = "[week]month: " + month + " day:" + day + "  solayMonth:" + solayMonth + "  solayDay:" +solayDay;
                if ((day == solayDay) &&  (solayMonth == month)){
                    dayCellData.hasNote = true;
                }
            }
            dayCellSelectDatas.add(dayCellData);

        }

        return dayCellSelectDatas;
    }

    /**
     * 以页面的位置来获取相应的周第一天日历
     * @param position  页面的位置
     * @return calendar of week'first day
     */
    public final Calendar weekStartOf(final int position) {
        // Page 0 starts on 1901-01-01 itself, and page n starts (n-1)×7+weekOffset days later.
        // With weekOffset 5, page 2 starts 12 days later.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        //1901.1.1
        calendar.setTimeInMillis(BelneTorFactory.TIME_INMILLIS_1901);

        if (position != 0) {
            calendar.add(Calendar.DATE, (position - 1) * 7 + weekOffset);
        }

        return calendar;
    }

    /**
     * 刷新周视图数据
     */
    public void notifyDataSetChanged() {
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Paired with the unregister call in onDetach.
        DefaultConfigAccess.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        DefaultConfigAccess.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Assumes the fragment was made by newInstance, since the arguments are not null-checked
        // here.
        long timInMillis = getArguments().getLong("ext_data", System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(BelneTorFactory.TIME_INMILLIS_1901);

        // DAY_OF_WEEK uses the Calendar constants, where Sunday is 1.
        int weekday = calendar.get(Calendar.DAY_OF_WEEK);//1901.1.1星期二

        // 控制周的第一天
        int value = AlmanacPreferences.getWeekHead(getActivity());
        // Takes the gap from 1901-01-01's weekday to the end-of-week day returned for the
        // preference, wraps it into 0..6, then adds one. For example, a returned 1 with weekday 3
        // gives -2, which wraps to 5 and becomes 6.
        weekOffset = DateUtils.getEndDayOfWeekByFirstDay(value) - weekday;
        if (weekOffset < 0) {
            weekOffset = 7 + weekOffset;
        }
        weekOffset += 1;

        String msg = "[week] [init] weekOffset: " + weekOffset;
        // The same Calendar object is reused for the start date and then shared by the three
        // fields below. All three point to it until updateWeek or onPageSelected assigns a
        // different one.
        calendar.clear();
        calendar.setTimeInMillis(timInMillis);

        //当前tab 设置日历
        anchorCalendar = calendar;
        selectedCalendar = calendar;
        currentCalendar = calendar;


        viewPager = view.findViewById(R.id.alc_calendar_week_viewpager);
        // The cell factory captures selectListener here, so setIWeekLayoutSelectListener must be
        // called before this view is created.
        pagerAdapter = new CommonPagerAdapter<List<DayCellLayout.DayCellData>>(getLayoutInflater(savedInstanceState),
                new WeekCellAdapter(selectListener)) {
            @Override
            public int getCount() {
                // The page count is the last position, reached by the 1901–2049 day span, plus one
                // because positions start at zero.
                int days = (int) DateUtils.getInterval(BelneTorFactory.DATE_2049, BelneTorFactory.DATE_1901);
                return positionFromDays(days)   + 1;
            }
        };
        pagerAdapter.setForceUpdate(true);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records the page and selects its first day, or the anchor date if it falls in
                // this week, so returning to the starting week restores the original day.
                currentPosition = position;

                // 根据位置设置选中日历
                Calendar cal = weekStartOf(position);
                // 与锚定日历同一周时使用锚定日历
                if (DateUtils.isSameWeek(anchorCalendar, cal)) {
                    cal = anchorCalendar;
                }
                selectedCalendar = cal;
                String msg = "[week] [viewpager] onPageSelected, position=" + position + ", calendar=" + DateUtils.getSimpleDateInfo(cal);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                String msg = "[week] [viewpager] onPageScrollStateChanged, state=" + i;

            }
        });
        viewPager.setAdapter(pagerAdapter);
        // Opens on the page holding the starting date, without animation.
        int position = positionOf(selectedCalendar);

        currentPosition = position;
        viewPager.setCurrentItem(position, false);


    }

    public void setIWeekLayoutSelectListener(WeekLayout.WeekSelectListener selectListener) {
        this.selectListener = selectListener;
    }


    /**
     * Ignores null and the day already selected. Otherwise it moves the pager without animation
     * when the date is on another page, then refreshes so the new currentCalendar is drawn as
     * selected.
     */
    public void updateWeek(Calendar date) {
            if (date == null) {
                return;
            }
            if (selectedCalendar != null && DateUtils.isSameDay(date, selectedCalendar)) {
                return;
            }
            selectedCalendar = date;
            currentCalendar = date;
            String msg = "[week] [update] mSelectedCalendar, date: " + DateUtils.getSimpleDateInfo(selectedCalendar);
            if (viewPager != null) {
                int currentPos = viewPager.getCurrentItem();
                final int selectedIndex = positionOf(selectedCalendar);
                if (currentPos != selectedIndex) {
                    shouldNotify = false;
                    viewPager.setCurrentItem(selectedIndex, false);
                }
                notifyDataSetChanged();
            }
    }

    /**
     * Inflates a week layout for each page and fills it by position. The data argument only goes
     * to the super call; the cells come from loadWeekCells.
     */
    public class WeekCellAdapter extends DefaultItemFactory<List<DayCellLayout.DayCellData>> {
        public WeekLayout.WeekSelectListener mSelectListener;

        public WeekCellAdapter(WeekLayout.WeekSelectListener selectListener) {
            mSelectListener = selectListener;
        }

        @Override
        public void onUpdateItem(Object itemView, int position, List<DayCellLayout.DayCellData> data) {
            String msg = "[week] onUpdateItem, position=" + position;
            View view = (View) itemView;
            super.onUpdateItem(view, position, data);
            WeekLayout weekLayout = view.findViewById(R.id.alc_week_layout);
            Calendar calendar = weekStartOf(position);
            List<DayCellLayout.DayCellData> cellDatas = loadWeekCells(calendar);
            weekLayout.updateData(cellDatas);
            weekLayout.setIWeekLayoutSelectListener(mSelectListener);
        }

        @Override
        public View onCreateItem(LayoutInflater inflater, int position, List<DayCellLayout.DayCellData> data) {
            String msg = "[week] onCreateItem, position=" + position;
            return inflater.inflate(R.layout.alc_layout_week, null);
        }
    }

}
