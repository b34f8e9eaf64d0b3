/*
 * Builds and shows explanation pages for one day's almanac data inside a single reusable Android
 * dialog sized from the display. setBelneTorData first resets the shared views, then dispatches on
 * a type code to one show* method. That method either writes styled text into the scrolling
 * analysisText or inflates a dedicated panel into containerLayout, and it stores a plain-text copy
 * of the page in a field. The share button later reads that cached field through currentType,
 * builds share text and dismisses the dialog, so setBelneTorData has to run before show() or a
 * share. show() and dismissal move the LifecycleRegistry between resumed and paused.
 */
package com.velviria.almanac.almanac.home.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.adapter.WuXingAudioAdapter;
import com.velviria.almanac.almanac.home.adapter.YiJiAdapter;
import com.velviria.almanac.almanac.widget.PageWidget;
import com.velviria.almanac.almanac.view.JiuGongFeiXingView;
import com.velviria.almanac.base.algorithmic.AlgorithmHelper;
import com.velviria.almanac.base.algorithmic.AlmanacManager;
import com.velviria.almanac.base.api.ApiClient;
import com.velviria.almanac.base.bean.AudioSource;
import com.velviria.almanac.base.bean.BaseBean;
import com.velviria.almanac.base.bean.black.OnLineResourceKt;
import com.velviria.almanac.base.view.AlmanacViewSwitcher;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.modelnterface.module.http.AbsHttpCallback;
import com.velviria.almanac.util.LogPickUtil;
import com.velviria.almanac.util.alc.LocaleManager;
import com.velviria.almanac.util.alc.BrandUtils;
import com.velviria.almanac.util.AstroUtil;
import com.velviria.almanac.util.alc.ShareUtils;
import com.velviria.almanac.util.res.ShowStateUtils;
import com.velviria.almanac.util.res.ResStringUtil;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.ResourceUtils;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import almanac.appext.EventTracker;
import app.common.TypedResponseCallback;
import app.lunar.LunarCalendarUtil;
import app.navigation.AppLauncher;
import callback.OnDialogDismissListener;
import datetext.DateTextKt;
import health.route.HealthNavigator;
import httperror.ApiError;
import listener.OnItemClickListener;
import model.SelectItem;
import oms.mmc.util.AlbumUtils;
import ui.AdPresenter;
import ui.adapter.view.base.ListAdapter;
import ui.adapter.view.base.PageAdapter;
import ui.adapter.view.base.ViewHolderCallback;

import org.jetbrains.annotations.NotNull;

/**
 * One dialog instance is reused for every almanac topic. setBelneTorData rebuilds the content for a
 * type code, and currentType records that code so the share button and show() know which cached
 * text or audio block belongs to the page on screen.
 */
public class AnalysisDialog implements View.OnClickListener, PageWidget.PageChangeListener, LifecycleOwner {

    /**
     * Both activity and context hold the Activity passed to the constructor; the rest of the class
     * reads context for inflation, resources, events and navigation.
     */
    private Activity activity;

    private Dialog dialog;

    private LinearLayout titleLayout;
    private LinearLayout containerLayout;
    private AlmanacViewSwitcher viewSwitcher;
    private ScrollView contentScrollView;
    private final ImageView shareButton;
    private TextView titleText;
    private TextView zeriText;
    private TextView analysisText;
    private LinearLayout tuijianLayout;

    private Context context;
    private AlmanacData almanacData;
    private AlgorithmHelper helper;

    /**
     * Set in the constructor to 80% of the display width and 70% of its height; showXiFangFenXi
     * sizes its chart from dialogWidth.
     */
    private int dialogWidth = 0;
    private int dialogHeight = 0;

    /**
     * Starts at -1, a value no case in shareContent handles, so a share before any data is set
     * builds nothing but still dismisses the dialog.
     */
    private int currentType = -1;
    private OnDialogDismissListener dismissCallback;

    private AdPresenter adPresenter;

    // 宜忌
    private String[] yiJiItems;

    //时辰吉凶
    private String shichenDetailText;
    /**
     * shichenDetailText and shichenYangsheng are overwritten by updateShichenDetail for every page
     * it binds; showShiChen restores them afterwards so they end up describing the selected page,
     * and its pager listener swaps them when the selection moves.
     */
    private String shichenYangsheng;

    // 太神
    private String taishenText;

    /**
     * Each of these strings is the plain toString() of the spannable shown for one type code, so
     * spans are lost. shareContent rebuilds its text from them without reading views, and a field
     * keeps its last value until its own show* method runs again.
     */
    private String zhengChongText;
    private String heiDaoText;
    private String xingXiuText;
    private String pengZuBaiJiText;
    private String jianChuText;
    private String wuXingText;
    private String baZiText;

    private String lunarDayText;

    private String luckyZodiacText;

    /**
     * Supplies the audio list shown in viewSwitcher; loadFmAudio replaces its data only when the
     * response holds at least one source.
     */
    private WuXingAudioAdapter audioAdapter;

    private String weekName;
    private String weekText;

    /**
     * Index into the two parallel constellation arrays, set for type 20 and read again by case 20
     * of shareContent.
     */
    private int constellationIndex;

    /**
     * Inflates the shared layout once, looks up every view the show* methods reuse, wires the
     * share button and dismiss listener, and sizes the window. The ad request and the ad presenter
     * are set up only when both brand checks below are false, and one of those checks also hides
     * the explanation ad area.
     */
    public AnalysisDialog(Activity context, int dialogWidth) {
        this.context = context;
        this.activity = context;
        dialog = new Dialog(context, R.style.AlmanacBaseDialog);
        helper = new AlgorithmHelper(this.context);

        // Inflated with a null parent because the view becomes the dialog content through
        // setContentView below, so the inflater applies no layout params from the XML root.
        View layout = LayoutInflater.from(this.context).inflate(R.layout.alc_yiji_dialog_layout, null);
        if ( BrandUtils.isHuawei( context ) ) {
            // 华为渠道隐藏解释广告
            layout.findViewById( R.id.alc_almanac_jieshi_ad_layout ).setVisibility(View.GONE);
        }
        titleLayout = layout.findViewById(R.id.alc_analysis_dialog_title_layout);
        containerLayout = layout.findViewById(R.id.dialog_container);
        contentScrollView = layout.findViewById(R.id.alc_analysis_dialog_content_layout);
        viewSwitcher = layout.findViewById(R.id.blockFmData);

        // The adapter is attached before any data arrives; show() hides viewSwitcher and
        // loadFmAudio reveals it once sources come back.
        audioAdapter = new WuXingAudioAdapter();
        viewSwitcher.setAdapter(audioAdapter);

        // adPresenter stays null on GM and Huawei builds. That is why setBelneTorData checks it
        // before calling init.
        if (!AppLauncher.isGM(this.context) && !BrandUtils.isHuawei(this.context)) {
            // 非GM、非华为渠道才加载广告
            requestBelneTorJieShiAd();
            adPresenter = new AdPresenter(this.context, layout);
            adPresenter.setDialog(dialog);
        }

        titleText = layout.findViewById(R.id.dialog_title_text);
        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        zeriText = layout.findViewById(R.id.dialog_title_zeri_text);
        analysisText = layout.findViewById(R.id.dialog_analysis_text);
        tuijianLayout = layout.findViewById(R.id.alc_yiji_dialog_tuijian_ll);

        shareButton = layout.findViewById(R.id.alc_analysis_dialog_title_share);
        shareButton.setOnClickListener(this);

        dialog.setContentView(layout);
        // Dismissal sends ON_PAUSE, which moves the registry from RESUMED back to STARTED, pairing
        // with the ON_RESUME sent in show(); the external callback runs afterwards and is skipped
        // when none was set.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                if (dismissCallback != null) {
                    dismissCallback.onDismiss();
                }
            }
        });

        // The window takes a fixed share of the screen: on a 1080 by 1920 pixel display the dialog
        // becomes 864 by 1344 pixels, from 0.8 and 0.7 truncated by the int cast.
        DisplayMetrics dm = dialog.getContext().getResources().getDisplayMetrics();
        Window window = dialog.getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();
        this.dialogWidth = (int) (dm.widthPixels * 0.8);
        lp.width = dialogWidth;

        this.dialogHeight = (int) (dm.heightPixels * 0.7);
        lp.height = dialogHeight;

        window.setAttributes(lp);
    }

    /**
     * Although declared after the constructor, this field initializer runs before the constructor
     * body, so the registry exists by the time the dismiss listener or show() calls
     * getLifecycle().
     */
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);


    @NotNull
    @Override
    public LifecycleRegistry getLifecycle() {
        return this.lifecycleRegistry;
    }

    /**
     * Per-shichen state shared by the grid and the pager in showShiChen. id equals the list
     * position, isSelected marks the highlighted entry, and isCurrent marks the entry matching the
     * lunar hour. The two text fields cache the page text built for that entry so a page switch
     * can restore it without rebuilding.
     */
    private class ShichenItem {
        private int id;
        private String name;
        private boolean isSelected = false;
        private boolean isCurrent = false;
        private String detailText;
        private String yangshengText;
    }

    /**
     * Rebuilds the dialog for one topic. Every call restores default colors and visibility, clears
     * containerLayout and shows the scroll view, so panels and text from the previous topic do not
     * carry over. Builders that add a panel hide the scroll view again. Handled codes are 0 to 10,
     * 12, 13, 20 and 23. Any other code only performs the reset and leaves currentType and the
     * title from the previous call.
     */
    public void setBelneTorData(AlmanacData almanacData, int type) {
        if (adPresenter != null) {
            adPresenter.init(type);
        }
        this.almanacData = almanacData;
        Resources resources = context.getResources();
        boolean isHoliday = almanacData.isHoliday;

        int colorRed = resources.getColor(R.color.alc_hl_color_red_first);
        zeriText.setTextColor(resources.getColor(R.color.alc_hl_color_black_first));
        zeriText.setVisibility(View.GONE);
        analysisText.setTextColor(resources.getColor(R.color.alc_hl_color_black_first));
        analysisText.setText("");
        titleLayout.setBackgroundResource(R.drawable.alc_analysis_dialog_title_bg);
        tuijianLayout.setVisibility(View.GONE);

        // Panels from the previous topic are removed here; without this, switching from the yi
        // grid to the bazi panel would stack both views inside the container.
        containerLayout.removeAllViews();
        containerLayout.setVisibility(View.GONE);
        contentScrollView.setVisibility(View.VISIBLE);

        // Types 0 and 1 share showYiJi, where the boolean picks the yi list (true) or the ji list
        // (false).
        if (type == 0) {
            currentType = 0;
            zeriText.setVisibility(View.GONE);
            titleText.setText(R.string.almanac_belnetor_yi_title);
            showYiJi(almanacData, colorRed, true);
        } else if (type == 1) {
            currentType = 1;
            zeriText.setVisibility(View.GONE);
            titleText.setText(R.string.almanac_belnetor_ji_title);
            showYiJi(almanacData, colorRed, false);
        } else if (type == 2) {
            // Type 2 records a page-view event tied to this dialog's lifecycle before the shichen
            // panel is built.
            LogPickUtil.INSTANCE.pageLifecycleScan(this, "pickTimes_view", "时辰吉凶详情页浏览");
            currentType = 2;
            showShiChen(almanacData, almanacData.shichenxiongji);
            titleText.setText(R.string.almanac_belnetor_shichen);
        } else if (type == 3) {
            currentType = 3;
            titleText.setText(R.string.almanac_belnetor_taishen);
            showTaishen(analysisText, colorRed, almanacData);
        } else if (type == 4) {
            currentType = 4;
            showZhengChong(analysisText, colorRed, almanacData);
            titleText.setText(R.string.almanac_belnetor_zhengchong);
        } else if (type == 5) {
            currentType = 5;
            showZhiRiXingShen(analysisText, colorRed, almanacData);
            titleText.setText(R.string.alc_hl_home_huangdao_hei_dao);
        } else if (type == 6) {
            currentType = 6;
            titleText.setText(R.string.alc_hl_home_xingxiu);
            showXingXiu(analysisText, colorRed, almanacData);
        } else if (type == 7) {
            currentType = 7;
            titleText.setText(R.string.alc_hl_home_pengzhubaiji);
            showPengZuBaiJi(analysisText, colorRed, almanacData);
        } else if (type == 8) {
            currentType = 8;
            titleText.setText(R.string.almanac_belnetor_jianchu);
            showJianChu(analysisText, almanacData, colorRed);
        } else if (type == 9) {
            currentType = 9;
            titleText.setText(R.string.alc_hl_home_wuxing);
            showWuXing(analysisText, almanacData, colorRed);
        } else if (type == 10) {
            currentType = 10;
            titleText.setText(R.string.almanac_belnetor_jinribazi);
            showBaZi(analysisText, almanacData, colorRed);
        } else if (type == 12) {
            currentType = 12;
            titleText.setText(R.string.alc_data_lunar_titme);
            showLunarDay(analysisText, almanacData);
        } else if (type == 13) {
            currentType = 13;
            // Language codes 0, 1 and 2 read the _cn weekday array and every other code the _en
            // one; almanacData.week indexes either array directly, so it must fall inside both.
            if (LocaleManager.LANGUAGECODE == 0 || LocaleManager.LANGUAGECODE == 1 || LocaleManager.LANGUAGECODE == 2) {
                weekName = context.getResources().getStringArray(R.array.almanac_week_cn)[almanacData.week];
            } else {
                weekName = context.getResources().getStringArray(R.array.almanac_week_en)[almanacData.week];
            }
            titleText.setText(weekName);
            showWeek(analysisText, almanacData);

        } else if (type == 20) {
            currentType = 20;
            // The star index comes from the day's solar date, 白羊座 being 0. The returned index
            // must fit both constellation arrays, which are read in parallel here and in case 20
            // of shareContent.
            constellationIndex = AstroUtil.INSTANCE.getAstroIdCalendar(almanacData.solar);
            titleText.setText(context.getResources().getStringArray(R.array.alc_liteversion_shichen_constellation_array)[constellationIndex]);
            analysisText.setText(context.getResources().getStringArray(R.array.alc_liteversion_shichen_constellation_content_array)[constellationIndex]);
        } else if (type == 23){
            currentType = 23;
            titleText.setText(R.string.almanac_belnetor_luckyzodiac);
            showLuckyZodiac(analysisText, almanacData, colorRed);
        }
    }

    /**
     * 显示太神
     */
    private void showTaishen(TextView textView, int colorRed, AlmanacData almanacData) {
        String[] tsKey = ResourceUtils.getStringArray(R.array.almanac_taishen_key);
        String[] tsValue = ResourceUtils.getStringArray(R.array.almanac_taishen_value);

        // The taishen string is cut by position: characters 0 and 1 form the first part, character
        // 2 the second, and everything from index 4 on the third, with index 3 skipped. For a
        // six-character value "ABCDEF" that gives "AB", "C" and "EF". A value shorter than four
        // characters makes substring(4) throw.
        String taishen = almanacData.taishen; // 今日太神
        // 要分成3部分分别解释，按照下面的字符串长度，这样截取出name来，去遍历找到相关解释
        String taishen1 = taishen.substring(0, 2);
        String taishen2 = String.valueOf(taishen.charAt(2));
        String taishen3 = taishen.substring(4);

        // 前10项对应第一部分的解释
        String taishen1Meaning = "";
        // Only the first ten keys are searched for the first part. The match is by prefix, so the
        // first key starting with those two characters wins, and its meaning is read from the
        // value array at the same index. No match leaves the meaning empty.
        for (int i = 0, max = 10; i < max; i++) {
            if (tsKey[i].startsWith(taishen1)) {
                taishen1Meaning = tsValue[i];
                break;
            }
        }

        String taishen2Meaning = "";
        // The second part is searched from index 10 to the end, again by prefix, here on a single
        // character.
        for (int i = 10, max = tsKey.length; i < max; i++) {
            if (tsKey[i].startsWith(taishen2)) {
                taishen2Meaning = tsValue[i];
                break;
            }
        }

        // When the first part has a meaning the two are joined with "和"; otherwise only the second
        // meaning is used, which is empty if neither lookup matched.
        String skm = taishen1Meaning; // 太神方位含义
        if (!"".equals(taishen1Meaning)) {
            skm += "和" + taishen2Meaning;
        } else {
            skm = taishen2Meaning;
        }

        // The joined meaning and the third part fill the analysis template below a bold red
        // heading line, and the plain copy goes to taishenText for sharing.
        String analysis = getStringFormat(R.string.almanac_taishen_analysis, skm, taishen3);
        SpannableStringBuilder titleBuilder = new SpannableStringBuilder();
        appendLine(titleBuilder, getString2(R.string.almanac_taishen_today_position) + taishen, new StyleSpan(Typeface.BOLD), new ForegroundColorSpan(colorRed));
        titleBuilder.append(analysis);
        taishenText = titleBuilder.toString();
        textView.setText(titleBuilder);
    }

    /**
     * 显示宜忌列表
     */
    private void showYiJi(AlmanacData data, int p_color, boolean isShowYi) {

        // Builds a four-column grid of yi or ji entries with an explanation line below it.
        // yiJiItems is reset first, so a day without entries leaves shareContent an empty list
        // rather than the previous topic's items. The entry string comes from the lite data when
        // the lite almanac preference is on and the locale is not English, otherwise from the full
        // data. The same condition picks the matching name and explanation arrays.
        yiJiItems = new String[0];
        String yiJiStr = "";
        boolean isLiteAlmanacOpen = AlmanacPreferences.isOpenLiteAlmanac(context);
        if (isShowYi) {
            if (isLiteAlmanacOpen && !LocaleManager.isEn(context)) {
                yiJiStr = data.yiLitedata.toString();
            } else {
                yiJiStr = data.yidata.toString();
            }
        } else {
            if (isLiteAlmanacOpen && !LocaleManager.isEn(context)) {
                yiJiStr = data.jiLitedata.toString();
            } else {
                yiJiStr = data.jidata.toString();
            }
        }

        // With empty text nothing is inflated, the scroll view stays visible and yiJiItems stays
        // empty.
        if (!TextUtils.isEmpty(yiJiStr)) {

            String[] yijiNameArr = null;
            String[] yijiInfoArr = null;
            String[] yiji2NameArr = null;
            String[] yiji2InfoArr = null;
            if (isLiteAlmanacOpen && !LocaleManager.isEn(context)) {
                yijiNameArr = ResourceUtils.getStringArray(R.array.alc_liteversion_yiji_list);
                yiji2NameArr = ResourceUtils.getStringArray(R.array.alc_liteversion_yiji_list2);
            } else {
                yijiNameArr = ResourceUtils.getStringArray(R.array.almanac_yiji_list);
                yiji2NameArr = ResourceUtils.getStringArray(R.array.almanac_yiji_list2);
            }

            // Names from both arrays are concatenated in order, and explanations below are
            // concatenated the same way. That makes a name's index in yiJiNameLists the index of
            // its explanation in yiJiInfoLists, which holds only while each name array and its
            // explanation array have equal lengths.
            List<String> yiJiNameLists = new ArrayList<>();
            for (String t : yijiNameArr) {
                yiJiNameLists.add(t);
            }
            for (String t : yiji2NameArr) {
                yiJiNameLists.add(t);
            }

            if (isLiteAlmanacOpen && !LocaleManager.isEn(context)) {
                yijiInfoArr = ResourceUtils.getStringArray(R.array.alc_liteversion_yiji_analysis);
                yiji2InfoArr = ResourceUtils.getStringArray(R.array.alc_liteversion_yiji_analysis2);
            } else {
                yijiInfoArr = ResourceUtils.getStringArray(R.array.almanac_yiji_analysis);
                yiji2InfoArr = ResourceUtils.getStringArray(R.array.almanac_yiji_analysis2);
            }

            List<String> yiJiInfoLists = new ArrayList<>();
            for (String t : yijiInfoArr) {
                yiJiInfoLists.add(t);
            }
            for (String t : yiji2InfoArr) {
                yiJiInfoLists.add(t);
            }

            // 根据宜忌的名字，得到在相应的解释
            String spliStr = " ";
            // Entries are separated by '#' when one is present and by single spaces otherwise;
            // "[#]" is the regex for a literal '#'. "A#B#C" splits into three entries and "A B"
            // into two, and String.split drops trailing empty strings.
            if (yiJiStr.contains("#")) {
                spliStr = "[#]";
            }

            yiJiItems = yiJiStr.split(spliStr);
            List<SelectItem> items = new ArrayList<>();
            // Each entry's id equals its position, which lets the click handler match by id
            // against the clicked position.
            for (int i = 0; i < yiJiItems.length; i++) {
                SelectItem item = new SelectItem();
                item.id = i;
                item.name = yiJiItems[i];
                item.isSelected = false;
                items.add(item);
            }
            final boolean isHoliday = data.isHoliday;

            // Inflated against containerLayout with attachToRoot false so layout params come from
            // the container, then added explicitly. The scroll view is hidden because the grid
            // panel replaces the text page.
            View view = LayoutInflater.from(context).inflate(R.layout.alc_dialog_yiji, containerLayout, false);
            contentScrollView.setVisibility(View.GONE);
            containerLayout.addView(view);
            containerLayout.setVisibility(View.VISIBLE);

            // Four columns laid out vertically: ten entries fill three rows of 4, 4 and 2.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
            RecyclerView recyclerView = view.findViewById(R.id.alc_yiji_recyclerview);
            TextView textView = view.findViewById(R.id.alc_hl_yiji_dialog_jieshi_tv);
            final YiJiAdapter yiJiAdapter = new YiJiAdapter(items, R.layout.alc_yiji_grid_item, isHoliday );
            recyclerView.setAdapter(yiJiAdapter);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());


            // Selecting an entry clears every other selection, logs the click with a 宜 or 忌
            // prefix, redraws the grid, and looks up the explanation by the entry's name.
            yiJiAdapter.setOnItemClickListener(new OnItemClickListener<SelectItem>() {
                @Override
                public void onItemClick(View view, final int position, SelectItem data) {
                    for (SelectItem item : items) {
                        if (item.id == position) {
                            item.isSelected = true;

                        } else {
                            item.isSelected = false;
                        }
                    }

                    int year = almanacData.solarYear;
                    int month = almanacData.solarMonth;
                    int day = almanacData.solarDay;
                    
                    if (isShowYi == true) {
                        EventTracker.eventBelnetorJieXiYiJiItemClick(AnalysisDialog.this.context, "宜:" + data.getName());
                    } else {
                        EventTracker.eventBelnetorJieXiYiJiItemClick(AnalysisDialog.this.context, "忌:" + data.getName());
                    }
                    yiJiAdapter.notifyDataSetChanged();

                    if (data != null) {
                        String yiJiStr = "";
                        // The name is looked up in the combined list and its explanation read at
                        // the same index. finally writes the text view whether or not the lookup
                        // threw, so it shows the explanation, or an empty string when the lookup
                        // failed before assignment.
                        try {
                            int pos = yiJiNameLists.indexOf(data.getName());
                            yiJiStr = yiJiInfoLists.get(pos);
                        } catch (ArrayIndexOutOfBoundsException e) {
                            e.printStackTrace();
                        } finally {
                            textView.setText(yiJiStr);
                        }
                    }
                }
            });

            // Position 0 is handed to the adapter as the initial selection, after the click
            // listener is attached.
            yiJiAdapter.setSeleted(0);

        }
    }


    /**
     * Thin wrapper through which the builders append text with the given span objects via
     * AlbumUtils.appendSsb.
     */
    private void appendStyled(SpannableStringBuilder builder, String text, Object... what) {
        AlbumUtils.appendSsb(builder, text, what);
    }

    /**
     * Same as appendStyled with a newline added to the text, so the spans also cover that newline.
     */
    private void appendLine(SpannableStringBuilder builder, String text, Object... what) {
        appendStyled(builder, text + "\n", what);
    }

    /**
     * Appends the text, then applies each span to exactly the range just appended, computed from
     * the builder length after the append. For a builder of length 5 and the text "abc", the spans
     * cover 5 to 8. With no span arguments Java passes an empty array and the text stays unstyled.
     */
    private void appendSpans(SpannableStringBuilder builder, String text, Object... what) {
        builder.append(text);
        if (what != null) {
            for (Object obj : what) {
                builder.setSpan(obj, builder.length() - text.length(), builder.length(), 0);
            }
        }
    }

    /**
     * Text-only variant of the yi/ji page that appends into the given view instead of building a
     * grid. It uses the same data source, array selection and separator rules as showYiJi. Known
     * names get a red bold line, their explanation and a blank line; unknown names get a plain
     * line. The view is appended to, not reset, and the split result stays local, so yiJiItems is
     * not touched.
     */
    private void showYiJiText(TextView textView, int colorRed, AlmanacData data, boolean isShowYi) {
        String yiJiStr = "";
        boolean isLiteAlmanacOpen = AlmanacPreferences.isOpenLiteAlmanac(context);
        if (isShowYi) {
            if (isLiteAlmanacOpen && !LocaleManager.isEn(context)) {
                yiJiStr = data.yiLitedata.toString();
            } else {
                yiJiStr = data.yidata.toString();
            }
        } else {
            if (isLiteAlmanacOpen && !LocaleManager.isEn(context)) {
                yiJiStr = data.jiLitedata.toString();
            } else {
                yiJiStr = data.jidata.toString();
            }
        }

        if (!TextUtils.isEmpty(yiJiStr)) {

            String[] yijiNameArr = null;
            String[] yijiInfoArr = null;
            String[] yiji2NameArr = null;
            String[] yiji2InfoArr = null;
            if (isLiteAlmanacOpen && !LocaleManager.isEn(context)) {
                yijiNameArr = ResourceUtils.getStringArray(R.array.alc_liteversion_yiji_list);
                yiji2NameArr = ResourceUtils.getStringArray(R.array.alc_liteversion_yiji_list2);
            } else {
                yijiNameArr = ResourceUtils.getStringArray(R.array.almanac_yiji_list);
                yiji2NameArr = ResourceUtils.getStringArray(R.array.almanac_yiji_list2);
            }

            List<String> yiJiNameLists = new ArrayList<>();
            for (String t : yijiNameArr) {
                yiJiNameLists.add(t);
            }
            for (String t : yiji2NameArr) {
                yiJiNameLists.add(t);
            }

            if (isLiteAlmanacOpen && !LocaleManager.isEn(context)) {
                yijiInfoArr = ResourceUtils.getStringArray(R.array.alc_liteversion_yiji_analysis);
                yiji2InfoArr = ResourceUtils.getStringArray(R.array.alc_liteversion_yiji_analysis2);
            } else {
                yijiInfoArr = ResourceUtils.getStringArray(R.array.almanac_yiji_analysis);
                yiji2InfoArr = ResourceUtils.getStringArray(R.array.almanac_yiji_analysis2);
            }

            List<String> yiJiInfoLists = new ArrayList<>();
            for (String t : yijiInfoArr) {
                yiJiInfoLists.add(t);
            }
            for (String t : yiji2InfoArr) {
                yiJiInfoLists.add(t);
            }

            // 根据宜忌的名字，得到在相应的解释
            String spliStr = " ";
            if (yiJiStr.contains("#")) {
                spliStr = "[#]";
            }

            String[] yiJiItems = yiJiStr.split(spliStr); // 详细的宜忌
            for (int i = 0; i < yiJiItems.length; i++) {
                // indexOf returns -1 for a name absent from both name arrays, which selects the
                // plain branch; otherwise pos indexes the parallel explanation list.
                int pos = yiJiNameLists.indexOf(yiJiItems[i]);
                if (pos == -1) {
                    textView.append(yiJiItems[i]);
                    textView.append("\n");
                } else {
                    SpannableStringBuilder stringBuilder2 = new SpannableStringBuilder();
                    ForegroundColorSpan blackSpan = new ForegroundColorSpan(colorRed);
                    String item = yiJiItems[i];
                    stringBuilder2.append(item);
                    stringBuilder2.setSpan(blackSpan, stringBuilder2.length() - item.length(), stringBuilder2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    stringBuilder2.setSpan(new StyleSpan(Typeface.BOLD), stringBuilder2.length() - item.length(), stringBuilder2.length(), 0);

                    textView.append(stringBuilder2);
                    textView.append("\n");
                    textView.append(yiJiInfoLists.get(pos));
                    textView.append("\n");
                    textView.append("\n");
                }
            }
        }
    }


    /**
     * 时宜吉凶
     *
     * @param almanacData 当天数据
     * @param shichenxiongji 各时辰吉凶
     */
    private void showShiChen(AlmanacData almanacData, int[] shichenxiongji) {

        // A null or empty array skips the panel entirely, leaving the scroll view visible with no
        // text in it.
        if (shichenxiongji != null && shichenxiongji.length > 0) {
            final boolean isHoliday = almanacData.isHoliday;
            View view = LayoutInflater.from(context).inflate(R.layout.alc_dialog_shichen, containerLayout, false);
            contentScrollView.setVisibility(View.GONE);
            containerLayout.addView(view);
            containerLayout.setVisibility(View.VISIBLE);

            int year = almanacData.solarYear;
            int month = almanacData.solarMonth;
            int day = almanacData.solarDay;
            Calendar tempDate = Calendar.getInstance();
            int currentYear = tempDate.get(Calendar.YEAR); // 今天
            int currentMonth = tempDate.get(Calendar.MONTH); // 本月

            // A fresh Calendar keeps the current time of day while set() replaces only the date,
            // so the lunar conversion uses the shown day at the present clock hour. solarMonth is
            // 0-based, like Calendar months.
            tempDate = Calendar.getInstance();

            tempDate.set(year, month, day); // 当前天
            Lunar lunar = LunarCalendarUtil.solarToLundar(tempDate);
            // 详细的八字
            final String[] times = AlmanacManager.getCyclicalTimesArray(almanacData.solarYear, almanacData.solarMonth, almanacData.solarDay);

            GridView gridView = view.findViewById(R.id.alc_shichen_grid);
            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT) ); // 去除GridView的白色边框色
            final ViewPager viewPager = view.findViewById(R.id.alc_shichen_viewpager);
            // A limit of 12 keeps all twelve pages inside the offscreen range, so each page is
            // created and bound without the user swiping to it.
            viewPager.setOffscreenPageLimit(12);
            final List<ShichenItem> items = new ArrayList<>();
            String[] dizhis = getStringArray2(R.array.oms_mmc_di_zhi);
            // The earthly-branch entry at index sc starts both current and selected; 12 has no
            // entry of its own and is mapped below.
            int sc = lunar.getLunarTime();
            for (int i = 0; i < dizhis.length; i++) {
                ShichenItem item = new ShichenItem();
                item.id = i;
                item.name = dizhis[i];
                if (i == sc) {
                    item.isCurrent = true;
                    item.isSelected = true;
                }
                items.add(item);
            }
            if (sc == 12) { // 序号12按子时处理
                items.get(0).isCurrent = true;
                items.get(0).isSelected = true;
            }

            // Cell backgrounds depend on isHoliday, with red shapes on holidays and green
            // otherwise. Binding a selected cell also moves the pager to that position, which is
            // how a grid tap reaches the pager.
            final ListAdapter<ShichenItem> gridAdapter = new ListAdapter<ShichenItem>(LayoutInflater.from(context), new ViewHolderCallback<ShichenItem>() {

                @Override
                public View onCreateView(LayoutInflater inflater, int position, ShichenItem item) {
                    View convertView = inflater.inflate(R.layout.alc_shichen_grid_item, null);
                    if (isHoliday) {
                        convertView.setBackgroundResource(R.drawable.alc_shape_shichen_red_rect);
                    } else {
                        convertView.setBackgroundResource(R.drawable.alc_shape_shichen_green_rect);
                    }
                    return convertView;
                }

                @Override
                public void onUpdateView(View convertView, int position, ShichenItem item) {
                    super.onUpdateView(convertView, position, item);
                    TextView textView = convertView.findViewById(R.id.alc_shichen_item_text);
                    textView.setText(item.name);
                    if (isHoliday) {
                        textView.setBackgroundResource(R.drawable.alc_shape_shichen_grid_item_red_bg);
                    } else {
                        textView.setBackgroundResource(R.drawable.alc_shape_shichen_grid_item_green_bg);
                    }

                    textView.setTextColor(ResourceUtils.getColor(R.color.alc_hl_color_black_first));
                    if (item.isSelected) {
                        viewPager.setCurrentItem(position);
                    }
                    textView.setSelected(item.isSelected);
                }

            });
            gridAdapter.updateData(items);

            // Pages are bound through updateShichenDetail, which overwrites the shared
            // shichenDetailText and shichenYangsheng as a side effect.
            final PageAdapter<ShichenItem> viewPagerAdapter = new PageAdapter<ShichenItem>(LayoutInflater.from(context), new ViewHolderCallback<ShichenItem>() {

                @Override
                public View onCreateView(LayoutInflater inflater, int position, ShichenItem item) {
                    return inflater.inflate(R.layout.alc_shichen_detail, null);
                }

                @Override
                public void onReleaseView(View convertView, ShichenItem item) {
                    super.onReleaseView(convertView, item);
                }

                @Override
                public void onUpdateView(View convertView, int position, ShichenItem item) {
                    super.onUpdateView(convertView, position, item);
                    // The shared fields are saved before the build and restored afterwards unless
                    // this page's item is selected. After all pages bind, the fields therefore
                    // hold the selected page's text while each item keeps its own copy. Binding
                    // page 5 while page 0 is selected caches page 5's text in item 5 and puts page
                    // 0's text back into the fields.
                    String selectedDetail = shichenDetailText;
                    String selectedYangsheng = shichenYangsheng;
                    updateShichenDetail(convertView, almanacData, lunar, shichenxiongji, times, position);
                    item.detailText = shichenDetailText;
                    item.yangshengText = shichenYangsheng;
                    if (!item.isSelected) {
                        shichenDetailText = selectedDetail;
                        shichenYangsheng = selectedYangsheng;
                    }
                }

            });
            viewPagerAdapter.setForceUpdate(true);
            viewPagerAdapter.updateData(items);
            viewPager.setAdapter(viewPagerAdapter);
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                // A swipe selects by position, copies that item's cached text into the shared
                // fields once it has been built, and redraws the grid so the highlight follows the
                // pager.
                @Override
                public void onPageSelected(int position) {
                    for (ShichenItem item : items) {
                        if (item.id == position) {
                            item.isSelected = true;
                            if (item.detailText != null) {
                                shichenDetailText = item.detailText;
                                shichenYangsheng = item.yangshengText;
                            }

                        } else {
                            item.isSelected = false;
                        }
                    }
                    gridAdapter.notifyDataSetChanged();
                }
            });

            // A tap marks the tapped item selected. Invalidating the grid rebinds its cells, and
            // binding the selected cell calls viewPager.setCurrentItem, which fires onPageSelected
            // and updates the shared text.
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                    for (ShichenItem item : items) {
                        if (item.id == position) {
                            item.isSelected = true;

                        } else {
                            item.isSelected = false;
                        }
                    }

                    gridAdapter.notifyDataSetInvalidated();
                }

            });
            // The grid adapter is attached last, after the pager has its adapter and listener, so
            // the setCurrentItem calls made while binding selected cells act on a ready pager.
            gridView.setAdapter(gridAdapter);
        }
    }


    private String getString2(int resId) {
        return ResourceUtils.getString(resId);
    }

    private String getStringFormat(int resId, Object... formatArgs) {
        return ResourceUtils.getString(resId, formatArgs);
    }

    private String[] getStringArray2(int resId) {
        return ResourceUtils.getStringArray(resId);
    }

    /**
     * Builds the detail and health texts for one shichen page. times holds the good/bad flags and
     * cyclicalTimes the stem-branch names; both are indexed by position, as are the resource
     * arrays read here, so each needs at least position + 1 entries. Both texts go to the page and
     * to shichenDetailText and shichenYangsheng, which showShiChen relies on.
     */
    private void updateShichenDetail(View convertView, AlmanacData almanacData, Lunar lunar, int[] times, String[] cyclicalTimes, int position) {
        final int shichenIndex = position;

        TextView textView = convertView.findViewById(R.id.alc_shichen_text_detail);
        TextView ysTextView = convertView.findViewById(R.id.alc_shichen_text_yangsheng);
        // Tapping the health note logs the click and opens the health page for the current time.
        ysTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogPickUtil.INSTANCE.shichenJieqiClickEvent("点击进入二十四节气养生");
                HealthNavigator.launchHealth(context, System.currentTimeMillis());
            }
        });

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        String shichen = getStringFormat(R.string.alc_shichen_label_shichen, cyclicalTimes[shichenIndex]); // 子时：
        appendStyled(stringBuilder, shichen, new ForegroundColorSpan(ResourceUtils.getColor(R.color.alc_hl_color_red_first)));

        // 获得对应时的开始-结束
        int startHour;
        // Each shichen spans two hours ending at an even hour. Index 0 covers 23:00 to 00:59, and
        // index k covers (2k−1):00 to 2k:59, so index 3 gives 05:00 to 06:59 and index 11 gives
        // 21:00 to 22:59. Hours under 10 get a leading zero below.
        if (shichenIndex == 0) {
            startHour = 23;
        } else {
            startHour = shichenIndex * 2 - 1;
        }
        int endHour = shichenIndex * 2;
        String startHourStr = startHour < 10 ? "0" + startHour : String.valueOf(startHour);
        String endHourStr = endHour < 10 ? "0" + endHour : String.valueOf(endHour);

        // The range is padded with ideographic spaces (U+3000) and joined by a fullwidth hyphen
        // (U+FF0D).
        String timeStr = String.format("\u3000%s:00\uff0d%s:59\u3000", startHourStr, endHourStr);

        stringBuilder.append(timeStr);
        // Only a flag of -1 counts as bad; any other value shows the good label.
        boolean isXiong = times[shichenIndex] == -1; // 是否为凶
        String shichenGoodOrBad = isXiong ? getString2(R.string.alc_hl_home_shichen_xiong) : getString2(R.string.alc_hl_home_shichen_good);
        String shichenGoodOrBadStr = "(" + shichenGoodOrBad + ")";
        appendLine(stringBuilder, shichenGoodOrBadStr, new ForegroundColorSpan(ResourceUtils.getColor(R.color.alc_hl_color_red_first)) );

        // 值时星神
        int type = shichenIndex;
        // The star-deity text depends on the day's cyclical index and this shichen index; its
        // heading is red and the meaning follows in the default color.
        String xingshenMeaning = ResStringUtil.getZhiShiXingShen(context, almanacData.cyclicalDay, type);
        String xingshenStr = getString2(R.string.alc_hl_home_shichen_xingshen);
        appendStyled(stringBuilder, xingshenStr, new ForegroundColorSpan(ResourceUtils.getColor(R.color.alc_hl_color_red_first)));
        stringBuilder.append(xingshenMeaning + "\n");

        // 时辰五行
        int timeCyclicIndex = Lunar.getCyclicalTime(lunar, type);
        // The nayin element for this hour's cyclical pair, with any '#' separators turned into
        // spaces for display.
        String wuXingStr = Lunar.getNaYingWuXingFromCyclica(timeCyclicIndex, helper);
        if (wuXingStr.contains("#")) {
            wuXingStr = wuXingStr.replaceAll("#", " ");
        }

        String wuxingTitle = getString2(R.string.alc_hl_home_shichen_wuxing);
        appendStyled(stringBuilder, wuxingTitle, new ForegroundColorSpan(ResourceUtils.getColor(R.color.alc_hl_color_red_first)));
        stringBuilder.append(wuXingStr + "\n");

        // 生肖相冲
        String chongTxt = getString2(R.string.alc_hl_home_shichen_shengxiao_title);
        // The clashing animal sits six places after the shichen's branch: index 0 reads animals[6]
        // and index 8 reads (8 + 6) % 12 = 2. The modulo keeps the result between 0 and 11.
        String shengxiao = getStringArray2(R.array.oms_mmc_animals)[(type + 6) % 12];
        String reChong = getStringFormat(R.string.alc_hl_home_shichen_shengxiao_chong, shengxiao);
        appendStyled(stringBuilder, chongTxt, new ForegroundColorSpan(ResourceUtils.getColor(R.color.alc_hl_color_red_first)));
        stringBuilder.append(reChong + "\n");


        String xingdongTitle = getString2(R.string.alc_hl_home_shichen_chuxing);
        String xingdongText = context.getResources().getStringArray(R.array.alc_shichen_chuxing)[type];
        appendStyled(stringBuilder, xingdongTitle, new ForegroundColorSpan(ResourceUtils.getColor(R.color.alc_hl_color_red_first)));
        stringBuilder.append(xingdongText);

        textView.setText(stringBuilder);
        // The plain copy without spans is what shareContent uses for type 2.
        shichenDetailText = stringBuilder.toString();


        // ---------------- 底部养生提醒--------------//

        SpannableStringBuilder stringBuilder2 = new SpannableStringBuilder();
        // The health block uses the same shichen index into the branch, organ, yi and ji arrays.
        int ysShowIndex = shichenIndex;
        String ysDidi = getStringFormat(R.string.alc_shichen_label_yangsheng, getStringArray2(R.array.oms_mmc_di_zhi)[ysShowIndex]);
        ForegroundColorSpan blackSpan = new ForegroundColorSpan(ResourceUtils.getColor(R.color.alc_hl_color_black_first));
        appendLine(stringBuilder2, ysDidi, blackSpan, new StyleSpan(Typeface.BOLD), new RelativeSizeSpan(1.1f)); //养生之子时：

        String ysLine = getString2(R.string.alc_hl_home_shichen_qiguan);
        appendStyled(stringBuilder2, ysLine, new ForegroundColorSpan(ResourceUtils.getColor(R.color.alc_hl_color_red_first)));
        stringBuilder2.append(getStringArray2(R.array.alc_ys_qiguan)[ysShowIndex]).append("\n");

        ysLine = getString2(R.string.alc_hl_home_shichen_yi);
        appendStyled(stringBuilder2, ysLine, new ForegroundColorSpan(ResourceUtils.getColor(R.color.alc_hl_color_red_first)));
        stringBuilder2.append(getStringArray2(R.array.alc_ys_yi)[ysShowIndex]).append("\n");

        ysLine = getString2(R.string.alc_hl_home_shichen_ji);
        appendStyled(stringBuilder2, ysLine, new ForegroundColorSpan(ResourceUtils.getColor(R.color.alc_hl_color_red_first)));
        stringBuilder2.append(getStringArray2(R.array.alc_ys_ji)[ysShowIndex]).append("\n\n");

        // The closing line is appended in red, then underlined over exactly that string's length
        // at the end of the builder.
        int news = R.string.alc_health_from_shichen;
        appendStyled(stringBuilder2, getString2(news), new ForegroundColorSpan(ResourceUtils.getColor(R.color.alc_hl_color_red_first)));
        stringBuilder2.setSpan(new UnderlineSpan(), stringBuilder2.length() - getString2(news).length(), stringBuilder2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ysTextView.setText(stringBuilder2);
        shichenYangsheng = stringBuilder2.toString();
    }


    /**
     * 显示忌神宜除
     */
    private void showJiShenYiChu(TextView textView, String str) {
        // Explains each entry of str using parallel key and value arrays. Entries come from
        // ResStringUtil.spiltString. An entry equal to a key is shown bold, followed by the value
        // at the same index and a blank line; any other entry is shown as a plain line. A null or
        // empty str leaves only the heading.
        String[] keysGood = ResourceUtils.getStringArray(R.array.almanac_jishen_yichu_key);
        String[] values = ResourceUtils.getStringArray(R.array.almanac_jishen_yichu_value);

        // The text view is appended to, never replaced here. Callers must clear it first, as
        // setBelneTorData does with analysisText.
        textView.append(getString2(R.string.almanac_jishen_yichu_analysis));
        textView.append("\n\n");

        if (str != null && !"".equals(str)) {
            String[] isGoodOrBad = ResStringUtil.spiltString(str);
            // Linear exact-match search: the first equal key wins, and pos stays -1 when none
            // matches.
            for (int i = 0; i < isGoodOrBad.length; i++) {
                String s = isGoodOrBad[i];
                int pos = -1;
                for (int a = 0, max = keysGood.length; a < max; a++) {
                    if (keysGood[a].equals(s)) {
                        pos = a;
                        break;
                    }
                }

                if (pos == -1) {
                    textView.append(isGoodOrBad[i]);
                    textView.append("\n");
                } else {
                    SpannableString ss = new SpannableString(isGoodOrBad[i]);
                    ss.setSpan(new StyleSpan(Typeface.BOLD), 0, ss.length(), 0);
                    textView.append(ss);
                    textView.append("\n");
                    textView.append(values[pos]);
                    textView.append("\n");
                    textView.append("\n");
                }
            }
        }
    }

    /**
     * 显示凶神宜忌
     */
    private void showXiongShenYiJi(TextView textView, String str) {
        // Same layout as showJiShenYiChu, but with the xiongshen key and value arrays;
        // TextUtils.isEmpty treats null like an empty string, so either prints only the heading.
        String[] keysBad = ResourceUtils.getStringArray(R.array.almanac_xiongshen_yiji_key);
        String[] values = ResourceUtils.getStringArray(R.array.almanac_xiongshen_yiji_value);

        textView.append(getString2(R.string.almanac_xiongshen_yiji_analysis));
        textView.append("\n\n");

        if (!TextUtils.isEmpty(str)) {
            String[] names = ResStringUtil.spiltString(str);
            for (int i = 0; i < names.length; i++) {
                String s = names[i];
                int pos = -1;
                for (int a = 0, max = keysBad.length; a < max; a++) {
                    if (keysBad[a].equals(s)) {
                        pos = a;
                        break;
                    }
                }

                if (pos == -1) {
                    textView.append(names[i]);
                    textView.append("\n");
                } else {
                    SpannableString ss = new SpannableString(names[i]);
                    ss.setSpan(new StyleSpan(Typeface.BOLD), 0, ss.length(), 0);
                    textView.append(ss);
                    textView.append("\n");
                    textView.append(values[pos]);
                    textView.append("\n");
                    textView.append("\n");
                }
            }
        }
    }

    /**
     * 今日八字
     */
    private void showBaZi(TextView tv, AlmanacData dat, int color) {
        // 年柱
        String baziM = dat.cyclicalYearStr;
        // The year, month and hour pillars pass through optString and the day pillar through
        // optStringWithSpace before display.
        baziM = ResStringUtil.optString(baziM);
        // 月柱
        String baziY = dat.cyclicalMonthStr;
        baziY = ResStringUtil.optString(baziY);
        // 日柱
        String baziD = dat.cyclicalDayStr;
        baziD = ResStringUtil.optStringWithSpace(baziD);

        String baziShi = dat.cyclicalTimeStr;
        baziShi = ResStringUtil.optString(baziShi);

        // Huawei builds never show the recommendation block. setBelneTorData hides it again on
        // every call.
        if ( !BrandUtils.isHuawei( context ) ) {
            tuijianLayout.setVisibility(View.VISIBLE);
        }

        SpannableStringBuilder tvoall = new SpannableStringBuilder();

        // The title array is joined, then split on the fullwidth colon '：' to get the four pillar
        // labels. If the array held "A：", "B：", "C：", "D：", the join is "A：B：C：D：" and the split
        // gives four labels, because trailing empty strings are dropped. btabs[0] to btabs[3]
        // serve year, month, day and hour.
        String[] baziText = ResourceUtils.getStringArray(R.array.almanac_bazi_analysis_title);
        String baziTab = "";
        for (int i = 0, max = baziText.length; i < max; i++) {
            baziTab += baziText[i];
        }
        String[] btabs = baziTab.split("[：]");

        // The calendar keeps the current clock time while set() changes only the date, so the hour
        // pillar shown comes from the shown day at the present hour.
        Calendar calendar = Calendar.getInstance();
        calendar.set(dat.solarYear, dat.solarMonth, dat.solarDay);
        String baziTime = Lunar.getCyclicalString(LunarCalendarUtil.solarToLundar(calendar).getCyclicalTime(), helper);
        ResourceUtils.getString(R.string.almanac_bazi_rizhu_now, baziTime);

        // Inflated into containerLayout like the other panels, with the scroll view hidden so only
        // the four-pillar panel shows.
        View jinriBaziView = LayoutInflater.from(context).inflate(R.layout.alc_dialog_jinribazi, containerLayout, false);
        contentScrollView.setVisibility(View.GONE);
        containerLayout.addView(jinriBaziView);
        containerLayout.setVisibility(View.VISIBLE);

        TextView time = jinriBaziView.findViewById(R.id.alc_hl_bazi_shizhu);
        TextView shizhuContent = jinriBaziView.findViewById(R.id.alc_hl_bazi_shizhu_content);

        TextView day = jinriBaziView.findViewById(R.id.alc_hl_bazi_rizhu);
        TextView rizhuContent = jinriBaziView.findViewById(R.id.alc_hl_bazi_rizhu_content);

        TextView yuezhu = jinriBaziView.findViewById(R.id.alc_hl_bazi_yuezhu);
        TextView yuezhuContent = jinriBaziView.findViewById(R.id.alc_hl_bazi_yuezhu_content);

        TextView nianzhu = jinriBaziView.findViewById(R.id.alc_hl_bazi_nianzhu);
        TextView nianzhuContent = jinriBaziView.findViewById(R.id.alc_hl_bazi_nianzhu_content);

        TextView jieshiTv = jinriBaziView.findViewById(R.id.alc_hl_bazi_jieshi);
        jieshiTv.setText(getString2(R.string.alc_jiexi_bazi));

        // Each label is colored and paired with its pillar text: btabs[3] with the hour pillar,
        // btabs[2] with the day, btabs[1] with the month and btabs[0] with the year.
        time.setText(btabs[3]);
        time.setTextColor(color);

        shizhuContent.setText(baziTime);

        day.setText(btabs[2]);
        day.setTextColor(color);
        rizhuContent.setText(baziD);

        yuezhu.setText(btabs[1]);
        yuezhu.setTextColor(color);
        yuezhuContent.setText(baziY);

        nianzhu.setText(btabs[0]);
        nianzhu.setTextColor(color);
        nianzhuContent.setText(baziM);


        // The share copy lists the pillars in hour, day, month, year order, each as label, ASCII
        // colon and value on its own line.
        String b1 = btabs[3] + ":";
        String b2 = baziTime + "\n";
        String b3 = btabs[2] + ":";
        String b4 = baziD + "\n";
        String b5 = btabs[1] + ":";
        String b6 = baziY + "\n";
        String b7 = btabs[0] + ":";
        String b8 = baziM + "\n";


        baZiText = b1 + b2 + b3 + b4 + b5 + b6 + b7 + b8;

    }

    /**
     * 各神方位
     */
    private void showJiShenFanWei(TextView tv, AlmanacData dat) {
        // Fills one HTML template with four pairs: the xishen, guishen, caishen and shengmen
        // directions, each followed by fwTabs entry 0 to 3. Html.fromHtml turns the template's
        // markup into spans.
        String[] fwTabs = ResourceUtils.getStringArray(R.array.almanac_fanwei_analysis);

        tv.setText(Html.fromHtml(getStringFormat(R.string.almanac_jishenfanwei_analysis, dat.xishenfwStr, fwTabs[0], dat.guishenfwStr, fwTabs[1], dat.caishenfwStr, fwTabs[2], dat.shengmenfwStr, fwTabs[3])));
    }

    /**
     * 农历日解析
     */
    private void showLunarDay(TextView tv, AlmanacData dat) {
        // The optional introduction is added only when that resource is non-empty, followed by a
        // blank line.
        Resources rests = context.getResources();

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        String about = rests.getString(R.string.alc_data_lunar_about);
        if (!TextUtils.isEmpty(about)) {
            appendSpans(stringBuilder, about);
            stringBuilder.append("\n\n");
        }

        // lunarDay is 1-based, so day 1 reads entry 0 and day 30 reads entry 29; the array needs
        // an entry for the last day of the longest month.
        String[] dayPregnantRemarks = rests.getStringArray(R.array.alc_data_day_detail);
        // 当前阴历天
        String currentDay = dayPregnantRemarks[dat.lunarDay - 1];

        // Only the day's entry is bold, since the introduction was appended without spans; the
        // plain copy goes to lunarDayText for sharing.
        appendSpans(stringBuilder, currentDay, new StyleSpan(Typeface.BOLD));
        lunarDayText = stringBuilder.toString();
        tv.setText(stringBuilder);
    }


    /**
     * 显示彭祖百忌
     */
    private void showPengZuBaiJi(TextView tv, int p_color, AlmanacData dat) {
        // The three label and description pairs come ready-made from AlmanacData. Each label gets
        // a bold colored line, and sections are separated by blank lines, with no break after the
        // last.
        String pzGanLabel = dat.pzGanLabel;
        String pzGanDesc = dat.pzGanDesc;

        String pzZhiLabel = dat.pzZhiLabel;
        String pzZhiDesc = dat.pzZhiDesc;

        String pzJianchuLabel = dat.pzJianchuLabel;
        String pzJianchuDesc = dat.pzJianchuDesc;


        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

        appendLine(stringBuilder, pzGanLabel, new StyleSpan(Typeface.BOLD), new ForegroundColorSpan(p_color));
        stringBuilder.append(pzGanDesc);
        stringBuilder.append("\n\n");

        appendLine(stringBuilder, pzZhiLabel, new StyleSpan(Typeface.BOLD), new ForegroundColorSpan(p_color));
        stringBuilder.append(pzZhiDesc);
        stringBuilder.append("\n\n");


        appendLine(stringBuilder, pzJianchuLabel, new StyleSpan(Typeface.BOLD), new ForegroundColorSpan(p_color));
        stringBuilder.append(pzJianchuDesc);

        pengZuBaiJiText = stringBuilder.toString();
        tv.setText(stringBuilder);

    }


    /**
     * 值日星神
     */
    private void showZhiRiXingShen(TextView tv, int color, AlmanacData dat) {
        // 当前日期的值日星神
        String currentDayOnXS = dat.xingshenStr;

        // The first analysis entry starting with the day's deity name is used whole, including the
        // name prefix; unlike the jianchu and xingxiu pages nothing is cut at '#'. No match leaves
        // only the heading line.
        String[] keyStrs = ResourceUtils.getStringArray(R.array.almanac_zhirixingshen_analysis);

        String message = "";
        for (int i = 0, max = keyStrs.length; i < max; i++) {
            String key = keyStrs[i];
            if (key.startsWith(currentDayOnXS)) {
                message = key;
                break;
            }
        }

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        appendLine(stringBuilder, currentDayOnXS, new StyleSpan(Typeface.BOLD), new ForegroundColorSpan(color));
        stringBuilder.append(message);
        heiDaoText = stringBuilder.toString();
        tv.setText(stringBuilder);
    }


    /**
     * 冲煞
     */
    private void showZhengChong(TextView tv, int p_color, AlmanacData dat) {
        // 冲地支
        int di = dat.animal;
        // 冲煞转向 （冲---》煞）
        int si = dat.animalzc;

        // animal and animalzc are indexes that Lunar turns into animal and earthly-branch names.
        // animalfw indexes the direction array, and animalns goes to the title template as its
        // last argument.
        Integer isValid = dat.animalns;
        String animal = Lunar.getAnimal(di, helper);
        String animalzc = Lunar.getAnimal(si, helper);

        String dizhi1 = Lunar.getDiZhiString(di, helper);
        String dizhi2 = Lunar.getDiZhiString(si, helper);

        
        String[] impactDirections = ResourceUtils.getStringArray(R.array.almanac_chongsha_fanwei); // 方向
        String chongshaFangwei = impactDirections[dat.animalfw];

        
        // The title template takes six arguments and the analysis template the first four, so both
        // resources must keep this argument order.
        String zhengchongTitle = getStringFormat(R.string.almanac_zhengchong_analysis_title, animal, animalzc, dizhi1, dizhi2, chongshaFangwei, isValid);
        String zhengchongAnalysis = getStringFormat(R.string.almanac_zhengchong_analysis, animal, animalzc, dizhi1 ,dizhi2);

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        appendLine(stringBuilder, zhengchongTitle, new StyleSpan(Typeface.BOLD), new ForegroundColorSpan(p_color));
        stringBuilder.append(zhengchongAnalysis);
        zhengChongText = stringBuilder.toString();
        tv.setText(stringBuilder);

    }

    /**
     * 建除
     */
    private void showJianChu(TextView textView, AlmanacData p_almanacData, int p_color) {
        // The heading is the day's jianchu name. The first analysis entry starting with it
        // supplies the text, with everything up to and including the first '#' removed: an entry
        // "X#text" appends only "text", and an entry without '#' is used whole.
        String currentJianchuStr = p_almanacData.jianChuStr;

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        appendLine(stringBuilder, currentJianchuStr, new StyleSpan(Typeface.BOLD), new ForegroundColorSpan(p_color));
        String[] jianchuTabs = ResourceUtils.getStringArray(R.array.almanac_jianchu_analysis);
        // With prefix matching, if one name were a prefix of another, whichever entry comes first
        // in the array would win.
        for (int i = 0, max = jianchuTabs.length; i < max; i++) {
            String jcStr = jianchuTabs[i];
            if (jcStr.startsWith(currentJianchuStr)) {

                if (jcStr.contains("#")) {
                    int index = jcStr.indexOf("#");
                    jcStr = jcStr.substring(index + 1, jcStr.length());
                }

                stringBuilder.append(jcStr);
                break;
            }
        }

        jianChuText = stringBuilder.toString();
        textView.setText(stringBuilder);

    }

    /**
     * 星宿
     */
    private void showXingXiu(TextView textView, int p_color, AlmanacData p_almanacData) {

        // Same lookup as showJianChu, run over the xingxiu analysis array: the first prefix match
        // supplies the text after its first '#', appended below the bold heading.
        String currentXingxiu = p_almanacData.xingXiuStr;
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        appendLine(stringBuilder, currentXingxiu, new StyleSpan(Typeface.BOLD), new ForegroundColorSpan(p_color)); // 值宿星君
        // 宿值星君分析
        String[] xingxiuTabs = ResourceUtils.getStringArray(R.array.almanac_xingxiu_analysis);
        for (int i = 0, max = xingxiuTabs.length; i < max; i++) {
            String key = xingxiuTabs[i];
            if (key.startsWith(currentXingxiu)) {
                if (key.contains("#")) { // 去除#及其前面的部分
                    int index = key.indexOf("#");
                    key = key.substring(index + 1, key.length());
                }

                stringBuilder.append(key);
                break;
            }
        }
        xingXiuText = stringBuilder.toString();
        textView.setText(stringBuilder);
    }

    /**
     * 九宫飞星
     */
    private void showXiFangFenXi(TextView tv, AlmanacData dat) {
        // Builds the nine-palace chart in code at the dialog's width and half that height, 864 by
        // 432 pixels on a 1080-pixel-wide display. It adds the chart to the container and writes
        // the two explanation strings into the given view, the second parsed as HTML. Unlike the
        // other panel builders it leaves the scroll view's visibility unchanged.
        JiuGongFeiXingView jiuGongFeiXingView = new JiuGongFeiXingView(context);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(this.dialogWidth, (int) (this.dialogWidth * 0.5));
        jiuGongFeiXingView.setLayoutParams(lp);
        jiuGongFeiXingView.setAlmanacData(dat);
        containerLayout.addView(jiuGongFeiXingView);
        containerLayout.setVisibility(View.VISIBLE);

        SpannableStringBuilder sbl = new SpannableStringBuilder();
        sbl.append(ResourceUtils.getString(R.string.almanac_jiugongfeixing_analysis));
        sbl.append("\n");

        sbl.append(Html.fromHtml(ResourceUtils.getString(R.string.almanac_jiugongfeixing_analysis2)));
        tv.setText(sbl);
    }

    protected void requestBelneTorJieShiAd() {
        // 加载广告文件
        if (ShowStateUtils.needCheckBelnetorJieAdData(context)) {
            // Runs only when ShowStateUtils reports that the ad data needs checking. A non-empty
            // response is written to a private app file, where MODE_PRIVATE replaces any earlier
            // contents. Write errors are printed and otherwise ignored, and an empty body leaves
            // the existing file untouched.
            ApiClient.getBelnetorJieShiAdData(context, new AbsHttpCallback(context) {

                @Override
                public void onError(ApiError error) {
                    super.onError(error);
                    new StringBuilder().append("[http] onFailure=>>").append(error.toString());
                }

                @Override
                public void onSuccess(String result) {
                    if (!TextUtils.isEmpty(result)) {
                        try {
                            FileOutputStream fileOutputStream = context.openFileOutput("file_belnetor_jieshi_ad_cache.txt", Context.MODE_PRIVATE);
                            fileOutputStream.write(result.getBytes());
                            fileOutputStream.flush();
                            fileOutputStream.close();
                            new StringBuilder().append("[BelnetorJieShiAdCache]  write cache file ok").append(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }

                }

            });
        }
    }

    /**
     * 分享内容格式化
     * 
     * @param viewType 分享类型
     */
    private void shareContent(int viewType, AlmanacData dataSourceItem) {
        // Builds share text for the page type, then dismisses the dialog in every case, including
        // unknown types where nothing is shared. The date string uses the month plus one, so a
        // solarMonth of 0 formats as month 1. Each case puts a title line before the text last
        // stored by the matching show* method.
        int year = dataSourceItem.solarYear;
        int month = dataSourceItem.solarMonth + 1;// 这个是 0 - 11月
        int day = dataSourceItem.solarDay;

        String currentDate = String.format(ResourceUtils.getResources().getString(R.string.almanac_calendar_year_month_day) ,year, month, day);

        String shareTitle = "";
        String defaultTitle = "";
        switch (viewType) {
            // 宜
            case 0:
                defaultTitle = ResourceUtils.getResources().getString(R.string.almanac_belnetor_yi_title);
                StringBuilder yiContentBuilder = new StringBuilder();
                yiContentBuilder.append(defaultTitle + "\n");
                // Items are joined with "，" and the last one ends with "。", so ["A", "B", "C"]
                // becomes "A，B，C。". An empty yiJiItems yields only the title line.
                for (int i = 0; i < yiJiItems.length; i++) {
                    if (i == yiJiItems.length - 1) {
                        yiContentBuilder.append(yiJiItems[i] + "。");
                    } else {
                        yiContentBuilder.append(yiJiItems[i] + "，");
                    }
                }
                shareTitle = yiContentBuilder.toString();

                shareBitmapContent(shareTitle, currentDate);
                break;
            // 忌
            case 1:
                defaultTitle = ResourceUtils.getResources().getString(R.string.almanac_belnetor_ji_title);
                StringBuilder jiContentBuilder = new StringBuilder();
                jiContentBuilder.append(defaultTitle + "\n");
                for (int i = 0; i < yiJiItems.length; i++) {
                    if (i == yiJiItems.length - 1) {
                        jiContentBuilder.append(yiJiItems[i] + "。");
                    } else {
                        jiContentBuilder.append(yiJiItems[i] + "，");
                    }
                }
                shareTitle = jiContentBuilder.toString();

                shareBitmapContent(shareTitle, currentDate);
                break;
            // 时辰
            case 2:
                defaultTitle = ResourceUtils.getResources().getString(R.string.almanac_belnetor_shichen);
                // Holds the text of the selected shichen page, plus its health
                // note.
                shareTitle = shichenDetailText;
                shareTitle = defaultTitle + "\n" + shareTitle + "\n" + shichenYangsheng;
                shareBitmapContent(shareTitle, currentDate);
                break;
            // 太神
            case 3:
                defaultTitle = ResourceUtils.getResources().getString(R.string.almanac_belnetor_taishen);
                shareTitle = defaultTitle + "\n" + taishenText;
                shareBitmapContent(shareTitle, currentDate);
                break;
            // 正冲
            case 4:
                defaultTitle = ResourceUtils.getResources().getString(R.string.almanac_belnetor_zhengchong);
                shareTitle = defaultTitle + "\n" + zhengChongText;
                shareBitmapContent(shareTitle, currentDate);
                break;
            // 值日星神
            case 5:
                defaultTitle = ResourceUtils.getResources().getString(R.string.alc_hl_home_huangdao_hei_dao);
                shareTitle = defaultTitle + "\n" + heiDaoText;
                shareBitmapContent(shareTitle, currentDate);
                break;
            // 星宿
            case 6:
                defaultTitle = ResourceUtils.getResources().getString(R.string.alc_hl_home_xingxiu);
                shareTitle = defaultTitle + "\n" + xingXiuText;
                shareBitmapContent(shareTitle, currentDate);
                break;
            // 彭祖百忌
            case 7:
                defaultTitle = ResourceUtils.getResources().getString(R.string.alc_hl_home_pengzhubaiji);
                shareTitle = defaultTitle + "\n" + pengZuBaiJiText;
                shareBitmapContent(shareTitle, currentDate);
                break;
            // 建除
            case 8:
                defaultTitle = ResourceUtils.getResources().getString(R.string.almanac_belnetor_jianchu);
                shareTitle = defaultTitle + "\n" + jianChuText;
                shareBitmapContent(shareTitle, currentDate);
                break;
            // 五行互动
            case 9:
                defaultTitle = ResourceUtils.getResources().getString(R.string.alc_hl_home_wuxing);
                shareTitle = defaultTitle + "\n" + wuXingText;
                shareBitmapContent(shareTitle, currentDate);
                break;
            // 八字五行
            case 10:
                defaultTitle = ResourceUtils.getResources().getString(R.string.almanac_belnetor_jinribazi);
                shareTitle = defaultTitle + "\n" + baZiText;
                shareBitmapContent(shareTitle, currentDate);
                break;
            //农历
            case 12:
                defaultTitle = ResourceUtils.getResources().getString(R.string.alc_data_lunar_titme);
                shareTitle = defaultTitle + "\n" + lunarDayText;
                shareBitmapContent(shareTitle, currentDate);
                break;
            //周几
            case 13:
                defaultTitle = weekName;
                shareTitle = defaultTitle + "\n" + weekText;
                shareBitmapContent(shareTitle, currentDate);
                break;
            //吉祥生肖
            case 23:
                defaultTitle = ResourceUtils.getResources().getString(R.string.almanac_belnetor_luckyzodiac);
                shareTitle = defaultTitle + "\n" + luckyZodiacText;
                shareBitmapContent(shareTitle, currentDate);
                break;

            //-- lite version
            case 20:
                // Reads both constellation arrays with the index stored for type 20 rather than
                // recomputing it from the date.
                defaultTitle = ResourceUtils.getResources().getStringArray(R.array.alc_liteversion_shichen_constellation_array)[constellationIndex];
                shareTitle = defaultTitle + "\n" + ResourceUtils.getResources().getStringArray(R.array.alc_liteversion_shichen_constellation_content_array)[constellationIndex];
                shareBitmapContent(shareTitle, currentDate);
                break;
            //-- lite version end:

            default:
                break;
        }

        dismiss();
    }

    //--- 时辰专用 ----- //

    /**
     * @param num 24小时制
     * @return 0~23
     */
    private int normalizeHour(int num) {
        // Wraps an hour by at most one day: -1 becomes 23, 24 becomes 0 and 25 becomes 1. Only one
        // adjustment is made, so the result lands in 0 to 23 only for inputs from -24 to 47.
        int nn = num;
        if (num < 0) {
            nn += 24;
        }

        if (nn >= 24) {
            nn -= 24;
        }
        return nn;
    }

    /**
     * Sends ON_RESUME and hides the audio switcher, so a list from an earlier topic is not
     * visible, then shows the dialog. Nothing happens when dialog is null, though the constructor
     * always creates one.
     */
    public void show() {
        if (dialog != null) {
            getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            viewSwitcher.setVisibility(View.GONE);
            dialog.show();
            // The remote switch is read on each show, so a change to it takes effect the next time
            // the dialog opens.
            boolean isWuXingOpen = OnLineResourceKt.fmAudioBlack(context).isHomeWuXingOpen();
            // Audio is loaded only for the five-elements page (type 9) and only when the remote
            // switch is on. Call setBelneTorData before show() so that currentType is already set.
            if (currentType == 9 && isWuXingOpen) {
                loadFmAudio();
            }
        }
    }

    /**
     * Requests the audio list and reveals the switcher only for a non-empty result, so an empty or
     * null list leaves it hidden. The request is tagged with this object's hashCode, which lets
     * onClick cancel it by the same tag.
     */
    private void loadFmAudio() {
        TypedResponseCallback<BaseBean<ArrayList<AudioSource>>> callBack = new TypedResponseCallback<BaseBean<ArrayList<AudioSource>>>(
        ) {
            @Override
            public void onSuccess(BaseBean<ArrayList<AudioSource>> result) {
                List<AudioSource> sources = result.getData();
                if (sources != null && !sources.isEmpty()) {
                    viewSwitcher.setVisibility(View.VISIBLE);
                    audioAdapter.resetNotify(sources, false);
                }
            }
        };
        ApiClient.getFMList(4).tag(hashCode()).execute(callBack);
    }


    /**
     * The share button is the only view this class registers itself on, so every click shares the
     * current page, dismisses the dialog, and cancels requests tagged with this dialog's hashCode.
     */
    @Override
    public void onClick(View v) {
        shareContent(currentType, almanacData);
        ApiClient.cancelHttp(AnalysisDialog.this.hashCode());
    }

    @Override
    public void onPageChange(int index) {

    }

    /**
     * Dismissal triggers the listener set in the constructor, which sends ON_PAUSE and then calls
     * the external callback.
     */
    public void dismiss() {

        if (dialog != null) {
            dialog.dismiss();
        }
    }


    /**
     * Only one callback is kept: a later call replaces the earlier one, and null disables it.
     */
    public void setOnDismissListener(OnDialogDismissListener callback) {
        this.dismissCallback = callback;
    }

    /**
     * Shares the built text with the launcher icon and a link whose date parameter is the shown
     * day as yyyy-MM-dd. The launcher drawable must be a BitmapDrawable for the cast to succeed.
     * The calendar keeps the current time of day but only its date is formatted, and solarMonth is
     * 0-based like Calendar months.
     */
    private void shareBitmapContent(String title, String currentDate) {
        Bitmap bitListIcon = ((BitmapDrawable) ResourceUtils.getDrawable(R.drawable.almanac_ic_launcher)).getBitmap();
        Calendar shareDate = Calendar.getInstance();
        shareDate.set(almanacData.solarYear, almanacData.solarMonth, almanacData.solarDay);
        String url = "https://share.example/h5/almanac/dist/index.html?date=" + DateTextKt.format(shareDate, "yyyy-MM-dd");
        ShareUtils.shareUrl(currentDate, title, url , bitListIcon, null);

    }

    private void showWeek(TextView textView, AlmanacData almanacData) {
        Resources resources = context.getResources();
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

        // week is used directly as the index into the weekday detail array, as it is for the
        // weekday names in setBelneTorData.
        appendSpans(stringBuilder, resources.getStringArray(R.array.alc_data_week_detail)[almanacData.week]);
        // The weekday detail is added without styling; the plain copy feeds case 13 of
        // shareContent together with weekName.
        weekText = stringBuilder.toString();
        textView.setText(stringBuilder);
    }
    
    /**
     * Builds the five-elements page from five sections: day stem element, day branch element,
     * nayin element, xingxiu analysis and jianchu analysis. Each section is a bold colored heading
     * followed by text and a blank line, and the full text is cached in wuXingText for sharing.
     */
    private void showWuXing(TextView p_tv, AlmanacData p_dat, int color) {
        // The day's cyclical index gives the stem by modulo 10 and the branch by modulo 12, so
        // index 13 yields stem 3 and branch 1.
        String m = Lunar.getTianGanString(p_dat.cyclicalDay % 10, helper);// 天干
        String s = Lunar.getDiZhiString(p_dat.cyclicalDay % 12, helper);// 地支
        String w = p_dat.nayinwuxingStr;

        // Only the part of the nayin string before the first '#' is shown, so "X#Y" becomes "X".
        if (w.contains("#")) {
            int index = w.indexOf("#");
            w = w.substring(0, index);
        }

        // The title array needs at least three entries, used in order for the stem, branch and
        // nayin headings.
        String[] wxAnalysisTitles = ResourceUtils.getStringArray(R.array.almanac_wuxing_analysis_title);

        String belongTo = getString2(R.string.alc_hl_home_wuxing_analysis_belong);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        appendLine(stringBuilder, wxAnalysisTitles[0], new StyleSpan(Typeface.BOLD), new ForegroundColorSpan(color));
        stringBuilder.append(m).append(belongTo).append(p_dat.tianGanWuXingStr);
        stringBuilder.append("\n\n");

        appendLine(stringBuilder, wxAnalysisTitles[1], new StyleSpan(Typeface.BOLD), new ForegroundColorSpan(color));
        stringBuilder.append(s).append(belongTo).append(p_dat.diZhiWuXingStr);
        stringBuilder.append("\n\n");

        appendLine(stringBuilder, wxAnalysisTitles[2], new StyleSpan(Typeface.BOLD), new ForegroundColorSpan(color));
        stringBuilder.append(w);
        stringBuilder.append("\n\n");


        // 读取星宿解

        String xingxiu = p_dat.xingXiuStr;
        appendLine(stringBuilder, xingxiu, new StyleSpan(Typeface.BOLD), new ForegroundColorSpan(color));
        // 值宿星君分析
        String[] xingxiuTabs = ResourceUtils.getStringArray(R.array.almanac_xingxiu_analysis);
        // Repeats the lookup of showXingXiu here and that of showJianChu below, so those pages and
        // this one show the same analysis text.
        for (int i = 0, max = xingxiuTabs.length; i < max; i++) {
            String key = xingxiuTabs[i];
            if (key.startsWith(xingxiu)) {
                if (key.contains("#")) {
                    int index = key.indexOf("#");
                    key = key.substring(index + 1, key.length());
                }
                stringBuilder.append(key);
                break;
            }
        }

        stringBuilder.append("\n\n");

        // 读取建除解
        String jianChu = p_dat.jianChuStr;
        appendLine(stringBuilder, jianChu, new StyleSpan(Typeface.BOLD), new ForegroundColorSpan(color));

        // 建除分析
        String[] jianchuTabs = ResourceUtils.getStringArray(R.array.almanac_jianchu_analysis);
        for (int i = 0, max = jianchuTabs.length; i < max; i++) {
            String key = jianchuTabs[i];
            if (key.startsWith(jianChu)) {
                if (key.contains("#")) {
                    int index = key.indexOf("#");
                    key = key.substring(index + 1, key.length());
                }

                stringBuilder.append(key);
                break;
            }
        }

        wuXingText = stringBuilder.toString();
        p_tv.setText(stringBuilder);

    }

    // 吉祥生肖
    private void showLuckyZodiac(TextView p_tv, AlmanacData dat, int color){
        // data holds three indexes: data[0] for the six-harmony animal, and data[1] and data[2]
        // for the two three-harmony animals. Each index reads both the animals and di_zhi arrays,
        // so the two arrays must be in the same order. The heading prefixes are literal strings in
        // the code rather than resources.
        int data[] = dat.luckyzodiac;
        String animals[] = getStringArray2(R.array.oms_mmc_animals);
        String dizhis[] = getStringArray2(R.array.oms_mmc_di_zhi);

        String lh = "六合生肖:"+ animals[data[0]];
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        appendLine(stringBuilder, lh, new StyleSpan(Typeface.BOLD), new ForegroundColorSpan(color));
        int newsId = R.string.alc_almanac_lucky_zodiac_lh;
        stringBuilder.append( getStringFormat(newsId,animals[data[0]],dizhis[data[0]] ) );
        stringBuilder.append("\n\n");

        String sh = "三合生肖:"+ animals[data[1]] + "、";
        appendLine(stringBuilder, sh + animals[data[2]], new StyleSpan(Typeface.BOLD), new ForegroundColorSpan(color));
        newsId = R.string.alc_almanac_lucky_zodiac_sh;
        stringBuilder.append( getStringFormat(newsId ,animals[data[1]],dizhis[data[1]], animals[data[2]],dizhis[data[2]]) );

        // The cached copy is what case 23 of shareContent shares.
        luckyZodiacText = stringBuilder.toString();
        p_tv.setText(stringBuilder);
    }

}
