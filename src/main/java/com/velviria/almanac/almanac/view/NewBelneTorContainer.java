/*
 * Renders one day of almanac data as a vertical card: the date with its lunar date and solar-term
 * icon, today's weather, the holiday lines, the almanac fields and twelve time-slot cells, each
 * with a claim button for that slot. setData is the entry point. It stores the AlmanacData, fills
 * the upcoming-holiday line, stops any running holiday rotation and then calls refreshAll, which
 * runs updateDateAndWeather and then fillAlmanacFields; that method ends in updateTimeSlots. Claim
 * state lives in hoursAvailable, hoursGotten and currentHourIndex. updateTimeSlots must run before
 * refreshRedPacketState, because it sets currentHourIndex. Taps go through onClick, which opens a
 * navigator or passes an index to the item listener, and may log a "belnetor_jiexi" event.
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
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.bean.CalendarCardBean;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.feast.core.Feast;
import com.velviria.lamandys.liba_datapick.AutoDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import account.user.login.session.LoginSession;
import app.kit.almanac.home.callback.AlmanacController;
import app.kit.almanac.home.callback.BelneTorCallback;
import app.kit.almanac.home.listener.BelneTorItemClickListener;
import app.kit.almanac.operate.manager.OperateManager;
import app.kit.almanac.route.calendar.CalendarNavigator;
import app.kit.almanac.route.daily.DailyCalendarNavigator;
import app.kit.almanac.route.integral.IntegralHelper;
import app.kit.almanac.route.note.FestivalHelper;
import app.kit.almanac.route.note.NoteNavigator;
import app.kit.almanac.route.weather.WeatherHelper;
import app.kit.almanac.route.weather.WeatherNavigator;
import app.kit.almanac.service.remote.integral.callback.IntegralCallback;
import app.kit.almanac.service.remote.weather.bean.WeatherResponse;
import app.kit.almanac.util.language.LanguageUtils;
import app.kit.almanac.util.resource.ColorUtils;
import app.kit.almanac.util.resource.ContentHelper;
import app.kit.almanac.util.stats.RecommendStats;
import app.kit.date.util.DateUtils;
import analytics.datapick.auto.track.TrackAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The only constructor takes the listener, controller and callback, so the card is built in code
 * with its collaborators already known.
 */
public class NewBelneTorContainer extends LinearLayout implements View.OnClickListener {

    /**
     * 当前的日期
     */
    public TextView dateText;

    /**
     * 回到今日
     */
    public TextView backTodayText;
    /**
     * The weather views are shown only when the displayed date is today; on other days
     * backTodayText takes their place.
     */
    public TextView weatherText;
    public ImageView weatherIcon;
    /**
     * 今日
     */
    public TextView dayText;


    public TextView lunarDateText;
    public ImageView jieQiIcon;
    public TextView currentHolidayText;
    public TextView futureDayText;
    public TextView yiContentText;
    public TextView jiContentText;
    /**
     * Shows the gan and zhi of the current slot on two lines; currentTimeYiJiText shows that
     * slot's ji entry.
     */
    public TextView currentTimeText;
    public TextView currentTimeYiJiText;
    /**
     * Claims the current slot. updateTimeSlots resets its text and enabled state, and
     * refreshRedPacketState may then switch it to the claimed state.
     */
    public TextView getRedPacketText;
    public TextView pengZuContentText;
    public TextView tianGanText;
    public TextView diZhiText;
    public TextView naYinText;
    public TextView xingXiuText;
    public TextView shen12Text;
    public TextView xiContentText;
    public TextView caiContentText;
    public TextView guiContentText;
    public TextView shengContentText;
    public TextView shengXiaoContentText;
    public TextView chongText;
    public TextView chongContentText;
    public ImageView chongShengXiaoIcon;
    public ImageView dayShengXiaoIcon;
    public TextView yearZhuText;
    public TextView monthZhuText;
    public TextView dayZhuText;
    public TextView hourZhuText;
    public TextView huangDaoTitleText;
    public TextView huangDaoText;
    public TextView jiShenText;
    public TextView xiongShaText;
    public TextView taiShenText;
    public TextView openAllText;

    /**
     * Holds the twelve slot views in layout-suffix order, so position i shows entry i of the
     * shiChen gan, zhi and ji arrays.
     */
    public List<TextView> timeSlotViews = new ArrayList<>(12);
    /**
     * Holds the claim button that sits under each slot in timeSlotViews, at the same positions.
     * The slot number sent to the server is the position plus 1.
     */
    public List<TextView> timeSlotGetViews = new ArrayList<>(12);

    /**
     * The sections that openAllView shows and hideAllView hides.
     */
    public List<View> expandViews;

    /**
     * 1-based numbers of the slots that can still be claimed, so the view index is the number
     * minus 1. setHoursIntegalState sets the list, and onHourGotten removes entries from it.
     */
    public List<Integer> hoursAvailable;
    /**
     * 1-based numbers of the slots already claimed. onHourGotten creates the list on first use if
     * setHoursIntegalState never supplied one.
     */
    public List<Integer> hoursGotten;
    /**
     * 0-based index of the current slot; only updateTimeSlots writes it. refreshRedPacketState
     * reads it, and the main claim button sends it plus 1 as the slot number.
     */
    public int currentHourIndex = 0;

    /**
     * Stays null until setData runs. Most render methods read it without a null check.
     */
    public AlmanacData almanacData;

    public BelneTorCallback callback;

    public BelneTorItemClickListener itemClickListener;

    public AlmanacController controller;

    /**
     * An opaque handle returned by WeatherHelper. The card keeps it only so it can be passed back
     * to WeatherHelper.
     */
    public Object weatherHelper;

    /**
     * The three fields are assigned before init runs, because init asks the callback whether the
     * card opens expanded.
     */
    public NewBelneTorContainer(Context context, BelneTorItemClickListener itemClickListener, AlmanacController controller, BelneTorCallback callback) {
        super(context);
        this.callback = callback;
        this.controller = controller;
        this.itemClickListener = itemClickListener;
        init();
        //注册天气监听
        weatherHelper = WeatherHelper.getHomeWeatherHelper(context);
        WeatherHelper.onCreate(weatherHelper);
    }

    /**
     * Position in holidayNames of the name shown now. resetData sets it back to 0.
     */
    public int holidayIndex = 0;
    /**
     * Drives the holiday rotation through messages with what == 10.
     */
    public Handler refreshHandler = new RefreshHandler();

    /**
     * Each message 10 advances holidayIndex cyclically, shows that name and posts another message
     * 10 after 3000 ms. The rotation therefore runs until resetData or removeHandlerMsg removes
     * the pending message.
     */
    @SuppressLint("HandlerLeak")
    public class RefreshHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10) {
                holidayIndex++;
                // Wraps the index round, so with three names it steps 1, 2, 0, 1 and so on.
                if (holidayIndex == holidayNames.size()) {
                    holidayIndex = 0;
                }
                setHolidayStr(holidayNames.get(holidayIndex));
                sendEmptyMessageDelayed(10, 3000);
            }
        }
    }

    /**
     * Filled only when the day has more than one holiday entry to rotate; resetData sets it back
     * to null.
     */
    public List<String> holidayNames;

    public void init() {
        setBackgroundColor(Color.WHITE);
        /*
         * 界面布局
         */
        setOrientation(VERTICAL);
        // Inflating with this as the root attaches the layout's children to the card, which lets
        // the findViewById calls below find them.
        inflate(getContext(), R.layout.almanac_belnetor_layout_new, this);

        dateText = (TextView) findViewById(R.id.BelneTorContainer_tvDate);
        backTodayText = (TextView) findViewById(R.id.BelneTorContainer_tvBackToday);
        weatherText = (TextView) findViewById(R.id.BelneTorContainer_tvWeather);
        weatherIcon = (ImageView) findViewById(R.id.BelneTorContainer_ivWeather);

        dayText = (TextView) findViewById(R.id.BelneTorContainer_tvDay);
        lunarDateText = (TextView) findViewById(R.id.BelneTorContainer_tvLunarDate);
        jieQiIcon = (ImageView) findViewById(R.id.BelneTorContainer_ivJieQi);
        currentHolidayText = (TextView) findViewById(R.id.BelneTorContainer_tvCurrentHoliday);
        futureDayText = (TextView) findViewById(R.id.BelneTorContainer_tvFutureDay);
        yiContentText = (TextView) findViewById(R.id.BelneTorContainer_tvYiContent);
        jiContentText = (TextView) findViewById(R.id.BelneTorContainer_tvJiContent);
        currentTimeText = (TextView) findViewById(R.id.BelneTorContainer_tvCurrentTime);
        currentTimeYiJiText = (TextView) findViewById(R.id.BelneTorContainer_tvCurrentTimeYiJi);
        getRedPacketText = (TextView) findViewById(R.id.BelneTorContainer_tvGetRedPacket);
        pengZuContentText = (TextView) findViewById(R.id.BelneTorContainer_tvPengZuContent);
        tianGanText = (TextView) findViewById(R.id.BelneTorContainer_tvTiangan);
        diZhiText = (TextView) findViewById(R.id.BelneTorContainer_tvDiZhi);
        naYinText = (TextView) findViewById(R.id.BelneTorContainer_tvNaYin);
        shen12Text = (TextView) findViewById(R.id.BelneTorContainer_tv12shen);
        xingXiuText = (TextView) findViewById(R.id.BelneTorContainer_tv28su);
        xiContentText = (TextView) findViewById(R.id.BelneTorContainer_tvXiContent);
        caiContentText = (TextView) findViewById(R.id.BelneTorContainer_tvCaiContent);
        guiContentText = (TextView) findViewById(R.id.BelneTorContainer_tvGuiContent);
        shengContentText = (TextView) findViewById(R.id.BelneTorContainer_tvShengContent);
        shengXiaoContentText = (TextView) findViewById(R.id.BelneTorContainer_tvShengXiaoContent);
        chongText = (TextView) findViewById(R.id.BelneTorContainer_tvChong);
        chongContentText = (TextView) findViewById(R.id.BelneTorContainer_tvChongContent);
        chongShengXiaoIcon = (ImageView) findViewById(R.id.BelneTorContainer_ivChongShengXiao);
        dayShengXiaoIcon = (ImageView) findViewById(R.id.BelneTorContainer_ivDayShengXiao);
        yearZhuText = (TextView) findViewById(R.id.BelneTorContainer_tvYearZhu);
        monthZhuText = (TextView) findViewById(R.id.BelneTorContainer_tvMonthZhu);
        dayZhuText = (TextView) findViewById(R.id.BelneTorContainer_tvDayZhu);
        hourZhuText = (TextView) findViewById(R.id.BelneTorContainer_tvHourZhu);
        huangDaoTitleText = (TextView) findViewById(R.id.BelneTorContainer_tvHuangDaoTitle);
        huangDaoText = (TextView) findViewById(R.id.BelneTorContainer_tvHuangDao);
        jiShenText = (TextView) findViewById(R.id.BelneTorContainer_tvJiShen);
        xiongShaText = (TextView) findViewById(R.id.BelneTorContainer_tvXiongSha);
        taiShenText = (TextView) findViewById(R.id.BelneTorContainer_tvTaiShen);
        openAllText = (TextView) findViewById(R.id.BelneTorContainer_tvOpenAll);

        // Resolves ids by name with the suffixes 1 to 12, so the layout must declare both id
        // families for every suffix. List position i holds suffix i + 1.
        for (int i = 1; i <= 12; i++) {
            int tsId = getContext().getResources()
                    .getIdentifier("BelneTorContainer_tvShiCheng_" + i, "id", getContext().getPackageName());
            TextView tsText = (TextView) findViewById(tsId);
            timeSlotViews.add(tsText);

            int gId = getContext().getResources()
                    .getIdentifier("BelneTorContainer_tvShiChengGet_" + i, "id", getContext().getPackageName());
            TextView getText = (TextView) findViewById(gId);
            timeSlotGetViews.add(getText);

            // A tap on any slot text opens the same item through onFavoriteClick. A tap on a claim
            // button goes to hongbaoGetListener, which reads the slot number from the button's
            // tag.
            tsText.setOnClickListener(timeSlotClickListener);
            getText.setOnClickListener(hongbaoGetListener);
        }

        // Only these three sections take part in expanding and collapsing.
        expandViews = new ArrayList<>(10);
        expandViews.add(findViewById(R.id.BelneTorContainer_llPengZuLayout));
        expandViews.add(findViewById(R.id.BelneTorContainer_clCompassLayout));
        expandViews.add(findViewById(R.id.BelneTorContainer_clBaZiLayout));

        /*
         * 初始化监听
         */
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

        currentHolidayText.setOnClickListener(this);
        futureDayText.setOnClickListener(this);
        getRedPacketText.setOnClickListener(this);

        dayText.setOnClickListener(this);
        dateText.setOnClickListener(this);

        weatherIcon.setOnClickListener(this);
        weatherText.setOnClickListener(this);

        openAllText.setOnClickListener(this);

        yiContentText.setOnClickListener(this);
        jiContentText.setOnClickListener(this);
        pengZuContentText.setOnClickListener(this);

        jiShenText.setOnClickListener(this);
        xiongShaText.setOnClickListener(this);
        taiShenText.setOnClickListener(this);
        huangDaoText.setOnClickListener(this);
        shengXiaoContentText.setOnClickListener(this);
        chongContentText.setOnClickListener(this);
        chongShengXiaoIcon.setOnClickListener(this);
        dayShengXiaoIcon.setOnClickListener(this);

        backTodayText.setOnClickListener(this);

        weatherText.setOnClickListener(this);
        weatherIcon.setOnClickListener(this);

        //当前黄历是否全部展开的状态
        if (callback != null && callback.isCurentOpen()) {
            // If the callback reports the expanded state, the sections open at once. openAllView
            // then runs refreshRedPacketState; with almanacData still null, that call only hides
            // the claim buttons and resets the main button.
            openAllText.setVisibility(GONE);
            openAllView();
        }
    }

    //点击监听
    public View.OnClickListener hongbaoGetListener = new View.OnClickListener() {
        @Override
        @AutoDataInstrumented
        public void onClick(View v) {
            TrackAgent.trackViewOnClick(v);
            String tag = (String) v.getTag();
            String after = tag.substring(tag.lastIndexOf("_") + 1);
            int time = Integer.parseInt(after);
            requestHourIntegral(time);
            RecommendStats.onEvent(getContext(), "V569_belnetor_timehongbao_click");
        }
    };

    /**
     * All twelve slot views lead to the same item; the tapped slot is not passed on.
     */
    public View.OnClickListener timeSlotClickListener = new View.OnClickListener() {
        @Override
        @AutoDataInstrumented
        public void onClick(View view) {
            TrackAgent.trackViewOnClick(view);
            onFavoriteClick();
        }
    };

    /**
     * 宜
     */
    public final void onYiClick() {
        // Records an operate key before notifying. Of the click handlers, only onYiClick ("y"),
        // onJiClick ("j"), onChongClick ("sx") and onFavoriteClick ("sc") record one.
        OperateManager.get().addOperate(getContext(), "y");
        notifyItemClick(0);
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
     * 点击吉神方位
     */
    public final void onDirectionClick() {
        notifyItemClick(22);
    }

    /**
     * 点击胎神
     */
    public final void onTaiShenClick() {
        notifyItemClick(3);
    }

    /**
     * 点击冲煞
     */
    public final void onChongClick() {
        OperateManager.get().addOperate(getContext(), "sx");
        notifyItemClick(4);
    }

    /**
     * 点击黄道吉日
     */
    public final void onHuangDaoClick() {
        notifyItemClick(5);
    }

    /**
     * 彭祖百忌
     */
    public final void onPengZuClick() {
        notifyItemClick(7);
    }

    /**
     * 生肖运势
     */
    public final void onShengXiaoClick() {
        notifyItemClick(23);
    }

    /**
     * 点击时辰
     */
    public final void onFavoriteClick() {
        OperateManager.get().addOperate(getContext(), "sc");
        notifyItemClick(2);
    }

    /**
     * 点击了忌
     */
    public final void onJiClick() {
        OperateManager.get().addOperate(getContext(), "j");
        notifyItemClick(1);
    }

    /**
     * 通知条目点击
     */
    public final void notifyItemClick(int index) {
        // Passes almanacData, which is still null before setData, together with the index, and the
        // listener decides what the index opens. Without a listener the click is dropped.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(almanacData, index);
        }
    }

    public void setData(AlmanacData data) {
        // getImportantDay needs the new data. resetData clears the old rotation before refreshAll,
        // so updateHolidayTips cannot leave two message-10 chains running at once.
        almanacData = data;
        getImportantDay();
        resetData();
        refreshAll();
    }

    /**
     * 刷新时辰红包领取状态
     */
    public final void refreshRedPacketState() {
        // Starts from the default label and enabled state, so that a claimed label from an earlier
        // render does not carry over.
        getRedPacketText.setText("领取开运红包");
        getRedPacketText.setEnabled(true);
        // 仅当天显示领取状态
        if (almanacData != null && DateUtils.isSameDay(Calendar.getInstance(), almanacData.solar)) {
            //已领取的和未领取的设置设置文字
            if (hoursAvailable != null) {
                for (int i = 0; i < hoursAvailable.size(); i++) {
                    int add = hoursAvailable.get(i);
                    int index = add - 1;
                    //跳过当前时辰之后的时辰
                    if (index == currentHourIndex + 1) {
                        break;
                    }
                    timeSlotGetViews.get(index).setVisibility(VISIBLE);
                    timeSlotGetViews.get(index).setTextColor(Color.WHITE);
                    timeSlotGetViews.get(index).setText("领取");
                    timeSlotGetViews.get(index).setBackgroundResource(R.drawable.almanac_belnetor_get_bg_normal);
                }
            }
            // Each claimed slot is shown claimed and disabled. If it is the current slot, the main
            // button is disabled as well: with currentHourIndex 2, an entry of 3 maps to index 2.
            if (hoursGotten != null) {
                for (int i = 0; i < hoursGotten.size(); i++) {
                    int index = hoursGotten.get(i) - 1;
                    timeSlotGetViews.get(index).setText("已领取");
                    timeSlotGetViews.get(index).setBackgroundResource(R.drawable.almanac_belnetor_get_bg_getted);
                    timeSlotGetViews.get(index).setTextColor(Color.parseColor("#EDC390"));
                    timeSlotGetViews.get(index).setEnabled(false);
                    if (index == currentHourIndex) {
                        getRedPacketText.setText("已领取");
                        getRedPacketText.setEnabled(false);
                    }
                }
            }
            // 容错机制
            if (hoursAvailable == null && hoursGotten == null) {
                // With neither list known, the default layout is redrawn, in which every slot up
                // to the current one is claimable.
                updateTimeSlots();
            }
        } else {
            for (TextView textView : timeSlotGetViews) {
                textView.setVisibility(INVISIBLE);
            }
        }
    }

    public void hideAllView() {
        // The reverse of openAllView, except that claim state is not refreshed.
        openAllText.setVisibility(VISIBLE);
        for (View view : expandViews) {
            view.setVisibility(GONE);
        }
    }

    /**
     * 填充黄历数据
     */
    public final void fillAlmanacFields() {
        // The language configuration code decides how the wuxing suffix is cut from the gan and
        // zhi strings below.
        int languageType = LanguageUtils.getResConfigCode(getContext());
        String tgWx = String.valueOf(almanacData.tianGanWuXingStr);
        String dzWx = String.valueOf(almanacData.diZhiWuXingStr);
        // For code 3 the suffix runs from the first space to the end, space included, so "A B"
        // gives " B". For any other code it is the second character, so "AB" gives "B".
        String tgWxSub = String.valueOf(languageType == 3 ? tgWx.substring(tgWx.indexOf(" ")) : tgWx.charAt(1));
        String dzWxSub = String.valueOf(languageType == 3 ? dzWx.subSequence(dzWx.indexOf(" "), dzWx.length()) : dzWx.charAt(1));
        // cyclicalDayStr holds the day gan and zhi separated by "#". Each half gets its suffix
        // appended, so "X#Y" becomes "X" plus the gan suffix and "Y" plus the zhi suffix.
        String tiangan = almanacData.cyclicalDayStr;
        String gan = tiangan.substring(0, tiangan.indexOf("#")) + tgWxSub;
        String zhi = tiangan.substring(tiangan.indexOf("#") + 1) + dzWxSub;
        // Keeps the nayin text before any "#", then drops its first two characters when there are
        // at least two. For example "ABCD#E" becomes "CD", which is shown after an ideographic
        // space.
        String nw = almanacData.nayinwuxingStr;
        int wxIndex = nw.indexOf("#");
        if (nw.contains("#")) nw = nw.substring(0, wxIndex);
        nw = nw.length() >= 2 ? nw.substring(2) : nw;
        String ny = "\u3000" + nw;
        tianGanText.setText(gan);
        diZhiText.setText(zhi);
        naYinText.setText(ny);
        xingXiuText.setText(almanacData.xingXiuStr);
        shen12Text.setText(almanacData.jianChuStr);


        xiContentText.setText(almanacData.xishenfwStr);
        caiContentText.setText(almanacData.caishenfwStr);
        guiContentText.setText(almanacData.guishenfwStr);
        shengContentText.setText(almanacData.shengmenfwStr);

        // luckyzodiac supplies three indices into the animal name array, and the names are joined
        // with single spaces.
        String[] shengXiao = getContext().getResources().getStringArray(R.array.oms_mmc_animals);
        String info = shengXiao[almanacData.luckyzodiac[0]] + " "
                + shengXiao[almanacData.luckyzodiac[1]] + " "
                + shengXiao[almanacData.luckyzodiac[2]];
        shengXiaoContentText.setText(info);
        chongText.setText(almanacData.animalzcStr);
        chongContentText.setText(almanacData.animalcsnsStr);
        int dayShengXiao = getAnimalDrawableResource(almanacData.animal);
        dayShengXiaoIcon.setImageResource(dayShengXiao);
        int chongShengXiao = getAnimalDrawableResource(almanacData.animalzc);
        // The matrix negates x, so the clash-animal icon is drawn mirrored left to right. The
        // decoded source is recycled after the copy is made, since only the mirrored bitmap is
        // displayed.
        Bitmap bitmapSrc = BitmapFactory.decodeResource(getContext().getResources(), chongShengXiao);
        Matrix matrixMirror = new Matrix();
        float[] mirrorY = {-1, 0, 0, 0, 1, 0, 0, 0, 1};
        matrixMirror.setValues(mirrorY);
        Bitmap bitmapMirror = Bitmap.createBitmap(bitmapSrc, 0, 0, bitmapSrc.getWidth(),
                bitmapSrc.getHeight(), matrixMirror, true);
        bitmapSrc.recycle();
        chongShengXiaoIcon.setImageBitmap(bitmapMirror);
        // Removing "#" joins the gan and zhi of each pillar into one string.
        yearZhuText.setText(almanacData.cyclicalYearStr.replace("#", ""));
        monthZhuText.setText(almanacData.cyclicalMonthStr.replace("#", ""));
        dayZhuText.setText(almanacData.cyclicalDayStr.replace("#", ""));
        hourZhuText.setText(almanacData.shichenGan + almanacData.shichenZhi);

        huangDaoTitleText.setText(almanacData.huangdaoStr);
        huangDaoText.setText(almanacData.xingshenStr);

        jiShenText.setText(ContentHelper.optContentStr(getContext(), almanacData.jishen));
        xiongShaText.setText(ContentHelper.optContentStr(getContext(), almanacData.xiongshen));

        String taishen = ContentHelper.optContentStr(getContext(), almanacData.taishen);
        taiShenText.setText(taishen);

        String yi = almanacData.yidata.toString();
        String ji = almanacData.jidata.toString();

        // Each list is built from "#"-separated entries. An empty value becomes "". With
        // LANGUAGECODE 4, "A#B" becomes "A, B"; otherwise it becomes "A B " through
        // joinWithSpaces.
        if (TextUtils.isEmpty(yi)) {
            yi = "";
        } else if (4 == LanguageUtils.LANGUAGECODE) {
            if (yi.contains("#")) {
                yi = yi.replaceAll("#", ", ");
            }
        } else {
            yi = joinWithSpaces(yi.split("[#]"));
        }
        if (TextUtils.isEmpty(ji)) {
            ji = "";
        } else if (4 == LanguageUtils.LANGUAGECODE) {
            if (ji.contains("#")) {
                ji = ji.replaceAll("#", ", ");
            }
        } else {
            ji = joinWithSpaces(ji.split("[#]"));
        }
        yiContentText.setText(yi);
        jiContentText.setText(ji);

        // Shows the gan and zhi labels separated by two spaces.
        pengZuContentText.setText(almanacData.pzGanLabel + "  " + almanacData.pzZhiLabel);

        //时辰的刷新显示

        updateTimeSlots();
    }

    /**
     * 拼接文字，中间以空格分割
     *
     * @return 拼接后的文字
     */
    public final String joinWithSpaces(String[] ja) {
        // Puts a space after every piece, the last one included, so ["A", "B"] gives "A B " and an
        // empty array gives "".
        StringBuilder sb = new StringBuilder();
        for (String ss : ja) {
            sb.append(ss);
            sb.append(" ");
        }
        return sb.toString();
    }

    private void setHolidayStr(String holiday) {
        // Used both for the first name and for each step of the rotation, so every holiday line
        // gets the same grey prefix.
        currentHolidayText.setText(buildHolidaySpan(holiday));
    }

    /**
     * 刷新界面，填充数据、更新显示
     */
    public final void refreshAll() {
        //日期
        updateDateAndWeather();
        //填写数据
        fillAlmanacFields();
    }

    private void getImportantDay() {
        // Each entry's getRemainDays gives its distance from the displayed day, and 0 marks an
        // entry falling on that day.
        List<CalendarCardBean.CalendarCardKind> list = FestivalHelper.getFestivalData(getContext(), almanacData.solar);
        // A single entry is shown unless it is today.
        if (list != null && (list.size() > 1 || list.size() == 1 && list.get(0).getRemainDays() != 0)) {
            //第一个为今天时取第二个
            CalendarCardBean.CalendarCardKind kind = list.get(0);
            if (kind.getRemainDays() == 0) {
                kind = list.get(1);
            }
            SpannableString spannableString;
            // A value of -1 is labelled "明天"; any other value is written as a count, so 5 gives
            // "5日后  " followed by the content. Only the label is coloured grey.
            if (kind.getRemainDays() == -1) {
                String source = "明天" + "  " + kind.getContent();
                spannableString = new SpannableString(source);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray_33)
                        ), 0, source.indexOf("明天") + "明天".length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                String source = kind.getRemainDays() + "日后" + "  " + kind.getContent();
                spannableString = new SpannableString(source);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray_33)
                        ), 0, source.indexOf("日后") + "日后".length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            futureDayText.setText(spannableString);
            // The line is hidden when there is no list, when the list is empty, or when its only
            // entry falls on the displayed day.
            futureDayText.setVisibility(VISIBLE);
        } else {
            futureDayText.setVisibility(GONE);
        }
    }

    //记录领取成功的时辰
    public final void onHourGotten(int time, String integral, int doubleInt) {
        // A new list is created when none was supplied, so the first successful claim still gets
        // recorded.
        if (hoursGotten == null) {
            hoursGotten = new ArrayList<>();
        }
        hoursGotten.add(time);
        if (hoursAvailable != null) {
            // Integer.valueOf selects remove(Object). A plain int would remove by position, so a
            // claim of 3 would drop the fourth entry.
            hoursAvailable.remove(Integer.valueOf(time));
        }
        //更新应该是基于上面的添加的
        refreshRedPacketState();
        //通知控制器
        if (controller != null) {
            // Passes the controller the same list objects this card just changed. The 1 passed to
            // getIntegralSuccess comes from this class.
            controller.updateTimeHourState(hoursGotten, hoursAvailable);
            controller.getIntegralSuccess(1, integral, doubleInt);
        }
        RecommendStats.onEvent(getContext(), "V569_belnetor_timehongbao_click_get_success");
    }

    //申请时辰积分
    public final void requestHourIntegral(final int time) {
        // Logged-out users get a login prompt and no request is sent.
        if (!LoginSession.getInstance(getContext()).isLogin()) {
            IntegralHelper.showLoginTip(getContext(), 2);
        } else {
            IntegralHelper.getHourIntegral(getContext(), time, new IntegralCallback() {
                @Override
                public void onError(int key, String msg) {
                    // Errors with an empty message are dropped without a toast.
                    if (!TextUtils.isEmpty(msg))
                        Toast.makeText(NewBelneTorContainer.this.getContext(), msg, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onGetIntegralSuccess(String msg, int doubleInt, Object... params) {//整点领取积分成功
                    // The slot number is read from params[0], which must be an Integer, rather
                    // than from the requested time.
                    onHourGotten((int) params[0], msg, doubleInt);
                }
            });
        }
    }

    public final void updateTimeSlots() {
        String[] gan = almanacData.shiChenGanArray;
        String[] zhi = almanacData.shiChenZhiArray;
        String[] ji = almanacData.shiChenJiXiongArray;
        //计算当前时辰
        Calendar now = Calendar.getInstance();
        int nowHour = now.get(Calendar.HOUR_OF_DAY);
        int currentHourIndex = Lunar.getLunarTime(nowHour);
        // Folds a result of 12 to 0, so the index always falls inside the twelve slot views.
        if (currentHourIndex == 12) currentHourIndex = 0;
        this.currentHourIndex = currentHourIndex;

        // Slot texts are rewritten only when all three arrays have twelve entries; otherwise the
        // earlier texts stay.
        if (gan != null && gan.length >= 12 && zhi != null && zhi.length == 12 && ji != null && ji.length == 12) {
            for (int i = 0; i < timeSlotViews.size(); i++) {
                String text = gan[i] + "\n" + zhi[i] + "\n" + ji[i];
                timeSlotViews.get(i).setText(text);
            }
        }
        // 当天时显示各时辰的领取状态
        boolean iscurrentDay = DateUtils.isSameDay(now, almanacData.solar);
        // For today, every slot before the current one and the current slot itself show an enabled
        // claim button. The earlier slots use the "getted" background and the current slot uses
        // the normal one.
        if (iscurrentDay) {
            if (currentHourIndex > 0) {
                for (int i = 0; i < currentHourIndex; i++) {
                    timeSlotViews.get(i).setBackgroundResource(R.drawable.almanac_belnetor_time_bg_getted);
                    timeSlotViews.get(i).setTextColor(getResources().getColor(R.color.alc_base_red));
                    timeSlotGetViews.get(i).setVisibility(VISIBLE);
                    timeSlotGetViews.get(i).setEnabled(true);
                    timeSlotGetViews.get(i).setTextColor(Color.WHITE);
                    timeSlotGetViews.get(i).setText("领取");
                    timeSlotGetViews.get(i).setBackgroundResource(R.drawable.almanac_belnetor_get_bg_normal);
                    // Colours white the last two characters of the slot text, which end with the
                    // ji entry.
                    setLastWhite(timeSlotViews.get(i));
                }
            }
            timeSlotViews.get(currentHourIndex).setBackgroundResource(R.drawable.almanac_belnetor_time_bg_normal);
            timeSlotViews.get(currentHourIndex).setTextColor(getResources().getColor(R.color.alc_base_red));
            timeSlotGetViews.get(currentHourIndex).setVisibility(VISIBLE);
            timeSlotGetViews.get(currentHourIndex).setEnabled(true);
            timeSlotGetViews.get(currentHourIndex).setTextColor(Color.WHITE);
            timeSlotGetViews.get(currentHourIndex).setText("领取");
            timeSlotGetViews.get(currentHourIndex).setBackgroundResource(R.drawable.almanac_belnetor_get_bg_normal);
            setLastWhite(timeSlotViews.get(currentHourIndex));

            // The last slot, index 11, has no following slot, so nothing shows an opening time.
            if (currentHourIndex != timeSlotGetViews.size() - 1) {
                TextView endTimeTv = timeSlotGetViews.get(currentHourIndex + 1);
                // Text for the next slot's "opens at" label. For example, current index 3 gives 3
                // * 2 + 1 = 7, so slot 4 reads "7点\n开启". Index 0 gives 1.
                int startHour = currentHourIndex * 2 + 1;
                endTimeTv.setText(startHour + "点\n开启");
                endTimeTv.setTextColor(getResources().getColor(R.color.alc_base_red));
                endTimeTv.setBackgroundColor(Color.TRANSPARENT);
                endTimeTv.setVisibility(VISIBLE);
                endTimeTv.setEnabled(false);
            }
        } else {
            // On any other date all claim buttons are hidden and the slots lose their highlight.
            for (TextView getTv : timeSlotGetViews) {
                getTv.setVisibility(INVISIBLE);
            }
            for (TextView tv : timeSlotViews) {
                tv.setBackground(new ColorDrawable(Color.TRANSPARENT));
                tv.setTextColor(getResources().getColor(R.color.gray_33));
            }
        }
        // The header shows the current slot whatever the displayed date, because currentHourIndex
        // always comes from the clock.
        String timeHole = gan[currentHourIndex] + "\n" + zhi[currentHourIndex];
        currentTimeText.setText(timeHole);
        currentTimeYiJiText.setText(ji[currentHourIndex]);
        //红包领取
        getRedPacketText.setText("领取开运红包");
        getRedPacketText.setEnabled(true);
    }

    /**
     * 刷新日期、天气
     */
    public final void updateDateAndWeather() {
        String day = String.valueOf(almanacData.solarDay);
        dayText.setText(day);

        // Shows the year and month, then the full weekday name in the device's default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM EEEE");
        String time = sdf.format(almanacData.solar.getTime());
        dateText.setText(time);

        String lunar = "农历" + " · " + almanacData.lunarMonthStr + almanacData.lunarDayStr;
        lunarDateText.setText(lunar);
        // -1 means no term image. An id that is not listed in solar_terms_id hides the icon too.
        if (almanacData.caiTuId != -1) {
            String[] terms = ColorUtils.getStringArray(R.array.solar_terms_id);
            if (Arrays.asList(terms).contains(String.valueOf(almanacData.caiTuId))) {
                String caiTuName = "almanac_caitu_" + almanacData.caiTuId;
                // A drawable lookup result of 0 or -1 is treated as no image.
                int imgId = ColorUtils.getDrawableId(caiTuName, getContext().getPackageName());
                if (imgId == 0 || imgId == -1) {
                    jieQiIcon.setVisibility(GONE);
                } else {
                    jieQiIcon.setImageResource(imgId);
                    jieQiIcon.setVisibility(VISIBLE);
                }
            } else {
                jieQiIcon.setVisibility(GONE);
            }
        } else {
            jieQiIcon.setVisibility(GONE);
        }
        //节日
        updateHolidayTips();
        //天气
        if (DateUtils.isSameDay(Calendar.getInstance(), almanacData.solar)) {
            weatherText.setVisibility(VISIBLE);
            weatherIcon.setVisibility(VISIBLE);
            backTodayText.setVisibility(GONE);
            //天气显示
            if (controller != null) {
                // The weather is filled only when the controller exists and returns data;
                // otherwise the previous text and icon stay.
                WeatherResponse.WeatherInfo weatherInfo = controller.getWeatherData();
                if (weatherInfo != null) {
                    String desc = weatherInfo.location.name + " "
                            + weatherInfo.now.temperature + "℃ "
                            + weatherInfo.now.text;
                    weatherText.setText(desc);
                    int drawable = WeatherHelper.getWeatherIconResId(getContext(), weatherInfo.now.code);
                    weatherIcon.setImageResource(drawable);
                }
            }
        } else {
            weatherText.setVisibility(GONE);
            weatherIcon.setVisibility(GONE);
            backTodayText.setVisibility(VISIBLE);
        }
    }

    /**
     * 节日相关信息
     */
    public final void updateHolidayTips() {
        // Works on a copy, so the extra entry added below never lands in almanacData.festivalList.
        List<Feast> festivals = new ArrayList<>();
        festivals.addAll(almanacData.festivalList);
        // The qilin and fenghuang strings are joined directly. The tanbing string goes on a new
        // line only when something comes before it.
        String qilin = "";
        if (almanacData.isQilin) {
            qilin = ColorUtils.getString(R.string.alc_data_ql);
        }
        if (almanacData.isFenghuang) {
            qilin = qilin + ColorUtils.getString(R.string.alc_data_fh);
        }
        if (almanacData.isTanbing) {
            qilin = qilin.isEmpty() ? qilin + ColorUtils.getString(R.string.alc_data_tanbing) :
                    qilin + "\n" + ColorUtils.getString(R.string.alc_data_tanbing);

        }
        if (!TextUtils.isEmpty(qilin)) {
            // The combined entry always goes first, so it is the first one shown.
            if (festivals.size() == 0) {
                festivals.add(new Feast(-1, -1, -1, -1, qilin));
            } else {
                festivals.add(0, new Feast(-1, -1, -1, -1, qilin));
            }
        }
        if (festivals.size() > 0) {
            // One entry is shown as it is. Two or more start the rotation at holidayIndex, which
            // resetData has set to 0.
            if (festivals.size() == 1) {
                currentHolidayText.setText(buildHolidaySpan(festivals.get(0).name));
            } else {
                holidayNames = new ArrayList<>();
                for (Feast feast : festivals) {
                    holidayNames.add(feast.name);
                }
                setHolidayStr(holidayNames.get(holidayIndex));
                refreshHandler.sendEmptyMessageDelayed(10, 3000);
            }
            currentHolidayText.setVisibility(VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the row keeps its space even with no holidays.
            currentHolidayText.setVisibility(INVISIBLE);
        }
    }

    /**
     * 构建 ”当前   的span
     */
    public final SpannableString buildHolidaySpan(String holiday) {
        // Colours the "当前" prefix grey; the holiday name keeps the view's own colour.
        String source = "当前" + "  " + holiday;
        SpannableString spannableString = new SpannableString(source);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray_33)
                ), 0, source.indexOf("当前") + "当前".length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * 设置文本最后两个字符为白色
     */
    private void setLastWhite(TextView tv) {
        // Needs at least two characters of text, because the span covers the last two.
        SpannableString builder = new SpannableString(tv.getText().toString());
        builder.setSpan(new ForegroundColorSpan(Color.WHITE), builder.length() - 2, builder.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv.setText(builder);
    }

    /**
     * 全部展开 隐藏查看更多
     */
    public void openAllView() {
        openAllText.setVisibility(GONE);
        for (View view : expandViews) {
            view.setVisibility(VISIBLE);
        }
        // Claim state is redrawn after expanding, using the lists and index as they stand.
        refreshRedPacketState();
    }

    /**
     * 根据生肖序号获取图标
     */
    public int getAnimalDrawableResource(int index) {
        try {
            // getIdentifier returns 0 for an unknown name instead of throwing, so the fallback
            // drawable is used only if the lookup itself throws.
            return getResources().getIdentifier("almanac_animal_red_" + index, "drawable",
                    getContext().getPackageName());
        } catch (Exception e) {
            return R.drawable.almanac_animal_red_0;
        }
    }

    public void removeHandlerMsg() {
        // Stops the rotation but keeps holidayNames and holidayIndex; resetData clears those too.
        refreshHandler.removeMessages(10);
    }

    public void resetData() {
        holidayNames = null;
        holidayIndex = 0;
        refreshHandler.removeMessages(10);
    }

    public final void openFestivalDetails() {
        if (almanacData != null) {
            List<Feast> festivals = almanacData.festivalList;
            if (festivals == null || festivals.size() == 0) return;
            // Orders the ids with festivalType 0 and 1 first, then all the others, keeping the
            // list order within each group. The qilin entry from updateHolidayTips never reaches
            // this list.
            List<String> ids = new ArrayList<>();
            for (Feast feast : festivals) {
                if (feast.festivalType == 0 || feast.festivalType == 1) {
                    ids.add(String.valueOf(feast.id));
                }
            }
            for (Feast feast : festivals) {
                if (feast.festivalType != 0 && feast.festivalType != 1) {
                    ids.add(String.valueOf(feast.id));
                }
            }
            if (ids.size() == 0) return;
            Calendar selectDate = Calendar.getInstance();
            // clear() zeroes the time fields, and the month is reduced by 1 because Calendar
            // months start at 0.
            selectDate.clear();
            selectDate.set(Calendar.YEAR, almanacData.solarYear);
            selectDate.set(Calendar.MONTH, almanacData.solarMonth - 1);
            selectDate.set(Calendar.DAY_OF_MONTH, almanacData.solarDay);
            CalendarNavigator.launchFestDetails(getContext(), selectDate, ids.toArray(new String[0]));
            MobclickAgent.onEvent(getContext(), "belnetor_jiexi", "节日详情");
            RecommendStats.festivalClick(getContext(), "黄历更多节日");
        }
    }

    /**
     * 打开详情查看，进入日历详情
     */
    public final void openDailyCalendar() {
        // Only the date fields are set, so the current time of day is kept. The context must be an
        // Activity for the cast to succeed.
        Calendar now = Calendar.getInstance();
        now.set(Calendar.YEAR, almanacData.solarYear);
        now.set(Calendar.MONTH, almanacData.solarMonth);
        now.set(Calendar.DAY_OF_MONTH, almanacData.solarDay);
        DailyCalendarNavigator.launchDailyList((Activity) getContext(), true, now.getTimeInMillis(), 3003);
        RecommendStats.calendarTodayClick(getContext(), "黄历");
    }

    @AutoDataInstrumented
    @Override
    public void onClick(View v) {
        TrackAgent.trackViewOnClick(v);
        // A null label means no "belnetor_jiexi" event is sent. Those branches report their own
        // statistics or none at all.
        String label = null;
        if (v.getId() == R.id.BelneTorContainer_tvOpenAll) {
            openAllView();
            label = null;
            if (callback != null) {
                callback.openAll();
            }
            RecommendStats.onEvent(getContext(), "V569_belnetor_comment_open");
        } else if (v.getId() == R.id.BelneTorContainer_tvBackToday) {
            // Unlike most branches, this one uses the controller without a null check.
            controller.goToday();
        } else if (v.getId() == R.id.BelneTorContainer_llWeatherLayout || v.getId() == R.id.BelneTorContainer_tvWeather
                || v.getId() == R.id.BelneTorContainer_ivWeather) {
            WeatherNavigator.launchWethDetail(getContext());
            label = null;
        } else if (v.getId() == R.id.BelneTorContainer_tvCurrentHoliday) {
            openFestivalDetails();
            label = null;
        } else if (v.getId() == R.id.BelneTorContainer_tvFutureDay) {
            NoteNavigator.launchNoteMain(getContext(), 3);
            label = null;
        } else if (v.getId() == R.id.BelneTorContainer_tvChooserDate) {
            CalendarNavigator.launchZeri(getContext());
            label = null;
        } else if (v.getId() == R.id.BelneTorContainer_tvGetRedPacket) {
            RecommendStats.onEvent(getContext(), "V569_belnetor_timehongbao_click");
            // Only today's current slot can be claimed here; the 0-based currentHourIndex plus 1
            // gives the 1-based slot number.
            if (DateUtils.isSameDay(Calendar.getInstance(), almanacData.solar)) {
                requestHourIntegral(currentHourIndex + 1);
            } else {
                Toast.makeText(getContext(), "只能领取当天的红包", Toast.LENGTH_SHORT).show();
            }
            label = null;
        } else if (v.getId() == R.id.BelneTorContainer_tvDay) {
            openDailyCalendar();
            label = "语言播报";
        } else if (v.getId() == R.id.BelneTorContainer_ivYiMore || v.getId() == R.id.BelneTorContainer_tvYiContent) {
            onYiClick();
            label = "宜";
        } else if (v.getId() == R.id.BelneTorContainer_ivJiMore || v.getId() == R.id.BelneTorContainer_tvJiContent) {
            onJiClick();
            label = "忌";
        } else if (v.getId() == R.id.BelneTorContainer_Tip_tvShengXiaoTitle || v.getId() == R.id.BelneTorContainer_tvShengXiaoContent) {
            onShengXiaoClick();
            label = "幸运生肖";
        } else if (v.getId() == R.id.BelneTorContainer_tvChong || v.getId() == R.id.BelneTorContainer_ivDayShengXiao ||
                v.getId() == R.id.BelneTorContainer_ivChongShengXiao || v.getId() == R.id.BelneTorContainer_tvChongContent) {
            onChongClick();
            label = "生肖正冲";
        } else if (v.getId() == R.id.BelneTorContainer_clTodayWuXing) {
            onWuXingClick();
            label = "今日五行";
        } else if (v.getId() == R.id.BelneTorContainer_llBaiZiTitle || v.getId() == R.id.BelneTorContainer_llBaiZiContent) {
            onBaiZiClick();
            label = "今日八字";
        } else if (v.getId() == R.id.BelneTorContainer_tvHuangDaoTitle || v.getId() == R.id.BelneTorContainer_tvHuangDao) {
            onHuangDaoClick();
            label = "黄道黑道";
        } else if (v.getId() == R.id.BelneTorContainer_tvJiShenTitle || v.getId() == R.id.BelneTorContainer_tvJiShen) {
            // The jishen, xiongsha and compass taps all open index 22 and differ only in their
            // logged label.
            onDirectionClick();
            label = "吉神方位";
        } else if (v.getId() == R.id.BelneTorContainer_tvXiongShaTitle || v.getId() == R.id.BelneTorContainer_tvXiongSha) {
            onDirectionClick();
            label = "凶煞方位";
        } else if (v.getId() == R.id.BelneTorContainer_tvTaiShenTitle || v.getId() == R.id.BelneTorContainer_tvTaiShen) {
            onTaiShenClick();
            label = "胎神";
        } else if (v.getId() == R.id.BelneTorContainer_tvPengZuContent) {
            onPengZuClick();
            label = "彭祖百忌";
        } else if (v.getId() == R.id.BelneTorContainer_clFangXiang) {
            onDirectionClick();
            label = "罗盘方位";
        }
        if (label != null) {
            MobclickAgent.onEvent(getContext(), "belnetor_jiexi", label);
        }
    }

    public void setHoursIntegalState(List<Integer> hoursGotten, List<Integer> hoursAvailable) {
        // Ignored unless the displayed date is today, which also means almanacData must already be
        // set.
        if (!DateUtils.isSameDay(Calendar.getInstance(), almanacData.solar)) {
            return;
        }
        // Keeps the caller's list objects rather than copies, so onHourGotten later adds to and
        // removes from those same lists.
        this.hoursGotten = hoursGotten;
        this.hoursAvailable = hoursAvailable;
        refreshRedPacketState();
    }
}
