/*
 * Shows one almanac day as an inflated panel. The constructor inflates the layout, finds the child
 * views, makes this class their click handler and starts listening to the orientation sensor that
 * drives the compass. setData stores an AlmanacData, picks a green or red color mode, restyles the
 * views for that mode, then fills the date header and the detail sections. onClick routes taps by
 * view id to open* methods, which either launch a screen directly or pass a numeric type to the
 * BelneTorItemClickListener, and most taps are also logged through MobclickAgent. colorMode is
 * shared state that binding reads, so it must be set before the panel is filled.
 */
package com.velviria.almanac.almanac.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.algorithmic.AlgorithmUtils;
import com.velviria.almanac.base.collect.OperateCollector;
import com.velviria.almanac.base.view.CompassView;
import com.velviria.almanac.base.view.dailog.GuideDialog;
import com.velviria.almanac.liteversion.widget.LiteWeekView;
import com.velviria.almanac.liteversion.widget.PicsurroundView;
import com.velviria.almanac.liteversion.widget.TitleContentView;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.alc.AlcLanguageUtil;
import com.velviria.almanac.util.res.ContentUtils;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.feast.core.Feast;
import com.umeng.analytics.MobclickAgent;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import calendar.CalendarController;
import daily.DailyListNavigator;
import dates.DateUtil;
import festival.CalendarNavigator;
import oms.mmc.util.LogUtil;
import resources.ResHelper;
import com.velviria.lamandys.liba_datapick.EventTracker;
import app.navigation.AppLauncher;

public class OldBelnetorContainer extends PercentRelativeLayout implements View.OnClickListener {


    /**
     * The two values colorMode can hold. Green is the default, and updateColorMode switches to red
     * for holidays and festival days.
     */
    public static final int MODE_GREEN = 0;
    public static final int MODE_RED = 1;

    public TextView festivalText;
    public TextView festivalMoreView;
    public TextView jieqiView;

    public TextView goBackTodayView;
    public TextView dayText;

    public TextView holidayText;
    public ImageView jieqiImage;

    public LiteWeekView weekView;

    public PicsurroundView huangDaoView;
    public PicsurroundView zhengChongView;

    public ImageView chongZhengImage;
    public ImageView mirroredAnimalImage;

    public TextView yiText;
    public TextView jiText;

    public TitleContentView wuXingView;
    public TitleContentView pengZuView;
    public TitleContentView luckAnimalView;
    public TitleContentView baZiView;
    public TitleContentView taiShenView;

    public TextView shichenGanText;
    public TextView shichenZhiText;
    public TextView shichenJixiongText;

    public TextView xiLeftText;
    public TextView caiLeftText;
    public TextView guiLeftText;
    public TextView shengLeftText;

    public TextView xiText;
    public TextView caiText;
    public TextView guiText;
    public TextView shengText;

    public CompassView compassView;

    /**
     * Set up in init. sensorAvailable is true only when the device has a default orientation
     * sensor, and registerSensor and unregisterSensor do nothing while it is false.
     */
    public SensorManager sensorManager;
    public boolean sensorAvailable;
    public Sensor sensor;

    public SensorEventListener sensorListener;

    public GuideDialog guideDialog;

    /**
     * Heading from the last event that reached the compass. It starts at 0, so a first reading
     * between -1 and 1 degrees is skipped by updateCompass.
     */
    public float lastSensorValue;

    /**
     * Used here only to jump back to today.
     */
    public CalendarController dayNavigator;
    public BelneTorItemClickListener itemClickListener;
    /**
     * Set by setData. Many methods read it without a null check, so setData must run before
     * binding, the open* methods or the color logic.
     */
    public AlmanacData almanacData;

    public int colorMode = MODE_GREEN;

    /**
     * init runs right away, so the sensor listener is already registered once construction ends.
     * Use registerListener(false) to stop it.
     */
    public OldBelnetorContainer(Context context, CalendarController navigator, BelneTorItemClickListener listener) {
        super(context);
        this.dayNavigator = navigator;
        this.itemClickListener = listener;
        init();
    }

    /**
     * Looks up both colors on every call and returns the one for the current colorMode.
     * JieQiClickSpan calls it when it draws, so the span color follows the mode in effect at draw
     * time.
     */
    private int getCurrentColor() {
        int greenColor = ResHelper.getColor(getContext(), R.color.alc_hl_color_green_first);
        int redColor = ResHelper.getColor(getContext(), R.color.alc_hl_color_red_first);
        return isGreenMode() ? greenColor : redColor;
    }

    /**
     * Unregisters only when a sensor exists and both the manager and the listener were created.
     * Any exception is caught and its message thrown away, so a failed call leaves no trace.
     */
    public final void unregisterSensor() {
        try {
            if (sensorAvailable) {
                if (sensorManager != null && sensorListener != null) {
                    sensorManager.unregisterListener(sensorListener);
                }
            }
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
    }

    /**
     * Each open*Page method that calls notifyItemClick passes a fixed type code to the listener.
     * This one passes 9.
     */
    public final void openWuXingPage() {
        notifyItemClick(9);
    }

    public final void openYiPage() {
        // Records the operation key "y" with OperateCollector, then notifies the listener with
        // type 0.
        OperateCollector.get().addOperate(getContext(), "y");
        notifyItemClick(0);
    }

    /**
     * Starts from the current time and replaces only year, month and day, so the time of day is
     * kept. The month is shifted because Calendar months start at zero: solarMonth 3 becomes
     * Calendar.MONTH 2. The context is cast to Activity, so this view must be built with an
     * Activity context.
     */
    public final void openDailyList() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, almanacData.solarYear);
        calendar.set(Calendar.MONTH, almanacData.solarMonth - 1);
        calendar.set(Calendar.DAY_OF_MONTH, almanacData.solarDay);
        DailyListNavigator.launchDailyList((Activity) getContext(), true, calendar.getTimeInMillis());
        EventTracker.calendarTodayClick(getContext(), "黄历");
    }

    public final void openBaZiPage() {
        notifyItemClick(10);
    }

    /**
     * Returns the sines of the two tilt angles, given in degrees, in swapped order: index 0 is
     * sin(v2) and index 1 is sin(v1). For example, v1 = 30 and v2 = 90 give {1.0, 0.5}.
     */
    public double[] computeCompassAngles(float v1, float v2) {

        double b = Math.sin(Math.toRadians(v2));
        double a = Math.sin(Math.toRadians(v1));

        return new double[]{b, a};
    }

    /**
     * Restyles the text, icons and backgrounds for the current colorMode. updateColorMode calls it
     * each time the mode is recomputed.
     */
    public final void applyColorTheme() {
        int bg_resourceId = isGreenMode() ? R.drawable.alc_shape_green_guide : R.drawable.alc_shape_red_guide;
        Drawable dawnBottomGuide = ResHelper.getDrawable(getContext(), bg_resourceId);
        // setCompoundDrawables draws nothing for a drawable without bounds, so its intrinsic size
        // is applied first.
        dawnBottomGuide.setBounds(0, 0, dawnBottomGuide.getIntrinsicWidth(), dawnBottomGuide.getIntrinsicHeight());

        festivalMoreView.setTextColor(getCurrentColor());
        festivalMoreView.setCompoundDrawables(null, null, dawnBottomGuide, null);

        dayText.setTextColor(getCurrentColor());

        holidayText.setTextColor(getCurrentColor());

        weekView.setTopTextColor(getCurrentColor());
        weekView.setBottomTextColor(getCurrentColor());

        wuXingView.setTextColor(getCurrentColor());
        pengZuView.setTextColor(getCurrentColor());
        luckAnimalView.setTextColor(getCurrentColor());
        baZiView.setTextColor(getCurrentColor());
        taiShenView.setTextColor(getCurrentColor());

        huangDaoView.setTopTextColor(getCurrentColor());

        zhengChongView.setTopTextColor(getCurrentColor());

        // The four left labels below share one drawable object of the chosen color.
        Drawable greenBackground = ResHelper.getDrawable(getContext(), R.drawable.alc_shape_green_round_line);
        Drawable redBackground = ResHelper.getDrawable(getContext(), R.drawable.alc_shape_red_round_line);

        xiLeftText.setBackgroundDrawable(isGreenMode() ? greenBackground : redBackground);
        xiLeftText.setTextColor(getCurrentColor());

        caiLeftText.setBackgroundDrawable(isGreenMode() ? greenBackground : redBackground);
        caiLeftText.setTextColor(getCurrentColor());

        guiLeftText.setBackgroundDrawable(isGreenMode() ? greenBackground : redBackground);
        guiLeftText.setTextColor(getCurrentColor());

        shengLeftText.setBackgroundDrawable(isGreenMode() ? greenBackground : redBackground);
        shengLeftText.setTextColor(getCurrentColor());
    }

    /**
     * Records the operation key "sx", then notifies the listener with type 4.
     */
    public final void openChongPage() {
        OperateCollector.get().addOperate(getContext(), "sx");
        notifyItemClick(4);
    }

    /**
     * Does nothing when there is no data or the day has no festivals. Ids of festivalType 0 or 1
     * go first and all others after, each group keeping list order. For example, types [2, 0, 1]
     * with ids [a, b, c] give [b, c, a]. The calendar is cleared first, so the time fields are
     * zero, unlike in openDailyList.
     */
    public final void openFestivalDetails() {
        if (almanacData != null) {

            List<Feast> festivals = almanacData.festivalList;
            List<String> ids = new ArrayList<>();

            if (festivals == null || festivals.size() == 0) {
                return;
            }

            for (Feast f : festivals) {
                if (f.festivalType == 0 || f.festivalType == 1) {
                    ids.add(String.valueOf(f.id));
                }
            }

            for (Feast f : festivals) {
                if (f.festivalType != 0 && f.festivalType != 1) {
                    ids.add(String.valueOf(f.id));
                }
            }

            if (ids.size() == 0) {
                return;
            }

            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(Calendar.YEAR, almanacData.solarYear);
            calendar.set(Calendar.MONTH, almanacData.solarMonth - 1);
            calendar.set(Calendar.DAY_OF_MONTH, almanacData.solarDay);
            CalendarNavigator.launchFestDetails(getContext(), calendar, ids.toArray(new String[0]));

            MobclickAgent.onEvent(getContext(), "belnetor_jiexi", "节日详情");
            EventTracker.festivalClick(getContext(), "黄历更多节日");
        }
    }

    /**
     * A negative jieqi index means the day has no solar term. Otherwise the index picks the URL
     * from alc_jieqi_urls, and the page title is jieQiStr. Taps reach this method through
     * JieQiClickSpan.
     */
    public final void openJieQiWebPage() {

        int jieQiIndex = almanacData.jieqi;
        if (jieQiIndex < 0) {
            return;
        }

        String[] urls = ResourceUtils.getStringArray(R.array.alc_jieqi_urls);
        String title = almanacData.jieQiStr;

        WebLauncher.launchWeb(urls[jieQiIndex], title);
    }

    public void init() {
        // The sensor is looked up before inflation, and the listener is only created at the end of
        // init, once compassView exists for updateCompass to draw on.
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);

        setBackgroundColor(Color.WHITE);

        View.inflate(getContext(), R.layout.almanac_belnetor_layout, this);

        festivalText = findViewById(R.id.tvFestival);
        festivalMoreView = findViewById(R.id.almanac_normal_festival_more_view);

        // Reads the label text from the layout and underlines its whole length.
        String text = festivalMoreView.getText().toString();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        spannableStringBuilder.setSpan(underlineSpan, 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        festivalMoreView.setText(spannableStringBuilder);

        festivalMoreView.setOnClickListener(this);

        // jieqiView gets no OnClickListener. Its tappable part is JieQiClickSpan, which
        // bindDateInfo attaches with LinkMovementMethod.
        jieqiView = findViewById(R.id.almanac_normal_festival_jieqi_view);

        goBackTodayView = findViewById(R.id.almanac_normal_go_back_today);
        goBackTodayView.setOnClickListener(this);

        dayText = findViewById(R.id.almanac_normal_top_day_text);
        dayText.setIncludeFontPadding(false);
        dayText.setOnClickListener(this);
        holidayText = findViewById(R.id.almanac_normal_top_holiday_tv);
        jieqiImage = findViewById(R.id.almanac_normal_top_jieqi_tv);

        // These two containers are never stored in fields. They only forward clicks to onClick by
        // their ids.
        findViewById(R.id.alc_normal_belnetor_luopan_view).setOnClickListener(this);
        findViewById(R.id.alc_normal_belnetor_chong_view).setOnClickListener(this);

        weekView = findViewById(R.id.alc_normal_belnetor_top_week);
        weekView.setOnClickListener(this);

        huangDaoView = findViewById(R.id.alc_normal_belnetor_huangdao_view);
        huangDaoView.setOnClickListener(this);
        zhengChongView = findViewById(R.id.alc_normal_belnetor_zhengchong_view);

        chongZhengImage = findViewById(R.id.alc_normal_belnetor_chong_zheng_view);
        mirroredAnimalImage = findViewById(R.id.alc_normal_belnetor_chong_chong_view);

        yiText = findViewById(R.id.tvYi);
        yiText.setOnClickListener(this);
        jiText = findViewById(R.id.tvJi);
        jiText.setOnClickListener(this);

        findViewById(R.id.tvShiChen).setOnClickListener(this);

        wuXingView = findViewById(R.id.tvWuXing);
        wuXingView.setOnClickListener(this);
        pengZuView = findViewById(R.id.tvPengZu);
        pengZuView.setOnClickListener(this);
        luckAnimalView = findViewById(R.id.tvLuckAnimal);
        luckAnimalView.setOnClickListener(this);
        baZiView = findViewById(R.id.tvBaZi);
        baZiView.setOnClickListener(this);
        taiShenView = findViewById(R.id.tvTaiShen);
        taiShenView.setOnClickListener(this);

        shichenGanText = findViewById(R.id.alc_normal_belnetor_shichen_gan_text);
        shichenZhiText = findViewById(R.id.alc_normal_belnetor_shichen_zhi_text);
        shichenJixiongText = findViewById(R.id.alc_normal_belnetor_shichen_jixiong_text);

        xiLeftText = findViewById(R.id.alc_normal_belnetor_jishen_xi_left);
        caiLeftText = findViewById(R.id.alc_normal_belnetor_jishen_cai_left);
        guiLeftText = findViewById(R.id.alc_normal_belnetor_jishen_gui_left);
        shengLeftText = findViewById(R.id.alc_normal_belnetor_jishen_sheng_left);

        xiText = findViewById(R.id.alc_normal_belnetor_jishen_xi_tv);
        caiText = findViewById(R.id.alc_normal_belnetor_jishen_cai_tv);
        guiText = findViewById(R.id.alc_normal_belnetor_jishen_gui_tv);
        shengText = findViewById(R.id.alc_normal_belnetor_jishen_sheng_tv);

        compassView = findViewById(R.id.alc_normal_belnetor_luopan_icon);
        compassView.setOnClickListener(this);

        // With no orientation sensor, sensorAvailable stays false and the compass never receives
        // events. Otherwise a listener that forwards each event to updateCompass is created and
        // registered at once, and any failure is logged.
        if (sensor == null) {
            sensorAvailable = false;
        } else {
            try {
                sensorAvailable = true;
                sensorListener = new SensorEventListener() {
                    @Override
                    public void onSensorChanged(SensorEvent event) {
                        updateCompass(event);
                    }

                    @Override
                    public void onAccuracyChanged(Sensor sensor, int accuracy) {
                    }
                };

                registerSensor();
            } catch (Exception e) {
                LogUtil.e("日志", e.getLocalizedMessage());
            }
        }


    }

    /**
     * Joins the #-separated entries into at most two text lines. Entries of up to two chars are
     * short and fit up to three per line, each followed by a space. Longer entries take a line of
     * their own. For example, ["AB","CD","EF","GH"] becomes "AB CD EF \nGH ", and
     * ["LONGA","LONGB","LONGC"] becomes "LONGA\nLONGB". Entries that do not fit are dropped.
     */
    public final String joinLines(String[] lines) {

        int lineCount = 0;
        int shortCount = 0;
        boolean hasWarp = false;

        int len = lines.length;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) {
            if (lines[i].length() <= 2) {
                // A short entry right after a long one opens the next line. Only the count changes
                // here, because the long entry already appended its newline: ["LONGX","AB"] gives
                // "LONGX\nAB ".
                if (hasWarp) {
                    lineCount++;
                }
                if (shortCount < 3 && lineCount <= 2) {// 3个以内 不超过两行
                    sb.append(lines[i]).append(" ");
                    if (shortCount == 0 && !hasWarp) { //开始添加一行
                        lineCount++;
                    }
                } else if (shortCount >= 3) {// 大于等于3个了
                    // A fourth short entry wraps to a new line. Past two lines nothing is
                    // appended, but shortCount keeps growing, so every later short entry is
                    // dropped as well.
                    lineCount++;
                    if (lineCount <= 2) {
                        sb.append("\n").append(lines[i]).append(" ");
                        shortCount = 0;
                    }
                }
                // Counts entries on the current line. After a wrap it is reset to 0 and then
                // raised here to 1 for the entry that wrapped.
                shortCount++;
                hasWarp = false;
            } else if (lines[i].length() > 2) {
                // A long entry always uses a full line. Reaching a third line ends the loop.
                lineCount++;
                if (lineCount > 2) { //大于两行了
                    break;
                }
                // A long entry after short ones needs its own leading newline: ["AB","LONG"] gives
                // "AB \nLONG". After another long entry the newline is already there.
                if (lineCount != 1 && !hasWarp) {
                    sb.append("\n");
                }
                sb.append(lines[i]);
                // Puts the newline after a long item only if another line is still allowed. It
                // also requires a following entry, so nothing trails the last
                // entry.
                if ((lineCount + 1) <= 2 && (i + 1) < len) {
                    sb.append("\n");
                }
                shortCount = 0;
                // Marks that the output last ended with a long entry, which changes how the next
                // entry counts lines.
                hasWarp = true;
            }
        }

        return sb.toString();
    }

    /**
     * Notifies the listener with type 5.
     */
    public final void openHuangDaoPage() {
        notifyItemClick(5);
    }

    /**
     * Red when the day is a holiday that is not tiaoxiu, a public holiday, or a caiTuId that
     * AlgorithmUtils flags. For example, isHoliday with isTiaoXiu and no other flag stays green.
     * The theme is then applied right away.
     */
    public final void updateColorMode() {
        final boolean isHoliday = almanacData.isHoliday && !almanacData.isTiaoXiu;
        final boolean isPublicHoliday = almanacData.isPublicHoliday;
        final boolean isJieRi = AlgorithmUtils.hasJieQiOrJieRi(almanacData.caiTuId);
        colorMode =  (isHoliday || isPublicHoliday || isJieRi) ? MODE_RED : MODE_GREEN;
        applyColorTheme();
    }

    public final boolean isGreenMode() {
        return colorMode == MODE_GREEN;
    }

    /**
     * Passes the current almanacData, whatever it is, with the type code. Without a listener the
     * call does nothing.
     */
    public final void notifyItemClick(int type) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(almanacData, type);
        }
    }

    public final void openJiPage() {
        OperateCollector.get().addOperate(getContext(), "j");
        notifyItemClick(1);
    }

    /**
     * Each branch may set an analytics label, which is sent once at the end under
     * "belnetor_jiexi". The festival-more, jieqi and back-to-today branches send nothing here, and
     * openFestivalDetails logs its own event. The compass icon and the direction panel open the
     * same page but send different labels.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        String event = null;

        if (id == R.id.almanac_normal_festival_jieqi_view) {
            openJieQiWebPage();
        } else if (id == R.id.almanac_normal_festival_more_view) {
            openFestivalDetails();
        } else if (id == R.id.almanac_normal_go_back_today) {
            // Only asks the navigator to move. This view does not change its own data here.
            dayNavigator.goToday();
        } else if (id == R.id.alc_normal_belnetor_top_week || id == R.id.almanac_normal_top_day_text) {
            openDailyList();
            event = "语言播报";
        } else if (id == R.id.alc_normal_belnetor_huangdao_view) {
            openHuangDaoPage();
            event = "黄道黑道";
        } else if (id == R.id.alc_normal_belnetor_luopan_view) {
            openLuopanPage();
            event = "吉神方位";
        } else if (id == R.id.alc_normal_belnetor_luopan_icon) {
            openLuopanPage();
            event = "罗盘";
        } else if (id == R.id.alc_normal_belnetor_chong_view) {
            openChongPage();
            event = "生肖正冲";
        } else if (id == R.id.tvYi) {
            openYiPage();
            event = "宜";
        } else if (id == R.id.tvJi) {
            openJiPage();
            event = "忌";
        } else if (id == R.id.tvWuXing) {
            openWuXingPage();
            event = "今日五行";
        } else if (id == R.id.tvShiChen) {
            openShiChenPage();
            event = "时辰";
        }  else if (id == R.id.tvPengZu) {
            openPengZuPage();
            event = "彭祖百忌";
        } else if (id == R.id.tvLuckAnimal) {
            openLuckAnimalPage();
            event = "幸运生肖";
        } else if (id == R.id.tvBaZi) {
            openBaZiPage();
            event = "今日八字";
        } else if (id == R.id.tvTaiShen) {
            openTaiShenPage();
            event = "胎神";
        }

        if (event != null) {
            MobclickAgent.onEvent(getContext(), "belnetor_jiexi", event);
        }
    }

    public final void openLuopanPage() {
        notifyItemClick(22);
    }

    public final void openPengZuPage() {
        notifyItemClick(7);
    }

    /**
     * Registers only when every piece exists: a sensor, a manager and a listener. Events are
     * delivered at the SENSOR_DELAY_GAME rate.
     */
    public final void registerSensor() {
        if (sensorAvailable) {
            if (sensorManager != null && sensorListener != null) {
                if (sensor != null) {
                    sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_GAME);
                }
            }
        }
    }

    /**
     * Public switch to start or stop compass updates. Exceptions from either path are caught and
     * dropped.
     */
    public void registerListener(boolean register) {
        try {
            if (register) {
                registerSensor();
            } else {
                unregisterSensor();
            }
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
    }

    /**
     * values[0] of the orientation sensor is the heading in degrees. Events that move it by less
     * than 1 degree are ignored, even if the tilt changed. For example, after 90.0 a reading of
     * 90.6 is skipped and 91.2 is drawn. Tilt values 1 and 2 go through computeCompassAngles.
     */
    public final void updateCompass(SensorEvent event) {
        float sensor_value = event.values[0];
        if (Math.abs(lastSensorValue - sensor_value) < 1.0f) {
            return;
        }

        lastSensorValue = sensor_value;
        float v1 = event.values[1];
        float v2 = event.values[2];

        double[] ds = computeCompassAngles(v1, v2);
        compassView.update(sensor_value, ds);
    }

    /**
     * The order matters: updateColorMode sets colorMode and the theme before bindAll, because the
     * animal icons, the yi/ji icons and the week badge read colorMode while binding.
     */
    public void setData(AlmanacData data) {
        this.almanacData = data;
        updateColorMode();
        bindAll();
        onDataBound();
    }

    /**
     * Empty step that runs last in setData.
     */
    public final void onDataBound() {
    }

    /**
     * Only stores the dialog in guideDialog.
     */
    public void setOnGuideDismissListener(GuideDialog dialog) {
        this.guideDialog = dialog;
    }

    /**
     * Fills every section below the date header from almanacData.
     */
    public final void bindDetails() {
        xiText.setText(almanacData.xishenfwStr);
        caiText.setText(almanacData.caishenfwStr);
        guiText.setText(almanacData.guishenfwStr);
        shengText.setText(almanacData.shengmenfwStr);

        huangDaoView.setTopText(almanacData.huangdaoStr);
        huangDaoView.setBottomText(almanacData.xingshenStr);

        zhengChongView.setTopText(almanacData.animalzcStr);
        zhengChongView.setBottomText(almanacData.animalcsnsStr);

        // Animal indexes become drawables named after the current color mode.
        int animalIconZhengChongIndex = almanacData.animal;
        int animalIconZhengChongRes = getAnimalDrawableResource(animalIconZhengChongIndex);
        chongZhengImage.setImageResource(animalIconZhengChongRes);

        int animalIconChongChongIndex = almanacData.animalzc;
        int animalIconChongChongRes = getAnimalDrawableResource(animalIconChongChongIndex);

        // The second animal is decoded and shown flipped left to right. Only the mirrored copy is
        // shown, so the source bitmap is recycled after the copy is made.
        Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), animalIconChongChongRes);

        // 水平镜像
        Matrix mirrorMatrix = new Matrix();
        // A row-major 3x3 matrix: -1 in the first cell flips x, and the other cells keep the
        // identity.
        float[] mirrorY = {-1, 0, 0, 0, 1, 0, 0, 0, 1};
        mirrorMatrix.setValues(mirrorY);

        Bitmap mirroredBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mirrorMatrix, true);
        bitmap.recycle();
        mirroredAnimalImage.setImageBitmap(mirroredBitmap);

        // A missing yidata becomes "". With language code 4, the '#' separators turn into ", " on
        // one line ("A#B" becomes "A, B"). Otherwise the entries are laid out by joinLines.
        String strYis = almanacData != null && almanacData.yidata != null ? almanacData.yidata.toString() : "";
        if (TextUtils.isEmpty(strYis)) {
            strYis = "";
        } else {
            if (4 == AlcLanguageUtil.LANGUAGECODE) {
                if (strYis.contains("#")) {
                    strYis = strYis.replaceAll("#", ", ");
                }
            } else {
                strYis = joinLines(strYis.split("[#]"));
            }
        }
        yiText.setText(strYis);

        // Same handling as for the yi text above, applied to jidata.
        String strJis = almanacData != null && almanacData.jidata != null ? almanacData.jidata.toString() : "";
        if (TextUtils.isEmpty(strJis)) {
            strJis = "";
        } else {
            if (4 == AlcLanguageUtil.LANGUAGECODE) {
                if (strJis.contains("#")) {
                    strJis = strJis.replaceAll("#", ", ");
                }
            } else {
                strJis = joinLines(strJis.split("[#]"));
            }
        }
        jiText.setText(strJis);

        // Uses the intrinsic-bounds variant, so no manual setBounds is needed, unlike in
        // applyColorTheme.
        Drawable yiDrawable = ResourceUtils.getDrawable(isGreenMode() ? R.drawable.almanac_yi_green : R.drawable.almanac_yi_red);
        yiText.setCompoundDrawablesWithIntrinsicBounds(null, yiDrawable, null, null);

        Drawable jiDrawable = ResourceUtils.getDrawable(isGreenMode() ? R.drawable.almanac_ji_green : R.drawable.almanac_ji_red);
        jiText.setCompoundDrawablesWithIntrinsicBounds(null, jiDrawable, null, null);

        String hlTg = getContext().getString(R.string.almanac_belnetor_tiangan);
        String hlDZ = getContext().getString(R.string.almanac_belnetor_dizhi);
        String hlNayin = getContext().getString(R.string.almanac_belnetor_nayin);
        String hlxingxiu = getContext().getString(R.string.alc_hl_home_xingxiu);
        String hlShierchen = getContext().getString(R.string.alc_hl_home_shi_er_shen);

        int langCode = AlcLanguageUtil.getResConfigCode(getContext());

        String tgstr = String.valueOf(almanacData.tianGanWuXingStr);
        String dzstr = String.valueOf(almanacData.diZhiWuXingStr);

        // Unless the resource language code is 3, the element is the second char of the string
        // ("XY" gives "Y"). With code 3 it is everything from the first space on, space included
        // ("Jia Wood" gives " Wood").
        String tgwx = String.valueOf(langCode != 3 ? tgstr.charAt(1) : tgstr.substring(tgstr.indexOf(" "), tgstr.length()));
        String dzwx = String.valueOf(langCode != 3 ? dzstr.charAt(1) : dzstr.subSequence(dzstr.indexOf(" "), dzstr.length()));

        String tianxiang = almanacData.cyclicalDayStr;

        // cyclicalDayStr holds two parts joined by '#'. The first part gets tgwx and the second
        // gets dzwx: "A#B" with "x" and "y" gives "Ax" and "By".
        tianxiang = tianxiang.substring(0, tianxiang.indexOf("#")) + tgwx;
        String dixiang = almanacData.cyclicalDayStr;
        dixiang = dixiang.substring(dixiang.indexOf("#") + 1, dixiang.length()) + dzwx;

        // Keeps the text before the first '#', drops its first two chars and adds an ideographic
        // space (U+3000) in front. For example, "ABCD#E" gives "ABCD", then "CD", then U+3000
        // followed by "CD".
        String naYin = almanacData.nayinwuxingStr;
        if (naYin.contains("#")) {
            naYin = naYin.substring(0, naYin.indexOf("#"));
        }
        naYin = naYin.length() >= 2 ? naYin.substring(2, naYin.length()) : naYin;
        naYin = "\u3000" + naYin;

        String xingxiu = almanacData.xingXiuStr;
        String shichen = almanacData.jianChuStr;

        String wxTitle = getResources().getString(R.string.alc_hl_home_wuxing);
        wuXingView.setText(true, wxTitle,
                hlTg + " " + tianxiang,
                hlDZ + " " + dixiang,
                hlNayin + " " + naYin,
                hlxingxiu + " " + xingxiu,
                hlShierchen + " " + shichen);

        String pzTitle = getResources().getString(R.string.alc_hl_home_pengzhubaiji);
        pengZuView.setText(false, pzTitle, almanacData.pzGanLabel, almanacData.pzZhiLabel);

        String labTitle = getResources().getString(R.string.alc_hl_home_luck_animal);
        // luckyzodiac holds three indexes into the oms_mmc_animals array. The first fills one row,
        // and the second and third share the other row, joined by two spaces.
        String[] shengxias = getContext().getResources().getStringArray(R.array.oms_mmc_animals);
        luckAnimalView.setText(false, labTitle,
                shengxias[almanacData.luckyzodiac[0]],
                shengxias[almanacData.luckyzodiac[1]] + "  " + shengxias[almanacData.luckyzodiac[2]]);

        shichenGanText.setText(almanacData.shichenGanStr);
        shichenZhiText.setText(almanacData.shichenZhiStr);
        shichenJixiongText.setText(almanacData.shichenjixiongStr);

        String labTitle2 = getResources().getString(R.string.alc_hl_home_today_bazi);

        // '#' is removed from each cyclical string. Its first char goes to the top row and its
        // second char to the bottom row, each row ending with the hour's gan or zhi. For example,
        // "A#B" gives "AB", so "A" goes on top and "B" below.
        String baziStr = almanacData.cyclicalYearStr.replace("#", "").substring(0, 1) + " "
                + almanacData.cyclicalMonthStr.replace("#", "").substring(0, 1) + " "
                + almanacData.cyclicalDayStr.replace("#", "").substring(0, 1) + " "
                + almanacData.shichenGan
                ;
        String baziStr2 = almanacData.cyclicalYearStr.replace("#", "").substring(1, 2) + " "
                + almanacData.cyclicalMonthStr.replace("#", "").substring(1, 2) + " "
                + almanacData.cyclicalDayStr.replace("#", "").substring(1, 2) + " "
                + almanacData.shichenZhi
                ;
        baZiView.setText(false, labTitle2,
                baziStr,
                baziStr2);

        String taiShenTitle = getResources().getString(R.string.alc_hl_home_today_taishen);
        String text = ContentUtils.optContentStr(getContext(), almanacData.taishen);
        // Unless the language code is 4, the last two chars become a second row: "ABCDE" gives
        // "ABC" and "DE". Text shorter than two chars throws inside the try, and taiShenView then
        // keeps its earlier text.
        if (4 != AlcLanguageUtil.LANGUAGECODE) {
            try {
                String taishenStr = text.substring(0, text.length() - 2);
                String taishenStrs = text.substring(text.length() - 2);
                taiShenView.setText(false, taiShenTitle,
                        taishenStr,
                        taishenStrs);
            } catch (Exception e) {
            }
        } else {
            taiShenView.setText(false, taiShenTitle, text);
        }
    }

    /**
     * Binds the date header, then the details. Both read almanacData and colorMode.
     */
    public final void bindAll() {
        bindDateInfo();
        bindDetails();
    }

    public final void bindDateInfo() {
        String solar = String.valueOf(almanacData.solarDay);
        dayText.setText(solar);

        String nongLi = almanacData.lunarMonthStr + almanacData.lunarDayStr;
        String week = almanacData.weekCNStr;

        weekView.setTopText(nongLi);
        weekView.setBottomText(week);

        // A badge appears for public holidays and tiaoxiu days, with its drawable chosen by color
        // mode. Any other day clears the badge.
        if (almanacData.isPublicHoliday || almanacData.isTiaoXiu) {
            if (colorMode == MODE_GREEN) {
                weekView.setDrawable(R.drawable.almanac_green_diaoxiu);
            } else if (colorMode == MODE_RED) {
                weekView.setDrawable(R.drawable.almanac_red_holiday);
            }
        } else {
            weekView.setDrawable(null);
        }

        // Both are hidden first so an image or text from the previous day cannot stay on screen.
        holidayText.setVisibility(GONE);
        jieqiImage.setVisibility(GONE);

        if (almanacData.caiTuId != -1) {

            // A caiTuId listed in solar_terms_id shows the image named almanac_caitu_<id>, and a
            // lookup of 0 or -1 keeps it hidden. An id listed in big_holiday_id shows the name at
            // the same index of big_holiday_name, so those two arrays must stay aligned.
            if (Arrays.asList(ResourceUtils.getStringArray(R.array.solar_terms_id)).contains(String.valueOf(almanacData.caiTuId))) {

                String resourcePath = "almanac_caitu_" + almanacData.caiTuId;
                int resourceId = ResourceUtils.getDrawableId(resourcePath, getContext().getPackageName());

                if (resourceId == 0 || resourceId == -1) {
                    jieqiImage.setVisibility(GONE);
                } else {
                    jieqiImage.setImageResource(resourceId);
                    jieqiImage.setVisibility(VISIBLE);
                }

            } else if (Arrays.asList(ResourceUtils.getStringArray(R.array.big_holiday_id)).contains(String.valueOf(almanacData.caiTuId))) {
                int index = Arrays.asList(ResourceUtils.getStringArray(R.array.big_holiday_id)).indexOf(String.valueOf(almanacData.caiTuId));
                holidayText.setText(ResourceUtils.getStringArray(R.array.big_holiday_name)[index]);
                holidayText.setVisibility(VISIBLE);
            }
        }

        festivalText.setText("");
        jieqiView.setText("");
        // 最多显示3个节日
        int festivalCount = 0;
        int consider = 0;

        String solarFestival = "";
        String lunarFestival = "";

        String lnTxt = "";

        // English names longer than 16 chars are cut to their first 17 chars plus "...". Other
        // names of 6 or more chars keep three chars, "..." and their last char, so "ABCDEFG"
        // becomes "ABC...G".
        int maxLen = 16;
        int minLen = 6;
        List<Feast> festivalList = new ArrayList<>();
        // The loop works on a copy and stops once three non-empty names are collected. Empty names
        // are skipped and not counted.
        festivalList.addAll(almanacData.festivalList);
        int size = festivalList.size();
        for (int i = 0; i < size && festivalCount < 3; i++) {
            Feast feast = festivalList.get(i);
            String name = feast.name;
            int length = name.length();
            // Types 0 and 1 go to the lunar block. All other types go to the solar block, which
            // takes at most three names.
            if (feast.festivalType == 0 || feast.festivalType == 1) {
                if (!TextUtils.isEmpty(name)) {
                    festivalCount++;
                    if (length > maxLen && AlcLanguageUtil.isEn(getContext())) {
                        name = name.substring(0, 17) + "...";
                    } else if (name.length() >= minLen) {
                        name = name.substring(0, 3) + "..." + name.substring(length - 1, length);
                    }
                    lunarFestival += (lunarFestival.equals("") ? "" : "\n") + name;
                }
            } else {
                if (consider <= 2 && !TextUtils.isEmpty(name)) {
                    consider++;
                    festivalCount++;

                    solarFestival += (solarFestival.equals("") ? "" : "\n");

                    if (length > maxLen && AlcLanguageUtil.isEn(getContext())) {
                        name = name.substring(0, 17) + "...";
                    } else if (name.length() >= minLen) {
                        name = name.substring(0, 3) + "..." + name.substring(length - 1, length);
                    }
                    solarFestival += name;
                }
            }
        }

        // The qilin and fenghuang strings are joined with no separator, and the tanbing text goes
        // on a line of its own.
        if (almanacData.isQilin) {
            lnTxt = ResourceUtils.getString(R.string.alc_data_ql);
        }
        if (almanacData.isFenghuang) {
            lnTxt += ResourceUtils.getString(R.string.alc_data_fh);
        }

        if (almanacData.isTanbing) {
            if (!TextUtils.isEmpty(lnTxt)) {
                lnTxt += "\n";
            }
            lnTxt += ResourceUtils.getString(R.string.alc_data_tanbing);
        }
        // The more-link shows only when a festival name was collected. The lnTxt flags alone do
        // not show it, because they are merged in only below.
        if (TextUtils.isEmpty(lunarFestival) && TextUtils.isEmpty(solarFestival)) {
            festivalMoreView.setVisibility(GONE);
        } else {
            festivalMoreView.setVisibility(VISIBLE);
        }
        // lnTxt goes before the solar names, then the lunar names follow, with each block on new
        // lines. For example, lnTxt "Q", solar "S" and lunar "L" give "Q\nS\nL".
        if (TextUtils.isEmpty(solarFestival)) {
            solarFestival = lnTxt;
        } else if (!TextUtils.isEmpty(lnTxt)) {
            solarFestival = lnTxt + "\n" + solarFestival;
        }
        String slTxt = (!TextUtils.isEmpty(solarFestival) && !TextUtils.isEmpty(lunarFestival) ? solarFestival + "\n" : solarFestival)
                + lunarFestival;
        festivalText.setText(slTxt);

        //节气时间
        SpannableStringBuilder jieqiTimeSb = new SpannableStringBuilder();
        // The solar-term time is wrapped in JieQiClickSpan. LinkMovementMethod is needed for the
        // span to receive taps, and it is removed when there is no time text. fujiuStr is appended
        // on its own line outside the span, so it is not clickable.
        if (!TextUtils.isEmpty(almanacData.jieQiTimeStr)) {
            jieqiTimeSb.append(almanacData.jieQiTimeStr);
            jieqiTimeSb.setSpan(new JieQiClickSpan(), 0, almanacData.jieQiTimeStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            jieqiView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            jieqiView.setMovementMethod(null);
        }

        if (!TextUtils.isEmpty(almanacData.fujiuStr)) {
            if (jieqiTimeSb.length() > 0) {
                jieqiTimeSb.append("\n");
            }
            jieqiTimeSb.append(almanacData.fujiuStr);
        }
        jieqiView.setText(jieqiTimeSb);

        // The back-to-today link is hidden only when the shown solar date is today.
        boolean today = DateUtil.isSameDay(almanacData.solar, Calendar.getInstance());
        if (today) {
            goBackTodayView.setVisibility(GONE);
        } else {
            goBackTodayView.setVisibility(VISIBLE);
        }
    }

    /**
     * Builds the drawable name from the color mode and the index, so index 3 in red mode becomes
     * almanac_animal_red_3. getIdentifier returns 0 for an unknown name. The green index-0
     * drawable is returned only when the lookup throws.
     */
    public int getAnimalDrawableResource(int animalIndex) {
        try {
            String path = colorMode == MODE_RED ? "almanac_animal_red_" : "almanac_animal_green_";
            return getResources().getIdentifier(path + animalIndex, "drawable", getContext().getPackageName());
        } catch (Exception e) {
            return R.drawable.almanac_animal_green_0;
        }
    }

    public final void openLuckAnimalPage() {
        notifyItemClick(23);
    }

    public final void openShiChenPage() {
        OperateCollector.get().addOperate(getContext(), "sc");
        notifyItemClick(2);
    }

    public final void openTaiShenPage() {
        notifyItemClick(3);
    }

    /**
     * Inner span that reads the outer view's state. super.updateDrawState applies the link
     * styling, including the underline, and then the color is replaced by the current mode color
     * each time the span is drawn.
     */
    public class JieQiClickSpan extends ClickableSpan {

        @Override
        public void onClick(View view) {
            openJieQiWebPage();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getCurrentColor());
        }
    }
}
