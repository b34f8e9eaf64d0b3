/*
 * Shows one day's almanac. The day comes from a timestamp extra, or the current time if there is
 * none. Its almanac data is loaded once in onCreate and written into two header areas. Two
 * fragments built for the same timestamp go into a tab pager that does not swipe, and the task
 * fragment becomes a page only when an online switch is open, so the pager holds one or two pages.
 * Back, share and return clicks go through onClick. changeStatus swaps the visible status view and
 * recolours the header, and result intents are forwarded to the list fragment.
 */
package oms.mmc.app.almanac_inland.version.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.adapter.FragmentPagerAdapter;
import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.base.algorithmic.AlgorithmHelper;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.bean.black.OnLineResourceKt;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.res.ResStringUtil;
import com.velviria.almanac.util.res.ResourceUtils;

import java.util.ArrayList;
import java.util.Calendar;

import almanac.appext.EventTracker;

import oms.mmc.push.getui.R;

import app.almanac.util.DateUtils;
import app.almanac.util3.ViewUtils;

/**
 * 今日默认界面
 */

@Route(path = "/cn/activity/olddailylist")
public class DailyListActivity extends AlcBaseActivity implements View.OnClickListener {

    /**
     * Created in onCreate before any view lookup. The share and return clicks and onActivityResult
     * call into it.
     */
    public DailyListFragment dailyListFragment;
    public TodayTaskFragment todayTaskFragment;

    /**
     * Toggled as a pair by changeStatus. Both are looked up in onCreate, so changeStatus must not
     * run before onCreate.
     */
    public View taskStatusView;
    public View dailyStatusView;
    public View headerBar;

    /// 和日历放一起的数据
    public TextView monthText;
    public TextView dayText;
    public TextView lunarText;
    public TextView ganzhiText;
    public TextView solarTermText;
    public CheckBox checkBox;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestTopView(false);
        setContentView(2131558588);
        Bundle bundle = getIntent().getExtras();
        // The current moment is the default day, replaced only when the intent carries extras.
        long timestamp = System.currentTimeMillis();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        if (bundle != null) {
            // A missing ext_data key falls back to a fresh current time. A missing ext_data_1
            // counts as coming from the home page and picks the home-entry label for the event.
            timestamp = bundle.getLong("ext_data", System.currentTimeMillis());
            boolean fromHome = bundle.getBoolean("ext_data_1", true);
            EventTracker.todayVoice(this, fromHome ? "首页入口" : "通知栏入口");
        }
        // 创建碎片
        dailyListFragment = DailyListFragment.newInstance(timestamp);
        todayTaskFragment = (new TodayTaskFragment()).setCalendar(timestamp);
        // 和日历放一起的数据
        TextView solarText = findViewById(R.id.old_solar_text);
        TextView lunar = findViewById(R.id.old_current_lunar_text);
        TextView toDayDayTaskText = findViewById(R.id.returnToDayDayTaskText);
        headerBar = findViewById(R.id.tool_bar);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        // The Calendar reads the timestamp in the device's default time zone, so the same instant
        // can fall on a different day in another zone.
        AlmanacData dayAlmanac = AlmanacDataProvider.getFullData(this, calendar);
        // Fills the calendar-side header from the same data object, so both header areas describe
        // one day.
        bindAlmanacData(dayAlmanac);

        // 具体日期时间
        String oldMonthStr = DateUtils.getNumberInTwo(dayAlmanac.solarMonth + 1);
        solarText.setText(dayAlmanac.solarYear + "年" + oldMonthStr + "月" + dayAlmanac.solarDay + "日" + dayAlmanac.weekCNStr);
        lunar.setText(dayAlmanac.lunarYearStr + "年" + dayAlmanac.lunarMonthStr + dayAlmanac.lunarDayStr);
        taskStatusView = findViewById(R.id.daily_task_status);
        dailyStatusView = findViewById(R.id.daily_list_status);


        findViewById(R.id.old_back).setOnClickListener(this);
        findViewById(R.id.old_share).setOnClickListener(this);
        toDayDayTaskText.setOnClickListener(this);

        EventTracker.onEvent(this, "V568_xiangqing_people");


        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ViewPager2 viewPager = findViewById(R.id.viewPager);
        // With a limit of two and at most two pages, every page is created up front and keeps its
        // state across tab switches.
        viewPager.setOffscreenPageLimit(2);
        //不支持滑动
        viewPager.setUserInputEnabled(false);
        // Reaches the pager's inner RecyclerView to turn off overscroll effects and keep two item
        // views cached.
        RecyclerView recycler = ViewUtils.getRecycler(viewPager);
        recycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recycler.setItemViewCacheSize(2); //缓存数量

        ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();
        fragmentList.add(dailyListFragment);
        // The tab count follows this list. configureTab labels position 0 as today's reminders and
        // any other position as today's tasks, so the labels fit with either one or two pages.
        if (OnLineResourceKt.dailyTaskTabEnable().isOpen()) {
            fragmentList.add(todayTaskFragment);
        }

        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(this, fragmentList);
        viewPager.setAdapter(fragmentPagerAdapter);

        // Registered before the mediator attaches, so the selection made while the tabs are
        // created can reach this listener and style the first tab.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabStyle(tab, true);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(tab, false);
            }

            // Relies on configureTab having given every tab a custom view that contains
            // textContent.
            public final void updateTabStyle(TabLayout.Tab tab, Boolean isSelectTab) {
                TextView tabTv = tab.getCustomView().findViewById(R.id.textContent);
                if (isSelectTab) {
                    tabTv.setTextColor(ContextCompat.getColor(tabTv.getContext(), 2131099694));
                } else {
                    tabTv.setTextColor(Color.parseColor("#999999"));
                }
                // Selected tabs get the resource colour and bold text. Unselected tabs go back to
                // grey and regular weight, matching configureTab's starting look.
                tabTv.getPaint().setFakeBoldText(isSelectTab);
                tab.getCustomView().setSelected(isSelectTab);
            }
        });

        // On attach, the mediator calls configureTab once for each pager page, creating one tab
        // per fragment in the list.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            configureTab(tab, position);
        }).attach();
    }

    /**
     * Each call inflates a fresh custom view into the tab, which starts grey and unbolded until
     * the listener styles it as selected.
     */
    public static void configureTab(TabLayout.Tab tab, int position) {
        tab.setCustomView(2131559231);
        TextView tabTv = tab.getCustomView().findViewById(R.id.textContent);
        tabTv.setTextColor(Color.parseColor("#999999"));
        String text1;
        if (position == 0) {
            text1 = "今日提醒";
        } else {
            text1 = "今日任务";
        }

        tabTv.setText(text1);

    }

    /**
     * 改变状态
     *
     * @param task 是否显示任务
     */
    public void changeStatus(boolean task) {
        // The two status views are switched together, so after any call exactly one of them is
        // visible.
        if (task) {
            dailyStatusView.setVisibility(View.GONE);
            taskStatusView.setVisibility(View.VISIBLE);
            headerBar.setBackgroundColor(getResources().getColor(2131099694));
        } else {
            taskStatusView.setVisibility(View.GONE);
            dailyStatusView.setVisibility(View.VISIBLE);
            headerBar.setBackgroundColor(getResources().getColor(android.R.color.white));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result, whatever its request code, to the list fragment.
        if (dailyListFragment != null) {
            dailyListFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.old_back) {
            finish();
        } else if (v.getId() == R.id.old_share) {
            dailyListFragment.share();
        } else if (v.getId() == R.id.returnToDayDayTaskText) {
            changeStatus(true);
            dailyListFragment.backToDaily();
        }
    }

    /**
     * Looks up the calendar-side views, keeps them in fields, and fills them from the given day's
     * data, assembling a summary text along the way.
     */
    public final void bindAlmanacData(AlmanacData data) {
        AlgorithmHelper algorithmHelper = new AlgorithmHelper(this);
        // 和日历放一起的数据
        monthText = findViewById(R.id.monthText);
        dayText = findViewById(R.id.dayText);
        lunarText = findViewById(R.id.lunarText);
        ganzhiText = findViewById(R.id.ganzhiText);
        solarTermText = findViewById(R.id.solarTermText);
        checkBox = findViewById(R.id.checkBox);

        StringBuilder shareDialogMsg = new StringBuilder();
        // Dividing milliseconds by 1000 gives whole seconds, the unit passed to timestamp2Str here
        // and again for the month text.
        long day_day_timestamp = data.solar.getTimeInMillis() / 1000;

        shareDialogMsg.delete(0, shareDialogMsg.length());
        shareDialogMsg.append(ResourceUtils.getString(2131952938));
        shareDialogMsg.append(":");
        shareDialogMsg.append(DateUtils.timestamp2Str(day_day_timestamp, "yyyy年MM月dd日"));


        //阴历信息
        String lunarMonthStr = Lunar.getLunarMonthString(data.lunarMonth, algorithmHelper);
        String lunarDayStr = Lunar.getLunarDayString(data.lunarDay, algorithmHelper);
        String lunarStr = lunarMonthStr + lunarDayStr;


        String lunarCalendarLable = ResourceUtils.getString(2131952923) + lunarStr;
        shareDialogMsg.append("，");
        shareDialogMsg.append(lunarCalendarLable).append("，");
        String jieRiStr = data.jieQiStr;
        String fujiuStr = data.fujiu2;
        // fujiu2 is appended two spaces after the solar term only when it is non-empty. For
        // example, "A" and "B" give "A  B".
        if (!TextUtils.isEmpty(fujiuStr)) {
            jieRiStr = jieRiStr + "  " + fujiuStr;
        }
        //年月日干支
        String modelFirst = getString(2131952673,
                data.cyclicalYearStr, data.cyclicalMonthStr, ResStringUtil.optStringWithSpace(data.cyclicalDayStr));

        String yiGood = ResStringUtil.optStringBig(data.yidata.toString());
        String jiGood = ResStringUtil.optStringBig(data.jidata.toString());


        String snsmsg = "。" + ResourceUtils.getString(2131952899) +
                ":";
        //宜
        if (yiGood.length() > 10) {
            shareDialogMsg.append(snsmsg).append(yiGood.substring(0, 10));
        } else {
            shareDialogMsg.append(snsmsg).append(yiGood);
        }

        snsmsg = "。" + ResourceUtils.getString(2131952887) +
                ":";
        //忌
        if (jiGood.length() > 10) {
            shareDialogMsg.append(snsmsg).append(jiGood.substring(0, 10));
        } else {
            shareDialogMsg.append(snsmsg).append(jiGood);
        }

        monthText.setText(DateUtils.timestamp2Str(data.solar.getTimeInMillis() / 1000, "yyyy.MM"));
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // DAY_OF_MONTH starts at 1, so the day number needs no adjustment, unlike the month.
        String day = String.valueOf(data.solar.get(Calendar.DAY_OF_MONTH));
        SpannableString spannableString = new SpannableString(day);
        // The true flag makes 43 a dp size. The span covers only the day digits, so the weekday
        // after the newline keeps the view's own text size.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(43, true);
        spannableString.setSpan(absoluteSizeSpan, 0, day.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(spannableString);
        builder.append("\n");
        builder.append(data.weekCNStr);
        dayText.setText(builder);
        lunarText.setText(lunarCalendarLable);
        ganzhiText.setText(modelFirst);
        solarTermText.setText(jieRiStr);
        // When there is neither a solar term nor fujiu text, the row is removed from the layout
        // rather than left empty.
        solarTermText.setVisibility(TextUtils.isEmpty(jieRiStr) ? View.GONE : View.VISIBLE);
    }

}
