/*
 * Shows image news as an auto-scrolling banner with a dot indicator and a tap callback.
 * setNewsList trims the list, builds one dot per item and moves the pager to the middle of a fake
 * range of maxCount pages. The adapter maps each fake page back to a real item by modulo, so
 * paging seems endless. A main-thread Handler drives autoplay: message 0 starts it, and message 1
 * advances one page every five seconds and reschedules itself. Touches, attach and detach stop or
 * restart the loop, and a single tap reports the current item to the click listener.
 */
package com.velviria.almanac.discovery.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velviria.almanac.discovery.R;
import com.velviria.almanac.modelnterface.comment.NewsItem;
import shared.app.base.image.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 新闻资讯
 */

public class AlcNewsView extends FrameLayout implements Handler.Callback
        , ViewPager.OnPageChangeListener {

    /**
     * Runs on the main looper so the page changes it triggers happen on the UI thread. This view
     * is its callback.
     */
    private Handler handler;

    private NewsViewPager viewPager;

    private LinearLayout pointContainer;

    /**
     * Number of items in use after trimming. Autoplay and the dots run only when it is above one.
     */
    private int count = 0;

    /**
     * The dot for the selected page gets indicatorOffRes, and every other dot gets indicatorOnRes.
     */
    private final int indicatorOffRes = R.drawable.alc_weather_indicator_off;

    private final int indicatorOnRes = R.drawable.alc_weather_indicator_on;

    /**
     * 新闻相关
     */
    private List<NewsItem> newsList;

    private NewsPagerAdapter pagerAdapter;

    private NewsItemClickListener itemClickListener;

    public AlcNewsView(Context context) {
        super(context);
        init(context);
    }

    public AlcNewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {

        handler = new Handler(Looper.getMainLooper(), this);
        newsList = new ArrayList<>();

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;

        pagerAdapter = new NewsPagerAdapter(context);
        viewPager = new NewsViewPager(context);
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(pagerAdapter);

        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.addView(viewPager, params1);

        // Inflating with this view as root adds the dot layout as a child after the pager, so the
        // dots are drawn over the images.
        View root = inflate(context, R.layout.alc_discovery_top_news_point, this);
        pointContainer = (LinearLayout) root.findViewById(R.id.alc_discovery_news_point_contain);

    }

    /**
     * 设置需要展示的图片新闻
     *
     * @param list 需要展示的图片新闻
     */
    public void setNewsList(List<NewsItem> list, int try_count) {
        // try_count caps how many leading items are shown; 0 or a value above the list size means
        // all of them. For example, 5 items with try_count 3 keep the first three, and with 0 or 8
        // keep all five. The list must not be null.
        count = try_count;
        newsList.clear();
        // Old dots are removed first so a second call does not append to the previous set.
        pointContainer.removeAllViews();
        if ((count == 0) || (count > list.size())) {
            count = list.size();
            newsList.addAll(list);
        } else {
            List<NewsItem> tempList = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                tempList.add(i, list.get(i));
            }
            newsList.addAll(tempList);
        }
        // A single item gets no dots, matching startAutoPlay, which also needs more than one item.
        if (count > 1) {
            for (int i = 0; i < count; i++) {
                ImageView point = new ImageView(this.getContext());
                point.setImageResource(indicatorOnRes);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.rightMargin = 10;
                pointContainer.addView(point, params);
            }
        }

        // The adapter must learn of the new list before setCurrentItem, so its count is already
        // maxCount, or 0 when the list is empty.
        pagerAdapter.notifyDataSetChanged();
        // Starting in the middle of the fake range lets the user swipe backwards. For example, 3
        // items give position 48, and 48 % 3 = 0 shows the first item.
        viewPager.setCurrentItem(newsList.isEmpty() ? 0 : startPosition(), false);

        startAutoPlay();
    }

    /**
     * 选中的点更新
     *
     * @param position selected index
     */
    private void setSelectPoint(int position) {
        // With no dots, e.g. when there is only one item, the loop does nothing.
        for (int i = 0; i < pointContainer.getChildCount(); i++) {
            ImageView selectedImage = (ImageView) pointContainer.getChildAt(i);
            if (i == position) {
                selectedImage.setImageResource(indicatorOffRes);
            }else{
                selectedImage.setImageResource(indicatorOnRes);
            }
        }
    }

    /**
     * 延迟5秒实现viewPager自动播放
     */
    private void scheduleNextPage() {
        // Only one advance is ever pending. Repeated starts, e.g. from attach plus setNewsList,
        // therefore do not speed up the rotation.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 5000);
    }

    /**
     * 停止轮播
     */
    private void stopAutoPlay() {
        // Both kinds are removed, because a pending start would otherwise schedule a new advance
        // after the stop.
        handler.removeMessages(0);
        handler.removeMessages(1);
    }

    /**
     * 开始轮播
     */
    private void startAutoPlay() {
        // Message 0 goes through handleMessage, which schedules the first advance 5000 ms later.
        if (count > 1) {
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * Returns the largest multiple of the item count not above half of maxCount, so the page shows
     * real item 0. For example, 7 items give 50 - 50 % 7 = 49. The list must be non-empty, since a
     * size of 0 would divide by zero.
     */
    private int startPosition() {
        return maxCount / 2 - (maxCount / 2) % newsList.size();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-attaching resumes the rotation that detaching stopped.
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears pending messages so the handler stops paging a view that is off screen.
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // With no items, messages are ignored and reported as unhandled, which also keeps
        // startPosition from dividing by zero.
        if (newsList.size() == 0) return false;
        if (msg.what == 0) {
            scheduleNextPage();
        } else if (msg.what == 1) {
            int current = viewPager.getCurrentItem();
            // At the last fake page, the pager jumps without animation to the same real item near
            // the middle, then animates forward. For example, with 3 items at page 99, the real
            // index is 99 % 3 = 0, so it jumps to 48 and scrolls to 49.
            if (current + 1 >= pagerAdapter.getCount()) {
                current = startPosition() + pagerAdapter.getRealPosition(current);
                viewPager.setCurrentItem(current, false);
            }
            viewPager.setCurrentItem(current + 1, true);
            scheduleNextPage();
        }
        return true;
    }

    /**
     * Size of the fake page range the adapter reports. startPosition and the wrap-around in
     * handleMessage both depend on it.
     */
    private int maxCount = 100;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixel) {

    }

    @Override
    public void onPageSelected(int position) {
        // Fake pager positions are reduced to real indices so the matching dot is highlighted.
        int pos = pagerAdapter.getRealPosition(position);
        setSelectPoint(pos);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Serves maxCount pages over the real list, mapping each page index to item index % size.
     */
    private class NewsPagerAdapter extends PagerAdapter {
        LayoutInflater inflater;

        NewsPagerAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return (newsList.size() == 0) ? 0 : maxCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Each page key is the view itself, since instantiateItem returns the view it added.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new layout is inflated for every page, since no reused view is passed in.
            View newView = bindItemView(position, null, null);
            container.addView(newView);
            return newView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        NewsItem getItem(int position) {
            // Maps the fake position first. This is only reached with a non-empty list, because
            // getCount is 0 otherwise.
            position = getRealPosition(position);
            return newsList.get(position);
        }

        int getRealPosition(int position) {
            int size = newsList.size();
            // An empty list gives -1. Otherwise, e.g., position 52 with 5 items maps to 2.
            return (size == 0) ? -1 : (position % size);
        }

        View bindItemView(int index, View layout, ViewGroup parent) {
            NewsItem data = getItem(index);
            if (layout == null) {
                layout = inflater.inflate(R.layout.alc_discovery_top_news_item, parent, false);
            }
            final ImageView imageView = (ImageView) layout.findViewById(R.id.alc_hl_news_img);
            // The image loads from the item's URL through the shared ImageLoader.
            ImageLoader.getInstance().displayImage(data.getImageUrl(), imageView);
            return layout;
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            // A NullPointerException from the base finishUpdate is caught and printed to standard
            // output instead of ending the app.
            try {
                super.finishUpdate(container);
            } catch (NullPointerException e) {
                System.out.println("Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
            }
        }

        @Override
        public void finishUpdate(View container) {
            // Same guard for the View-based overload.
            try {
                super.finishUpdate(container);
            } catch (NullPointerException e) {
                System.out.println("Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
            }
        }
    }

    /**
     * Pager that watches touches to pause autoplay and to detect single taps on the banner.
     */
    private class NewsViewPager extends ViewPager {
        private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A tap resolves the page on screen to its news item. The click listener is
                // optional and skipped when unset.
                int currentIndex = NewsViewPager.this
                        .getCurrentItem();
                NewsItem item = pagerAdapter.getItem(currentIndex);
                if(itemClickListener != null){
                    itemClickListener.onItemClick(item);
                }
                return true;
            }
        };
        GestureDetector gestureDetector;

        public NewsViewPager(Context context) {
            super(context);
            gestureDetector = new GestureDetector(context, gestureListener);
        }

        @Override
        public boolean onTouchEvent(MotionEvent motionEvent) {
            // ACTION_MASK strips the pointer index bits. A press or drag pauses autoplay and a
            // lift or cancel restarts it, so the banner does not scroll under the finger.
            switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    stopAutoPlay();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    startAutoPlay();
                    break;
                default:
                    break;
            }

            // The detector sees each event before the pager handles it, so taps are caught while
            // swiping still works.
            gestureDetector.onTouchEvent(motionEvent);
            return super.onTouchEvent(motionEvent);
        }
    }

    /**
     * Replaces any earlier listener; null turns tap callbacks off.
     */
    public void setBannerItemClick(NewsItemClickListener l){
        this.itemClickListener = l;
    }

    interface NewsItemClickListener {
        void onItemClick(NewsItem news);
    }
}
