/*
 * Month pager for the shared calendar. setCreatedTime fixes the first month once and installs
 * MonthAdapter, whose pages are grids filled by DayAdapter. The selected cell of each page lives
 * in DingyuePositionStore, so selectDay, the grids' click listener and newly built pages all read
 * and write the same value; selectDay then highlights the visible grid and posts DateSelectEvent.
 * Height comes from DingYueData, or from the month's row count until a grid has reported one;
 * GridHeightEvent or a page change triggers a relayout. EventBus registration lasts only while the
 * pager is attached.
 */
package oms.mmc.app.almanac.dingyue.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Calendar;

import de.greenrobot.event.EventBus;
import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.dingyue.data.DingYueData;
import oms.mmc.app.almanac.dingyue.event.DateSelectEvent;
import oms.mmc.app.almanac.dingyue.event.GridHeightEvent;
import oms.mmc.app.almanac.dingyue.store.DingyuePositionStore;
import oms.mmc.util.AlbumUtils;

/**
 * 共享日历的月历：一页一个月（YueLiGridView），从日历创建的月份到一年之后。
 * 点一天或翻到一页时发出 DateSelectEvent；页的高度按其格子报来的高度（GridHeightEvent）。
 */
public class YueLiViewpager extends ViewPager {

    /**
     * Height of one day cell in pixels (44dp), used for the grids and the fallback height.
     */
    private final int cellHeight;
    /**
     * Midnight on the first day of page 0's month; null until setCreatedTime, and month() relies
     * on it being set.
     */
    private Calendar firstMonth;
    /**
     * Pages from firstMonth up to 12 months after the current month.
     */
    private int monthCount;

    public YueLiViewpager(Context context) {
        this(context, null);
    }

    public YueLiViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
        cellHeight = AlbumUtils.dipTopx(context, 44);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The page is selected first, then requestLayout lets onMeasure pick up the new
                // page's height.
                selectDay(position);
                requestLayout();
            }
        });
    }

    /**
     * @param createdSeconds 日历的创建时间（秒）；未知时为 0，月历从一年前开始
     */
    public void setCreatedTime(long createdSeconds) {
        // Only the first call counts, so rebinding the list row does not rebuild the adapter or
        // jump back to the current month.
        if (firstMonth != null) {
            return;
        }
        Calendar now = Calendar.getInstance();
        Calendar first = Calendar.getInstance();
        // A creation time in the future, or 0, falls back to one year before now.
        if (createdSeconds > 0 && createdSeconds * 1000L < now.getTimeInMillis()) {
            first.setTimeInMillis(createdSeconds * 1000L);
        } else {
            first.add(Calendar.YEAR, -1);
        }
        // Normalised to day 1 at midnight, so month(page) lands on each month's first day.
        first.set(first.get(Calendar.YEAR), first.get(Calendar.MONTH), 1, 0, 0, 0);
        first.set(Calendar.MILLISECOND, 0);
        firstMonth = first;
        // Index of the current month: created in March and now May of the next year gives 12 + 2 =
        // 14, so monthCount is 27 and the last page, 26, is May one year later.
        int thisMonth = monthsBetween(first, now);
        monthCount = thisMonth + 13;
        setAdapter(new MonthAdapter());
        setCurrentItem(thisMonth, false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with the unregister in onDetachedFromWindow; EventBus calls
        // onEventMainThread on the main thread.
        EventBus.getDefault().register(this);
        // Posted so the first selection runs after attach; it is skipped if setCreatedTime has not
        // run yet.
        post(new Runnable() {
            @Override
            public void run() {
                if (firstMonth != null) {
                    selectDay(getCurrentItem());
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    public void onEventMainThread(GridHeightEvent event) {
        // Heights reported for off-screen pages are stored elsewhere but do not trigger a relayout
        // now.
        if (event.position == getCurrentItem()) {
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A stored height wins. Otherwise rows times cellHeight is used: a month starting
        // Wednesday (offset 3) with 31 days has 34 cells, (34 + 6) / 7 = 5 rows.
        int height = DingYueData.getHeight(getCurrentItem());
        if (height <= 0 && firstMonth != null) {
            height = rowCount(month(getCurrentItem())) * cellHeight;
        }
        // With no stored height and no first month yet, the parent's height spec is used
        // unchanged.
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 发出该页选中的一天：选过的格子，否则本月为今天、其他月为 1 号
     */
    private void selectDay(int page) {
        // First day of the page's month; DAY_OF_WEEK counts from Sunday as 1, so offset is the
        // number of blank cells before day 1.
        Calendar month = month(page);
        int cell = DingyuePositionStore.get(page);
        int offset = month.get(Calendar.DAY_OF_WEEK) - 1;
        Calendar day = (Calendar) month.clone();
        // A stored cell at or past offset is a day: offset 3 and cell 17 give day 15. With no
        // selection (-1) it is today in the current month, otherwise day 1.
        if (cell >= offset) {
            day.set(Calendar.DAY_OF_MONTH, cell - offset + 1);
        } else if (monthsBetween(month, Calendar.getInstance()) == 0) {
            // In this case day keeps the current time of day; the other cases stay at midnight.
            day = Calendar.getInstance();
        }
        // The choice is written back as a cell index, so later calls and new pages see it: today
        // the 15th with offset 3 is stored as cell 17.
        DingyuePositionStore.put(page, offset + day.get(Calendar.DAY_OF_MONTH) - 1);
        // Pages are tagged with their position in instantiateItem; a page that is not built yet is
        // simply skipped.
        YueLiGridView grid = findViewWithTag(page);
        if (grid != null) {
            grid.highlightPosition = DingyuePositionStore.get(page);
            grid.invalidate();
        }
        // Posted on every selection, including a page change with no click.
        EventBus.getDefault().post(new DateSelectEvent(day, page));
    }

    private Calendar month(int page) {
        // Cloned, so adding months never changes firstMonth.
        Calendar month = (Calendar) firstMonth.clone();
        month.add(Calendar.MONTH, page);
        return month;
    }

    /**
     * Counts calendar months only, ignoring days; it is negative when to is before from.
     */
    private static int monthsBetween(Calendar from, Calendar to) {
        return (to.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12
                + to.get(Calendar.MONTH) - from.get(Calendar.MONTH);
    }

    private static int rowCount(Calendar month) {
        // Blank cells plus days, rounded up to whole weeks.
        int cells = month.get(Calendar.DAY_OF_WEEK) - 1 + month.getActualMaximum(Calendar.DAY_OF_MONTH);
        return (cells + 6) / 7;
    }

    private class MonthAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return monthCount;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final Calendar month = month(position);
            final YueLiGridView grid = new YueLiGridView(getContext());
            // The tag lets selectDay find this page's grid later.
            grid.setTag(position);
            grid.setPosition(position);
            grid.setNumColumns(7);
            grid.setCellHeight(cellHeight);
            grid.setVerticalCount(rowCount(month));
            grid.setIconResource(R.drawable.alc_dy_yueli_select_bg);
            // Restores an earlier selection when the page is rebuilt after paging away.
            grid.highlightPosition = DingyuePositionStore.get(position);
            grid.setAdapter(new DayAdapter(month));
            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int cell, long id) {
                    // Leading blank cells have id -1 and are ignored.
                    if (id < 0) {
                        return;
                    }
                    DingyuePositionStore.put(position, cell);
                    selectDay(position);
                }
            });
            container.addView(grid);
            return grid;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The page view itself is the item object, matching isViewFromObject.
            container.removeView((View) object);
        }
    }

    /**
     * 一个月的格子：月初前的空格，之后是各天；id 为日，空格为 -1
     */
    private class DayAdapter extends BaseAdapter {
        private final Calendar month;
        private final int offset;
        private final int days;

        DayAdapter(Calendar month) {
            this.month = month;
            this.offset = month.get(Calendar.DAY_OF_WEEK) - 1;
            this.days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        @Override
        public int getCount() {
            return offset + days;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            // Blank cells give -1, and days count from 1: with offset 3, position 3 is day 1.
            return position < offset ? -1 : position - offset + 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            // Layout params are set on reused views too, so every cell has the same height.
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellHeight));
            view.setGravity(Gravity.CENTER);
            long day = getItemId(position);
            view.setText(day < 0 ? "" : String.valueOf(day));
            Calendar today = Calendar.getInstance();
            // Only the day matching today in the current month is drawn red; blank cells are never
            // marked.
            boolean isToday = day > 0 && monthsBetween(month, today) == 0 && today.get(Calendar.DAY_OF_MONTH) == day;
            view.setTextColor(isToday ? Color.RED : Color.DKGRAY);
            return view;
        }
    }
}
