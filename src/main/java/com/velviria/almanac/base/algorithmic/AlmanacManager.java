/*
 * Turns per-day calendar calculations (BelneTor objects from BelneTorFactory) into display-ready
 * AlmanacData, filling in lunar date text, stem-branch names, solar terms, festivals, directions,
 * hour fortunes, yi/ji lists and special-day labels. One shared instance is created through
 * getInstance: the constructor keeps the application context and makes sure FestivalDataSource has
 * a manager, then init builds the locale code, the BelneTorFactory with its asset stream provider,
 * the festival calendar and the set of unlocked caitu ids. The single-day, week, month and
 * special-day queries all go through getAlmanacData(Calendar, BelneTor, ...). buildAlmanacDay adds
 * the short first and second labels used by grid cells. The flags in AlmanacQuery and its options
 * decide which sections get filled. release tears the shared state down and clears the singleton,
 * so the next getInstance call builds a new one.
 */
package com.velviria.almanac.base.algorithmic;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.LruCache;

import asset.AssetLoader;
import app.bazi.BaZiCalculator;
import app.festival2.FestivalCalendar;
import app.festival2.SpecialDayUtils;
import app.lunar.LunarCache;
import app.lunar.LunarCalendarUtil;
import app.almanac.util.DateUtils;
import app.weather.WeatherFacade;
import festivaldata.FestivalDataSource;

import com.velviria.alg.belnetor.core.BelneTor;
import com.velviria.alg.belnetor.core.BelneTorFactory;
import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.base.R;
import com.velviria.almanac.base.algorithmic.modul.DayInfo;
import com.velviria.almanac.base.helper.FestivalLoader;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.alc.LocaleManager;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.feast.core.Feast;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import oms.mmc.tool.astronomical.calendar.LunarInfoList;

/**
 * 算法核心入口
 */
public class AlmanacManager {

    /**
     * Special-day type codes. getSpecialDay switches on them. getSpecialDayStr tests codes 2, 8
     * and 20 as literals, and for most other codes it reads index code - 1 of alc_special_day, so
     * that resource must list entries in this numeric order.
     */
    public static final int DAY_CHIKOU = 1;//赤口日
    public static final int DAY_DAXIAOKONGWANG = 2;//大空亡，小空亡
    public static final int DAY_SIFANGHAO = 3;//四方耗日
    public static final int DAY_TIANXIUFEI = 4;//天休废日
    public static final int DAY_SIBUXIANG = 5;//四不像日
    public static final int DAY_SHIEDABAI = 6;//十恶大败日
    public static final int DAY_FUDUAN = 7;//复断日
    public static final int DAY_SHANGWUXIAWU = 8;//上午下午日
    public static final int DAY_SHANGSHUO = 9;//上朔日
    public static final int DAY_HUOXING = 10;//火星
    public static final int DAY_CHANGDUANXING = 11;//长短星日
    public static final int DAY_JIUTUGUI = 12;//九土鬼
    public static final int DAY_MIEMO = 13;//灭没日
    public static final int DAY_SHUIHEN = 14;//水痕日
    public static final int DAY_RENSHEN = 15;//仁慎日
    public static final int DAY_XIANXIANSIZANG = 16;//冼乡四葬
    public static final int DAY_YANGGONGJIRI = 17;//阳公忌日
    public static final int DAY_YUEJI = 18;//月忌日
    public static final int DAY_TANBING = 19;//探病忌日
    public static final int DAY_SHENHAOGUIKU = 20;//神号鬼哭
    public static final int DAY_TIANSHE = 21;//天赦日

    /**
     * Volatile so the double-checked locking in getInstance sees a fully built object. release
     * sets it back to null.
     */
    public static volatile AlmanacManager instance;
    public Context context;
    /**
     * Stays -1 until init runs. init then leaves it at 0 or 1.
     */
    public int resConfigCode = -1;
    public int region = -1;
    /**
     * Both caches hold at most 2048 entries, since LruCache counts each entry as one unless sizeOf
     * is overridden. release evicts MONTHCACHE.
     */
    public LruCache<String, DayInfo[][]> MONTHCACHE;
    public LruCache<String, List<DayInfo>> MONTHCACHE_LIST;
    public BelneTorFactory belneTorFactory;
    /**
     * Ids from almanac_caitu_ids_unlock. A festival id or a 900-offset solar-term id only becomes
     * almanacData.caiTuId when it is in this set.
     */
    public HashSet<Integer> unlockedCaiTuIds;
    public AlgorithmHelper config;
    /**
     * Field initializers run before the constructor body, so these two arrays are read through the
     * static ResourceUtils while context is still null.
     */
    public String[] tianGanArray = getResStringArray(R.array.oms_mmc_tian_gan);
    public String[] diZhiArray = getResStringArray(R.array.oms_mmc_di_zhi);

    /**
     * The body is empty, so log calls give no output. Callers still build the message string.
     */
    public static void log(String msg) {
    }

    /**
     * Keeping the application context means this long-lived singleton does not hold on to
     * whichever Activity asked first.
     */
    public AlmanacManager(Context context) {
        this.context = context.getApplicationContext();
        MONTHCACHE = new LruCache<>(1024 * 2);
        MONTHCACHE_LIST = new LruCache<>(1024 * 2);
        FestivalDataSource manager = FestivalDataSource.getManager();
        // FestivalDataSource is initialized here only when no manager exists yet.
        if (manager == null) { // 弥补
            FestivalDataSource.initManager(this.context);
        }
        // init needs context already assigned and FestivalDataSource prepared, so it must stay
        // last here.
        init();
    }

    /**
     * Only the context from the first call is used. Later calls return the existing instance and
     * ignore their argument, until release clears it.
     */
    public static AlmanacManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AlmanacManager.class) {
                if (instance == null) {
                    //synchronized没有的话，会有很多线程进来
                    instance = new AlmanacManager(context);
                    log("[instance] code=" + instance.resConfigCode);
                }
            }
        }
        return instance;
    }

    /**
     * Order matters here: the locale code must be collapsed before BelneTorFactory is built, and
     * feastFactory is taken from that factory. Calling init again replaces the factory, the
     * festival calendar and the unlocked-id set.
     */
    public final synchronized void init() {
        resConfigCode = LocaleManager.getResConfigCode(context);
        region = LocaleManager.REGION;

        config = new AlgorithmHelper(context);
        // Any non-zero locale code is collapsed to 1, so BelneTorFactory only ever sees 0 or 1. The
        // log in getInstance prints this collapsed value.
        if (resConfigCode != 0) {
            resConfigCode = 1;
        }
        // The provider opens the requested file inside the asset container data_hlwfestival.dt.
        // Any exception is swallowed, so the factory receives null for a file that cannot be
        // opened.
        belneTorFactory = BelneTorFactory.getInstance(resConfigCode, new BelneTorFactory.StreamProvider() {

            @Override
            public InputStream onObtainInputStream(String fileName) {
                InputStream s = null;
                try {
                    s = AssetLoader.getInputStream(getContext(AlmanacManager.this), "data_hlwfestival.dt", fileName);
                } catch (Exception ignored) {
                }

                return s;
            }
        });

        // Uses the collapsed code and the region read from LocaleManager.REGION at the top of
        // init.
        feastFactory = belneTorFactory.getFestival(resConfigCode, region);

        // A fresh set is built on every init, so ids from an earlier call are dropped.
        unlockedCaiTuIds = new HashSet<>();
        for (int cid : getResIntArray(R.array.almanac_caitu_ids_unlock)) {
            unlockedCaiTuIds.add(cid);
        }
    }

    public final String getResString(int resId) {
        return ResourceUtils.getString(resId);
    }

    public final String getFormattedResString(int resId, Object... objects) {
        return ResourceUtils.getString(resId, objects);
    }

    public final String[] getResStringArray(int resId) {
        return ResourceUtils.getStringArray(resId);
    }

    public final int[] getResIntArray(int resId) {
        return ResourceUtils.getIntArray(resId);
    }

    /**
     * Joins the stem name and branch name with '#'. For example, a cyclical value whose stem index
     * is 0 and branch index is 0 gives the first entries of both arrays with '#' between them.
     */
    public final String getCyclicalName(int cyclicaDay) {
        //干支
        return tianGanArray[Lunar.getTianGanIndex(cyclicaDay)] + "#" + diZhiArray[Lunar.getDiZhiIndex(cyclicaDay)];
    }

    /**
     * Same '#' format as getCyclicalName, but it reads both resource arrays on every call instead
     * of using the cached fields.
     */
    public static String getCyclicalString2(int value) {
        return ResourceUtils.getStringArray(R.array.oms_mmc_tian_gan)[Lunar.getTianGanIndex(value)] + "#" + ResourceUtils.getStringArray(R.array.oms_mmc_di_zhi)[Lunar.getDiZhiIndex(value)];
    }

    /**
     * Builds 13 samples: i = 0..11 uses hours 0, 2, ..., 22, and i = 12 uses hour 23 instead of
     * 24, which would roll over to the next date. For example, i = 5 samples 10:18. Each sample is
     * converted to lunar and its cyclical hour is stored as stem-branch text. Seconds and
     * milliseconds keep their current values.
     */
    public static String[] getCyclicalTimesArray(int year, int month, int day) {
        Calendar tempCalendar = Calendar.getInstance();
        String[] temp = new String[13];
        for (int i = 0; i < 13; i++) {
            int hourOfDay = i * 2;
            if (i == 12) hourOfDay = 23;
            tempCalendar.set(year, month, day, hourOfDay, 18);
            temp[i] = Lunar.getCyclicalString(LunarCalendarUtil.solarToLundar(tempCalendar).getCyclicalTime());
        }
        return temp;
    }

    /**
     * Same 13 sample times as getCyclicalTimesArray, but it keeps only the stem string of each
     * hour. getAlmanacData uses this to build the shichen stem row.
     */
    public static String[] getCyclicalTimsGanAarry(int year, int month, int day) {
        Calendar tempCalendar = Calendar.getInstance();
        String[] temp = new String[13];
        for (int i = 0; i < 13; i++) {
            int hourOfDay = i * 2;
            if (i == 12) hourOfDay = 23;
            tempCalendar.set(year, month, day, hourOfDay, 18);
            temp[i] = Lunar.getTianGanString(LunarCalendarUtil.solarToLundar(tempCalendar).getCyclicalTime());
        }
        return temp;
    }

    /**
     * 获取指定历法数据，日期，年，月
     *
     * @param calendar 日期，公历
     * @param query    查询条件
     * @return 历法数据
     */
    public AlmanacData getAlmanacData(Calendar calendar, AlmanacQuery query, FestivalCalendar.Options options) {
        // Moves the time to 23:59:59 on the same date, so the BelneTor is computed for the end of
        // the requested day. Milliseconds are not reset.
        Calendar tempCalendar = Calendar.getInstance();
        tempCalendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 23, 59, 59);
        BelneTor belnetor = belneTorFactory.getBelnetorData(tempCalendar, query.options);
        return getAlmanacData(tempCalendar, belnetor, query, options);
    }

    public static Context getContext(AlmanacManager almanacManager) {
        return almanacManager.context;
    }

    /**
     * Wraps the BelneTor in an AlmanacData, then fills in text fields section by section. A
     * section runs only if its query or option flag is set. The festival, solar-term and caitu
     * steps always run. The st timestamp is taken but not read later.
     */
    public AlmanacData getAlmanacData(Calendar calendar, BelneTor belneTor, AlmanacQuery query, FestivalCalendar.Options options) {
        final long st = System.currentTimeMillis();
        AlmanacData almanacData = new AlmanacData(belneTor);

        // Stem and branch indices of the day. For example, cyclicalDay 13 gives stem 3 and branch
        // 1.
        int tgIndex = almanacData.cyclicalDay % 10;
        int dzIndex = almanacData.cyclicalDay % 12;

        almanacData.lunarMonthStr = Lunar.getLunarMonthString(almanacData.lunarMonth, config);
        almanacData.lunarDayStr = Lunar.getLunarDayString(almanacData.lunarDay, config);
        almanacData.cyclicalDayStr = getCyclicalName(almanacData.cyclicalDay);

        // Month-grid queries set isMonth and skip these detail strings. Only the shorter fields
        // set outside this block get filled for them.
        if (!query.isMonth) {
            almanacData.solarStr = getFormattedResString(R.string.almanac_calendar_year_month, almanacData.solarYear, almanacData.solarMonth);

            almanacData.monthStrEn = getResStringArray(R.array.almanac_month_en)[almanacData.solarMonth];
            almanacData.lunarMonthStr = Lunar.getLunarMonthString(almanacData.lunarMonth, config);
            almanacData.lunarDateStr = Lunar.getLunarDateString(almanacData.lunar);

            String lunarMonthStr = Lunar.getLunarMonthString(almanacData.lunarMonth, config);
            // A month string containing the leap marker gets the month character appended. Plain
            // month strings are used unchanged.
            if (lunarMonthStr.contains("闰")) {
                lunarMonthStr += "月";
            }
            almanacData.lunarMonthStr = lunarMonthStr;
            almanacData.lunarYearStr = Lunar.getLunarYearString(almanacData.lunarYear);

            almanacData.cyclicalYearStr = Lunar.getCyclicalString(almanacData.cyclicalYear, config);
            almanacData.cyclicalMonthStr = Lunar.getCyclicalString(almanacData.cyclicalMonth, config);
            almanacData.cyclicalDayStr = getCyclicalName(almanacData.cyclicalDay);
            almanacData.cyclicalTimeStr = Lunar.getCyclicalString(almanacData.cyclicalTime, config);
            almanacData.nayinwuxingStr = Lunar.getNaYingWuXingFromCyclica(almanacData.cyclicalDay, config);
            // week is treated as 1-based, so 1 maps to index 0 of both week arrays.
            almanacData.weekCNStr = getResStringArray(R.array.almanac_week_cn)[almanacData.week - 1];
            almanacData.weekENStr = getResStringArray(R.array.almanac_week_en)[almanacData.week - 1];
            almanacData.tianGanWuXingStr = getResStringArray(R.array.oms_mmc_rigan_wuxing)[tgIndex];
            almanacData.diZhiWuXingStr = getResStringArray(R.array.oms_mmc_rizhi_wuxing)[dzIndex];
        }

        // lunarStr is built as zodiac animal + year word + lunar month text + a size mark. A month
        // with maxLunarDays 30 gets 大, and any other length, such as 29, gets 小.
        StringBuffer lunarSB = new StringBuffer();
        int animalIndex = Lunar.getAnimalIndex(almanacData.lunarYear);
        String animal = Lunar.getAnimal(animalIndex, config);
        lunarSB.append(animal);
        lunarSB.append(getResString(R.string.alc_base_year));
        lunarSB.append(almanacData.lunarMonthStr);
        if (almanacData.maxLunarDays == 30) {
            lunarSB.append("大");
        } else {
            lunarSB.append("小");
        }
        almanacData.lunarStr = lunarSB.toString();
        int caituId = -1;
        // feastFactory must have been set by init. Only the first festival in the list can provide
        // the caitu id, and only if that id is unlocked.
        almanacData.festivalList = feastFactory.getFeast(almanacData, options);
        if (almanacData.festivalList.size() > 0) {
            caituId = almanacData.festivalList.get(0).id;
            if (!unlockedCaiTuIds.contains(caituId)) {
                caituId = -1;
            }
        }
        // jieQiStr starts as the fujiu text, or as empty, and the solar-term text is appended
        // below it on a new line.
        if (!TextUtils.isEmpty(almanacData.fujiu)) {
            almanacData.jieQiStr = almanacData.fujiu;//第一行
        } else {
            almanacData.jieQiStr = "";
        }
        almanacData.fujiuStr = almanacData.fujiu2;
        int jieQi = almanacData.jieqi;
        // jieqi -1 means the day has no solar term. An odd index takes its time from qiInMonth and
        // an even one from jieInMonth. For example, jieqi 3 reads qiInMonth and shows it as the
        // term name followed by HH:mm in parentheses.
        if (jieQi != -1) {
            StringBuffer jieQiBuffer = new StringBuffer();
            jieQiBuffer.append(Lunar.getJieQiString(jieQi, config));
            jieQiBuffer.append("(");

            Calendar jieQiCal = almanacData.jieInMonth;
            if (jieQi % 2 != 0) {
                jieQiCal = almanacData.qiInMonth;
            }
            jieQiBuffer.append(timeFormat.format(new Date(jieQiCal.getTimeInMillis())));
            jieQiBuffer.append(")");
            if (!"".equals(almanacData.jieQiStr)) {
                almanacData.jieQiStr = almanacData.jieQiStr + "\n";
            }
            almanacData.jieQiStr = almanacData.jieQiStr + jieQiBuffer.toString();

            almanacData.jieQiTimeStr = jieQiBuffer.toString();

            almanacData.jieQiName = Lunar.getJieQiString(jieQi, config);

            // Solar-term caitu ids are the term index plus 900, so term 5 is checked as 905. A
            // caitu id from a festival takes priority over the term's.
            if (caituId == -1 && unlockedCaiTuIds.contains(jieQi + 900)) {
                caituId = jieQi + 900;
            }
        }

        almanacData.caiTuId = caituId;

        // Any caitu id marks the day as a holiday. Later, in the shichen section, that flag
        // switches the highlight colour from green to red.
        if (caituId != -1) {
            almanacData.isHoliday = true;
        }


        // 日出日落等天文时间
        if (query.isJD) {
            if (WeatherFacade.isLbCache(context)) {
                double[] jwd = WeatherFacade.getCoordinatesRadian(context);

                if (jwd[0] != 0 || jwd[1] != 0) {
                    int region = WeatherFacade.getTimeZone(jwd[0]);
                    LunarInfoList lunarInfoList = BaZiCalculator.getRTS(almanacData.solarYear, almanacData.solarMonth + 1, almanacData.solarDay, jwd[0], jwd[1], region);
                    almanacData.richu = (String) lunarInfoList.s;
                    almanacData.riluo = (String) lunarInfoList.j;
                    almanacData.zhongtian = (String) lunarInfoList.z;
                    almanacData.yueluo = lunarInfoList.Mj;
                    almanacData.yuechu = lunarInfoList.Ms;
                    almanacData.yuezhong = lunarInfoList.Mz;
                    almanacData.tianliang = (String) lunarInfoList.c;
                    almanacData.tianhei = (String) lunarInfoList.h;
                    almanacData.sunTime = (String) lunarInfoList.sj;
                    almanacData.dayTime = (String) lunarInfoList.ch;
                }

            }

        }

        if (query.options.isJianchu) {

            // The space- and '#'-separated resource strings must keep the same entry order as the
            // xingxiu and jianchu indices from BelneTor.
            String[] jianchu = getResString(R.string.almanac_jianchu).split(" ");
            String[] xingxiu = getResString(R.string.almanac_xingxiu).split(" ");
            String[] xingxiuFullTitles = getResString(R.string.almanac_xingxiu_full_title).split("#");
            almanacData.xingXiuStr = xingxiu[almanacData.xingxiu];
            almanacData.xingXiuFullStr = xingxiuFullTitles[almanacData.xingxiu];
            almanacData.jianChuStr = jianchu[almanacData.jianchu];
        }

        // Every index used below must fall within its resource array. animal and animalzc both
        // index oms_mmc_animals.
        if (query.options.isAnimals) {
            // 获得冲煞
            String[] animals = getResStringArray(R.array.oms_mmc_animals);

            almanacData.animalfwStr = getResStringArray(R.array.almanac_chongsha_fanwei)[almanacData.animalfw];
            almanacData.animalnsStr = String.valueOf(almanacData.animalns);

            almanacData.animalzcStr = getFormattedResString(R.string.almanac_zhengchong, animals[almanacData.animal], animals[almanacData.animalzc]);
            almanacData.animalcsnsStr = getFormattedResString(R.string.almanac_chongsha, almanacData.animalfwStr, almanacData.animalnsStr);
        }

        // xingshen indexes two parallel arrays, so almanac_zhirixingshen and
        // almanac_zhirixingshen_dao must list entries in the same order.
        if (query.options.isXingshen) {
            // 获得星神
            almanacData.xingshenStr = getResStringArray(R.array.almanac_zhirixingshen)[almanacData.xingshen];
            almanacData.huangdaoStr = getResStringArray(R.array.almanac_zhirixingshen_dao)[almanacData.xingshen];
        }

        // The 福神 direction comes from the static DATA_FANWEI table, row = day stem and column 1.
        // The other directions use indices already stored in almanacData, and all of them are
        // named from almanac_fanwei.
        if (query.options.isFangwei) {
            // 方位
            int tg = almanacData.cyclicalDay % 10;
            int[] fw = BelneTorFactory.DATA_FANWEI[tg];
            String[] fwName = getResStringArray(R.array.almanac_fanwei);

            almanacData.fushenfw = fw[1];
            almanacData.fushenfwStr = fwName[fw[1]];
            almanacData.xishenfwStr = fwName[almanacData.xishenfw];
            almanacData.guishenfwStr = fwName[almanacData.guishenfw];
            almanacData.yinguishenfwStr = fwName[almanacData.yinguishenfw];
            almanacData.caishenfwStr = fwName[almanacData.caishenfw];
            almanacData.shengmenfwStr = fwName[almanacData.shengmenfw];

        }

        if (query.options.isFangwei || query.options.isJixiongshen) {
            // 胎神占方 follows the day's 干支; the 星曜 page's 神位 section reads it with 吉凶神
            almanacData.taishen = getResStringArray(R.array.almanac_taishen)[almanacData.cyclicalDay];
        }

        // sb gets one word per shichen, separated by single spaces. A value other than -1 or 1
        // adds nothing, and its xiongjis slot stays null. The span offsets below, index * 2,
        // assume each word and each stem is one character followed by one space.
        if (query.options.isShichenxiongji) {
            // 十二时辰吉凶
            Calendar now = Calendar.getInstance();
            String xiong = getResString(R.string.almanac_xiong);
            String ji = getResString(R.string.almanac_ji);
            StringBuilder sb = new StringBuilder();
            StringBuilder sb2 = new StringBuilder();
            String[] xiongjis = new String[almanacData.shichenxiongji.length];
            for (int i = 0; i < almanacData.shichenxiongji.length; i++) {
                if (almanacData.shichenxiongji[i] == -1) {
                    sb.append(xiong);
                    xiongjis[i] = xiong;
                } else if (almanacData.shichenxiongji[i] == 1) {
                    sb.append(ji);
                    xiongjis[i] = ji;
                }
                if (i != almanacData.shichenxiongji.length - 1) {
                    sb.append(" ");
                }
            }
            // Stems come from the 13 hour samples, while the branch names come from a separate
            // resource array.
            almanacData.shiChenGanArray = getCyclicalTimsGanAarry(almanacData.solarYear, almanacData.solarMonth, almanacData.solarDay);
            almanacData.shiChenZhiArray = getResStringArray(R.array.almanac_di_zhi);
            almanacData.shiChenJiXiongArray = xiongjis;

            //十二时辰的干
            for (String s : almanacData.shiChenGanArray) {
                sb2.append(s).append(" ");
            }
            // The current wall-clock hour picks the shichen to highlight and report, whatever the
            // requested date is. An index of 12 is treated as the first shichen, 0.
            int index = Lunar.getLunarTime(now.get(Calendar.HOUR_OF_DAY));
            if (index == 12) {
                index = 0;
            }
            // Highlighting only happens when the requested date is today. The character at index *
            // 2 is coloured in all three rows. For example, index 3 colours characters 6 to 7.
            if (DateUtils.isSameDay(now, calendar)) {
                int redOrGreen = R.color.alc_hl_color_green_first;
                if (almanacData.isHoliday) {
                    redOrGreen = R.color.alc_hl_color_red_first;
                }
                SpannableString spannable = new SpannableString(new SpannableString(sb2.toString().substring(0, sb2.length() - 3)));
                {
                    ForegroundColorSpan span = new ForegroundColorSpan(ResourceUtils.getColor(redOrGreen));
                    spannable.setSpan(span, index * 2, index * 2 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                almanacData.shichenGanStr = spannable;

                spannable = new SpannableString(sb);
                {
                    ForegroundColorSpan span = new ForegroundColorSpan(ResourceUtils.getColor(redOrGreen));
                    spannable.setSpan(span, index * 2, index * 2 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                almanacData.shichenjixiongStr = spannable;

                spannable = new SpannableString(getResString(R.string.almanac_belnetor_sier_shichen));
                {
                    ForegroundColorSpan span = new ForegroundColorSpan(ResourceUtils.getColor(redOrGreen));
                    spannable.setSpan(span, index * 2, index * 2 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                almanacData.shichenZhiStr = spannable;
            } else {
                almanacData.shichenGanStr = new SpannableString(new SpannableString(sb2.toString().substring(0, sb2.length() - 3)));
                almanacData.shichenjixiongStr = new SpannableString(sb);
                almanacData.shichenZhiStr = new SpannableString(getResString(R.string.almanac_belnetor_sier_shichen));
            }

            // 设置当前时辰的干支
            almanacData.shichenGan = almanacData.shiChenGanArray[index];
            almanacData.shichenZhi = getResStringArray(R.array.oms_mmc_di_zhi)[index];
            // Anything other than 1, including -1 or a missing value, is reported as xiong.
            almanacData.shichenjixiong = almanacData.shichenxiongji[index] == 1 ? ji : xiong;

            // Builds the clock range for the shichen. Index 0 gives 23:00 to 00:59, and index 3
            // gives start 5 and end 6, shown as 05:00－06:59. Hours below 10 are zero-padded, and
            // the text is framed by ideographic spaces.
            int start = ((index == 0) ? 23 : (index * 2 - 1));
            int end = index * 2;

            StringBuilder solarShichen = new StringBuilder();
            solarShichen.append("\u3000");
            solarShichen.append((start < 10 ? "0" + start : String.valueOf(start))).append(":00");
            solarShichen.append("－");
            solarShichen.append((end < 10 ? "0" + end : String.valueOf(end))).append(":59");
            solarShichen.append("\u3000");
            almanacData.solarShichen = solarShichen.toString();
        }

        // BelneTor may supply yi/ji as YIJI enum values. These are replaced by resource strings
        // chosen by ordinal, so alc_data_yiji_auto and alc_liteversion_yiji_auto must follow the
        // enum's declaration order. Values that are already strings are left as they are.
        if (query.options.isYiji) {
            // 宜忌
            if (almanacData.yidata instanceof BelneTorFactory.YIJI) {
                BelneTorFactory.YIJI yijiAuto = (BelneTorFactory.YIJI) almanacData.yidata;
                almanacData.yidata = getResStringArray(R.array.alc_data_yiji_auto)[yijiAuto.ordinal()];
            }
            if (almanacData.yiLitedata instanceof BelneTorFactory.YIJI) {
                BelneTorFactory.YIJI libteyijiAuto = (BelneTorFactory.YIJI) almanacData.yiLitedata;
                almanacData.yiLitedata = getResStringArray(R.array.alc_liteversion_yiji_auto)[libteyijiAuto.ordinal()];
            }

            if (almanacData.jidata instanceof BelneTorFactory.YIJI) {
                BelneTorFactory.YIJI jijiAuto = (BelneTorFactory.YIJI) almanacData.jidata;
                almanacData.jidata = getResStringArray(R.array.alc_data_yiji_auto)[jijiAuto.ordinal()];
            }

            if (almanacData.jiLitedata instanceof BelneTorFactory.YIJI) {
                BelneTorFactory.YIJI libteJijiAuto = (BelneTorFactory.YIJI) almanacData.jiLitedata;
                almanacData.jiLitedata = getResStringArray(R.array.alc_liteversion_yiji_auto)[libteJijiAuto.ordinal()];
            }


            // 宜补充宜

            // 支持不支持补充宜
            boolean isShowYi = true;

            // 今日宜，不支持
            for (String nsY : context.getResources().getStringArray(R.array.alc_yiji_ji_items)) {
                if (nsY.equals(almanacData.yidata)) {
                    isShowYi = false;
                }
            }

            // 自动计算的宜
            if (isShowYi && almanacData.yidataExt != null) {
                BelneTorFactory.YI_EXT yiExt = (BelneTorFactory.YI_EXT) almanacData.yidataExt;
                almanacData.yidata = almanacData.yidata + "#" + getResStringArray(R.array.alc_data_yiji_ext)[yiExt.ordinal()];
            }

            // 四离、四绝、四废日只显示补充宜
            if (almanacData.yidataExt != null) {
                BelneTorFactory.YI_EXT yiExt = (BelneTorFactory.YI_EXT) almanacData.yidataExt;
                if (BelneTorFactory.YI_EXT.SILI.equals(almanacData.yidataExt) || BelneTorFactory.YI_EXT.SIJUE.equals(almanacData.yidataExt) || BelneTorFactory.YI_EXT.SIFEI.equals(almanacData.yidataExt)) {
                    almanacData.yidata = getResStringArray(R.array.alc_data_yiji_ext)[yiExt.ordinal()];
                }
            }


            // 自动计算的忌
            if (almanacData.jidataExt != null) {
                BelneTorFactory.JI_EXT jiExt = (BelneTorFactory.JI_EXT) almanacData.jidataExt;
                if (BelneTorFactory.JI_EXT.WUYONG.equals(almanacData.jidataExt)) {
                    almanacData.jidata = getResStringArray(R.array.alc_data_ji_ext)[jiExt.ordinal()];
                }
            }


            // 精简版是否补充宜
            isShowYi = true;
            // 今日宜，不支持
            for (String nsJ : context.getResources().getStringArray(R.array.alc_liteversion_ji_items)) {
                if (nsJ.equals(almanacData.yiLitedata)) {
                    isShowYi = false;
                }
            }

            // 精简版自动计算的宜
            if (isShowYi && almanacData.yidaLitetaExt != null) {
                BelneTorFactory.YI_EXT yiExt = (BelneTorFactory.YI_EXT) almanacData.yidaLitetaExt;
                almanacData.yiLitedata = almanacData.yiLitedata + "#" + getResStringArray(R.array.alc_liteversion_yiji_ext)[yiExt.ordinal()];
            }

            // 四离、四绝、四废日只显示补充宜
            if (almanacData.yidaLitetaExt != null) {
                BelneTorFactory.YI_EXT yiExt = (BelneTorFactory.YI_EXT) almanacData.yidaLitetaExt;
                if (BelneTorFactory.YI_EXT.SILI.equals(almanacData.yidaLitetaExt) || BelneTorFactory.YI_EXT.SIJUE.equals(almanacData.yidaLitetaExt) || BelneTorFactory.YI_EXT.SIFEI.equals(almanacData.yidaLitetaExt)) {
                    almanacData.yiLitedata = getResStringArray(R.array.alc_liteversion_yiji_ext)[yiExt.ordinal()];
                }
            }

            // 自动计算的忌
            if (almanacData.jiLitedataExt != null) {
                BelneTorFactory.JI_EXT jiExt = (BelneTorFactory.JI_EXT) almanacData.jiLitedataExt;
                if (BelneTorFactory.JI_EXT.WUYONG.equals(almanacData.jiLitedataExt)) {
                    almanacData.jiLitedata = getResStringArray(R.array.alc_data_ji_ext)[jiExt.ordinal()];
                }
            }
        }

        // 彭祖百忌
        if (query.isPengZhuBaiJi) {
            // Reads the indices from the BelneTor directly. The gan arrays need one entry per stem
            // index, the zhi arrays one per branch index, and the jianchu arrays one per jianchu
            // value.
            int gan = Lunar.getTianGanIndex(belneTor.cyclicalDay);
            int zhi = Lunar.getDiZhiIndex(belneTor.cyclicalDay);
            int jianchu = belneTor.jianchu;

            almanacData.pzGanLabel = ResourceUtils.getStringArray(R.array.alc_pz_gan_label)[gan];
            almanacData.pzGanDesc = ResourceUtils.getStringArray(R.array.alc_pz_gan_desc)[gan];

            almanacData.pzZhiLabel = ResourceUtils.getStringArray(R.array.alc_pz_zhi_label)[zhi];
            almanacData.pzZhiDesc = ResourceUtils.getStringArray(R.array.alc_pz_zhi_desc)[zhi];

            almanacData.pzJianchuLabel = ResourceUtils.getStringArray(R.array.alc_pz_jianchu_label)[jianchu];
            almanacData.pzJianchuDesc = ResourceUtils.getStringArray(R.array.alc_pz_jianchu_desc)[jianchu];
        }

        // 特殊日判断
        if (query.specialDay != 0) {
            almanacData.specialDay = getSpecialDay(query.specialDay, belneTor);
            almanacData.specialDayStr = getSpecialDayStr(almanacData.specialDay, belneTor);
        }

        return almanacData;
    }

    /**
     * Set in init, read for every day built, and set to null by release.
     */
    public FestivalCalendar feastFactory;


    /**
     * 获取三伏（初伏、中伏、末伏）的简称
     *
     * @param datas 数据
     * @return 三伏简称
     */
    public String getJiuFu(String datas) {
        // Returns the first two characters of the resource string that exactly matches one of the
        // three fu names. Empty input or no match gives null. A matched resource string must be at
        // least two characters long.
        if (TextUtils.isEmpty(datas)) {
            return null;
        }
        String chufu = ResourceUtils.getString(R.string.alc_sanjiu_chufu);
        String zhongfu = ResourceUtils.getString(R.string.alc_sanjiu_zhongfu);
        String mofu = ResourceUtils.getString(R.string.alc_sanjiu_mofu);
        if (chufu.equals(datas)) {
            return chufu.substring(0, 2);
        } else if (zhongfu.equals(datas)) {
            return zhongfu.substring(0, 2);
        } else if (mofu.equals(datas)) {
            return mofu.substring(0, 2);
        } else
            return null;
    }

    /**
     * 获取月历
     *
     * @param calendar 日期
     * @param query    查询条件
     * @return 历法数据
     */
    public List<AlmanacData> getMonthAlmanacDatas(Calendar calendar, AlmanacQuery query, FestivalCalendar.Options options) {
        // Uses the same 23:59:59 normalization as the single-day entry point before asking the
        // factory for the month.
        Calendar tempCalendar = Calendar.getInstance();
        tempCalendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 23, 59, 59);
        String[] values = getResStringArray(R.array.oms_mmc_lunar_day);
        List<AlmanacData> result = new ArrayList<>();
        List<BelneTor> tempList = belneTorFactory.getMonthBelnetorDatas(tempCalendar, query.options);
        // Pads the list to 42 cells (6 rows of 7) by stepping one day past the last entry's solar
        // date. An empty list is returned empty, and a list of 42 or more is kept as it is.
        if (!tempList.isEmpty() && tempList.size() < 42) {
            BelneTor belneTor = tempList.get(tempList.size() - 1);
            // The clone keeps add() from moving the solar date stored inside the last BelneTor.
            tempCalendar = (Calendar) belneTor.solar.clone();
            while (tempList.size() < 42) {
                tempCalendar.add(Calendar.DATE, 1);
                belneTor = belneTorFactory.getBelnetorData(tempCalendar, query.options);
                tempList.add(belneTor);
            }
        }

        // Each cell is built in full through buildAlmanacDay, in the same order the factory
        // returned them.
        for (BelneTor belneTor : tempList) {
            AlmanacData almanacData;
            almanacData = buildAlmanacDay(belneTor, query, options, values);
            result.add(almanacData);
        }

        return result;
    }

    /**
     * 获取特殊日
     *
     * @param calendar 日期
     * @param query    查询条件
     * @return 历法数据
     */
    public List<AlmanacData> getSpecialDatas(Calendar calendar, AlmanacQuery query, FestivalCalendar.Options options) {
        // Starts from the current moment, not from 23:59:59, and steps forward one day per loop
        // for the number of days DateUtils.offsetDays reports. A result of zero or less gives an
        // empty list.
        Calendar tempCalendar = Calendar.getInstance();
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 23, 59, 59);
        int days = DateUtils.offsetDays(todayCalendar, tempCalendar);
        BelneTor belneTor;
        List<AlmanacData> result = new ArrayList<>();
        for (int i = 0; i < days; i ++) {
            belneTor = belneTorFactory.getBelnetorData(tempCalendar, query.options);
            // Every day gets a full AlmanacData build, and only days whose specialDay equals the
            // requested code are kept. query.specialDay must be non-zero, or getAlmanacData never
            // sets specialDay.
            AlmanacData almanacData = getAlmanacData(tempCalendar, belneTor, query, options);
            if (almanacData.specialDay == query.specialDay) {
                result.add(almanacData);
            }
            tempCalendar.add(Calendar.DATE, 1);
        }
        return result;
    }

    /**
     * 获取特殊日判断
     *
     * @param defaultType 默认类型
     * @param almanac     日历数据
     * @return 特殊日
     */
    public int getSpecialDay(int defaultType, BelneTor almanac) {
        // Tests only the one requested type and returns its code on a match, or 0 otherwise. Types
        // 1 to 5 test the lunar date. The others test the whole BelneTor. DAY_RENSHEN matches
        // every day.
        switch (defaultType) {
            case DAY_CHIKOU: //赤口日
                if (SpecialDayUtils.isChiKouDay(almanac.lunar)) {
                    return DAY_CHIKOU;
                }
                break;
            case DAY_DAXIAOKONGWANG: //大小空亡日
                if (SpecialDayUtils.isKongWangDay(almanac.lunar)) {
                    return DAY_DAXIAOKONGWANG;
                }
                break;
            case DAY_SIFANGHAO: //四方耗日
                if (SpecialDayUtils.isSiFangHaoDay(almanac.lunar)) {
                    return DAY_SIFANGHAO;
                }
                break;
            case DAY_TIANXIUFEI: //天休废日判断
                if (SpecialDayUtils.isTianXiuFeiDay(almanac.lunar)) {
                    return DAY_TIANXIUFEI;
                }
                break;
            case DAY_SIBUXIANG: // 四不像
                if (SpecialDayUtils.isSiBuXiangDay(almanac.lunar)) {
                    return DAY_SIBUXIANG;
                }
                break;
            case DAY_SHIEDABAI: // 十恶大败
                if (SpecialDayUtils.isShiEDaBaiDay(almanac)) {
                    return DAY_SHIEDABAI;
                }
                break;
            case DAY_FUDUAN: // 复断日
                if (SpecialDayUtils.isFuDuanDay(almanac)) {
                    return DAY_FUDUAN;
                }
                break;
            case DAY_SHANGWUXIAWU: // 上午下午
                if (SpecialDayUtils.isShangXiaWuDay(almanac)) {
                    return DAY_SHANGWUXIAWU;
                }
                break;
            case DAY_SHANGSHUO: // 上朔日
                if (SpecialDayUtils.isShangShuoDay(almanac)) {
                    return DAY_SHANGSHUO;
                }
                break;
            case DAY_HUOXING: // 火星日
                if (SpecialDayUtils.isHuoXingDay(almanac)) {
                    return DAY_HUOXING;
                }
                break;
            case DAY_CHANGDUANXING: // 长短星日
                if (SpecialDayUtils.isChangDuanXingDay(almanac)) {
                    return DAY_CHANGDUANXING;
                }
                break;
            case DAY_JIUTUGUI: // 九土鬼
                if (SpecialDayUtils.isJiuTuGuiDay(almanac)) {
                    return DAY_JIUTUGUI;
                }
                break;
            case DAY_MIEMO: // 灭没
                if (SpecialDayUtils.isMieMoDay(almanac)) {
                    return DAY_MIEMO;
                }
                break;
            case DAY_SHUIHEN: // 水痕日
                if (SpecialDayUtils.isShuiHenDay(almanac)) {
                    return DAY_SHUIHEN;
                }
                break;
            case DAY_RENSHEN: // 仁慎，每天都显示
                return DAY_RENSHEN;
            case DAY_XIANXIANSIZANG: // 仙乡四葬
                if (SpecialDayUtils.isXianXianSiZangRi(almanac)) {
                    return DAY_XIANXIANSIZANG;
                }
                break;
            case DAY_YANGGONGJIRI: // 阳公忌日
                if (SpecialDayUtils.isYangGongJiRi(almanac)) {
                    return DAY_YANGGONGJIRI;
                }
                break;
            case DAY_YUEJI: // 月忌日
                if (SpecialDayUtils.isYueJiRi(almanac)) {
                    return DAY_YUEJI;
                }
                break;
            case DAY_TANBING: // 探病忌日
                if (SpecialDayUtils.isTanBingJiRi(almanac)) {
                    return DAY_TANBING;
                }
                break;
            case DAY_SHENHAOGUIKU: // 神号鬼哭
                if (SpecialDayUtils.isShenHaoGuiKuRi(almanac)) {
                    return DAY_SHENHAOGUIKU;
                }
                break;
            case DAY_TIANSHE: // 天赦日
                if (isTianSheRi(almanac)) {
                    return DAY_TIANSHE;
                }
                break;
        }
        return 0;
    }

    public String getSpecialDayStr(int specialDay, BelneTor almanac) {
        // Codes 0 and below give an empty string.
        if (specialDay <= 0) {
            return "";
        }

        String[] shortDesc = context.getResources().getStringArray(R.array.alc_special_day);
        if (specialDay == DAY_RENSHEN) { // 仁慎
            // Indexed by lunar day, so lunar day 1 reads index 0 of DATA_RENSHEN.
            return SpecialDayUtils.DATA_RENSHEN[almanac.lunarDay - 1];

        } else if (specialDay == 8) { // 上下午日
            if (SpecialDayUtils.isShangWuDay(almanac)) {
                return context.getResources().getString(R.string.almanac_shangwu);
            } else if (SpecialDayUtils.isXiaWuDay(almanac)) {
                return context.getResources().getString(R.string.almanac_xiawu);
            }
        } else if (specialDay == 20) { // 神号鬼哭日
            if (SpecialDayUtils.isShenHaoRi(almanac)) {
                return context.getResources().getString(R.string.almanac_shenhao);
            } else if (SpecialDayUtils.isGuiKuRi(almanac)) {
                return context.getResources().getString(R.string.almanac_guiku);
            }
        } else if (specialDay == 2) { // 大小空亡日
            if (SpecialDayUtils.isDaKongWangDay(almanac.lunar)) {
                return context.getResources().getString(R.string.almanac_dakongwang);
            } else if (SpecialDayUtils.isXiaoKongWangDay(almanac.lunar)) {
                return context.getResources().getString(R.string.almanac_xiaokongwang);
            }
        } else {
            // For example, DAY_TIANSHE, which is 21, reads index 20.
            return shortDesc[specialDay - 1];
        }

        return "";
    }


    /**
     * 是否天赦日
     *
     * @param datas 日历数据
     * @return 是否天赦日
     */
    public static boolean isTianSheRi(BelneTor datas) {
        // month is the index of the next solar term, taken from FestivalLoader, and it picks one
        // of four ranges, each needing a fixed stem/branch pair. For example, cyclicalDay 14 gives
        // stem 4 and branch 2, which matches only when the term index is 3 to 8. An index outside
        // 0 to 23 returns false.
        int tgIndex = datas.cyclicalDay % 10;
        int dzIndex = datas.cyclicalDay % 12;
        int month = FestivalLoader.INSTANCE.getNextSolarTerms(datas, false).jieqi;
        if (month >= 3 && month < 9) {
            if (tgIndex == 4 && dzIndex == 2) {
                return true;
            }
        } else if (month >= 9 && month < 15) {
            if (tgIndex == 0 && dzIndex == 6) {
                return true;
            }
        } else if (month >= 15 && month < 21) {
            if (tgIndex == 4 && dzIndex == 8) {
                return true;
            }
        } else if ((month >= 21 && month < 24) || (month >= 0 && month < 3)) {
            if (tgIndex == 0 && dzIndex == 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * 获取一周日历
     *
     * @param calendar 日期
     * @param query    查询条件
     * @return 历法数据
     */
    public List<AlmanacData> getWeekAlmanacDatas(Calendar calendar, AlmanacQuery query, FestivalCalendar.Options options) {
        Calendar tempCalendar = Calendar.getInstance();
        // Only year, month and date are set, so the time of day stays at the current time, unlike
        // the 23:59:59 used by the day and month entry points.
        tempCalendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));

        List<BelneTor> tempList = belneTorFactory.getWeekBelnetorDatas(tempCalendar, query.options);

        List<AlmanacData> result = new ArrayList<>();
        String[] values = getResStringArray(R.array.oms_mmc_lunar_day);

        AlmanacData almanacData;
        for (BelneTor aTempList : tempList) {
            almanacData = buildAlmanacDay(aTempList, query, options, values);
            result.add(almanacData);
        }

        return result;
    }

    /**
     * Builds the full day, then sets the grid labels. A solar term takes the first label and
     * leaves the festival, or a fu period, for the second. Without a term, the first label is a
     * festival or else the lunar day text. values must be the oms_mmc_lunar_day array.
     */
    public final AlmanacData buildAlmanacDay(BelneTor belneTor, AlmanacQuery query, FestivalCalendar.Options options, String[] values) {
        String jieQiName;
        AlmanacData almanacData;
        final long st1 = System.currentTimeMillis();
        // belneTor.solar is passed as is, without the 23:59:59 normalization used by the single-day
        // entry point.
        almanacData = getAlmanacData(belneTor.solar, belneTor, query, options);
        almanacData.isLunarDay = false;
        //月历+周历公用解析月历的方法

        int jieQi = belneTor.jieqi;
        // Overwrites jieQiName, and sets it to null on days without a term, which getAlmanacData
        // leaves as it was.
        if (jieQi != -1) {
            jieQiName = Lunar.getJieQiString(jieQi, config);
        } else {
            jieQiName = null;
        }
        almanacData.jieQiName = jieQiName;

        // 设置三伏
        String jiuFu = getJiuFu(almanacData.fujiu);
        if (!TextUtils.isEmpty(jiuFu)) {
            almanacData.lunarDayStr = jiuFu;
        }

        if (TextUtils.isEmpty(jieQiName)) {
            // The first festival is the default. The first non-null festival with type 2 replaces
            // it.
            if (almanacData.festivalList.size() > 0) {
                List<Feast> tempFestivals = almanacData.festivalList;
                almanacData.firstDayStr = tempFestivals.get(0).name;

                // 类型为2的节日优先显示
                for (Feast tempFestival : tempFestivals) {
                    if (tempFestival != null && tempFestival.festivalType == 2) {
                        almanacData.firstDayStr = tempFestival.name;
                        break;
                    }
                }
            } else {
                // isLunarDay marks cells whose label is the lunar date. On lunar day 1 the month
                // name is shown. Months above 12 use the leap array, so lunarMonth 14 gives index
                // 1 of oms_mmc_leap_month.
                almanacData.isLunarDay = true;
                if (almanacData.lunarDay == 1) {
                    int tempMonth = almanacData.lunarMonth - 1;
                    if (tempMonth < 12) {
                        almanacData.firstDayStr = getResStringArray(R.array.oms_mmc_lunar_month)[tempMonth];
                    } else {
                        almanacData.firstDayStr = getResStringArray(R.array.oms_mmc_leap_month)[tempMonth - 12];
                    }
                } else {
                    almanacData.firstDayStr = values[almanacData.lunarDay - 1];
                }
            }
        } else {
            // On term days the fu abbreviation, when present, overrides the festival name in the
            // second label.
            almanacData.firstDayStr = jieQiName;

            if (almanacData.festivalList.size() > 0) {
                List<Feast> tempFestivals = almanacData.festivalList;
                almanacData.secondDayStr = tempFestivals.get(0).name;

                // 类型为2的节日优先显示
                for (Feast tempFestival : tempFestivals) {
                    if (tempFestival != null && tempFestival.festivalType == 2) {
                        almanacData.secondDayStr = tempFestival.name;
                        break;
                    }
                }
            }

            String jiuFu2 = getJiuFu(almanacData.fujiu);
            if (!TextUtils.isEmpty(jiuFu2)) {
                almanacData.secondDayStr = jiuFu2;
            }
        }

        return almanacData;
    }


    /**
     * 释放资源
     */

    public synchronized void release() {
        unlockedCaiTuIds.clear();
        unlockedCaiTuIds= null;
        MONTHCACHE.evictAll();
        LunarCache.clearCache();
        belneTorFactory.release();
        belneTorFactory = null;
        feastFactory.release();
        feastFactory = null;
        instance = null;
    }

    public FestivalCalendar getFeastFactory() {
        return feastFactory;
    }

    /**
     * Same as release.
     */
    public void close() {
        release();
    }

    /**
     * Formats solar-term times as HH:mm, using the default locale taken when the instance is
     * built.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    public static boolean hasJieQiOrJieRi(int day) {
        // -1 means no id and returns false. Otherwise the id is compared as a string, so 5 is
        // looked up as "5" in both the solar-term and big-holiday id arrays.
        if (day == -1) {
            return false;
        }
        String[] jieqis = ResourceUtils.getStringArray(R.array.solar_terms_id);
        String[] jieris = ResourceUtils.getStringArray(R.array.big_holiday_id);
        List jieqisLs = Arrays.asList(jieqis);
        List jierisLs = Arrays.asList(jieris);
        return (jieqisLs.contains(String.valueOf(day)) || jierisLs.contains(String.valueOf(day))) ? true : false;
    }

    /**
     * options must be non-null, because getAlmanacData reads its flags directly. The booleans
     * default to false, and specialDay 0 means no special-day check.
     */
    public static class AlmanacQuery {
        public BelneTorFactory.DataOptions options;
        public boolean isJD;
        public boolean isPengZhuBaiJi;
        public boolean isMonth; // 是否月份
        public int specialDay; //显示特殊日，具体日期类型取配置（ps,灭没日这些）

        public AlmanacQuery(BelneTorFactory.DataOptions options) {
            this.options = options;
        }
    }

}
