/*
 * A reusable day header that fills its views from one AlmanacData and turns taps on its sections
 * into actions. setBelneTor stores the data, then calls inflateView, which builds the subclass's
 * layout once, binds every field and registers this view as the click listener; refreshViews then
 * writes texts, images and festival lines. Subclasses supply the layout id, the mode and the
 * animal drawables. onClick matches the view id and either launches a screen directly (web page,
 * festival details, voice) or sends a numbered callback to the BelnetorListener, then logs an
 * analytics label. Fields stay null until inflation, so refreshViews and the save/restore
 * overrides need setBelneTor to have run first.
 */
package com.velviria.almanac.almanac.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.feast.core.Feast;
import com.velviria.lamandys.liba_datapick.AutoDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import shared.app.base.router.festival.FestivalLauncher;
import shared.app.base.router.voice.VoiceLauncher;
import shared.app.base.router.web.WebLauncher;
import shared.app.base.util.lang.LanguageUtils;
import shared.app.base.util.resource.ColorUtils;
import shared.app.base.util.resource.ContentUtils;
import analytics.datapick.auto.track.TrackAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 历类详情的头布
 */
public abstract class AlcBaseBelneTorView extends LinearLayout implements View.OnClickListener {

    /**
     * One of the two values subclasses return from getMode.
     */
    public static final int MODE_GREEN = 0;

    public static final int MODE_RED = 1;

    /**
     * Set by inflateView, not by the constructor, and used by refreshViews and setChongAnimal to
     * reach resources, so it stays null until the first inflation.
     */
    public Context context;

    /**
     * The day currently shown, replaced by each setBelneTor. onClick reads it, and only the
     * festival branch and onMingliToolClick check it for null.
     */
    public AlmanacData almanacData;

    /**
     * 节气节日
     */
    public TextView fesJieqiText;

    /**
     * Receives the marker and festival lines built at the end of refreshViews; tapping it opens
     * festival details.
     */
    public TextView fesHolidayText;

    /**
     * 顶部日期
     */
    public TextView topDayText;

    /**
     * 大节日名称
     */
    public TextView holidayTv;

    /**
     * 隐藏，放假，上班
     */
    public ImageView holidayImage;

    /**
     * 节气的图片
     */
    public ImageView jieqiImage;

    /**
     * 月日
     */
    public TextView dateText;

    /**
     * 星期
     */
    public TextView weekText;
    /**
     * 节气节日更多
     */
    public TextView fesHolidayMoreText;

    /**
     * 宜事项
     */
    public TextView yiTv;
    /**
     * 忌事项
     */
    public TextView jiTv;

    /**
     * 黄道
     */
    public TextView huandaoHeidaoTv;
    /**
     * 生肖冲
     */
    public TextView shengxiaoChongTv;

    /**
     * Second line of the clash section, filled from animalcsnsStr.
     */
    public TextView shengxiaoChongAge;

    /**
     * Shows the day's own animal as the drawable is.
     */
    public ImageView animalZhengImage;

    /**
     * Shows the clashing animal as a mirrored bitmap built by setChongAnimal.
     */
    public ImageView animalChongImage;

    /**
     * 时辰干
     */
    public TextView shichenGanText;
    /**
     * 时辰支
     */
    public TextView shichenZhiText;
    /**
     * 时辰吉凶
     */
    public TextView shichenJixiongText;
    /**
     * 胎神占方
     */
    public TextView taishengTv;

    /**
     * 当天罗盘神煞 - 喜
     */
    public TextView luopanXiTv;
    /**
     * 当天罗盘神煞 - 财
     */
    public TextView luopanCaiTv;
    /**
     * 当天罗盘神煞 - 贵
     */
    public TextView luopanGuiTv;
    /**
     * 当天罗盘神煞 - 生
     */
    public TextView luopanShengTv;
    /**
     * 今日八字 年
     */
    public TextView todayBaziYearText;
    /**
     * 今日八字 月
     */
    public TextView todayBaziMonthText;
    /**
     * 今日八字 日
     */
    public TextView todayBaziDayText;
    /**
     * 今日八字 时
     */
    public TextView todayBaziHourText;

    /**
     * 今日五行 天干
     */
    public TextView wuxingGanTv;
    /**
     * 今日五行 地支
     */
    public TextView wuxingZhiTv;
    /**
     * 五行纳音
     */
    public TextView wuxingNayinTv;

    /**
     * Filled from xingXiuFullStr; taps on it and on its surrounding layouts all lead to
     * onXingxiuClick.
     */
    public TextView xingxiuTv;

    /**
     * 彭祖百忌
     */
    public TextView pengzuBaijiTv;
    /**
     * 十二神
     */
    public TextView shierShenTv;

    /**
     * Receiver of section taps; while it is null the on...Click methods do nothing.
     */
    public BelnetorListener listener;

    /**
     * Callbacks for the host. The int passed to onBelnetorClick is a section code set by the
     * on...Click methods below: 0 yi, 1 ji, 2 shichen, 3 taishen, 4 chongsha, 5 huangdao, 6
     * xingxiu, 7 pengzu, 8 shier shen, 9 wuxing, 10 bazi.
     */
    public interface BelnetorListener {

        void onBelnetorClick(int type);

        /**
         * Called for a tap on the compass section with the whole current day object, and only when
         * almanacData is set.
         */
        void onBelnetorMingliToolClick(AlmanacData belnetor);

        void onBelnetorClickPickDate();

        void onBelnetorClickShare();

        void onBelnetorClickShare(String content);
    }

    /**
     * The constructor does not inflate. Views exist only after the first setBelneTor or inflateView
     * call.
     */
    public AlcBaseBelneTorView(Context c) {
        super(c);
    }

    /**
     * 返回要填充的布局文件ID
     */
    public abstract int getInflateLayoutId();

    /**
     * 获取模式 {@link #MODE_GREEN,#MODE_RED}
     */
    public abstract int getMode();

    /**
     * Guard for inflateView; it is never reset, so layout and bindings are built at most once per
     * instance.
     */
    public boolean inflated = false;

    /**
     * Inflates getInflateLayoutId into this view and binds all fields; later calls return at once,
     * so the layout id is read only on the first call. The flag is set before inflating, so a call
     * that throws midway is not retried.
     */
    public final void inflateView(Context context) {
        if (inflated) {
            return;
        }
        inflated = true;

        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(Color.WHITE);
        // Passing this as the root attaches the layout's views as children, which is why the
        // findViewById calls below find them in this view.
        inflate(context, getInflateLayoutId(), this);
        this.context = context;

        // 设置绑定
        topLayout = findViewById(R.id.alc_belnetor_top_layout);
        // A tap on the top area starts the voice read-out in onClick.
        topLayout.setOnClickListener(this);
        fesJieqiText = (TextView) findViewById(R.id.alc_home_hl_top_fes_jieqi_text);
        fesHolidayText = (TextView) findViewById(R.id.alc_home_hl_fes_holiday_text);
        topDayText = (TextView) findViewById(R.id.alc_home_hl_top_day_text);
        holidayImage = (ImageView) findViewById(R.id.alc_home_hl_top_holiday_image);
        jieqiImage = (ImageView) findViewById(R.id.alc_home_hl_top_jieqi_tv);
        holidayTv = (TextView) findViewById(R.id.alc_home_hl_top_holiday_tv);
        fesHolidayText.setOnClickListener(this);

        dateText = (TextView) findViewById(R.id.alc_home_hl_top_date_text);
        weekText = (TextView) findViewById(R.id.alc_home_hl_top_week_text);
        fesHolidayMoreText = (TextView) findViewById(R.id.alc_home_hl_fes_holiday_more_text);
        huandaoHeidaoTv = (TextView) findViewById(R.id.alc_home_hl_huandao_heidao_tv);
        shengxiaoChongTv = (TextView) findViewById(R.id.alc_home_hl_shengxiao_chong_tv);
        shengxiaoChongAge = (TextView) findViewById(R.id.alc_home_hl_shengxiao_chong_age);
        animalZhengImage = (ImageView) findViewById(R.id.alc_home_hl_animal_zheng_image);
        animalChongImage = (ImageView) findViewById(R.id.alc_home_hl_animal_chong_image);
        yiTv = (TextView) findViewById(R.id.alc_home_hl_yi_tv);
        jiTv = (TextView) findViewById(R.id.alc_home_hl_ji_tv);
        ImageView luoPanIconImg = (ImageView) findViewById(R.id.alc_home_hl_luopan_icon);
        luopanXiTv = (TextView) findViewById(R.id.alc_home_hl_luopan_jishen_xi_tv);
        luopanCaiTv = (TextView) findViewById(R.id.alc_home_hl_luopan_jishen_cai_tv);
        luopanGuiTv = (TextView) findViewById(R.id.alc_home_hl_luopan_jishen_gui_tv);
        luopanShengTv = (TextView) findViewById(R.id.alc_home_hl_luopan_jishen_sheng_tv);

        shichenGanText = (TextView) findViewById(R.id.alc_home_hl_shichen_gan_text);
        shichenZhiText = (TextView) findViewById(R.id.alc_home_hl_shichen_zhi_text);
        shichenJixiongText = (TextView) findViewById(R.id.alc_home_hl_shichen_jixiong_text);
        taishengTv = (TextView) findViewById(R.id.alc_home_hl_taisheng_tv);
        wuxingGanTv = (TextView) findViewById(R.id.alc_home_hl_wuxing_gan_tv);
        wuxingZhiTv = (TextView) findViewById(R.id.alc_home_hl_wuxing_zhi_tv);
        wuxingNayinTv = (TextView) findViewById(R.id.alc_home_hl_wuxing_nayin_tv);
        xingxiuTv = (TextView) findViewById(R.id.alc_home_hl_xingxiu_tv);
        todayBaziYearText = (TextView) findViewById(R.id.alc_home_hl_todaybazi_ganzhi_year);
        todayBaziMonthText = (TextView) findViewById(R.id.alc_home_hl_todaybazi_ganzhi_month);
        todayBaziDayText = (TextView) findViewById(R.id.alc_home_hl_todaybazi_ganzhi_day);
        todayBaziHourText = (TextView) findViewById(R.id.alc_home_hl_todaybazi_ganzhi_hour);
        pengzuBaijiTv = (TextView) findViewById(R.id.alc_home_hl_pengzhu_baiji_tv);
        shierShenTv = (TextView) findViewById(R.id.alc_home_hl_shier_shen_tv);
        // 以下是点击事件
        fesJieqiText.setOnClickListener(this);
        fesHolidayMoreText.setOnClickListener(this);

        findViewById(R.id.alc_home_hl_yi_ll).setOnClickListener(this);
        yiTv.setOnClickListener(this);
        findViewById(R.id.alc_home_hl_ji_ll).setOnClickListener(this);
        jiTv.setOnClickListener(this);
        findViewById(R.id.alc_home_hl_shichen_hour_ll).setOnClickListener(this);
        findViewById(R.id.alc_home_hl_luopan_ll).setOnClickListener(this);

        findViewById(R.id.alc_home_ll_huangdao_haidao).setOnClickListener(this);
        huandaoHeidaoTv.setOnClickListener(this);

        findViewById(R.id.alc_home_hl_chongsha_ll).setOnClickListener(this);
        findViewById(R.id.alc_home_hl_today_wuxing_ll).setOnClickListener(this);
        findViewById(R.id.alc_home_hl_xingxiu_layout).setOnClickListener(this);
        findViewById(R.id.alc_home_hl_xingxiu_ll).setOnClickListener(this);
        findViewById(R.id.alc_home_hl_xingxiu_tv).setOnClickListener(this);
        xingxiuTv.setOnClickListener(this);
        findViewById(R.id.alc_home_hl_shier_shen_ll).setOnClickListener(this);
        findViewById(R.id.alc_home_hl_pengzhu_baiji_ll).setOnClickListener(this);
        findViewById(R.id.alc_home_hl_today_bazi_ll).setOnClickListener(this);
        findViewById(R.id.alc_home_hl_taisheng_ll).setOnClickListener(this);
        taishengTv.setOnClickListener(this);

    }

    /**
     * Copies almanacData into the bound views. Nearly every line dereferences fields and data
     * without checks, so inflateView must have run and almanacData must be non-null, which
     * setBelneTor ensures.
     */
    public final void refreshViews() {
        // Lunar month and day strings are joined with no separator.
        String lunar = almanacData.lunarMonthStr + almanacData.lunarDayStr;
        dateText.setText(lunar);
        weekText.setText(almanacData.weekCNStr);
        // 黄道
        huandaoHeidaoTv.setText(almanacData.xingshenStr);
        // 生肖冲
        shengxiaoChongTv.setText(almanacData.animalzcStr);
        shengxiaoChongAge.setText(almanacData.animalcsnsStr);
        setZhengAnimal(almanacData.animal);
        setChongAnimal(almanacData.animalzc);

        // 罗盘神煞
        luopanXiTv.setText(almanacData.xishenfwStr);
        luopanCaiTv.setText(almanacData.caishenfwStr);
        luopanGuiTv.setText(almanacData.guishenfwStr);
        luopanShengTv.setText(almanacData.shengmenfwStr);
        // 彭祖百忌
        pengzuBaijiTv.setText(almanacData.pzGanLabel + "\n" + almanacData.pzZhiLabel);

        // 胎神占方
        taishengTv.setText(ContentUtils.optContentStr(context, almanacData.taishen));

        // 今日宜
        String yiText = ContentUtils.optContentStr(context, almanacData.yidata.toString());
        yiTv.setText(yiText);
        // 今日忌
        String jiText = ContentUtils.optContentStr(context, almanacData.jidata.toString());
        jiTv.setText(jiText);

        // 时辰吉凶
        if (shichenGanText != null) { // 时辰
            shichenGanText.setText(almanacData.shichenGanStr);
        }
        if (shichenZhiText != null) { //时辰
            shichenZhiText.setText(almanacData.shichenZhiStr);
        }
        if (shichenJixiongText != null) { //时辰 吉凶
            shichenJixiongText.setText(almanacData.shichenjixiongStr);
        }

        // 今日八字
        todayBaziYearText.setText(almanacData.cyclicalYearStr.replace("#", ""));
        todayBaziMonthText.setText(almanacData.cyclicalMonthStr.replace("#", ""));
        todayBaziDayText.setText(almanacData.cyclicalDayStr.replace("#", ""));
        todayBaziHourText.setText(almanacData.cyclicalTimeStr.replace("#", ""));

        // 五行
        String strNaYinWuXing = almanacData.nayinwuxingStr;
        if (strNaYinWuXing.contains("#")) {
            strNaYinWuXing.substring(strNaYinWuXing.indexOf("#") + 1, strNaYinWuXing.length());
        } else if (strNaYinWuXing.length() > 2) {
            String.valueOf(strNaYinWuXing.charAt(2));
        }

        // With language config code 3 the element text runs from the first space to the end, space
        // included; with any other code only the character at index 1 is kept. For 'AB C', code 3
        // gives ' C' and other codes give 'B'.
        int configCode = LanguageUtils.getResConfigCode(context);
        // Appending an empty string turns a null field into the text "null" instead of a null
        // reference.
        String tianGanWuXing = almanacData.tianGanWuXingStr + "";
        String diZhiWuXing = almanacData.diZhiWuXingStr + "";
        tianGanWuXing = String.valueOf(3 != configCode ? tianGanWuXing.charAt(1) :
                tianGanWuXing.substring(tianGanWuXing.indexOf(" ") , tianGanWuXing.length()));
        diZhiWuXing = String.valueOf(3 != configCode ? diZhiWuXing.charAt(1) :
        diZhiWuXing.subSequence(diZhiWuXing.indexOf(" ") , diZhiWuXing.length()));

        String strDayGanZhi = almanacData.cyclicalDayStr;
        // The day string is split at its first '#': the part before pairs with the stem element,
        // the part after with the branch element. With 'A#B', stem 'X' and branch 'Y' the views
        // show 'AX' and 'BY'. The string must contain '#', since indexOf gives -1 otherwise and
        // substring(0, -1) throws.
        wuxingGanTv.setText(strDayGanZhi.substring(0, strDayGanZhi.indexOf("#")) + tianGanWuXing);
        wuxingZhiTv.setText(strDayGanZhi.substring(strDayGanZhi.indexOf("#") + 1, strDayGanZhi.length()) + diZhiWuXing);

        // Nayin text is cut at the first '#', then to at most two characters: 'ABC#D' becomes
        // 'AB', while a one-character result is kept whole.
        strNaYinWuXing = almanacData.nayinwuxingStr;
        if (strNaYinWuXing.contains("#")) {
            strNaYinWuXing = strNaYinWuXing.substring(0, strNaYinWuXing.indexOf("#"));
        }
        if (strNaYinWuXing.length() >= 2) {
            strNaYinWuXing = strNaYinWuXing.substring(0, 2);
        }
        wuxingNayinTv.setText(strNaYinWuXing);
        xingxiuTv.setText(almanacData.xingXiuFullStr);
        // The twelve-gods text is jianChuStr formatted into the almanac_some_day string resource.
        shierShenTv.setText(ColorUtils.getString(R.string.almanac_some_day, almanacData.jianChuStr));

        // 麒麟、凤凰等标记
        StringBuilder sb = new StringBuilder();
        if (almanacData.isQilin) {
            sb.append(ColorUtils.getString(R.string.alc_data_ql));
        }
        if (almanacData.isFenghuang) {
            sb.append(ColorUtils.getString(R.string.alc_data_fh));
        }
        if (almanacData.isTanbing) {
            if (!TextUtils.isEmpty(sb)){
                sb.append("\n");
            }
            sb.append( ColorUtils.getString(R.string.alc_data_tanbing));
        }


        // 节气节日
        fesJieqiText.setText("");
        fesHolidayText.setText("");
        // The loop reads this copy; a null festivalList would make addAll throw.
        List<Feast> festivalList = new ArrayList<>();
        festivalList.addAll(almanacData.festivalList);

        String jieQiStr = "";
        jieQiStr = almanacData.jieQiStr;
        // A null or empty term name is shown as empty text.
        if (TextUtils.isEmpty(jieQiStr)) {
            jieQiStr = "";
        }

        fesJieqiText.setText(jieQiStr);

        // 节气、节日图标
        updateFestivalIcon();
        // The term text's background and color are reset on every refresh, whatever the previous
        // day set.
        fesJieqiText.setBackgroundDrawable(null);
        fesJieqiText.setTextColor(ColorUtils.getColor(R.color.alc_hl_color_black_first));

        // 头部时间
        setDay(almanacData.solarDay);

        // 节日文字
        int len = festivalList.size();
        String gFestivalStr = "";
        String lFestivalStr = "";
        int otherFestivalIndex = 0;
        int sumFestivalNum = 0;
        for (int i = 0; i < len; i++) {
            // 最多只显示4行
            if (sumFestivalNum > 3) {
                break;
            }
            Feast feast = festivalList.get(i);
            String text = feast.name;
            int text_length = text.length();
            if (feast.festivalType == 0 || feast.festivalType == 1) {
                if (!TextUtils.isEmpty(text)) {
                    sumFestivalNum++;
                    lFestivalStr += lFestivalStr.equals("") ? "" : "\n";
                    // In English, names longer than 16 characters keep their first 17 plus '...';
                    // otherwise names of 6 or more keep the first 3, '...' and the last character.
                    // 'ABCDEFG' becomes 'ABC...G', and a 10-character English name falls to the
                    // second rule, for example 'ABC...J'.
                    if (text_length > 16 && LanguageUtils.isEn(getContext())) {
                        text = text.substring(0, 17) + "...";
                    } else if (text.length() >= 6) {
                        text =  text.substring(0, 3) + "..." + text.substring(text_length -1, text_length);
                    }
                    lFestivalStr += text;
                }
            } else {
                // otherFestivalIndex counts names of other types already taken; allowing values 0
                // to 2 caps that group at three names.
                if (otherFestivalIndex <= 2 && !TextUtils.isEmpty(text)) {
                    sumFestivalNum++;
                    otherFestivalIndex++;
                    gFestivalStr += gFestivalStr.equals("") ? "" : "\n";
                    if (text_length > 16 && LanguageUtils.isEn(getContext())) {
                        text = text.substring(0, 17) + "...";
                    } else if (text.length() >= 6) {
                        text = text.substring(0, 3) + "..." + text.substring(text_length -1, text_length);
                    }
                    gFestivalStr += text;
                }
            }
        }
        // The more link shows only when at least one festival name was collected; marker texts
        // alone leave it hidden.
        if (TextUtils.isEmpty(gFestivalStr) && TextUtils.isEmpty(lFestivalStr)) {
            fesHolidayMoreText.setVisibility(GONE);
        } else {
            fesHolidayMoreText.setVisibility(VISIBLE);
        }
        // Final order in fesHolidayText is markers, then other-type festivals, then type 0 and 1
        // festivals, with a newline joining only non-empty parts.
        if (!TextUtils.isEmpty(gFestivalStr)) {
            if (!TextUtils.isEmpty(sb)) {
                sb.append("\n" + gFestivalStr);
            } else {
                sb.append(gFestivalStr);
            }
        }
        if (!TextUtils.isEmpty(sb) && !TextUtils.isEmpty(lFestivalStr)) {
            sb.append("\n");
        }
        sb.append(lFestivalStr);

        fesHolidayText.setText(sb);

        // The holiday image shows when isPublicHoliday or isTiaoXiu is set.
        if (almanacData.isPublicHoliday || almanacData.isTiaoXiu) {
            holidayImage.setVisibility(VISIBLE);

        } else {
            holidayImage.setVisibility(GONE);
        }
    }

    /**
     * Hides the holiday label and the term image, then shows at most one of them based on caiTuId.
     * An id listed in solar_terms_id loads the drawable named almanac_caitu_ plus the id, so id 5
     * looks up almanac_caitu_5; an id listed in big_holiday_id shows the name at the same index of
     * big_holiday_name, so those two arrays must stay aligned. An id of -1 or one in neither list
     * leaves both hidden.
     */
    public final void updateFestivalIcon() {
        holidayTv.setVisibility(GONE);
        jieqiImage.setVisibility(GONE);
        if (almanacData.caiTuId != -1) { // 图标id不为-1才能显示图标
            if (Arrays.asList(ColorUtils.getStringArray(R.array.solar_terms_id)).contains(String.valueOf(almanacData.caiTuId))) { // 判断是否是节气图标
                int i = ColorUtils.getDrawableId("almanac_caitu_" + almanacData.caiTuId, getContext().getPackageName()); // 同步取本地节气图标
                // A lookup result of 0 or -1 is treated as no such drawable, so the image stays
                // hidden.
                if (i != 0 && i != -1) {
                    jieqiImage.setImageResource(i);
                    jieqiImage.setVisibility(VISIBLE);
                } else {
                    jieqiImage.setVisibility(GONE);
                }
            } else if (Arrays.asList(ColorUtils.getStringArray(R.array.big_holiday_id)).contains(String.valueOf(almanacData.caiTuId))) { // 判断是否是节日图标
                int i = Arrays.asList(ColorUtils.getStringArray(R.array.big_holiday_id)).indexOf(String.valueOf(almanacData.caiTuId));
                holidayTv.setText(ColorUtils.getStringArray(R.array.big_holiday_name)[i]);
                holidayTv.setVisibility(VISIBLE);
            }
        }


    }

    /**
     * 顶部日期
     */
    private void setDay(int day) {
        // Shows the solar day number in the top area; font padding is turned off on each call.
        topDayText.setText(String.valueOf(day));
        topDayText.setIncludeFontPadding(false);
    }

    /**
     * Matches the view id. Section taps call the matching on...Click method and set a label; the
     * term text opens a web page, the festival text or more link opens festival details, and the
     * top layout starts the voice read-out. An event is sent only when a label was set, so the
     * term branch and early returns send none.
     */
    @Override
    @AutoDataInstrumented
    public void onClick(View v) {
        TrackAgent.trackViewOnClick(v);
        String stat = null; // 友盟埋点
        int id = v.getId();
        if (id == R.id.alc_home_hl_top_fes_jieqi_text) {
            // jieqi indexes alc_jieqi_urls, and -1 means the day has no term; any other value must
            // lie inside that array.
            int index = almanacData.jieqi;
            if (-1 == index) {
                return;
            }
            String[] urls = ColorUtils.getStringArray(R.array.alc_jieqi_urls);
            String url = urls[index];
            WebLauncher.launchWeb(url, almanacData.jieQiStr);
        } else if (id == R.id.alc_home_hl_yi_ll || id == R.id.alc_home_hl_yi_tv) {
            onYiClick();
            stat = "宜";
        } else if (id == R.id.alc_home_hl_ji_ll || R.id.alc_home_hl_ji_tv == id) {
            onJiClick();
            stat = "忌";
        } else if (id == R.id.alc_home_hl_shichen_hour_ll) {
            onShichenClick();
            stat = "时辰";
        } else if (id == R.id.alc_home_hl_luopan_ll) {
            onMingliToolClick();
            stat = "吉神方位";
        } else if (id == R.id.alc_home_hl_taisheng_ll || R.id.alc_home_hl_taisheng_tv == id) {
            onTaishenClick();
            stat = "胎神";
        } else if (id == R.id.alc_home_hl_today_wuxing_ll) {
            onWuxingClick();
            stat = "今日五行";
        } else if (id == R.id.alc_home_hl_today_bazi_ll) {
            onBaziClick();
            stat = "今日八字";
        } else if (id == R.id.alc_home_hl_chongsha_ll) {
            onChongshaClick();
            stat = "生肖正冲";
        } else if (id == R.id.alc_home_hl_shier_shen_ll) {
            onShierShenClick();
            stat = "十二神";
        } else if (id == R.id.alc_home_ll_huangdao_haidao || R.id.alc_home_hl_huandao_heidao_tv == id) {
            onHuangdaoClick();
            stat = "黄道黑道";
        } else if (id == R.id.alc_home_hl_xingxiu_ll || id == R.id.alc_home_hl_xingxiu_layout || id == R.id.alc_home_hl_xingxiu_tv) {
            onXingxiuClick();
            stat = "廿八宿";
        } else if (id == R.id.alc_home_hl_pengzhu_baiji_ll) {
            onPengzuClick();
            stat = "彭祖百忌";
        } else if(id == R.id.alc_home_hl_fes_holiday_text || id == R.id.alc_home_hl_fes_holiday_more_text){
            if(almanacData != null){
                List<Feast> festivalList = almanacData.festivalList;
                if(festivalList == null || festivalList.size() == 0){
                    return;
                }
                // Ids are gathered with type 0 and 1 festivals first and all others after, each
                // group in list order; unlike refreshViews there is no cap on the count.
                List<String> publicHoliday = new ArrayList<>();
                for (Feast feast : festivalList) {
                    if (feast.festivalType == 0 || feast.festivalType == 1) {
                        publicHoliday.add(feast.id+"");
                    }
                }
                for (Feast feast : festivalList) {
                    if (feast.festivalType != 0 && feast.festivalType != 1) {
                        publicHoliday.add(feast.id+"");
                    }
                }
                if(publicHoliday.size() == 0){
                    return;
                }
                // Calendar is cleared first so the time fields are zero. solarMonth counts from 1
                // while Calendar.MONTH counts from 0, so month 3, day 8 becomes MONTH 2,
                // DAY_OF_MONTH 8.
                Calendar instance = Calendar.getInstance();
                instance.clear();
                instance.set(Calendar.YEAR, almanacData.solarYear);
                instance.set(Calendar.MONTH, almanacData.solarMonth - 1);
                instance.set(Calendar.DAY_OF_MONTH, almanacData.solarDay);
                FestivalLauncher.launchFestDetails(getContext(), instance, publicHoliday.toArray(new String[0]));
                stat = "节日详情";
            }

        } else if (id == R.id.alc_belnetor_top_layout){
            VoiceLauncher.launchTodayVoice(getContext(), true);
            stat = "语言播报";
        }
        //统计
        if (!TextUtils.isEmpty(stat)) {
            MobclickAgent.onEvent(context, "belnetor_jiexi", stat);
        }
    }

    /**
     * 设置生肖
     */
    private void setZhengAnimal(int animalIndex) {
        int res = getAnimalDrawableResource(animalIndex);

        animalZhengImage.setImageResource(res);
    }

    /**
     * 返回生肖对应的图片资源
     */
    public abstract int getAnimalDrawableResource(int animalIndex);

    // 冲的生肖图片水平镜像显示
    private void setChongAnimal(int animalIndex){
        // The matrix scales x by -1 and leaves y unchanged, so createBitmap returns a left-right
        // copy of the decoded drawable. A new bitmap is decoded on each refresh, and the decoded
        // source is recycled once the copy exists.
        int res = getAnimalDrawableResource(animalIndex);
        Bitmap b = BitmapFactory.decodeResource(context.getResources(),res);
        Matrix m = new Matrix();
        m.setValues(new float[]{-1, 0, 0, 0, 1, 0, 0, 0, 1});
        Bitmap bb = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true);
        b.recycle();
        animalChongImage.setImageBitmap(bb);
    }

    /**
     * Each of these methods sends a fixed section code to the listener and does nothing while none
     * is set; they can also be called from outside onClick.
     */
    public final void onXingxiuClick() {
        if (listener != null) {
            listener.onBelnetorClick(6);
        }
    }

    public final void onYiClick() {
        if (listener != null) {
            listener.onBelnetorClick(0);
        }
    }

    public final void onJiClick() {
        if (listener != null) {
            listener.onBelnetorClick(1);
        }
    }

    public final void onShichenClick() {
        if (listener != null) {
            listener.onBelnetorClick(2);
        }
    }

    public final void onTaishenClick() {
        if (listener != null) {
            listener.onBelnetorClick(3);
        }
    }

    public final void onChongshaClick() {
        if (listener != null) {
            listener.onBelnetorClick(4);
        }
    }

    public final void onHuangdaoClick() {
        if (listener != null) {
            listener.onBelnetorClick(5);
        }
    }

    public final void onPengzuClick() {
        if (listener != null) {
            listener.onBelnetorClick(7);
        }
    }

    public final void onShierShenClick() {
        if (listener != null) {
            listener.onBelnetorClick(8);
        }
    }

    public final void onWuxingClick() {
        if (listener != null) {
            listener.onBelnetorClick(9);
        }
    }

    public final void onBaziClick() {
        if (listener != null) {
            listener.onBelnetorClick(10);
        }
    }

    /**
     * Unlike the numbered callbacks, this sends the whole data object and also requires
     * almanacData to be set.
     */
    public final void onMingliToolClick() {
        if (almanacData != null) {
            if (listener != null) {
                listener.onBelnetorMingliToolClick(almanacData);
            }
        }
    }

    /**
     * Bound in inflateView and typed as a plain View because only its click listener is used.
     */
    public View topLayout;

    /**
     * Main entry point. The data is stored before the refresh because refreshViews reads
     * almanacData; after the first call inflateView returns at once, so repeat calls only refresh.
     * A null argument makes refreshViews throw.
     */
    public void setBelneTor(AlmanacData almanacData) {
        this.almanacData = almanacData;
        inflateView(getContext());
        refreshViews();
    }


    /**
     * Replaces any earlier listener; passing null turns off the section callbacks.
     */
    public void setOnAlmanacListener(BelnetorListener belnetorListener) {
        listener = belnetorListener;
    }

    /**
     * Passes the same state object to this layout and to each listed text view. Every listed field
     * is dereferenced, so inflateView must have run before a restore.
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);

        fesJieqiText.onRestoreInstanceState(state);
        fesHolidayText.onRestoreInstanceState(state);
        topDayText.onRestoreInstanceState(state);
        holidayTv.onRestoreInstanceState(state);
        dateText.onRestoreInstanceState(state);
        weekText.onRestoreInstanceState(state);
        fesHolidayMoreText.onRestoreInstanceState(state);
        yiTv.onRestoreInstanceState(state);
        jiTv.onRestoreInstanceState(state);
        huandaoHeidaoTv.onRestoreInstanceState(state);
        luopanXiTv.onRestoreInstanceState(state);
        luopanGuiTv.onRestoreInstanceState(state);
        luopanCaiTv.onRestoreInstanceState(state);
        luopanShengTv.onRestoreInstanceState(state);
        shichenGanText.onRestoreInstanceState(state);
        shichenZhiText.onRestoreInstanceState(state);
        shichenJixiongText.onRestoreInstanceState(state);
        taishengTv.onRestoreInstanceState(state);
        shengxiaoChongTv.onRestoreInstanceState(state);
        shengxiaoChongAge.onRestoreInstanceState(state);
        pengzuBaijiTv.onRestoreInstanceState(state);
        shierShenTv.onRestoreInstanceState(state);
        todayBaziYearText.onRestoreInstanceState(state);
        todayBaziMonthText.onRestoreInstanceState(state);
        todayBaziDayText.onRestoreInstanceState(state);
        todayBaziHourText.onRestoreInstanceState(state);
        wuxingGanTv.onRestoreInstanceState(state);
        wuxingZhiTv.onRestoreInstanceState(state);
        wuxingNayinTv.onRestoreInstanceState(state);
        xingxiuTv.onRestoreInstanceState(state);
    }

    /**
     * Calls save on each listed text view, which needs every field bound, and returns only the
     * state produced by super.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        fesJieqiText.onSaveInstanceState();
        fesHolidayText.onSaveInstanceState();
        topDayText.onSaveInstanceState();
        holidayTv.onSaveInstanceState();
        dateText.onSaveInstanceState();
        weekText.onSaveInstanceState();
        fesHolidayMoreText.onSaveInstanceState();
        yiTv.onSaveInstanceState();
        jiTv.onSaveInstanceState();
        huandaoHeidaoTv.onSaveInstanceState();
        luopanXiTv.onSaveInstanceState();
        luopanGuiTv.onSaveInstanceState();
        luopanCaiTv.onSaveInstanceState();
        luopanShengTv.onSaveInstanceState();
        shichenGanText.onSaveInstanceState();
        shichenZhiText.onSaveInstanceState();
        shichenJixiongText.onSaveInstanceState();
        taishengTv.onSaveInstanceState();
        shengxiaoChongTv.onSaveInstanceState();
        shengxiaoChongAge.onSaveInstanceState();
        pengzuBaijiTv.onSaveInstanceState();
        shierShenTv.onSaveInstanceState();
        todayBaziYearText.onSaveInstanceState();
        todayBaziMonthText.onSaveInstanceState();
        todayBaziDayText.onSaveInstanceState();
        todayBaziHourText.onSaveInstanceState();
        wuxingGanTv.onSaveInstanceState();
        wuxingZhiTv.onSaveInstanceState();
        wuxingNayinTv.onSaveInstanceState();
        xingxiuTv.onSaveInstanceState();
        return super.onSaveInstanceState();
    }
}
