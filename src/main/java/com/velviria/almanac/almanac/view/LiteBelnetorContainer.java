/*
 * Shows one day's almanac in a compact vertical panel. A caller passes AlmanacData to setBelneTor,
 * which inflates the layout once, picks a green or red colour mode from the day's holiday flags
 * and then fills every child view. Clicks reach onClick, which routes each one to a handler that
 * reports a fixed numeric index to the optional BelnetorListener and to the ItemClickListener. The
 * child view fields stay null until inflateLayout runs, so the bind, colour and icon methods all
 * depend on setBelneTor's order.
 */
package com.velviria.almanac.almanac.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.liteversion.widget.LiteLuopanView;
import com.velviria.almanac.liteversion.widget.LiteWeekView;
import com.velviria.almanac.liteversion.widget.PicsurroundView;
import com.velviria.almanac.liteversion.widget.ZodiacsAfoulView;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.feast.core.Feast;
import com.velviria.lamandys.liba_datapick.AutoDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import lib.shared.almanac.home.callback.ItemClickListener;
import lib.shared.almanac.festival.util.JieRiUtils;
import lib.shared.almanac.common.locale.LanguageUtils;
import lib.shared.almanac.common.text.ContentUtils;
import lib.shared.almanac.common.text.ColorUtils;
import lib.shared.almanac.res.util.ResourceUtils;
import lib.shared.almanac.res.util.StarUtils;
import lib.shared.almanac.route.festival.FestDetailUtils;
import lib.shared.almanac.route.voice.VoiceUtils;
import analytics.datapick.auto.track.TrackAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import base.core.util.LogUtils;

/**
 * 简约版的黄历数据View
 */
public class LiteBelnetorContainer extends LinearLayout implements View.OnClickListener {
    /**
     * Values of the mode field: green for an ordinary almanac day, red for a festival or holiday.
     * applyModeColors and bindData branch on these two values only.
     */
    public static final int MODE_GREEN = 0;//黄历的时候
    public static final int MODE_RED = 1;//节日，假日的时候



    /**
     * Receives almanacData plus a numeric item index on each handled click. It may be null;
     * notifyItemClick checks for that.
     */
    public ItemClickListener itemClickListener;
    /**
     * 公历几号
     */
    public TextView dayText;
    /**
     * 节假日,使用textView显示
     */
    public TextView holidayText;
    /**
     * 节气图片
     */
    public ImageView jieqiIcon;
    /**
     * 农历年月日
     */
    public PicsurroundView dateView;
    /**
     * 生肖冲煞
     */
    public ZodiacsAfoulView zodiacsView;
    /**
     * 周末，放假
     */
    public LiteWeekView weekView;
    /**
     * 宜事
     */
    public TextView yiView;
    /**
     * 财神方位
     */
    public LiteLuopanView caiweiView;
    /**
     * 忌事
     */
    public TextView jiView;
    /**
     * 时辰吉凶
     */
    public PicsurroundView timeView;
    /**
     * 星座信息
     */
    public PicsurroundView constellationView;



    /**
     * 更多节日
     */
    public TextView festivalMoreView;
    /**
     * 节日
     */
    public TextView festivalView;



    /**
     * Set by setBelneTor and read by every bind and click method. updateMode and updateHolidayIcon
     * read it without a null check, so it must be set before they run.
     */
    public AlmanacData almanacData;
    /**
     * 布局是否已加载
     */
    public boolean initialized = false;
    /**
     * Optional listener set through setBelnetorViewCallback; every click handler checks it for
     * null before use.
     */
    public AlcBaseBelneTorView.BelnetorListener belnetorCallback;
    /**
     * Holds MODE_GREEN from the constructor until updateMode recomputes it for each new data
     * object.
     */
    public int mode;

    public Context context;


    /**
     * Does not inflate anything, so all view fields stay null until the first setBelneTor call.
     */
    public LiteBelnetorContainer(Context context, ItemClickListener itemClickListener) {
        super(context);
        mode = MODE_GREEN;
        this.context = context;
        this.itemClickListener = itemClickListener;
    }


    /**
     * Turning off font padding lets the large day number sit tight against the views around it.
     */
    private void setDay(int day) {
        dayText.setText(String.valueOf(day));
        dayText.setIncludeFontPadding(false);
    }

    /**
     * Passes the current almanacData, which may be null, together with the index. The handlers
     * below use 0 for yi, 1 for ji, 2 for time, 4 for zodiac, 20 for constellation and 22 for
     * caiwei.
     */
    public final void notifyItemClick(int index){
        if(itemClickListener!=null){
            itemClickListener.onItemClick(almanacData,index);
        }
    }

    /**
     * Builds the id list for the detail screen with festivalType 0 and 1 first and all other types
     * after them, keeping list order inside each group. For example, types [2, 0, 1] with ids [a,
     * b, c] give [b, c, a].
     */
    public final void openFestivalDetails() {
        if (almanacData == null || almanacData.festivalList == null || almanacData.festivalList.size() == 0) {
            return;
        }

        List<String> ids = new ArrayList<String>();
        for (Feast feast : almanacData.festivalList) {
            if (feast.festivalType == 0 || feast.festivalType == 1) {
                ids.add(String.valueOf(feast.id));
            }
        }

        for (Feast feast : almanacData.festivalList) {
            if (feast.festivalType != 0 && feast.festivalType != 1) {
                ids.add(String.valueOf(feast.id));
            }
        }

        if (ids.size() == 0) {
            return;
        }

        // clear() resets the time fields to zero, and the month is reduced by one because Calendar
        // months start at 0, so a solarMonth of 3 becomes Calendar.MARCH.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, almanacData.solarYear);
        calendar.set(Calendar.MONTH, almanacData.solarMonth -1);
        calendar.set(Calendar.DAY_OF_MONTH, almanacData.solarDay);

        FestDetailUtils.launchFestDetails(getContext(), calendar, ids.toArray(new String[0]));
        MobclickAgent.onEvent(getContext(), "belnetor_jiexi", "节日详情");
    }

    /**
     * Must run after the layout is inflated into this container, otherwise findViewById returns
     * null. Day, zodiac, yi, caiwei, ji, time, constellation and the more link get this class as
     * click listener; the holiday, jieqi, date, week and festival views do not.
     */
    public final void initViews() {
        festivalView= (TextView) findViewById(R.id.almanac_normal_festival_view);
        festivalMoreView = (TextView) findViewById(R.id.almanac_normal_festival_more_view);
        String more = festivalMoreView.getText().toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(more);
        // Underlines the whole text the more link already has from the layout, so it reads as a
        // link.
        ssb.setSpan(new UnderlineSpan(), 0, more.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        festivalMoreView.setText(ssb);
        festivalMoreView.setOnClickListener(this);

        dayText = (TextView) findViewById(R.id.alc_lite_belnetor_top_day_text);
        dayText.setOnClickListener(this);
        holidayText = (TextView) findViewById(R.id.alc_lite_belnetor_top_holiday_tv);
        jieqiIcon = (ImageView) findViewById(R.id.alc_lite_belnetor_top_jieqi_iv);
        dateView = (PicsurroundView) findViewById(R.id.alc_lite_belnetor_date_view);

        zodiacsView = (ZodiacsAfoulView) findViewById(R.id.alc_lite_belnetor_zodiacs_view);
        zodiacsView.setOnClickListener(this);
        weekView = (LiteWeekView) findViewById(R.id.alc_lite_belnetor_week_view);

        yiView = (TextView) findViewById(R.id.alc_lite_belnetor_yi_view);
        yiView.setOnClickListener(this);
        caiweiView = (LiteLuopanView) findViewById(R.id.alc_lite_belnetor_caiwei_view);
        caiweiView.setOnClickListener(this);
        jiView = (TextView) findViewById(R.id.alc_lite_belnetor_ji_view);
        jiView.setOnClickListener(this);
        timeView = (PicsurroundView) findViewById(R.id.alc_lite_belnetor_time_view);
        timeView.setOnClickListener(this);
        constellationView = (PicsurroundView) findViewById(R.id.alc_lite_belnetor_constellation_view);
        constellationView.setOnClickListener(this);
    }

    public final void inflateLayout() {
        // Guard so repeated setBelneTor calls do not inflate the layout a second time into this
        // container.
        if (initialized) {
            return;
        }
        initialized = true;

        // Orientation and background are set before inflation so the inflated children are stacked
        // vertically.
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.drawable.alc_home_hl_top_bg_color);
        LinearLayout.inflate(context, R.layout.alc_liteversion_belnetor_layout, this);
        initViews();
    }

    /**
     * Chooses red when the day is a holiday that is not a tiaoxiu day, a public holiday, or a
     * caiTuId that hasJieQiOrJieRi accepts; any other day is green. For example, isHoliday true
     * with isTiaoXiu true, isPublicHoliday false and no term or festival id gives green.
     */
    public final void updateMode() {
        if((almanacData.isHoliday && !almanacData.isTiaoXiu)|| almanacData.isPublicHoliday || JieRiUtils.hasJieQiOrJieRi(almanacData.caiTuId)){
            mode =  MODE_RED;
        }else{
            mode = MODE_GREEN;
        }

        // Colours are applied right away, so the views must already exist when this runs.
        applyModeColors();
    }

    /**
     * 点击星座
     */
    public final void onConstellationClick() {
        // The callback fires first and the item listener second; both get index 20.
        if(belnetorCallback!=null){
            belnetorCallback.onBelnetorClick(20);
        }
        notifyItemClick(20);

    }

    /**
     * 点击忌事件
     */
    public final void onJiClick() {
        if(belnetorCallback!=null){
            belnetorCallback.onBelnetorClick(1);
        }
        notifyItemClick(1);
    }

    /**
     * 获取生肖对应的图片
     */
    public int getAnimalId(int zodiacs) {
        // Builds a drawable name from the zodiac number and looks it up in this package.
        // getIdentifier returns 0 for an unknown name rather than throwing, so the animal_0
        // fallback is used only when the lookup itself throws.
        try {
            return getResources()
                    .getIdentifier("alc_liteversion_animal_" + zodiacs,
                            "drawable", context.getPackageName());
        } catch (Exception e) {
            LogUtils.w("GreenAlmanacView", "没有找到资源文件!", e);
            return R.drawable.alc_liteversion_animal_0;
        }

    }


    /**
     * Returns 0 when the lookup throws; updateHolidayIcon treats any value of 0 or less as no
     * image.
     */
    public int getCaituId(int caituId) {
        try {
            int resId = getResources()
                    .getIdentifier("almanac_caitu_" + caituId,
                            "drawable", context.getPackageName());
            return resId;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 点击财神方位
     */
    public final void onCaiweiClick() {
        // The callback gets the whole data object, so it is only called when data exists. The item
        // listener is still notified with index 22 even when almanacData is null.
        if(almanacData!=null){
            if(belnetorCallback!=null){
                belnetorCallback.onBelnetorMingliToolClick(almanacData);
            }
        }
        notifyItemClick(22);
    }

    /**
     * 点击时辰吉凶
     */
    public final void onTimeClick() {
        if(belnetorCallback!=null){
            belnetorCallback.onBelnetorClick(2);
        }
        notifyItemClick(2);

    }

    /**
     * 点击宜
     */
    public final void onYiClick() {
        if(belnetorCallback!=null){
            belnetorCallback.onBelnetorClick(0);
        }
        notifyItemClick(0);
    }

    /**
     * 点击生肖冲煞，打开冲煞界面
     */
    public final void onZodiacClick() {
        if(belnetorCallback!=null){
            belnetorCallback.onBelnetorClick(4);
        }
        notifyItemClick(4);

    }

    /**
     * Returns early with no data, leaving the views as they were.
     */
    public final void bindData() {
        if (almanacData == null) {
            return;
        }
        // 绑定日
        setDay(almanacData.solarDay);
        updateHolidayIcon();

        //农历日期
        String topLeft = almanacData.lunarYearStr + almanacData.lunarMonthStr;
        String bottomLeft = context.getString(R.string.oms_mmc_date_lunar) + almanacData.lunarDayStr + "日";

        dateView.setTopText(topLeft);
        dateView.setBottomText(bottomLeft);
        //生肖
        int zodiacsRes = almanacData.animal;
        int afoulRes = almanacData.animalzc;
        // animal and animalzc are used directly as indexes into the animal name array, so they
        // must fall within its bounds.
        String[] zodiacs = context.getResources().getStringArray(R.array.oms_mmc_animals);

        String afoulStr = context.getString(R.string.alc_liteversion_zodiacs_note,zodiacs[afoulRes]);
        zodiacsView.setText(afoulStr);
        zodiacsView.setDrawableLeft(ResourceUtils.getDrawable(context,getAnimalId(zodiacsRes)));
        zodiacsView.setDrawableRight(ResourceUtils.getDrawable(context,getAnimalId(afoulRes)));

        //周末，节假日
        weekView.setTopText(almanacData.weekENStr);
        weekView.setBottomText(almanacData.weekCNStr);

        // The badge depends on the mode that updateMode has just set, which is why setBelneTor
        // calls updateMode before bindData.
        if(almanacData.isPublicHoliday || almanacData.isTiaoXiu){
            if(mode == MODE_GREEN){
                weekView.setDrawable(R.drawable.almanac_green_diaoxiu);
            }else if(mode == MODE_RED){
                weekView.setDrawable(R.drawable.almanac_red_holiday);
            }
        }else{
            weekView.setDrawable(null);
        }

        //宜
        String yi = almanacData.yiLitedata.toString();
        // English uses the full yi list, and other languages use the lite list.
        if (LanguageUtils.isEn(context)) {
            yi = almanacData.yidata.toString();
        }
        yi = ContentUtils.optContentStr(context, yi);
        yiView.setText(yi);

        //忌
        String ji = almanacData.jiLitedata.toString();
        if (LanguageUtils.isEn(context)) {
            ji = almanacData.jidata.toString();
        }
        ji = ContentUtils.optContentStr(context,ji);
        jiView.setText(ji);

        caiweiView.setDirection(almanacData.caishenfw);
        caiweiView.setBottomText(almanacData.caishenfwStr);

        //时辰吉凶
        //时辰吉凶,甲子时(吉)
        String shichenjixiong = context.getString(R.string.alc_liteversion_shichen_jx,almanacData.shichenGan+almanacData.shichenZhi,almanacData.shichenjixiong);
        timeView.setTopText(shichenjixiong);
        timeView.setBottomText(almanacData.solarShichen);
        //星座信息
        int starIndex = StarUtils.getStar(almanacData.solarMonth+1, almanacData.solarDay);
        constellationView.setBottomText(context.getResources().getStringArray(R.array.alc_liteversion_shichen_constellation_array)[starIndex]);
        constellationView.setDrawableLeft(ResourceUtils.getDrawable(context,StarUtils.getStarId(context,starIndex)));


        //节日，
        festivalView.setText("");
        List<Feast> feastList = new ArrayList<>();
        feastList.addAll(almanacData.festivalList);
        int iSize = feastList.size();
        String normalFestivalStr = "";
        String picFesStr = "";
        int normalCount = 0;
        int otherCount = 0;
        // Collects at most three names in total. Types 0 and 1 go to normalFestivalStr, and all
        // other types go to picFesStr. Each name is truncated before it is joined with newline
        // separators.
        for (int i = 0; i < iSize; i++) {
            //总共显示3个节日
            if(normalCount>=3){
                break;
            }
            Feast feast = feastList.get(i);
            String feastName = feast.name;
            int nameLen = feastName.length();


            if (feast.festivalType == 0 || feast.festivalType == 1) {
                if (!TextUtils.isEmpty(feastName)) {
                    normalCount++;
                    normalFestivalStr += (normalFestivalStr.equals("") ? "" : "\n");
                    // English names longer than 16 characters keep their first 17 characters plus
                    // "...". Otherwise, names of six or more characters keep three leading
                    // characters and the last one, so "abcdefg" becomes "abc...f".
                    if (nameLen > 16 && LanguageUtils.isEn(getContext())) {
                        feastName = feastName.substring(0, 17) + "...";
                    } else if (feastName.length() >= 6) {
                        feastName = feastName.substring(0, 3) + "..." + feastName.substring(nameLen - 1, nameLen);
                    }
                    normalFestivalStr += feastName;
                }
            } else {
                // Non-normal festivals are also limited by otherCount, and empty names are skipped
                // without being counted.
                if (otherCount <= 2 && !TextUtils.isEmpty(feastName)) {
                    normalCount++;
                    otherCount++;
                    picFesStr += (picFesStr.equals("") ? "" : "\n");
                    if (nameLen > 16 && LanguageUtils.isEn(getContext())) {
                        feastName = feastName.substring(0, 17) + "...";
                    } else if (feastName.length() >= 6) {
                        feastName = feastName.substring(0, 3) + "..." + feastName.substring(nameLen - 1, nameLen);
                    }
                    picFesStr += feastName;
                }
            }


        }
        // The Qilin and Fenghuang texts are joined with no separator between them, while the
        // Tanbing text starts on a new line when something comes before it.
        String picSpaceFestivalStr = "";

        if (almanacData.isQilin) {
            picSpaceFestivalStr = ColorUtils.getString(R.string.alc_data_ql);
        }
        if (almanacData.isFenghuang) {
            picSpaceFestivalStr += ColorUtils.getString(R.string.alc_data_fh);
        }
        if (almanacData.isTanbing) {
            picSpaceFestivalStr += TextUtils.isEmpty(picSpaceFestivalStr) ? "" : "\n";
            picSpaceFestivalStr += ColorUtils.getString(R.string.alc_data_tanbing);
        }
        // The more link depends only on the collected festival names; the Qilin, Fenghuang or
        // Tanbing text alone does not make it visible.
        if(TextUtils.isEmpty(picFesStr)&&TextUtils.isEmpty(normalFestivalStr)){
            festivalMoreView.setVisibility(GONE);
        }else{
            festivalMoreView.setVisibility(VISIBLE);
        }
        // 麒麟、凤凰、探病等信息放在最前面
        if(!TextUtils.isEmpty(picSpaceFestivalStr)){
            if (!TextUtils.isEmpty(picFesStr)) {
                picFesStr = picSpaceFestivalStr + "\n" + picFesStr;
            }else{
                picFesStr = picSpaceFestivalStr;
            }
        }

        // Final order is the special marks, then the other festival types, then the type 0 and 1
        // festivals, with newlines only between non-empty parts.
        String allFestStr = picFesStr;
        if (!TextUtils.isEmpty(allFestStr) && !TextUtils.isEmpty(normalFestivalStr)) {
            allFestStr += "\n";
        }
        allFestStr += normalFestivalStr;
        festivalView.setText(allFestStr);

    }

    /**
     * 根据数据  显示图片所对应的位置
     */
    public final void updateHolidayIcon() {
        // Both views are hidden first so that an icon or name from the previous day does not stay
        // on screen. A caiTuId of -1 means there is no term or festival.
        holidayText.setVisibility(GONE);
        jieqiIcon.setVisibility(GONE);
        //是否显示假期名称信息
        if(almanacData.caiTuId!=-1){  //有节气，节日的处理
            //节气
            List<String> terms =  Arrays.asList(getResources().getStringArray(R.array.solar_terms_id));
            // Solar-term ids show the matching almanac_caitu drawable when one resolves to a
            // positive id.
            if(terms.contains(String.valueOf(almanacData.caiTuId))){
                int imgId = getCaituId(almanacData.caiTuId);
                if (imgId > 0) {
                    jieqiIcon.setImageResource(imgId);
                    jieqiIcon.setVisibility(VISIBLE);
                } else {
                    jieqiIcon.setVisibility(GONE);
                }
            }else{
                //大节日才在日历上面显示
                //国家法定节假日
                List<String> dhs = Arrays.asList(ColorUtils.getStringArray(R.array.big_holiday_id));
                // The big_holiday_id and big_holiday_name arrays are read in parallel, so an id at
                // position n shows the name at position n; the two arrays must stay the same
                // length and order.
                if (dhs.contains(String.valueOf(almanacData.caiTuId))) {
                    // 本放假，则显示放假信息
                    int index = dhs.indexOf(String.valueOf(almanacData.caiTuId));
                    String jiejiaStr = ColorUtils.getStringArray(R.array.big_holiday_name)[index];
                    holidayText.setText(jiejiaStr);
                    holidayText.setVisibility(VISIBLE);
                }
            }
        }
    }



    @Override
    @AutoDataInstrumented
    public void onClick(View v) {
        // Every click is passed to the tracker before the view id picks a handler. Ids not listed
        // here are only tracked.
        TrackAgent.trackViewOnClick(v);
        if(v.getId() == R.id.alc_lite_belnetor_zodiacs_view){
            onZodiacClick();
        }else if(v.getId() == R.id.alc_lite_belnetor_yi_view){
            onYiClick();
        }else if(v.getId() == R.id.alc_lite_belnetor_ji_view){
            onJiClick();
        }else if (v.getId() == R.id.almanac_normal_festival_more_view) {
            openFestivalDetails();
        }else if(v.getId() == R.id.alc_lite_belnetor_caiwei_view){
            onCaiweiClick();
        }else if(v.getId() == R.id.alc_lite_belnetor_time_view){
            onTimeClick();
        }else if(v.getId() == R.id.alc_lite_belnetor_constellation_view){
            onConstellationClick();
        }else  if(v.getId() == R.id.alc_lite_belnetor_top_day_text){
            // 语音播报
            VoiceUtils.launchTodayVoice(getContext(), true);
        }
    }



    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Nothing extra is restored, which matches onSaveInstanceState.
        super.onRestoreInstanceState(state);
    }

    /**
     * No extra state is saved. The displayed day is rebuilt only through setBelneTor.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    /**
     * The order of calls matters. The data is stored first, the layout is inflated so that the
     * views exist, the mode is set so that colours and badges are correct, and the views are bound
     * last. The white background set at the end replaces the drawable that inflateLayout set.
     */
    public void setBelneTor(AlmanacData data) {
        almanacData = data;
        inflateLayout();
        updateMode();
        bindData();
        setBackgroundColor(getResources().getColor(R.color.oms_mmc_white));
    }

    /**
     * Replaces any earlier listener; passing null turns off callback delivery.
     */
    public void setBelnetorViewCallback(AlcBaseBelneTorView.BelnetorListener listener) {
        belnetorCallback = listener;
    }

    public final void applyModeColors() {

        // setCompoundDrawables draws only inside the drawable's bounds, so they are set to the
        // intrinsic size first.
        Drawable dra = ResourceUtils.getDrawable(getContext(), mode == MODE_GREEN?R.drawable.alc_shape_green_guide:R.drawable.alc_shape_red_guide);
        //设置图片的大小，否则无法在控件中显示
        dra.setBounds(0,0,dra.getIntrinsicWidth(),dra.getIntrinsicHeight());
        festivalMoreView.setCompoundDrawables(null, null, dra, null);

        int greenColor = ResourceUtils.getColor(getContext(), R.color.alc_hl_color_green_first);
        int redColor = ResourceUtils.getColor(getContext(), R.color.alc_hl_color_red_first);
        // Only these text parts are tinted; the yi, ji and festival text keep their layout
        // colours.
        if(mode ==MODE_GREEN){
            festivalMoreView.setTextColor(greenColor);
            dayText.setTextColor(greenColor);
            holidayText.setTextColor(greenColor);
            dateView.setBottomTextColor(greenColor);
            zodiacsView.setTextColor(greenColor);
            weekView.setBottomTextColor(greenColor);
            caiweiView.setBottomTextColor(greenColor);
            timeView.setTopTextColor(greenColor);
            constellationView.setBottomTextColor(greenColor);
        }else if(mode == MODE_RED){
            festivalMoreView.setTextColor(redColor);
            dayText.setTextColor(redColor);
            holidayText.setTextColor(redColor);
            dateView.setBottomTextColor(redColor);
            zodiacsView.setTextColor(redColor);
            weekView.setBottomTextColor(redColor);
            caiweiView.setBottomTextColor(redColor);
            timeView.setTopTextColor(redColor);
            constellationView.setBottomTextColor(redColor);
        }
    }
}
