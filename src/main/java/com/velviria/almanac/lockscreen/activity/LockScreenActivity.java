/*
 * Shows a full-screen page over the lock screen with the current time, a Chinese-format date, the
 * lunar year, month and day, and one daily 宜 or 忌 entry, and closes itself when the user leaves.
 * onCreate sets the window flags, inflates the layout, then runs initView before initData. Any
 * exception in initData finishes the activity. The daily entry arrives through a callback that
 * fills the two PlumbTextViews. setupViewPager attaches an adapter over pageViews and a listener
 * that swaps the two dot images. Back, Home and onUserLeaveHint all finish with no transition
 * animation.
 */
package com.velviria.almanac.lockscreen.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.lockscreen.R;
import com.velviria.almanac.lockscreen.view.SwipeBackLayout;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.modelnterface.module.daily.data.BelneTorDailyBean;
import com.velviria.almanac.modelnterface.module.daily.data.BelneTorDailyList;
import com.velviria.almanac.util.LogPickUtil;
import com.velviria.almanac.util.alc.AlcCommonUtil;
import com.velviria.almanac.util.alc.BrandUtils;
import com.velviria.almanac.util.view.PlumbTextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import almanac.appext.EventTracker;
import callback.DailyDataCallback;
import app.daily2.DailyModuleFacade;
import app.launch.HomeLauncher;
import oms.mmc.util.ViewClickListener;
import setting.router.SettingRouter;

@Deprecated
@Route(path = "/lockscreen/act/main")
public class LockScreenActivity extends AlcBaseActivity {

    public TextView timeView;
    public TextView timeBorderView;
    public TextView dateView;
    public TextView lunarDateView;
    public PlumbTextView yiJiView;
    public PlumbTextView yiJiContentView;

    public Calendar calendar;
    public AlmanacData almanacData;
    public ConstraintLayout contentLayout;
    public SwipeBackLayout swipeBackLayout;
    public ImageView jieqiView;
    public TextView goSettingView;

    public ViewPager viewPager;
    public final int pageCount = 1;

    /**
     * Assigned only in setupViewPager, before the adapter is set; it stays null when the brand
     * check returns early.
     */
    public List<View> pageViews;
    public ImageView pointLeftView;
    public ImageView pointRightView;

    private void initData() {
        try {
            // One Calendar is read by every label below, so the time, date and lunar text all come
            // from the same instant.
            calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());

            //按时间获取农历
            almanacData = AlmanacDataProvider.getFullData(getApplicationContext(), calendar);

            //时间
            DateFormat formatTime = new SimpleDateFormat("HH:mm", Locale.getDefault());
            // HH:mm is 24-hour, so 9:05 pm shows as 21:05; the plain and the bordered time views
            // get the same text.
            timeView.setText(formatTime.format(calendar.getTime()));
            timeBorderView.setText(formatTime.format(calendar.getTime()));

            //日期
            DateFormat format = new SimpleDateFormat("MM月dd日 EEEE", Locale.CHINA);
            // Locale.CHINA makes EEEE a Chinese weekday, so March 7 on a Friday gives 03月07日 星期五.
            dateView.setText(format.format(calendar.getTime()));

            //干支纪年  农历日
            String cyclicalYear = almanacData.cyclicalYearStr + "年" + almanacData.lunarMonthStr + almanacData.lunarDayStr;
            lunarDateView.setText(cyclicalYear);

            //初始化宜忌
            DailyModuleFacade.getDaily(this, getClass().getSimpleName(), new DailyDataCallback<BelneTorDailyList>() {
                @Override
                public void onSuccess(BelneTorDailyList belneTorDailyList) {
                    // If the facade delivers data after initData has returned, an exception thrown
                    // in this method is not caught by initData's try block.
                    super.onSuccess(belneTorDailyList);
                    if (belneTorDailyList == null) {
                        return;
                    }

                    List<BelneTorDailyBean> list = belneTorDailyList.data;
                    if (list != null && list.size() > 0) {
                        // Takes the last element, so when the list has several entries only the
                        // final one is shown.
                        BelneTorDailyBean belneTorDailyBean = list.get(list.size() - 1);
                        // A type of 0 shows 忌; any other value, such as 1 or -1, shows 宜.
                        String type = belneTorDailyBean.getType() == 0 ? "忌" : "宜";

                        // Both views get the same size: 22 dp converted to pixels by the device's
                        // density.
                        yiJiView.setTextSize(AlcCommonUtil.dip2px(LockScreenActivity.this.getApplication(), 22.0F));
                        yiJiContentView.setTextSize(AlcCommonUtil.dip2px(LockScreenActivity.this.getApplication(), 22.0F));

                        //宜、忌
                        yiJiView.setText(type);

                        //宜、忌内容
                        yiJiContentView.setText(belneTorDailyBean.getTitle());
                    }
                }
            });

            //设置ViewPager
            setupViewPager();
        } catch (Exception e) {
            // Any failure while filling the page closes it instead of leaving it partly filled.
            e.printStackTrace();
            finish();
        }
    }

    private void initView() {
        // Must run after setContentView, because findViewById searches the layout that call
        // inflated.
        swipeBackLayout = findViewById(R.id.LockScreen_swipeBackLayout);
        timeView = findViewById(R.id.LockScreen_tvTime);
        timeBorderView = findViewById(R.id.LockScreen_tvTimeBorder);
        dateView = findViewById(R.id.LockScreen_tvDate);
        yiJiView = findViewById(R.id.LockScreen_tvYiJi);
        lunarDateView = findViewById(R.id.LockScreen_tvLunarDate);
        yiJiContentView = findViewById(R.id.LockScreen_tvYiJiContent);
        viewPager = findViewById(R.id.LockScreen_viewPager);
        pointLeftView = findViewById(R.id.LockScreen_viewPointLeft);
        pointRightView = findViewById(R.id.LockScreen_viewPointRight);
        contentLayout = findViewById(R.id.LockScreen_clContentLayout);
        jieqiView = findViewById(R.id.LockScreen_currentJieqi);

        goSettingView = findViewById(R.id.LockScreen_tvGoSetting);

        goSettingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingRouter.launchSetting(LockScreenActivity.this);
                finish();
            }
        });

        TextView tvBuyUnlockAd = findViewById(R.id.LockScreen_tvBuyUnlockAd);
        // This is the same brand check as in setupViewPager; it hides the button, but the click
        // listener below is still attached.
        if (BrandUtils.isHuawei(getApplication()) && !BrandUtils.isHuaWeiAdOpen(getApplication())) {
            tvBuyUnlockAd.setVisibility(View.GONE);
        }
        tvBuyUnlockAd.setOnClickListener(new ViewClickListener() {
            @Override
            public void onSafeClick(View v) {
                HomeLauncher.lauchHomeWithBuyAd(LockScreenActivity.this);
                finish();
            }
        });
    }

    public final void setupViewPager() {
        //华为且未开启广告时不展示
        if (BrandUtils.isHuawei(getApplication()) && !BrandUtils.isHuaWeiAdOpen(getApplication())) {
            // Returning here leaves the pager with no adapter and leaves pageViews null.
            return;
        }

        pageViews = new ArrayList<>(2);

        PageAdapter pageAdapter = new PageAdapter();
        viewPager.setAdapter(pageAdapter);
        // One listener is added each time setupViewPager runs; initData calls it once per
        // onCreate.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 highlights the left dot and position 1 the right; any other position
                // leaves both images as they were, but the event below is still logged.
                if (position == 0) {
                    pointLeftView.setImageResource(R.drawable.alc_lockscreen_point_selected);
                    pointRightView.setImageResource(R.drawable.alc_lockscreen_point_normal);
                } else if (position == 1) {
                    pointLeftView.setImageResource(R.drawable.alc_lockscreen_point_normal);
                    pointRightView.setImageResource(R.drawable.alc_lockscreen_point_selected);
                }
                EventTracker.onEvent(getApplication(), "V568_screenlockad1_Slide");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventTracker.desktopScreen(getApplication(), "出现");
        // Passing the same value as flags and mask sets only the fullscreen bit and leaves the
        // other window flags untouched.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Lets the window show above the keyguard and wakes the screen; both flags are set before
        // setContentView.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        setContentView(R.layout.alc_lockscreen_activity_lock);
        // If this order were reversed, initData would reach null view fields, and its catch would
        // finish the activity at once.
        initView();
        initData();

        EventTracker.onEvent(getApplication(), "V568_screenlock_appear");
        LogPickUtil.logScanPage("锁屏页");
    }

    @Override
    public void onDestroy() {
        EventTracker.onEvent(getApplication(), "V568_screenlockad_unlock");
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the default back handling does not also run; a zero
        // transition closes the page with no animation.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            finish();
            overridePendingTransition(0, 0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventTracker.desktopScreen(getApplication(), "正式展示");
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        // onUserLeaveHint is called when the user moves to another task, for example by pressing
        // Home, so the lock page finishes instead of staying in the back stack.
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * One page per view in pageViews, taken by position; nothing fills pageViews, so the pager
     * stays empty.
     */
    public class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // pageViews is assigned before the adapter is set, so it is non-null whenever the
            // pager asks for the count.
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Each page's key object is its view, the same object instantiateItem returns.
            return (view == o);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes by position from the same list that instantiateItem added from, so the list
            // must not be reordered while pages are attached.
            container.removeView(pageViews.get(position));
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = pageViews.get(position);
            container.addView(view);
            return view;
        }
    }
}
