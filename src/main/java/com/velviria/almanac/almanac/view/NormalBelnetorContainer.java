/*
 * A white, percent-based layout that shows one day of almanac data and routes taps on its parts to
 * detail screens. The constructor inflates the layout and binds every child view once. After that,
 * each setData call stores the AlmanacData, picks a green or red colour mode from the day's
 * holiday and term flags, and fills the top day area and the detail grid from that data. It may
 * also show a one-time guide over the yi box. Taps come back through onClick, which either opens a
 * screen directly or passes the stored data and an integer type code to the ItemClickListener.
 * Every binding and click method reads the almanacData field, so setData must run before any of
 * them.
 */
package com.velviria.almanac.almanac.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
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
import com.velviria.almanac.liteversion.widget.LiteWeekView;
import com.velviria.almanac.liteversion.widget.PicsurroundView;
import com.velviria.almanac.liteversion.widget.TitleContentView;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.feast.core.Feast;
import com.velviria.lamandys.liba_datapick.AutoDataInstrumented;
import com.umeng.analytics.MobclickAgent;
import com.zhy.android.percent.support.PercentRelativeLayout;

import app.core.almanac.home.controller.DateController;
import app.core.almanac.home.listener.ItemClickListener;
import app.core.almanac.launcher.daily.DailyListLauncher;
import app.core.almanac.launcher.festival.FestDetailsLauncher;
import app.core.almanac.launcher.web.WebLauncher;
import app.core.almanac.module.caitu.CaiTuUtils;
import app.core.almanac.module.guide.listener.GuideDismissListener;
import app.core.almanac.module.operate.OperateTracker;
import app.core.almanac.res.compat.ResourceUtils;
import app.core.almanac.util.helper.ColorUtils;
import app.core.almanac.util.helper.ContentUtils;
import app.core.almanac.util.helper.GuidePrefs;
import app.core.almanac.util.language.LanguageUtils;
import app.core.almanac.util.stats.RecommendStats;
import app.core.base.date.DateUtils;
import analytics.datapick.auto.track.TrackAgent;
import widget.guide.listener.GuideListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import oms.mmc.lib_highlight.HighLightView;

/**
 * the normal belnetor container.
 */
public class NormalBelnetorContainer extends PercentRelativeLayout implements View.OnClickListener {

    /**
     * Child views bound once in init and rewritten on every setData; the outer class and its inner
     * span read them directly.
     */
    public TextView dayText, festivalText, festivalMoreText, jieqiText, goBackTodayText, holidayText; // top
    public ImageView jieqiImage;
    public PicsurroundView huangdaoView, zhengchongView;
    public ImageView chongZhengImage, chongChongImage; // 生肖
    public LiteWeekView weekView;
    public GuideDismissListener guideDismissListener;
    public TextView yiText, jiText;// 宜, 忌
    public TitleContentView pengzuView, shengxiaoView, wuxingView, baziView, taishenView;
    public TextView shichenGanText, shichenZhiText, shichenJixiongText; // 时辰数据
    public TextView xiLeftBox, caiLeftBox, xiLeftText, shengLeftText, xiText, caiText, guiText, shengText; // 今日吉神

    /**
     * Colour scheme for text, icons and outlines: green by default, switched to red by
     * refreshMode.
     */
    public static final int MODE_GREEN = 0; // 绿色
    public static final int MODE_RED = 1; // 红色
    public int mode = MODE_GREEN;

    /**
     * Both collaborators come from the constructor and are never reassigned here; a null
     * itemClickListener makes the notifyItemClick taps do nothing.
     */
    public DateController dateController;
    public ItemClickListener itemClickListener;

    /**
     * Data for the day on screen; it stays null until setData, and every bind and open method
     * except openFestivalDetails reads it without a null check.
     */
    public AlmanacData almanacData;

    /**
     * The collaborators are stored before init runs, and init finds all child views, so the view
     * is complete before any data arrives.
     */
    public NormalBelnetorContainer(Context context, DateController dateController, ItemClickListener itemClickListener) {
        super(context);
        this.dateController = dateController;
        this.itemClickListener = itemClickListener;
        init();
    }

    /**
     * Called only when the one-time guide is dismissed, and only if the listener is set before
     * setData shows the guide.
     */
    public void setOnGuideDismissListener(GuideDismissListener listener) {
        this.guideDismissListener = listener;
    }

    /**
     * Inflates into this layout and then looks up each child by id, so every field below is
     * non-null once init returns. Tappable children get this class as their click listener.
     */
    public void init() {
        setBackgroundColor(Color.WHITE);
        inflate(getContext(), R.layout.almanac_belnetor_layout, this);
        festivalText = (TextView) findViewById(R.id.almanac_normal_festival_view);
        festivalMoreText = (TextView) findViewById(R.id.almanac_normal_festival_more_view);
        // The text comes from the layout itself, and an underline span is laid over its full
        // length.
        String text = festivalMoreText.getText().toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        ssb.setSpan(new UnderlineSpan(), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        festivalMoreText.setText(ssb);
        festivalMoreText.setOnClickListener(this);
        jieqiText = (TextView) findViewById(R.id.almanac_normal_festival_jieqi_view);

        goBackTodayText = (TextView) findViewById(R.id.almanac_normal_go_back_today);
        goBackTodayText.setOnClickListener(this);

        dayText = (TextView) findViewById(R.id.almanac_normal_top_day_text);
        dayText.setIncludeFontPadding(false);
        dayText.setOnClickListener(this);
        holidayText = (TextView) findViewById(R.id.almanac_normal_top_holiday_tv);
        jieqiImage = (ImageView) findViewById(R.id.almanac_normal_top_jieqi_tv);

        // belnetor layout
        findViewById(R.id.alc_normal_belnetor_luopan_view).setOnClickListener(this);
        findViewById(R.id.alc_normal_belnetor_chong_view).setOnClickListener(this);
        weekView = (LiteWeekView) findViewById(R.id.alc_normal_belnetor_top_week);
        weekView.setOnClickListener(this);
        huangdaoView = (PicsurroundView) findViewById(R.id.alc_normal_belnetor_huangdao_view);
        huangdaoView.setOnClickListener(this);
        zhengchongView = (PicsurroundView) findViewById(R.id.alc_normal_belnetor_zhengchong_view);
        chongZhengImage = (ImageView) findViewById(R.id.alc_normal_belnetor_chong_zheng_view);
        chongChongImage = (ImageView) findViewById(R.id.alc_normal_belnetor_chong_chong_view);
        yiText = (TextView) findViewById(R.id.alc_normal_belnetor_yi_view);
        yiText.setOnClickListener(this);
        jiText = (TextView) findViewById(R.id.alc_normal_belnetor_ji_view);
        jiText.setOnClickListener(this);
        findViewById(R.id.alc_normal_belnetor_shichen_view).setOnClickListener(this);
        wuxingView = (TitleContentView) findViewById(R.id.alc_normal_belnetor_wuxing_view);
        wuxingView.setOnClickListener(this);
        pengzuView = (TitleContentView) findViewById(R.id.alc_normal_belnetor_pengzu);
        pengzuView.setOnClickListener(this);
        shengxiaoView = (TitleContentView) findViewById(R.id.alc_normal_belnetor_shengxiao);
        shengxiaoView.setOnClickListener(this);
        baziView = (TitleContentView) findViewById(R.id.alc_normal_belnetor_bazi_view);
        baziView.setOnClickListener(this);
        taishenView = (TitleContentView) findViewById(R.id.alc_normal_belnetor_taishen_view);
        taishenView.setOnClickListener(this);
        shichenGanText = (TextView) findViewById(R.id.alc_normal_belnetor_shichen_gan_text);
        shichenZhiText = (TextView) findViewById(R.id.alc_normal_belnetor_shichen_zhi_text);
        shichenJixiongText = (TextView) findViewById(R.id.alc_normal_belnetor_shichen_jixiong_text);
        xiLeftBox = (TextView) findViewById(R.id.alc_normal_belnetor_jishen_xi_left);
        caiLeftBox = (TextView) findViewById(R.id.alc_normal_belnetor_jishen_cai_left);
        xiLeftText = (TextView) findViewById(R.id.alc_normal_belnetor_jishen_gui_left);
        shengLeftText = (TextView) findViewById(R.id.alc_normal_belnetor_jishen_sheng_left);
        xiText = (TextView) findViewById(R.id.alc_normal_belnetor_jishen_xi_tv);
        caiText = (TextView) findViewById(R.id.alc_normal_belnetor_jishen_cai_tv);
        guiText = (TextView) findViewById(R.id.alc_normal_belnetor_jishen_gui_tv);
        shengText = (TextView) findViewById(R.id.alc_normal_belnetor_jishen_sheng_tv);
    }

    /**
     * refreshMode must run before refreshAll because the week badge, the animal images and the
     * yi/ji icons pick drawables from the mode it sets.
     */
    public void setData(AlmanacData data) {
        this.almanacData = data;
        refreshMode();
        refreshAll();
        
        showGuideIfNeeded();
    }

    /**
     * Shows the highlight guide at most once per install. The shown flag is saved right after
     * show() rather than on dismiss, so a guide closed in any way will not come back.
     */
    public final void showGuideIfNeeded() {
        if (!GuidePrefs.getIsShowedBelnetorNewGuide(getContext())) {
            HighLightView hglView = new HighLightView(getContext());
            ImageView guideImage = new ImageView(getContext());
            guideImage.setImageResource(R.drawable.alc_almanac_belnetor_func_guide);
            hglView.setTargetView(yiText)
                    .setGuideView(guideImage) 
                    .setLocationType(HighLightView.LOCATIONTYPE.TOP) // 设置引导TargetView的位置
                    .setOffsetX(20).show(); 
            // The listener is attached after show(); only the dismiss callback is used, and it is
            // forwarded to guideDismissListener.
            hglView.setListener(new GuideListener() {
                
                @Override
                public void onShow(HighLightView arg0) {
                }
                
                @Override
                public void onDismiss(HighLightView arg0) {
                    if (guideDismissListener != null) {
                        guideDismissListener.onDismiss();
                    }
                }
            });
            GuidePrefs.setShowedBelnetorNewGuide(getContext());
        }
    }
    
    /**
     * 刷新所有的数据
     */
    public final void refreshAll() {
        bindDayInfo();
        bindDetails();
    }

    /**
     * Fills the top area: the solar day number, the lunar date and weekday, the holiday or term
     * badge, up to three festival lines with extra flag lines, the clickable solar-term text, and
     * the back-to-today link.
     */
    public final void bindDayInfo() {
        String dayStr = String.valueOf(almanacData.solarDay);
        dayText.setText(dayStr);

        String lunarStr = almanacData.lunarMonthStr + almanacData.lunarDayStr;
        String week = almanacData.weekCNStr;

        weekView.setTopText(lunarStr);
        weekView.setBottomText(week);
        // The badge drawable depends on the mode, so setData refreshes the mode before this runs.
        if (almanacData.isPublicHoliday || almanacData.isTiaoXiu) {
            if (mode == MODE_GREEN) {
                weekView.setDrawable(R.drawable.almanac_green_diaoxiu);
            } else if (mode == MODE_RED) {
                weekView.setDrawable(R.drawable.almanac_red_holiday);
            }
        } else {
            weekView.setDrawable(null);
        }

        // 显示大节气
        holidayText.setVisibility(View.GONE);
        jieqiImage.setVisibility(View.GONE);
        if (almanacData.caiTuId != -1) {
            if (Arrays.asList(ColorUtils.getStringArray(R.array.solar_terms_id)).contains(
                    String.valueOf(almanacData.caiTuId))) {
                // The drawable is looked up by name, for example almanac_caitu_5 for id 5. An id
                // of 0 or -1 means no such drawable, and the image then stays hidden.
                int caituId = ColorUtils.getDrawableId("almanac_caitu_" + almanacData.caiTuId, getContext()
                        .getPackageName());
                if (caituId != 0 && caituId != -1) {
                    jieqiImage.setImageResource(caituId);
                    jieqiImage.setVisibility(View.VISIBLE);
                } else {
                    jieqiImage.setVisibility(View.GONE);
                }
            } else if (Arrays.asList(ColorUtils.getStringArray(R.array.big_holiday_id)).contains(String.valueOf(almanacData.caiTuId))) {
                // big_holiday_id and big_holiday_name are parallel arrays, so the id's position in
                // the first gives its display name in the second.
                int id = Arrays.asList(ColorUtils.getStringArray(R.array.big_holiday_id)).indexOf(String.valueOf(almanacData.caiTuId));
                holidayText.setText(ColorUtils.getStringArray(R.array.big_holiday_name)[id]);
                holidayText.setVisibility(View.VISIBLE);
            }
        }

        festivalText.setText("");
        jieqiText.setText("");

        // 计算节日数量，最多显示3句
        int defNum = 3;
        int festivalNum = 0;
        int holidayNum = 0;
        List<Feast> feasts = new ArrayList<Feast>();
        // The list is copied, so the loop never changes almanacData.festivalList.
        feasts.addAll(almanacData.festivalList);

        // 统计显示内容
        int len = feasts.size();
        String currentHTxt = "";
        String currentFTxt = "";
        for (int i = 0; i < len && festivalNum < defNum; i++) {
            Feast sf = feasts.get(i);
            String name = sf.name;
            int length = name.length();

            int festivalType = sf.festivalType;
            // Types 0 and 1 go into the festival text; any other type goes into the holiday text,
            // which is shown first.
            if (festivalType == 0 || festivalType == 1) {
                if (!TextUtils.isEmpty(name)) {
                    ++festivalNum;
                    currentFTxt += (currentFTxt.equals("") ? "" : "\n");

                    // English names over 16 characters are cut to 17 characters plus "...". Any
                    // other name of 6 or more characters keeps its first 3 characters, then "...",
                    // then its last character, so "ABCDEFG" becomes "ABC...G".
                    if (length > 16 && LanguageUtils.isEn(getContext())) {
                        name = name.substring(0, 17) + "...";
                    } else {
                        if (name.length() >= 6) {
                            name = name.substring(0, 3) + "..." + name.substring(length - 1, length);
                        }
                    }
                    currentFTxt += name;
                }
            } else {
                if (holidayNum > 2 || TextUtils.isEmpty(name)) {
                    continue;
                }
                ++festivalNum;
                ++holidayNum;
                currentHTxt += (currentHTxt.equals("") ? "" : "\n");
                if (length > 16 && LanguageUtils.isEn(getContext())) {
                    name = name.substring(0, 17) + "...";
                } else {
                    if (name.length() >= 6) {
                        name = name.substring(0, 3) + "..." + name.substring(length - 1, length);
                    }
                }
                currentHTxt += name;
            }
        }

        // The first two flag strings are joined with no separator; the third goes on a new line
        // when something comes before it.
        String qiStr = "";
        if (almanacData.isQilin) {
            qiStr += ColorUtils.getString(R.string.alc_data_ql);
        }
        if (almanacData.isFenghuang) {
            qiStr += ColorUtils.getString(R.string.alc_data_fh);
        }
        if (almanacData.isTanbing) {
            qiStr += TextUtils.isEmpty(qiStr) ? "" : "\n";
            qiStr += ColorUtils.getString(R.string.alc_data_tanbing);
        }
        
        // 是否显示更多节日
        if (TextUtils.isEmpty(currentFTxt) && TextUtils.isEmpty(currentHTxt)) {
            festivalMoreText.setVisibility(View.GONE);
        } else {
            festivalMoreText.setVisibility(View.VISIBLE);
        }
        
        // The final order is flag lines, then holiday lines, then festival lines, joined with
        // single newlines. For example, flag "Q", holiday "H" and festival "F" give "Q\nH\nF".
        currentHTxt = TextUtils.isEmpty(currentHTxt) ? qiStr : (TextUtils.isEmpty(qiStr) ? currentHTxt : qiStr
                + "\n" + currentHTxt);
        currentHTxt = !TextUtils.isEmpty(currentHTxt) && !TextUtils.isEmpty(currentFTxt) ? currentHTxt + "\n"
                : currentHTxt;
        String result = currentHTxt + currentFTxt;
        festivalText.setText(result);

        // Only the solar-term text gets the clickable span. LinkMovementMethod is what lets a
        // ClickableSpan get taps, and it is removed when there is no term.
        SpannableStringBuilder resultStr = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(almanacData.jieQiTimeStr)) {
            resultStr.append(almanacData.jieQiTimeStr);
            resultStr.setSpan(new JieQiClickSpan(), 0, almanacData.jieQiTimeStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            jieqiText.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            jieqiText.setMovementMethod(null);
        }

        // Text appended later falls outside the SPAN_EXCLUSIVE_EXCLUSIVE range, so this line is
        // not clickable.
        if (!TextUtils.isEmpty(almanacData.fujiuStr)) {
            if (resultStr.length() > 0) {
                resultStr.append("\n");
            }
            resultStr.append(almanacData.fujiuStr);
        }
        jieqiText.setText(resultStr);

        // The back-to-today link is shown only when the displayed date differs from the device's
        // current day.
        if (DateUtils.isSameDay(almanacData.solar, Calendar.getInstance())) {
            goBackTodayText.setVisibility(View.GONE);
        } else {
            goBackTodayText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A non-static inner span, so a tap can reach the outer view's data, and its colour follows
     * the current mode when drawn.
     */
    public class JieQiClickSpan extends ClickableSpan {
        @Override
        @AutoDataInstrumented
        public void onClick(View widget) {
            TrackAgent.trackViewOnClick(widget);
            openJieQiWeb();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Replaces the default link colour with the mode colour; any underline set by the
            // super call is kept.
            ds.setColor(getCurrentColor());
        }
    }

    /**
     * almanacData.jieqi is used as an index into the alc_jieqi_urls array, and negative values
     * open nothing. The term name becomes the web page title.
     */
    public final void openJieQiWeb() {
        if (almanacData.jieqi < 0) {
            return;
        }
        String[] jies = ColorUtils.getStringArray(R.array.alc_jieqi_urls);
        String jieqiUrl = jies[almanacData.jieqi];
        WebLauncher.launchWeb(jieqiUrl, almanacData.jieQiStr);
    }

    /**
     * Builds a drawable name from the mode and the number, such as almanac_animal_red_3 in red
     * mode. getIdentifier returns 0 when no drawable has that name; the green 0 image is returned
     * only if the lookup throws.
     */
    public int getAnimalDrawableResource(int num) {
        try {
            String img = (mode == MODE_RED) ? "almanac_animal_red_" : "almanac_animal_green_";
            return getResources().getIdentifier(img + num, "drawable", getContext().getPackageName());
        } catch (Exception e) {
        }
        return R.drawable.almanac_animal_green_0;
    }

    /**
     * Fills the detail grid from almanacData. Several steps cut fixed positions out of strings and
     * index arrays with data values, so they rely on the data having the expected shape.
     */
    public final void bindDetails() {
        // 绑定数据
        xiText.setText(almanacData.xishenfwStr);
        caiText.setText(almanacData.caishenfwStr);
        guiText.setText(almanacData.guishenfwStr);
        shengText.setText(almanacData.shengmenfwStr);
        huangdaoView.setTopText(almanacData.huangdaoStr);
        huangdaoView.setBottomText(almanacData.xingshenStr);
        zhengchongView.setTopText(almanacData.animalzcStr);
        zhengchongView.setBottomText(almanacData.animalcsnsStr);
        // The first image is the day's animal as stored; the second, for animalzc, is decoded and
        // mirrored before display.
        int resId = getAnimalDrawableResource(almanacData.animal);
        chongZhengImage.setImageResource(resId);
        int resId2 = getAnimalDrawableResource(almanacData.animalzc);
        Bitmap bmp = BitmapFactory.decodeResource(getContext().getResources(), resId2);
        Matrix matrix = new Matrix();
        // This 3x3 matrix negates x, so the image is flipped left to right. With the filter flag
        // set, createBitmap moves the result back into positive coordinates.
        float[] mirrorY = {-1, 0, 0, 0, 1, 0, 0, 0, 1};
        matrix.setValues(mirrorY);
        Bitmap dstbmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
        // The decoded source is recycled as soon as the mirrored copy exists; only the copy is
        // handed to the view.
        bmp.recycle();
        chongChongImage.setImageBitmap(dstbmp);

        // Entries are separated by '#'. When LANGUAGECODE is 4 they are joined with ", " on one
        // line; otherwise formatLines lays them out in at most two rows.
        String yiContent = almanacData.yidata.toString();
        String jiContent = almanacData.jidata.toString();
        if (TextUtils.isEmpty(yiContent)) {
            yiContent = "";
        } else {
            if (LanguageUtils.LANGUAGECODE == 4) {
                yiContent = yiContent.contains("#") ? yiContent.replaceAll("#", ", ") : yiContent;
            } else {
                yiContent = formatLines(yiContent.split("[#]"));
            }
            
        }

        if (TextUtils.isEmpty(jiContent)) {
            jiContent = "";
        } else {
            if (LanguageUtils.LANGUAGECODE == 4) {
                jiContent = jiContent.contains("#") ? jiContent.replaceAll("#", ", ") : jiContent;
            } else {
                jiContent = formatLines(jiContent.split("[#]"));
            }
            
        }
        
        yiText.setText(yiContent);
        jiText.setText(jiContent);

        // The compound drawable goes above the text and uses its intrinsic bounds; it follows the
        // mode like the colours.
        Drawable drawable = ColorUtils.getDrawable(isGreenMode() ? R.drawable.almanac_yi_green : R.drawable.almanac_yi_red);
        yiText.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        drawable = ColorUtils.getDrawable(isGreenMode() ? R.drawable.almanac_ji_green : R.drawable.almanac_ji_red);
        jiText.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

        String tiangan = getContext().getString(R.string.almanac_belnetor_tiangan);
        String dizhi = getContext().getString(R.string.almanac_belnetor_dizhi);
        String nayin = getContext().getString(R.string.almanac_belnetor_nayin);
        String xingxiu = getContext().getString(R.string.alc_hl_home_xingxiu);
        String shier = getContext().getString(R.string.alc_hl_home_shi_er_shen);

        int code = LanguageUtils.getResConfigCode(getContext());
        String tian = String.valueOf(almanacData.tianGanWuXingStr);
        String ti = String.valueOf(almanacData.diZhiWuXingStr);

        // When the resource config code is 3, the text from the first space to the end is kept,
        // space included, so "Ab cd" gives " cd". Otherwise only the second character is kept, so
        // "AB" gives "B".
        tian = String.valueOf(3 != code ? tian.charAt(1) : tian.substring(tian.indexOf(" "), tian.length()));
        ti = String.valueOf(3 != code ? ti.charAt(1) : ti.subSequence(ti.indexOf(" "), ti.length()));

        String gan = almanacData.cyclicalDayStr;
        // cyclicalDayStr is split at its '#': the part before it plus tian fills the tiangan line,
        // and the part after it plus ti fills the dizhi line. For example, "G#Z" gives "G"+tian
        // and "Z"+ti.
        String shis = gan.substring(0, gan.indexOf("#")) + tian;
        String sanhai = gan.substring(gan.indexOf("#") + 1, gan.length()) + ti;

        String nayinwuxing = almanacData.nayinwuxingStr;
        // Only the part before the first '#' is kept; then the first two characters are dropped.
        // "ABCD#E" becomes "ABCD" and then "CD", and a text of exactly two characters leaves
        // nothing.
        if (nayinwuxing.contains("#")) {
            nayinwuxing = nayinwuxing.substring(0, nayinwuxing.indexOf("#"));
        }

        String s = "　" + (nayinwuxing.length() >= 2 ? nayinwuxing.substring(2, nayinwuxing.length()) : nayinwuxing);
        String belnetorTitle = getResources().getString(R.string.alc_hl_home_wuxing);
        // Five lines, each a localized label, a space and a value, shown under the wuxing title.
        String[] belnetorContents = new String[]{tiangan + " " + shis, dizhi + " " + sanhai, nayin + " " + s,
                xingxiu + " " + almanacData.xingXiuStr, shier + " " + almanacData.jianChuStr};
        wuxingView.setText(true, belnetorTitle, belnetorContents);

        String pengzuTitle = getResources().getString(R.string.alc_hl_home_pengzhubaiji);
        pengzuView.setText(false, pengzuTitle, almanacData.pzGanLabel, almanacData.pzZhiLabel);

        String luckTitle = getResources().getString(R.string.alc_hl_home_luck_animal);
        String[] luckContents = getContext().getResources().getStringArray(R.array.oms_mmc_animals);
        // luckyzodiac supplies three indexes into the animal names: the first fills the first
        // line, and the other two share the second line, separated by two spaces.
        shengxiaoView.setText(false, luckTitle, luckContents[almanacData.luckyzodiac[0]],
                luckContents[almanacData.luckyzodiac[1]] + "  " + luckContents[almanacData.luckyzodiac[2]]);

        // 当日时辰数据
        shichenGanText.setText(almanacData.shichenGanStr);
        shichenZhiText.setText(almanacData.shichenZhiStr);
        shichenJixiongText.setText(almanacData.shichenjixiongStr);

        // 今日八字
        String baziTitle = getResources().getString(R.string.alc_hl_home_today_bazi);
        // After '#' is removed, the first character of the year, month and day strings is taken as
        // the stem and the second as the branch, so each string needs at least two characters. The
        // hour's stem and branch are added last.
        String tianGan = almanacData.cyclicalYearStr.replace("#", "").substring(0, 1) + " "
                + almanacData.cyclicalMonthStr.replace("#", "").substring(0, 1) + " "
                + almanacData.cyclicalDayStr.replace("#", "").substring(0, 1) + " " + almanacData.shichenGan;
        String diZhi = almanacData.cyclicalYearStr.replace("#", "").substring(1, 2) + " "
                + almanacData.cyclicalMonthStr.replace("#", "").substring(1, 2) + " "
                + almanacData.cyclicalDayStr.replace("#", "").substring(1, 2) + " " + almanacData.shichenZhi;
        baziView.setText(false, baziTitle, tianGan, diZhi);

        String taishenTitle = getResources().getString(R.string.alc_hl_home_today_taishen);
        String taishenStr = ContentUtils.optContentStr(getContext(), almanacData.taishen);
        // Unless LANGUAGECODE is 4, the last two characters are shown as the second line and the
        // rest as the first. A string shorter than two characters throws, the exception is
        // swallowed, and the view keeps its previous text.
        if (4 != LanguageUtils.LANGUAGECODE) {
            try {
                String[] taishen = new String[] {
                        taishenStr.substring(0, taishenStr.length() - 2), // 内容
                        taishenStr.substring(taishenStr.length() - 2) // 方位
                };
                taishenView.setText(false, taishenTitle, taishen[0], taishen[1]);
            } catch (Exception e) {
            }
        } else {
            taishenView.setText(false, taishenTitle, taishenStr);
        }
    }

    /**
     * 把宜忌条目排成最多两行：长条目(超过两个字)各占一行，短条目每行最多三个
     */
    public final String formatLines(String[] strs) {
        boolean isBig = false; // previous item was a long one
        int smallNum = 0; // short items on the current row
        int row = 0; // rows used, at most 2
        StringBuilder builder = new StringBuilder();
        int length = strs.length;
        for (int i = 0; i < length; i++) {
            // An entry longer than two characters counts as long.
            if (strs[i].length() > 2) {
                row++;
                if (row <= 2) {
                    // A newline is needed only when a row of short entries comes before, since a
                    // long entry already ended with a newline.
                    if (row != 1 && !isBig) {
                        builder.append("\n");
                    }
                    builder.append(strs[i]);
                    // A trailing newline is added only if a second row is still free and more
                    // entries follow, for example "ABC" then "d" gives "ABC\nd ".
                    if (row + 1 <= 2 && i + 1 < length) {
                        builder.append("\n");
                    }
                    isBig = true;
                    smallNum = 0;
                } else {
                    break;
                }
            } else {
                // A short entry after a long one starts a new row.
                if (isBig) {
                    row++;
                }
                // The first short entry on a fresh row counts that row, unless the row was already
                // counted because a long entry came before it.
                if (smallNum < 3 && row <= 2) {
                    builder.append(strs[i]).append(" ");
                    if (smallNum == 0 && !isBig) {
                        row++;
                    }
                } else {
                    // When the current row already holds three short entries, a new row starts
                    // only if it would still be within two rows; otherwise the entry is dropped.
                    if (smallNum >= 3) {
                        if (row + 1 <= 2) {
                            smallNum = 0;
                            row++;
                            builder.append("\n").append(strs[i]).append(" ");
                        }
                    }
                }

                smallNum++;
                isBig = false;
            }
        }
        return builder.toString();
    }

    /**
     * 点击事件
     */
    @Override
    @AutoDataInstrumented
    public void onClick(View v) {
        TrackAgent.trackViewOnClick(v);
        int id = v.getId();

        String lable = null;
        if (id == R.id.almanac_normal_festival_jieqi_view) {
            openJieQiWeb();

        } else if (id == R.id.almanac_normal_festival_more_view) {
            openFestivalDetails();

        } else if (id == R.id.almanac_normal_go_back_today) {
            dateController.goToday();

        } else if (id == R.id.alc_normal_belnetor_top_week || id == R.id.almanac_normal_top_day_text) {
            lable = "语言播报";
            openCalendarToday();

        } else if (id == R.id.alc_normal_belnetor_huangdao_view) {
            lable = "黄道黑道";
            openHuangdao();

        } else if (id == R.id.alc_normal_belnetor_luopan_view) {
            lable = "吉神方位";
            openLuopan();

        } else if (id == R.id.alc_normal_belnetor_chong_view) {
            lable = "生肖正冲";
            openChong();

        } else if (id == R.id.alc_normal_belnetor_yi_view) {
            lable = "宜";
            openYi();

        } else if (id == R.id.alc_normal_belnetor_ji_view) {
            lable = "忌";
            openJi();

        } else if (id == R.id.alc_normal_belnetor_wuxing_view) {
            lable = "今日五行";
            openWuxing();

        } else if (id == R.id.alc_normal_belnetor_shichen_view) {
            lable = "时辰";
            openShichen();

        } else if (id == R.id.alc_normal_belnetor_pengzu) {
            lable = "彭祖百忌";
            openPengzu();

        } else if (id == R.id.alc_normal_belnetor_shengxiao) {
            lable = "幸运生肖";
            openShengxiao();

        } else if (id == R.id.alc_normal_belnetor_bazi_view) {
            lable = "今日八字";
            openBazi();

        } else if (id == R.id.alc_normal_belnetor_taishen_view) {
            lable = "胎神";
            openTaishen();

        }
        
        if (lable != null) {
            MobclickAgent.onEvent(getContext(), "belnetor_jiexi", lable);
        }
        
    }

    /**
     * 胎神
     */
    public final void openTaishen() {
        // Passes the stored data and type 3 to the item listener; each open method below uses its
        // own fixed type code.
        notifyItemClick(3);
    }
    
    /**
     * 打开黄道
     */
    public final void openHuangdao() {
        notifyItemClick(5);
    }

    /**
     * 打开正冲(生肖)
     */
    public final void openChong() {
        // Records the operation with OperateTracker before notifying; openYi, openJi and
        // openShichen do the same with their own keys.
        OperateTracker.get().addOperate(getContext(), "sx");
        notifyItemClick(4);
    }

    /**
     * 打开罗盘(吉神方位)
     */
    public final void openLuopan() {
        notifyItemClick(22);
    }

    /**
     * 打开当日的日历列表
     */
    public final void openCalendarToday() {
        // Only year, month and day are set, so the time of day is taken from now. Calendar months
        // start at 0, which is why 1 is subtracted.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, almanacData.solarYear);
        cal.set(Calendar.MONTH, almanacData.solarMonth - 1);
        cal.set(Calendar.DAY_OF_MONTH, almanacData.solarDay);

        // The cast needs this view to be created with an Activity context; any other context
        // throws ClassCastException.
        DailyListLauncher.launchDailyList((Activity) getContext(), true, cal.getTimeInMillis(), 3003);
        RecommendStats.calendarTodayClick(getContext(), "黄历");
    }

    /**
     * 打开宜
     */
    public final void openYi() {
        OperateTracker.get().addOperate(getContext(), "y");
        notifyItemClick(0);
    }

    /**
     * 打开忌
     */
    public final void openJi() {
        OperateTracker.get().addOperate(getContext(), "j");
        notifyItemClick(1);
    }

    /**
     * 打开时辰
     */
    public final void openShichen() {
        OperateTracker.get().addOperate(getContext(), "sc");
        notifyItemClick(2);
    }

    /**
     * 打开彭祖百忌
     */
    public final void openPengzu() {
        notifyItemClick(7);
    }

    /**
     * 打开生肖
     */
    public final void openShengxiao() {
        notifyItemClick(23);
    }

    /**
     * 打开今日八字
     */
    public final void openBazi() {
        notifyItemClick(10);
    }

    /**
     * 打开今日五行
     */
    public final void openWuxing() {
        notifyItemClick(9);
    }

    /**
     * Collects the ids of the day's feasts, types 0 and 1 first, then all others, and opens the
     * details screen for that date. It returns early when there is no data or no feast.
     */
    public final void openFestivalDetails() {
        if (almanacData == null) {
            return;
        }
        List<Feast> festivalList = almanacData.festivalList;
        if (festivalList == null || festivalList.size() == 0) {
            return;
        }
        List<String> ids = new ArrayList<String>();
        for (Feast feast : festivalList) {
            if (feast.festivalType == 0 || feast.festivalType == 1) {
                ids.add(String.valueOf(feast.id));
            }
        }
        for (Feast feast : festivalList) {
            if (feast.festivalType != 0 && feast.festivalType != 1) {
                ids.add(String.valueOf(feast.id));
            }
        }
        if (ids.size() == 0) {
            return;
        }

        Calendar cal = Calendar.getInstance();
        // clear() resets every field, so the date passed along is midnight of the shown day,
        // unlike openCalendarToday, which keeps the current time.
        cal.clear();
        cal.set(Calendar.YEAR, almanacData.solarYear);
        cal.set(Calendar.MONTH, almanacData.solarMonth - 1);
        cal.set(Calendar.DAY_OF_MONTH, almanacData.solarDay);
        FestDetailsLauncher.launchFestDetails(getContext(), cal, ids.toArray(new String[] {}));
        MobclickAgent.onEvent(getContext(), "belnetor_jiexi", "节日详情");
        RecommendStats.festivalClick(getContext(), "黄历更多节日");
    }
    
    /**
     * Does nothing when no listener was supplied; otherwise it hands over the current almanacData,
     * which is null before setData.
     */
    public final void notifyItemClick(int type) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(almanacData, type);
        }
    }
    
    /**
     * Red is used for a holiday that is not a tiaoxiu day, for a public holiday, or when
     * CaiTuUtils reports a term or festival for caiTuId; any other day is green. The colours are
     * then reapplied at once.
     */
    public final void refreshMode() {
        int newMode;
        if ((almanacData.isHoliday && !almanacData.isTiaoXiu)
                || almanacData.isPublicHoliday
                || CaiTuUtils.hasJieQiOrJieRi(almanacData.caiTuId)) {
            newMode = MODE_RED;
        } else {
            newMode = MODE_GREEN;
        }
        mode = newMode;
        refreshColors();
    }
    
    public final void refreshColors() {
        Drawable guideDrawable = ResourceUtils.getDrawable(getContext(), isGreenMode() ? R.drawable.alc_shape_green_guide : R.drawable.alc_shape_red_guide);
        // setCompoundDrawables, unlike the WithIntrinsicBounds form, draws a drawable with its
        // existing bounds, so the bounds are set first or nothing would show.
        guideDrawable.setBounds(0, 0, guideDrawable.getIntrinsicWidth(), guideDrawable.getIntrinsicHeight());
        festivalMoreText.setTextColor(getCurrentColor());
        festivalMoreText.setCompoundDrawables(null, null, guideDrawable, null);
        dayText.setTextColor(getCurrentColor());
        holidayText.setTextColor(getCurrentColor());
        weekView.setTopTextColor(getCurrentColor());
        weekView.setBottomTextColor(getCurrentColor());
        wuxingView.setTextColor(getCurrentColor());
        pengzuView.setTextColor(getCurrentColor());
        shengxiaoView.setTextColor(getCurrentColor());
        baziView.setTextColor(getCurrentColor());
        taishenView.setTextColor(getCurrentColor());
        
        huangdaoView.setTopTextColor(getCurrentColor());
        zhengchongView.setTopTextColor(getCurrentColor());

        // Both outline drawables are loaded on every call, and the mode picks which one each box
        // uses.
        Drawable greendrawable = ResourceUtils.getDrawable(getContext(), R.drawable.alc_shape_green_round_line);
        Drawable reddrawable = ResourceUtils.getDrawable(getContext(), R.drawable.alc_shape_red_round_line);
        xiLeftBox.setBackgroundDrawable(isGreenMode() ? greendrawable : reddrawable);
        xiLeftBox.setTextColor(getCurrentColor());
        caiLeftBox.setBackgroundDrawable(isGreenMode() ? greendrawable : reddrawable);
        caiLeftBox.setTextColor(getCurrentColor());
        xiLeftText.setBackgroundDrawable(isGreenMode() ? greendrawable : reddrawable);
        xiLeftText.setTextColor(getCurrentColor());
        shengLeftText.setBackgroundDrawable(isGreenMode() ? greendrawable : reddrawable);
        shengLeftText.setTextColor(getCurrentColor());
    }
    
    /**
     * Both colours are resolved on every call, so a change of mode shows up at the next repaint or
     * refresh.
     */
    private int getCurrentColor() {
        int colorGreen = ResourceUtils.getColor(getContext(), R.color.alc_hl_color_green_first);
        int colorRed = ResourceUtils.getColor(getContext(), R.color.alc_hl_color_red_first);
        return isGreenMode() ? colorGreen : colorRed;
    }
    
    public final boolean isGreenMode() {
        return mode == MODE_GREEN;
    }
}
