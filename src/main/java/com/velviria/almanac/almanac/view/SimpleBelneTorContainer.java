/*
 * Builds one scrollable almanac card and fills it from the AlmanacData given to setData. setData
 * saves the data, fills the upcoming-day line, clears the holiday rotation, then calls
 * bindDateViews (which starts the holiday rotation) and bindGanZhiViews (which ends with the hour
 * grid). The fields almanacData, currentHourIndex, claimedHours/unclaimedHours and
 * holidayNames/holidayIndex are shared between binding, the hour-reward refresh and the Handler.
 * Most methods read almanacData without a null check, so setData must run before them. Taps are
 * turned into analytics events, navigator launches or numeric type codes for the listener.
 */
package com.velviria.almanac.almanac.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.bean.CalendarCardBean;
import com.velviria.almanac.base.collect.OperateCollector;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.alc.AlcLanguageUtil;
import com.velviria.almanac.util.res.ContentUtils;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.feast.core.Feast;
import com.umeng.analytics.MobclickAgent;

import controller.CalendarController;
import note.NoteNavigator;
import note.FestivalRepository;
import weather.WeatherNavigator;
import weather.WeatherManager;
import dates.DateUtil;
import router.CalendarNavigator;
import daily.DailyListNavigator;
import app.navigation.AppLauncher;
import com.velviria.lamandys.liba_datapick.EventTracker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Vertical almanac card that inflates its layout, binds one AlmanacData, rotates holiday names,
 * and shows hourly reward states. Section taps are forwarded to BelneTorItemClickListener as type
 * codes.
 */
public class SimpleBelneTorContainer extends LinearLayout implements View.OnClickListener {

    public TextView tvDate;
    public TextView tvBackToday;
    public TextView tvWeather;
    public ImageView ivWeather;

    public TextView tvDay;
    public TextView tvLunarDate;
    public TextView tvCurrentHoliday;
    public TextView tvFutureDay;

    public TextView tvYiContent; // 今日宜内容
    public TextView tvJiContent; // 今日忌内容

    // 当前时辰
    public TextView tvCurrentTime;
    public TextView tvCurrentTimeYiJi;
    public TextView tvGetRedPacket;

    // 万年历
    public TextView tvPengZuContent;//彭祖百忌
    // 黄历
    public TextView tvTiangan, tvDiZhi, tvNaYin;     //今日干支
    public TextView tv12shen;//今日十二神
    public TextView tv28su;     //今日二十八宿

    public TextView tvXiContent; //喜神方位
    public TextView tvCaiContent;//财神方位
    public TextView tvGuiContent;//贵神方位
    public TextView tvShengContent;//生门方位
    public TextView tvShengXiaoContent;//今日生肖

    public TextView tvChong;//冲什么生肖（冲生肖朝向）
    public TextView tvChongContent; //冲的生肖

    public ImageView ivChongShengXiao; //黄历
    public ImageView ivDayShengXiao; //黄历

    // 八字
    public TextView tvYearZhu;
    public TextView tvMonthZhu;
    public TextView tvDayZhu;
    public TextView tvHourZhu;

    // 黄道黑道
    public TextView tvHuangDaoTitle;
    public TextView tvHuangDao;
    public TextView tvJiShen;
    public TextView tvXiongSha;
    public TextView tvTaiShen;

    public TextView tvOpenAll;
    /**
     * The three sections shown by openAllView and hidden by hideAllView.
     */
    public List<View> collapsibleViews;

    /**
     * Set only by setData; null until then, and most binding and click methods dereference it.
     */
    public AlmanacData almanacData;

    /**
     * Delay in milliseconds between two holiday names in the rotation.
     */
    private static final int CYCLE_TIME = 3000;
    public BelneTorItemClickListener itemClickListener;

    public CalendarController calendarController;

    /**
     * Written by updateHourButtons from the clock. refreshHourStates compares against it to tell
     * past and current hours from the next one.
     */
    public int currentHourIndex = 0;//当前时辰索引 0-11

    // 节日循环
    public List<String> holidayNames;
    /**
     * Position in holidayNames of the name on screen. resetData sets it back to 0, and the first
     * name is shown from it.
     */
    public int holidayIndex = 0;
    /**
     * The Handler checks this what code. The code also posts the literal 10, which has the same
     * value.
     */
    public final int MSG_HOLIDAY_CYCLE = 10;
    public ImageView ivJieQi;
    /**
     * Runs on the thread that creates the view, so the rotation updates the TextView directly.
     */
    public Handler cycleHandler = new HolidayCycleHandler();

    /**
     * Each message shows the next holiday name and posts the next message. This loop continues
     * until removeMessages clears the queue.
     */
    @SuppressLint("HandlerLeak")
    public class HolidayCycleHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_HOLIDAY_CYCLE) {
                holidayIndex++;
                // Wraps the index after the last name. With three names the sequence is 0, 1, 2,
                // 0. holidayNames must be non-null here, which is why resetData removes pending
                // messages when it nulls the list.
                if (holidayIndex == holidayNames.size()) {
                    holidayIndex = 0;
                }
                setHolidayStr(holidayNames.get(holidayIndex));
                // Re-posts itself, so one message starts an endless rotation every CYCLE_TIME ms.
                sendEmptyMessageDelayed(10, CYCLE_TIME);
            }
        }
    }

    //红包数据
    public List<TextView> shiChenGetTexts = new ArrayList<>(12);
    /**
     * Hour cells in order, index 0 to 11, filled by init from the id suffixes 1 to 12.
     * shiChenGetTexts uses the same indexing for the reward buttons.
     */
    public List<TextView> shiChenTexts = new ArrayList<>(12);
    /**
     * Both lists hold 1-based hour numbers; refreshHourStates subtracts 1 to get a cell index.
     */
    public List<Integer> unclaimedHours;//未领取的时间
    public List<Integer> claimedHours;//已领取的时间

    /**
     * calendarController must be assigned before init, because init reads its expanded state. init
     * also inflates the views before the weather helper is created.
     */
    public SimpleBelneTorContainer(Context context, BelneTorItemClickListener itemClickListener, CalendarController calendarController) {
        super(context);
        this.calendarController = calendarController;
        this.itemClickListener = itemClickListener;
        init();
        //天气
        weatherHelper = WeatherManager.getHomeWeatherHelper(context);
        WeatherManager.onCreate(weatherHelper);
    }

    /**
     * 重置相关数据
     */
    public void resetData() {
        // Nulling the names and removing queued messages together keeps a pending message from
        // indexing a null list. Index 0 makes the next bind start at the first name.
        holidayNames = null;
        holidayIndex = 0;
        cycleHandler.removeMessages(MSG_HOLIDAY_CYCLE); // 确保移除所有消息
    }

    /**
     * Stops the rotation without clearing the names or index.
     */
    public void removeHandlerMsg() {
        cycleHandler.removeMessages(MSG_HOLIDAY_CYCLE);
    }


    /**
     * 初始化view
     */
    public void init() {
        // Inflates into this LinearLayout itself, so every findViewById below searches the
        // inflated tree.
        setBackgroundColor(Color.WHITE);
        setOrientation(VERTICAL);
        // 加载布局
        View.inflate(getContext(), R.layout.almanac_belnetor_layout_new, this);

        tvDate = findViewById(R.id.BelneTorContainer_tvDate);
        tvBackToday = findViewById(R.id.BelneTorContainer_tvBackToday);

        tvWeather = findViewById(R.id.BelneTorContainer_tvWeather);
        ivWeather = findViewById(R.id.BelneTorContainer_ivWeather);
        // 日期信息
        tvDay = findViewById(R.id.BelneTorContainer_tvDay);
        tvLunarDate = findViewById(R.id.BelneTorContainer_tvLunarDate);
        ivJieQi = findViewById(R.id.BelneTorContainer_ivJieQi);
        tvCurrentHoliday = findViewById(R.id.BelneTorContainer_tvCurrentHoliday);
        tvFutureDay = findViewById(R.id.BelneTorContainer_tvFutureDay);

        // 宜
        tvYiContent = findViewById(R.id.BelneTorContainer_tvYiContent);

        // 忌
        tvJiContent = findViewById(R.id.BelneTorContainer_tvJiContent);

        // 当前时辰
        tvCurrentTime = findViewById(R.id.BelneTorContainer_tvCurrentTime);
        tvCurrentTimeYiJi = findViewById(R.id.BelneTorContainer_tvCurrentTimeYiJi);
        tvGetRedPacket = findViewById(R.id.BelneTorContainer_tvGetRedPacket);
        // 彭祖百忌
        tvPengZuContent = findViewById(R.id.BelneTorContainer_tvPengZuContent);

        //黄历
        tvTiangan = findViewById(R.id.BelneTorContainer_tvTiangan);
        tvDiZhi = findViewById(R.id.BelneTorContainer_tvDiZhi);
        tvNaYin = findViewById(R.id.BelneTorContainer_tvNaYin);
        tv12shen = findViewById(R.id.BelneTorContainer_tv12shen);
        tv28su = findViewById(R.id.BelneTorContainer_tv28su);
        tvXiContent = findViewById(R.id.BelneTorContainer_tvXiContent);
        tvCaiContent = findViewById(R.id.BelneTorContainer_tvCaiContent);
        tvGuiContent = findViewById(R.id.BelneTorContainer_tvGuiContent);
        tvShengContent = findViewById(R.id.BelneTorContainer_tvShengContent);
        tvShengXiaoContent = findViewById(R.id.BelneTorContainer_tvShengXiaoContent);
        // 今日生肖
        tvChong = findViewById(R.id.BelneTorContainer_tvChong);
        tvChongContent = findViewById(R.id.BelneTorContainer_tvChongContent);
        ivChongShengXiao = findViewById(R.id.BelneTorContainer_ivChongShengXiao); // 对冲生肖
        ivDayShengXiao = findViewById(R.id.BelneTorContainer_ivDayShengXiao); // 当日生肖

        // 八字
        tvYearZhu = findViewById(R.id.BelneTorContainer_tvYearZhu);
        tvMonthZhu = findViewById(R.id.BelneTorContainer_tvMonthZhu);
        tvDayZhu = findViewById(R.id.BelneTorContainer_tvDayZhu);
        tvHourZhu = findViewById(R.id.BelneTorContainer_tvHourZhu);

        // 黄道黑道
        tvHuangDaoTitle = findViewById(R.id.BelneTorContainer_tvHuangDaoTitle);
        tvHuangDao = findViewById(R.id.BelneTorContainer_tvHuangDao);
        tvJiShen = findViewById(R.id.BelneTorContainer_tvJiShen);
        tvXiongSha = findViewById(R.id.BelneTorContainer_tvXiongSha);
        tvTaiShen = findViewById(R.id.BelneTorContainer_tvTaiShen);

        tvOpenAll = findViewById(R.id.BelneTorContainer_tvOpenAll);

        // 创建时辰时间textview
        for (int i = 1; i <= 12; i++) {
            // Looks up ids by name with suffixes 1 to 12, so the layout must define all 24 ids.
            // getIdentifier returns 0 for an unknown name, findViewById then returns null, and
            // setting the listener below would throw.
            int shiChenId = getContext().getResources().
                    getIdentifier("BelneTorContainer_tvShiCheng_" + i, "id", getContext().getPackageName());
            TextView tvShiCheng = findViewById(shiChenId);
            shiChenTexts.add(tvShiCheng);

            int shiChenGetId = getContext().getResources().
                    getIdentifier("BelneTorContainer_tvShiChengGet_" + i, "id", getContext().getPackageName());
            TextView tvShiChengGet = findViewById(shiChenGetId);
            shiChenGetTexts.add(tvShiChengGet);
            // 添加控件点击事件
            tvShiCheng.setOnClickListener(shiChenClickListener);
            tvShiChengGet.setOnClickListener(redPacketClickListener);
        }

        // 展开折叠时需要控制的view
        collapsibleViews = new ArrayList<>(10);
        // Only these three groups collapse; everything else stays visible.
        collapsibleViews.add(findViewById(R.id.BelneTorContainer_llPengZuLayout));
        collapsibleViews.add(findViewById(R.id.BelneTorContainer_clCompassLayout));
        collapsibleViews.add(findViewById(R.id.BelneTorContainer_clBaZiLayout));

        // 设置点击事件
        findViewById(R.id.BelneTorContainer_llBaiZiTitle).setOnClickListener(this);
        findViewById(R.id.BelneTorContainer_llBaiZiContent).setOnClickListener(this);

        findViewById(R.id.BelneTorContainer_clTodayWuXing).setOnClickListener(this);
        findViewById(R.id.BelneTorContainer_clFangXiang).setOnClickListener(this);
        findViewById(R.id.BelneTorContainer_tvJiShenTitle).setOnClickListener(this);
        findViewById(R.id.BelneTorContainer_tvXiongShaTitle).setOnClickListener(this);
        findViewById(R.id.BelneTorContainer_tvTaiShenTitle).setOnClickListener(this);
        findViewById(R.id.BelneTorContainer_tvJiXiangTitle).setOnClickListener(this);

        findViewById(R.id.BelneTorContainer_tvHuangDaoTitle).setOnClickListener(this);
        findViewById(R.id.BelneTorContainer_ivYiMore).setOnClickListener(this);
        findViewById(R.id.BelneTorContainer_ivJiMore).setOnClickListener(this);
        findViewById(R.id.BelneTorContainer_tvChooserDate).setOnClickListener(this);
        findViewById(R.id.BelneTorContainer_Tip_tvShengXiaoTitle).setOnClickListener(this);
        findViewById(R.id.BelneTorContainer_llWeatherLayout).setOnClickListener(this);
        tvCurrentHoliday.setOnClickListener(this);
        tvFutureDay.setOnClickListener(this);
        tvGetRedPacket.setOnClickListener(this);
        tvDay.setOnClickListener(this);
        tvDate.setOnClickListener(this);
        ivWeather.setOnClickListener(this);
        tvWeather.setOnClickListener(this);
        tvOpenAll.setOnClickListener(this);
        tvYiContent.setOnClickListener(this);
        tvJiContent.setOnClickListener(this);
        tvPengZuContent.setOnClickListener(this);
        tvJiShen.setOnClickListener(this);
        tvXiongSha.setOnClickListener(this);
        tvTaiShen.setOnClickListener(this);
        tvHuangDao.setOnClickListener(this);
        tvShengXiaoContent.setOnClickListener(this);
        tvChongContent.setOnClickListener(this);
        ivChongShengXiao.setOnClickListener(this);

        ivDayShengXiao.setOnClickListener(this);
        tvBackToday.setOnClickListener(this);
        tvWeather.setOnClickListener(this);
        ivWeather.setOnClickListener(this);
        //如果是展开，就展开
        if (calendarController != null && calendarController.isCurentOpen()) {
            tvOpenAll.setVisibility(GONE);
            openAllView();
        }
    }

    // ---------------------------时辰红包-------------------------

    /**
     * 设置当前已领取和未领取的时辰
     */
    public void setHoursIntegalState(List<Integer> claimedHours, List<Integer> unclaimedHours) {
        // Reward states apply only to today; for any other date the call returns early and keeps
        // the earlier lists. almanacData must already be set.
        if (!DateUtil.isSameDay(Calendar.getInstance(), almanacData.solar)) {
            return;
        }
        this.claimedHours = claimedHours;
        this.unclaimedHours = unclaimedHours;
        refreshHourStates();
    }

    /**
     * 刷新展开下的时辰领取状态
     */
    public final void refreshHourStates() {
        // Resets the main button first, so a later claimed match for the current hour is the only
        // thing that disables it.
        tvGetRedPacket.setText("领取开运红包");
        tvGetRedPacket.setEnabled(true);
        // With no data, or a date other than today, every reward button is hidden and the lists
        // are not applied.
        if (almanacData == null || !DateUtil.isSameDay(Calendar.getInstance(), almanacData.solar)) {
            for (TextView tv : shiChenGetTexts) {
                tv.setVisibility(INVISIBLE);
            }
            return;
        }
        if (unclaimedHours != null) {
            for (int i = 0; i < unclaimedHours.size(); i++) {
                // Hour number 1 maps to cell 0, and so on up to 12 mapping to 11.
                int unclaimIndex = unclaimedHours.get(i) - 1;
                // Stops at the first entry that is the next hour. The break also skips every later
                // entry, so the list is read as ascending. With currentHourIndex 4 and entries 1
                // to 12, cells 0 to 4 become claimable and the loop ends at hour number 6.
                if (unclaimIndex == currentHourIndex + 1) {//未来时辰
                    break;
                }
                TextView tv = shiChenGetTexts.get(unclaimIndex);
                tv.setVisibility(View.VISIBLE);
                tv.setTextColor(0xffffffff);
                tv.setText("领取");
                tv.setBackgroundResource(R.drawable.almanac_belnetor_get_bg_normal);
            }
        }
        if (claimedHours != null) {
            // Runs after the unclaimed loop, so an hour in both lists ends up shown as claimed and
            // disabled.
            for (int i = 0; i < claimedHours.size(); i++) {
                //已领取的，背景置灰
                int claimedIndex = claimedHours.get(i) - 1;
                shiChenGetTexts.get(claimedIndex).setText("已领取");
                shiChenGetTexts.get(claimedIndex).setBackgroundResource(R.drawable.almanac_belnetor_get_bg_getted);
                shiChenGetTexts.get(claimedIndex).setTextColor(Color.parseColor("#EDC390"));
                shiChenGetTexts.get(claimedIndex).setEnabled(false);
                // Claiming the current hour also disables the main red-packet button.
                if (claimedIndex == currentHourIndex) {
                    tvGetRedPacket.setText("已领取");
                    tvGetRedPacket.setEnabled(false);
                }
            }
        }
        // With neither list set, the clock-based defaults from updateHourButtons apply instead.
        if (unclaimedHours == null && claimedHours == null) {//默认状态，未请求接口时候
            updateHourButtons();
        }

    }

    /**
     * 领取完成后刷新时辰状态并通知收起状态
     */
    public final void claimHourReward(int claimedIndex, String tabName, int claimedSize) {
        // claimedIndex uses the same 1-based hour numbers as the lists.
        if (claimedHours == null) {
            claimedHours = new ArrayList<>();
        }
        claimedHours.add(claimedIndex);
        if (unclaimedHours != null) {
            // Integer.valueOf makes this remove(Object), which deletes by value. A plain int would
            // call remove(int) and delete by position.
            unclaimedHours.remove(Integer.valueOf(claimedIndex));
        }
        refreshHourStates();
        // 刷新折叠的时辰view状态
        if (null != calendarController) {
            // Passes the same list objects to the controller, so the collapsed view works on this
            // card's lists.
            calendarController.updateTimeHourState(claimedHours, unclaimedHours);
        }
        EventTracker.onEvent(getContext(), "V569_belnetor_timehongbao_click_get_success");
    }

    // 时辰领取点击
    public View.OnClickListener redPacketClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag must be a String ending in an underscore and a number. A missing or
            // non-String tag, or a non-numeric suffix, throws.
            String tag = (String) v.getTag();
            //当前的时辰
            int index = Integer.parseInt(tag.substring(tag.lastIndexOf("_") + 1));
            EventTracker.onEvent(getContext(), "V569_belnetor_timehongbao_click");

        }
    };
    // 时辰点击
    public View.OnClickListener shiChenClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Every hour cell sends the same type code through onCollect, whichever hour was
            // tapped.
            onCollect();
        }
    };

    // ---------------------------节日节日------------------------

    private void setHolidayStr(String name) {
        // The rotation's display step. bindHolidayText also calls it to show the first name.
        tvCurrentHoliday.setText(buildHolidayText(name));
    }

    /**
     * 构建节日显示文本
     */
    @NonNull
    public final SpannableString buildHolidayText( String name) {
        // The span 0 to 2 covers exactly the two-character prefix. A name "X" gives "当前  X", with
        // only the first two characters coloured gray_33.
        String fullText = "当前" + "  " + name;
        SpannableString spannableString = new SpannableString(fullText);
        // 灰色前缀
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray_33)), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * 获取某些节日，并设置显示
     */
    public final void bindHolidayText() {
        // Copies the festival list so that inserting the extra entry leaves
        // almanacData.festivalList unchanged; festivalList must be non-null.
        AlmanacData data = almanacData;
        List<Feast> festivalList = new ArrayList<>();
        festivalList.addAll(data.festivalList);
        String special = "";

        //麒麟
        if (almanacData.isQilin) {
            // The first two strings are joined with no separator. The third gets a newline only
            // when text already precedes it.
            special += ResourceUtils.getString(R.string.alc_data_ql);
        }
        //凤凰
        if (almanacData.isFenghuang) {
            special += ResourceUtils.getString(R.string.alc_data_fh);
        }
        //探冰
        if (almanacData.isTanbing) {
            {
                if (!TextUtils.isEmpty(special)) {
                    special += "\n";
                }
                special += ResourceUtils.getString(R.string.alc_data_tanbing);
            }
        }
        if (!TextUtils.isEmpty(special)) {
            if (festivalList.size() == 0) {
                // The extra entry goes first, with -1 for every numeric field, so only its name is
                // used.
                festivalList.add(new Feast(-1, -1, -1, -1, special));
            } else {
                festivalList.add(0, new Feast(-1, -1, -1, -1, special));
            }
        }

        // 判断要不要显示 当前节日
        if (festivalList.size() > 0) {
            // A single name is shown once with no rotation.
            if (festivalList.size() == 1) {
                SpannableString spannableString = buildHolidayText(festivalList.get(0).name);
                tvCurrentHoliday.setText(spannableString);
            } else {
                // With two or more names, the entry at holidayIndex (0 after resetData) is shown
                // and one delayed message starts the rotation.
                holidayNames = new ArrayList<>();
                for (Feast feast : festivalList) {
                    holidayNames.add(feast.name);
                }
                // 设置当前节日
                setHolidayStr(holidayNames.get(holidayIndex));
                cycleHandler.sendEmptyMessageDelayed(10, CYCLE_TIME);
            }
            tvCurrentHoliday.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the row's space in the layout, unlike GONE.
            tvCurrentHoliday.setVisibility(INVISIBLE);
        }

    }

    /**
     * 工具：用空格拼接字符串
     */
    public final String joinWithSpaces(String[] array) {
        // Every item, including the last, is followed by a space. For example, {"A","B"} gives "A
        // B ".
        StringBuilder builder = new StringBuilder();
        for (String item : array) {
            builder.append(item).append(" ");
        }
        return builder.toString();
    }

    /**
     * 工具：将文本最后两个字设为白色
     */
    private void setLastWhite(TextView textView) {
        // Colours the last two characters white. Text shorter than two characters gives a negative
        // span start and throws. In the hour cells these are the final characters of the fate
        // line.
        String string = textView.getText().toString();
        SpannableString spannableString2 = new SpannableString(string);
        spannableString2.setSpan(new ForegroundColorSpan(Color.WHITE), string.length() - 2, string.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannableString2);
    }

    // ---------------------------renderView------------------------
    // 天气
    public Object weatherHelper;

    /**
     * 未来重要日子显示
     */
    private void getImportantDay() {
        // Fetches upcoming-day cards for the shown date.
        List<CalendarCardBean.CalendarCardKind> notificationList = FestivalRepository.getFestivalData(getContext(), almanacData.solar);
        // The row shows when there are at least two cards, or exactly one whose remaining days are
        // not 0. A single card due today hides it.
        if (notificationList != null && (notificationList.size() > 1 || notificationList.size() == 1 && notificationList.get(0).getRemainDays() != 0)) {// 判断是否有需要提示的数据，有的话显示，没有的话隐藏
            CalendarCardBean.CalendarCardKind card = notificationList.get(0);
            // A first card at 0 days is skipped for the second. The condition above guarantees a
            // second card exists whenever the first is at 0.
            if (card.getRemainDays() == 0) {
                card = notificationList.get(1);
            }
            int remainDay = card.getRemainDays();
            // A value of -1 is labelled "明天"; every other value is printed as a number of days.
            if (remainDay == -1) {
                String preStr = "明天" + "  ";
                String str = preStr + card.getContent();
                SpannableString spannableString = new SpannableString(str);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray_33)), 0, str.indexOf("明天") + 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tvFutureDay.setText(spannableString);

            } else {
                // With 5 days the text starts "5日后  ". indexOf("日后") is 1, so the gray span covers
                // characters 0 to 3, which is "5日后".
                String preStr = card.getRemainDays() + "日后" + "  ";
                String str = preStr + card.getContent();
                SpannableString spannableString = new SpannableString(str);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray_33)), 0, str.indexOf("日后") + 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tvFutureDay.setText(spannableString);
            }
            tvFutureDay.setVisibility(View.VISIBLE);
        } else {
            tvFutureDay.setVisibility(View.GONE);
        }
    }

    /**
     * 时辰数据显示
     */
    public final void updateHourButtons() {
        AlmanacData currentData = almanacData;
        // Each array holds one entry per hour cell, in cell order.
        String[] gans = currentData.shiChenGanArray; // 六十甲子干
        String[] zhis = currentData.shiChenZhiArray; // 六十甲子支
        String[] fates = currentData.shiChenJiXiongArray; // 吉凶
        Calendar c = Calendar.getInstance();
        //小时： 0-23
        int hour = c.get(Calendar.HOUR_OF_DAY);
        // 获取农历时辰 0 - 11
        int index = Lunar.getLunarTime(hour);
        if (index == 12) {
            index = 0;
        }
        // Taken from the device clock, not from the shown date, so other dates still use the
        // current hour.
        currentHourIndex = index;
        // 判断数据是否合法
        if (gans != null && gans.length >= 12
                && zhis != null && zhis.length == 12
                && fates != null && fates.length == 12) {
            for (int i = 0; i < shiChenTexts.size(); i++) {
                String information = gans[i] + "\n" + zhis[i] + "\n" + fates[i];
                shiChenTexts.get(i).setText(information);
            }
        }
        //如果是今天才显示红包相关信息
        if (DateUtil.isSameDay(c, almanacData.solar)) {
            //已过去的时辰设置为领取状态
            if (index > 0) {
                // Every earlier hour gets the past background and an enabled claim button.
                for (int i = 0; i < index; i++) {
                    shiChenTexts.get(i).setBackgroundResource(R.drawable.almanac_belnetor_time_bg_getted);
                    shiChenTexts.get(i).setTextColor(getResources().getColor(R.color.alc_base_red));
                    shiChenGetTexts.get(i).setVisibility(VISIBLE);
                    shiChenGetTexts.get(i).setEnabled(true);
                    shiChenGetTexts.get(i).setTextColor(0xffffffff);
                    shiChenGetTexts.get(i).setText("领取");
                    shiChenGetTexts.get(i).setBackgroundResource(R.drawable.almanac_belnetor_get_bg_normal);
                    setLastWhite(shiChenTexts.get(i));
                }
            }
            // The current hour always gets an enabled claim button.
            shiChenTexts.get(index).setBackgroundResource(R.drawable.almanac_belnetor_time_bg_normal);
            shiChenTexts.get(index).setTextColor(getResources().getColor(R.color.alc_base_red));
            shiChenGetTexts.get(index).setVisibility(VISIBLE);
            shiChenGetTexts.get(index).setEnabled(true);
            shiChenGetTexts.get(index).setTextColor(0xffffffff);
            shiChenGetTexts.get(index).setText("领取");
            shiChenGetTexts.get(index).setBackgroundResource(R.drawable.almanac_belnetor_get_bg_normal);
            setLastWhite(shiChenTexts.get(index));
            // The next cell gets a disabled opening-time label, except when the current hour is
            // the last cell.
            if (index != shiChenGetTexts.size() - 1) {
                // Labels the next hour with the hour of day it opens. For example, index 3 gives
                // "7点\n开启", while index 0 gives "1点\n开启".
                shiChenGetTexts.get(index + 1).setText((index * 2 + 1) + "点\n" + "开启");
                shiChenGetTexts.get(index + 1).setTextColor(getResources().getColor(R.color.alc_base_red));
                shiChenGetTexts.get(index + 1).setBackgroundColor(Color.TRANSPARENT);
                shiChenGetTexts.get(index + 1).setVisibility(VISIBLE);
                shiChenGetTexts.get(index + 1).setEnabled(false);
            }
        } else {
            // For other dates, every button is hidden and every cell is reset to a transparent
            // background with gray text.
            for (TextView tv : shiChenGetTexts) {
                tv.setVisibility(INVISIBLE);
            }
            for (TextView tv : shiChenTexts) {
                tv.setBackground(new ColorDrawable(Color.TRANSPARENT));
                tv.setTextColor(getResources().getColor(R.color.gray_33));
            }
        }

        // The summary row uses the same index as the grid, so it always follows the current clock
        // hour.
        String currentTimeString = gans[index] + "\n" + zhis[index];
        tvCurrentTime.setText(currentTimeString);
        tvCurrentTimeYiJi.setText(fates[index]);

        //默认设置红包为领取状态
        tvGetRedPacket.setText("领取开运红包");
        tvGetRedPacket.setEnabled(true);
    }

    /**
     * 日期信息
     */
    public final void bindDateViews() {
        //显示今天的具体数字
        String solarDay = String.valueOf(almanacData.solarDay);
        // The day of month as a plain number.
        tvDay.setText(solarDay);

        //格式化年月日
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy/MM EEEE");
        // Year and month, followed by the full weekday name in the device's default locale.
        String solarTime = format2.format(almanacData.solar.getTime());
        tvDate.setText(solarTime);

        // 农历 · 八月初五
        String lunarDate = "农历" + " · " + almanacData.lunarMonthStr + almanacData.lunarDayStr;
        tvLunarDate.setText(lunarDate);

        //---------当前节气---------
        if (almanacData.caiTuId != -1) {
            // An id of -1 means none. Otherwise the id must appear as a string in solar_terms_id
            // and a drawable named from it must exist; in every other case the image is GONE.
            String[] jieqiArray = ResourceUtils.getStringArray(R.array.solar_terms_id);
            if (Arrays.asList(jieqiArray).contains(String.valueOf(almanacData.caiTuId))) {
                String captionId = "almanac_caitu_" + almanacData.caiTuId;
                int drawableId = ResourceUtils.getDrawableId(captionId, getContext().getPackageName());
                if (drawableId != 0 && drawableId != -1) {
                    ivJieQi.setImageResource(drawableId);
                    ivJieQi.setVisibility(VISIBLE);
                } else {
                    ivJieQi.setVisibility(GONE);
                }
            } else {
                ivJieQi.setVisibility(GONE);
            }
        } else {
            ivJieQi.setVisibility(GONE);
        }
        // -------当前节日------
        bindHolidayText();

        //如果是今天就显示天气，否则显示回到今天
        if (DateUtil.isSameDay(Calendar.getInstance(), almanacData.solar)) {
            // Today shows the weather entry and hides "back to today"; any other date does the
            // opposite.
            tvWeather.setVisibility(View.VISIBLE);
            ivWeather.setVisibility(View.VISIBLE);
            tvBackToday.setVisibility(View.GONE);
            if (calendarController != null) {
                // 已有天气数据时隐藏
                if (calendarController.getWeatherData() != null) {
                    tvWeather.setVisibility(View.GONE);
                    ivWeather.setVisibility(View.GONE);
                }
            }

        } else {
            tvWeather.setVisibility(GONE);
            ivWeather.setVisibility(GONE);
            tvBackToday.setVisibility(VISIBLE);
        }


    }

    /**
     * Builds a drawable name from the ordinal. getIdentifier returns 0 for an unknown name rather
     * than throwing, so the fallback is reached only when an exception is thrown.
     */
    public int getAnimalDrawableResource(int animalOrdinal) {
        try {
            String animalId = "almanac_animal_red_" + animalOrdinal;
            return getResources().getIdentifier(animalId, "drawable", getContext().getPackageName());
        } catch (Exception e) {
            return R.drawable.almanac_animal_red_0;
        }
    }

    /**
     * 黄历信息
     */
    public final void bindGanZhiViews() {

        // -------今日干支------
        int langcode = AlcLanguageUtil.getResConfigCode(getContext());
        // The language code 3 decides how the element suffix is cut below.
        String tianganwuxing = String.valueOf(almanacData.tianGanWuXingStr);
        String dizhiwuxing = String.valueOf(almanacData.diZhiWuXingStr);
        // For codes other than 3, the suffix is the second character: "AB" gives "B". For code 3,
        // it is everything from the first space, keeping the space: "X Y" gives " Y". The code-3
        // path needs a space in the string.
        String tianganone = String.valueOf(3 != langcode ? tianganwuxing.charAt(1) : ((String) tianganwuxing.substring(tianganwuxing.indexOf(" "))));
        String dizhione = String.valueOf(3 != langcode ? dizhiwuxing.charAt(1) : ((String) dizhiwuxing.subSequence(dizhiwuxing.indexOf(" "), dizhiwuxing.length())));
        String cyclicaltianganStr = almanacData.cyclicalDayStr;
        // cyclicalDayStr is stem and branch around one "#". For "P#Q", the stem cell gets "P" plus
        // its suffix and the branch cell gets "Q" plus its suffix.
        String tianganVal = cyclicaltianganStr.substring(0, cyclicaltianganStr.indexOf("#")) + tianganone;
        String dizhiVal = cyclicaltianganStr.substring(cyclicaltianganStr.indexOf("#") + 1) + dizhione;
        //纳音
        String nayinStr = almanacData.nayinwuxingStr;
        if (nayinStr.contains("#")) {//有的纳音是乙卯#佛灯火
            nayinStr = nayinStr.substring(0, nayinStr.indexOf("#"));
        }
        String nayinVal = "　" + ((nayinStr.length() >= 2) ? nayinStr.substring(2) : nayinStr);
        // 赋值
        tvTiangan.setText(tianganVal);
        tvDiZhi.setText(dizhiVal);
        tvNaYin.setText(nayinVal);

        // 12神数据
        tv12shen.setText(almanacData.jianChuStr);

        // 28宿数据
        tv28su.setText(almanacData.xingXiuStr);

        //喜财贵生
        tvXiContent.setText(almanacData.xishenfwStr);
        tvCaiContent.setText(almanacData.caishenfwStr);
        tvGuiContent.setText(almanacData.guishenfwStr);
        tvShengContent.setText(almanacData.shengmenfwStr);

        //幸运生肖
        String[] animals = getContext().getResources().getStringArray(R.array.oms_mmc_animals);
        // luckyzodiac must hold at least three valid indices into the animal names; they are shown
        // separated by spaces.
        tvShengXiaoContent.setText(animals[almanacData.luckyzodiac[0]] + " " + animals[almanacData.luckyzodiac[1]] + " " + animals[almanacData.luckyzodiac[2]]);

        // 冲和对冲生肖
        tvChong.setText(almanacData.animalzcStr);
        tvChongContent.setText(almanacData.animalcsnsStr);
        int rchs = getAnimalDrawableResource(almanacData.animal);
        ivDayShengXiao.setImageResource(rchs);

        // The opposing animal's image is decoded and copied through a matrix that scales x by -1,
        // so it is shown mirrored horizontally.
        int ichs = getAnimalDrawableResource(almanacData.animalzc);
        Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), ichs);
        // 创建一个水平镜像的矩阵
        Matrix matrix = new Matrix();
        matrix.setValues(new float[]{
                -1, 0, 0,
                0, 1, 0,
                0, 0, 1
        });
        // 生成水平镜像的Bitmap
        Bitmap mirroredBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // Only the mirrored copy goes to the view; the decoded source bitmap is recycled once the
        // copy exists.
        bitmap.recycle();
        ivChongShengXiao.setImageBitmap(mirroredBitmap);

        // 黄历八字
        tvYearZhu.setText(almanacData.cyclicalYearStr.replace("#", ""));//年
        tvMonthZhu.setText(almanacData.cyclicalMonthStr.replace("#", ""));//月
        tvDayZhu.setText(almanacData.cyclicalDayStr.replace("#", ""));//日
        tvHourZhu.setText(almanacData.shichenGan + almanacData.shichenZhi);//时

        tvHuangDaoTitle.setText(almanacData.huangdaoStr);//黄道黑道
        tvHuangDao.setText(almanacData.xingshenStr);//值神
        tvJiShen.setText(ContentUtils.optContentStr(getContext(), almanacData.jishen));
        tvXiongSha.setText(ContentUtils.optContentStr(getContext(), almanacData.xiongshen));

        String taishenText = ContentUtils.optContentStr(getContext(), almanacData.taishen);
        tvTaiShen.setText(taishenText);

        // Under language code 4, "#" becomes ", " so "A#B" shows "A, B". Otherwise items are
        // space-joined, giving "A B " with a trailing space.
        String yiStr = almanacData.yidata.toString();
        if (TextUtils.isEmpty(yiStr)) {
            yiStr = "";
        } else {
            if (AlcLanguageUtil.LANGUAGECODE == 4) {
                if (yiStr.contains("#")) {
                    yiStr = yiStr.replaceAll("#", ", ");
                }
            } else {
                yiStr = joinWithSpaces(yiStr.split("[#]"));
            }
        }
        tvYiContent.setText(yiStr);

        // Same formatting as the yi text, with the branches in the opposite order. Both read the
        // static LANGUAGECODE, not the code read at the top of this method.
        String jiStr = almanacData.jidata.toString();
        if (TextUtils.isEmpty(jiStr)) {
            jiStr = "";
        } else {
            if (AlcLanguageUtil.LANGUAGECODE != 4) {
                jiStr = joinWithSpaces(jiStr.split("[#]"));
            } else {
                if (jiStr.contains("#")) {
                    jiStr = jiStr.replaceAll("#", ", ");
                }
            }
        }
        tvJiContent.setText(jiStr);

        // 彭祖百忌
        tvPengZuContent.setText(almanacData.pzGanLabel + "  " + almanacData.pzZhiLabel);

        //更新时辰数据
        updateHourButtons();

    }

    /**
     * 设置黄历数据
     */
    public void setData(AlmanacData ad) {
        // Order matters. The data is stored first, and resetData clears any queued rotation before
        // bindHolidayText starts a new one. That way holidayIndex starts at 0 and only one
        // rotation loop runs.
        this.almanacData = ad;
        getImportantDay();
        //重置一次数据
        resetData();
        bindAllViews();
    }

    public final void bindAllViews() {
        // Date views come first. bindGanZhiViews ends in updateHourButtons, which sets
        // currentHourIndex.
        bindDateViews();
        bindGanZhiViews();
    }

    // ---------------------------------------点击事件--------------------------------------

    @Override
    public void onClick(View v) {
        // A null eventName means no analytics event is sent. Only the branches that set a label
        // report it.
        String eventName = null;
        int id = v.getId();
        // 展开
        if (id == R.id.BelneTorContainer_tvOpenAll) {
            openAllView();
            if (null != calendarController) {
                calendarController.openAll();
            }
            eventName = null;
            EventTracker.onEvent(getContext(), "V569_belnetor_comment_open");

        } else if (id == R.id.BelneTorContainer_tvBackToday) {//回到今天
            // Calls the controller without a null check, so this branch expects one to have been
            // provided.
            calendarController.goToday();

        } else if (id == R.id.BelneTorContainer_llWeatherLayout || id == R.id.BelneTorContainer_tvWeather || id == R.id.BelneTorContainer_ivWeather) {
            WeatherNavigator.launchWethDetail(getContext());
            eventName = null;

        } else if (id == R.id.BelneTorContainer_tvCurrentHoliday) {// 当前节日
            onFestivalClick();
            eventName = null;

        } else if (id == R.id.BelneTorContainer_tvFutureDay) {// 未来重要日子
            NoteNavigator.launchNoteMain(getContext(), 3);
            eventName = null;

        } else if (id == R.id.BelneTorContainer_tvChooserDate) {// 黄历择日
            CalendarNavigator.launchZeri(getContext());
            eventName = null;

        } else if (id == R.id.BelneTorContainer_tvDay) {// 当前日期
            onDateClick();
            eventName = "语言播报";

        } else if (id == R.id.BelneTorContainer_ivYiMore || id == R.id.BelneTorContainer_tvYiContent) {// 今日宜
            onYiClick();
            eventName = "宜";

        } else if (id == R.id.BelneTorContainer_ivJiMore || id == R.id.BelneTorContainer_tvJiContent) {// 今日忌
            onJiClick();
            eventName = "忌";

        } else if (id == R.id.BelneTorContainer_Tip_tvShengXiaoTitle || id == R.id.BelneTorContainer_tvShengXiaoContent) {// 幸运生肖
            onShengXiaoTitleClick();
            eventName = "幸运生肖";
        } else if (id == R.id.BelneTorContainer_tvChong || id == R.id.BelneTorContainer_ivDayShengXiao || id == R.id.BelneTorContainer_ivChongShengXiao || id == R.id.BelneTorContainer_tvChongContent) {// 冲生肖
            onShengXiaoClick();
            eventName = "生肖正冲";

        } else if (id == R.id.BelneTorContainer_clTodayWuXing) {// 今日五行
            onWuXingClick();
            eventName = "今日五行";

        } else if (id == R.id.BelneTorContainer_llBaiZiTitle || id == R.id.BelneTorContainer_llBaiZiContent) {// 今日八字
            onBaiZiClick();
            eventName = "今日八字";

        } else if (id == R.id.BelneTorContainer_tvHuangDaoTitle || id == R.id.BelneTorContainer_tvHuangDao) {// 黄道黑道
            onHuangDaoClick();
            eventName = "黄道黑道";

        } else if (id == R.id.BelneTorContainer_tvJiShenTitle || id == R.id.BelneTorContainer_tvJiShen) {// 吉神方位
            onJiShenClick();
            eventName = "吉神方位";

        } else if (id == R.id.BelneTorContainer_tvXiongShaTitle || id == R.id.BelneTorContainer_tvXiongSha) {// 凶煞方位
            onJiShenClick();
            eventName = "凶煞方位";

        } else if (id == R.id.BelneTorContainer_tvTaiShenTitle || id == R.id.BelneTorContainer_tvTaiShen) {// 胎神
            onTaiShenClick();
            eventName = "胎神";

        } else if (id == R.id.BelneTorContainer_tvPengZuContent) {// 彭祖百忌
            onPengZuClick();
            eventName = "彭祖百忌";

        } else if (id == R.id.BelneTorContainer_clFangXiang) {// 罗盘方位
            onJiShenClick();
            eventName = "罗盘方位";

        }
        if (eventName != null) {
            // One shared event id; the label tells the tapped section apart.
            MobclickAgent.onEvent(getContext(), "belnetor_jiexi", eventName);
        }
    }

    /**
     * The expanded sections show the hour rewards, so their states are refreshed on every expand.
     */
    public void openAllView() {
        tvOpenAll.setVisibility(GONE);

        for (View v : collapsibleViews) {
            v.setVisibility(VISIBLE);
        }
        refreshHourStates();

    }

    /**
     * Collapsing only changes visibility; the hour-reward state is left as it was.
     */
    public void hideAllView() {
        tvOpenAll.setVisibility(VISIBLE);

        for (View v : collapsibleViews) {
            v.setVisibility(GONE);
        }
    }

    /**
     * 当前节日
     */
    public final void onFestivalClick() {
        // Reads almanacData.festivalList directly, so the extra entry added in bindHolidayText is
        // not passed on.
        if (almanacData == null) return;
        List<Feast> feasts = almanacData.festivalList;
        if (feasts == null || feasts.size() == 0) return;

        List<String> helpIds = new ArrayList<>();
        // 类型 0、1 的节日优先
        for (Feast feast : feasts) {
            if (feast.festivalType == 0 || feast.festivalType == 1) {
                helpIds.add(String.valueOf(feast.id));
            }
        }
        // 其他类型
        for (Feast feast : feasts) {
            if (feast.festivalType != 0 && feast.festivalType != 1) {
                helpIds.add(String.valueOf(feast.id));
            }
        }

        if (helpIds.size() != 0) {
            // clear() zeroes every field, so the calendar holds midnight of the shown date; the
            // 1-based month is converted to Calendar's 0-based month.
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(Calendar.YEAR, almanacData.solarYear);
            calendar.set(Calendar.MONTH, almanacData.solarMonth - 1);
            calendar.set(Calendar.DAY_OF_MONTH, almanacData.solarDay);
            CalendarNavigator.launchFestDetails(getContext(), calendar, helpIds.toArray(new String[]{}));
            //统计节日点击
            MobclickAgent.onEvent(getContext(), "belnetor_jiexi", "节日详情");
            EventTracker.festivalClick(getContext(), "黄历更多节日");
        }
    }

    /**
     * 节气详情
     */
    public final void onJieQiClick() {
        // A negative value means no solar term, so nothing opens. Otherwise it indexes the URL
        // array directly.
        int jieqi = almanacData.jieqi;
        if (jieqi < 0) {
            return;
        }
        WebLauncher.launchWeb(ResourceUtils.getStringArray(R.array.alc_jieqi_urls)[jieqi], almanacData.jieQiStr);
    }


    /**
     * 时辰点击
     */
    public final void onCollect() {
        // Records an operation tag before forwarding type code 2.
        OperateCollector.get().addOperate(getContext(), "sc");
        notifyItemClick(2);
    }

    /**
     * 语音播报
     */
    public final void onDateClick() {
        // Without clear(), the calendar keeps the current time of day and only the date changes.
        // The context must be an Activity, or the cast throws.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, almanacData.solarYear);
        calendar.set(Calendar.MONTH, almanacData.solarMonth - 1);
        calendar.set(Calendar.DAY_OF_MONTH, almanacData.solarDay);
        DailyListNavigator.launchDailyList((Activity) getContext(), true, calendar.getTimeInMillis());
        EventTracker.calendarTodayClick(getContext(), "黄历");
    }

    /**
     * 宜
     */
    public final void onYiClick() {
        // Each handler records its own tag where one exists, then forwards a fixed type code: 0
        // here, 1 for ji.
        OperateCollector.get().addOperate(getContext(), "y");
        notifyItemClick(0);
    }

    /**
     * 忌
     */
    public final void onJiClick() {
        OperateCollector.get().addOperate(getContext(), "j");
        notifyItemClick(1);
    }

    /**
     * 幸运生肖
     */
    public final void onShengXiaoTitleClick() {
        // Type 23, sent without recording an operation.
        notifyItemClick(23);
    }

    /**
     * 生肖正冲
     */
    public final void onShengXiaoClick() {
        OperateCollector.get().addOperate(getContext(), "sx");
        notifyItemClick(4);
    }

    /**
     * 今日五行
     */
    public final void onWuXingClick() {
        notifyItemClick(9);
    }

    /**
     * 今日八字
     */
    public final void onBaiZiClick() {
        notifyItemClick(10);
    }

    /**
     * 黄道黑道
     */
    public final void onHuangDaoClick() {
        notifyItemClick(5);
    }

    /**
     * 八神方位
     */
    public final void onJiShenClick() {
        // Type 22; onClick routes three different sections to it.
        notifyItemClick(22);
    }

    /**
     * 胎神
     */
    public final void onTaiShenClick() {
        notifyItemClick(3);
    }

    /**
     * 彭祖百忌
     */
    public final void onPengZuClick() {
        notifyItemClick(7);
    }


    public final void notifyItemClick(int type) {
        // Passes the current almanacData, which is null before setData. Without a listener the tap
        // is ignored.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(almanacData, type);
        }
    }
}
