/*
 * Holds a fixed table of named int identifiers and nothing else. No method reads or combines them,
 * so each value is used only by code that names a field. Part of the table has direct constant
 * initializers, and part is declared as blank finals that the static initializer assigns, which
 * changes how other classes see those values. Across every field shown, all values share the upper
 * half 0x7f0a. A larger value always goes with a later name in character-code order, whichever
 * section the field sits in.
 */
package com.velviria.quatator;

/**
 * Declared final and given no public constructor, so the class can be neither subclassed nor
 * instantiated and acts only as a namespace for static fields; the dollar sign is an ordinary
 * legal character in a Java identifier.
 */
public final class R$id {
    /**
     * Each initializer in this first section is a constant expression on a static final int, which
     * makes the field a compile-time constant. javac copies the literal into any class that reads
     * it, so such a read does not load this class. A changed value here reaches those classes only
     * once they are recompiled. These fields may also serve as switch case labels.
     */
    public static final int appbarLayout = 0x7f0a07af;

    /**
     * The block entries run from 0x087d for blockAdTip up to 0x08dd for blockUser in the same
     * order as their names; only the low sixteen bits differ between them.
     */
    public static final int blockAdTip = 0x7f0a087d;
    public static final int blockComprehensive = 0x7f0a088a;
    public static final int blockGanZhi = 0x7f0a089b;
    public static final int blockGuJi = 0x7f0a089d;
    public static final int blockMore = 0x7f0a08bd;
    public static final int blockNegative = 0x7f0a08bf;
    public static final int blockPositive = 0x7f0a08c5;
    public static final int blockShenSha = 0x7f0a08cf;
    public static final int blockTop = 0x7f0a08da;
    public static final int blockUser = 0x7f0a08dd;
    /**
     * Sorting is by character code, not dictionary order, so blurView (0x08ef) lands after every
     * block name: its third character 'u' is above the 'o' in block.
     */
    public static final int blurView = 0x7f0a08ef;

    /**
     * Because the top byte is 0x7f, below 0x80, each of these values is a positive int. Printed in
     * decimal, btnAnalyse is 0x7f0a0000 = 2131361792 plus 0x0914 = 2324, giving 2131364116.
     */
    public static final int btnAnalyse = 0x7f0a0914;
    public static final int btnArchives = 0x7f0a0915;
    public static final int btnBuy = 0x7f0a091e;
    public static final int btnBzpp = 0x7f0a0920;
    public static final int btnCancel = 0x7f0a0923;
    public static final int btnChange = 0x7f0a0924;
    public static final int btnClose = 0x7f0a092a;
    public static final int btnConfirm = 0x7f0a092e;
    public static final int btnFemale = 0x7f0a0939;
    public static final int btnMale = 0x7f0a0951;
    public static final int btnPay = 0x7f0a0963;

    public static final int btnPlayer = 0x7f0a0965;
    public static final int btnQuestionPost = 0x7f0a096b;
    public static final int btnSave = 0x7f0a0973;
    public static final int btnSubmit = 0x7f0a097e;
    public static final int btnSwitch = 0x7f0a0981;
    /**
     * The three btnToday entries take adjacent values 0x0987, 0x0988 and 0x0989, matching the
     * order Gui, Sheng, Xi by first letter.
     */
    public static final int btnTodayGui = 0x7f0a0987;
    public static final int btnTodaySheng = 0x7f0a0988;
    public static final int btnTodayXi = 0x7f0a0989;
    public static final int btnVideo = 0x7f0a098d;
    public static final int btnYspp = 0x7f0a099b;
    /**
     * Names led by 'c' begin only after every btn entry, so cardBg's 0x09f1 is above btnYspp's
     * 0x099b.
     */
    public static final int cardBg = 0x7f0a09f1;
    public static final int cardView = 0x7f0a09f2;
    public static final int clContainer = 0x7f0a0a82;
    public static final int columnDay = 0x7f0a0ab3;
    public static final int columnLiuNian = 0x7f0a0ab4;
    public static final int columnMonth = 0x7f0a0ab5;
    public static final int columnSiZhu = 0x7f0a0ab6;
    public static final int columnYear = 0x7f0a0ab7;

    /**
     * divider and divider1 are 0x0b53 and 0x0b55, two apart, so a name plus a digit suffix is not
     * always the next value. Nothing here fixes arithmetic between ids, and each one has to be
     * taken from its own field.
     */
    public static final int divider = 0x7f0a0b53;

    public static final int divider1 = 0x7f0a0b55;
    public static final int divider2 = 0x7f0a0b56;
    public static final int divider3 = 0x7f0a0b57;
    public static final int etName = 0x7f0a0bb6;
    public static final int firstCell = 0x7f0a0bcb;
    public static final int flContent = 0x7f0a0bd7;
    public static final int flYear = 0x7f0a0be0;
    /**
     * Underscore sorts after every uppercase letter, so fl_bzmg_shishen1 at 0x0be3 follows flYear
     * at 0x0be0. frameLayout at 0x0c04 comes after all the fl_ names because 'r' is above 'l'.
     */
    public static final int fl_bzmg_shishen1 = 0x7f0a0be3;
    public static final int fl_geju_dz = 0x7f0a0be9;
    public static final int fl_geju_shishen1 = 0x7f0a0bea;

    public static final int fl_geju_tg = 0x7f0a0beb;
    public static final int fl_gzgx_shishen1 = 0x7f0a0bec;
    public static final int frameLayout = 0x7f0a0c04;
    public static final int ivAdd = 0x7f0a0d86;
    public static final int ivAvatar = 0x7f0a0d8e;
    public static final int ivBack = 0x7f0a0d91;
    public static final int ivBg = 0x7f0a0d95;
    public static final int ivCancel = 0x7f0a0d9d;

    public static final int ivClose = 0x7f0a0da3;
    public static final int ivDemoFlag = 0x7f0a0db0;
    public static final int ivDoNot = 0x7f0a0dba;
    public static final int ivDropDown = 0x7f0a0dbc;
    public static final int ivDropUp = 0x7f0a0dbd;
    public static final int ivFit = 0x7f0a0dc7;
    public static final int ivGender = 0x7f0a0dcf;

    public static final int ivIcon = 0x7f0a0dde;
    public static final int ivLabel = 0x7f0a0dea;
    public static final int ivLeft = 0x7f0a0def;
    public static final int ivLock = 0x7f0a0df6;
    public static final int ivMingZhuTag = 0x7f0a0e04;
    public static final int ivNext = 0x7f0a0e06;
    public static final int ivPrev = 0x7f0a0e0d;
    public static final int ivRight = 0x7f0a0e17;
    public static final int ivTag = 0x7f0a0e2e;
    public static final int ivTopVisible = 0x7f0a0e3e;
    public static final int ivVisible = 0x7f0a0e49;

    /**
     * layout1 and layout2 differ by one (0x0f2e, 0x0f2f). The ll names start higher, at 0x1064,
     * because their second letter 'l' comes after the 'a' in layout.
     */
    public static final int layout1 = 0x7f0a0f2e;
    public static final int layout2 = 0x7f0a0f2f;
    public static final int llBottom = 0x7f0a1064;
    public static final int llCaiFu = 0x7f0a1068;
    public static final int llColor = 0x7f0a106f;
    public static final int llContent = 0x7f0a1072;
    public static final int llDirection = 0x7f0a1079;
    public static final int llFloatInfo = 0x7f0a1083;
    public static final int llFood = 0x7f0a1086;
    public static final int llGanQing = 0x7f0a1088;
    public static final int llGeJu = 0x7f0a1089;

    public static final int llJiaoYun = 0x7f0a1096;
    public static final int llLimitTime = 0x7f0a1098;
    public static final int llLucky = 0x7f0a109a;

    public static final int llMingZhu = 0x7f0a109e;
    public static final int llName = 0x7f0a10a0;
    public static final int llNum = 0x7f0a10a5;
    public static final int llPrice = 0x7f0a10a9;
    public static final int llScore = 0x7f0a10ab;
    public static final int llShenSha = 0x7f0a10ac;
    public static final int llShiShen = 0x7f0a10ad;
    public static final int llShiYe = 0x7f0a10ae;
    public static final int llTitle = 0x7f0a10b9;
    public static final int llToday = 0x7f0a10bc;
    public static final int llTop = 0x7f0a10be;
    public static final int llTotal = 0x7f0a10bf;
    public static final int llYiYan = 0x7f0a10d0;
    /**
     * Only the ordering is fixed, not the spacing: pbCaiYun at 0x140e follows llYiYan at 0x10d0
     * with a wide gap, so no field's value can be worked out from its neighbour's.
     */
    public static final int pbCaiYun = 0x7f0a140e;
    public static final int pbChuXing = 0x7f0a1410;
    public static final int pbGanQing = 0x7f0a1411;
    public static final int pbJianKang = 0x7f0a1413;
    public static final int pbShiYe = 0x7f0a1416;
    public static final int pbTotal = 0x7f0a1417;
    public static final int percentView = 0x7f0a1426;
    public static final int progressBar = 0x7f0a1454;
    public static final int pyramidView = 0x7f0a1478;
    public static final int rlBottom = 0x7f0a1662;
    public static final int rlContainer = 0x7f0a1663;
    /**
     * rowDiZhi through rowZangGan run from 0x1696 to 0x169a with no gaps: five consecutive values
     * in the order DiZhi, NaYin, ShiShen, TianGan, ZangGan.
     */
    public static final int rowDiZhi = 0x7f0a1696;
    public static final int rowNaYin = 0x7f0a1697;
    public static final int rowShiShen = 0x7f0a1698;
    public static final int rowTianGan = 0x7f0a1699;
    public static final int rowZangGan = 0x7f0a169a;
    public static final int rvBlock = 0x7f0a16a5;
    public static final int rvCalraVio = 0x7f0a16a7;
    public static final int rvChapter = 0x7f0a16a8;
    public static final int rvContent = 0x7f0a16ad;
    public static final int rvDay = 0x7f0a16b0;

    public static final int rvDesc = 0x7f0a16b2;
    public static final int rvDream = 0x7f0a16b3;
    public static final int rvFilter = 0x7f0a16b7;
    public static final int rvFullYear = 0x7f0a16bb;

    public static final int rvFunction = 0x7f0a16bc;
    public static final int rvGanZhi = 0x7f0a16bd;

    public static final int rvGuJi = 0x7f0a16c2;
    public static final int rvHour = 0x7f0a16c5;
    public static final int rvJi = 0x7f0a16cb;
    public static final int rvList = 0x7f0a16d1;
    public static final int rvMonth = 0x7f0a16da;
    /**
     * rvQuestion and rvQuestions (0x16e5, 0x16e6) show that a name which is a prefix of another
     * sorts first and takes the smaller value.
     */
    public static final int rvQuestion = 0x7f0a16e5;
    public static final int rvQuestions = 0x7f0a16e6;
    public static final int rvTips = 0x7f0a16fd;
    public static final int rvUser = 0x7f0a1702;

    public static final int rvXiong = 0x7f0a170e;
    public static final int rvYear = 0x7f0a170f;
    public static final int scrollView = 0x7f0a1728;
    /**
     * space, spaceDay and spaceDay1 follow the same prefix rule with 0x180a, 0x180d and 0x180e.
     * Each pair such as spaceHour and spaceHour1 takes two adjacent values, for example 0x1810 and
     * 0x1811.
     */
    public static final int space = 0x7f0a180a;
    public static final int spaceDay = 0x7f0a180d;
    public static final int spaceDay1 = 0x7f0a180e;
    public static final int spaceHour = 0x7f0a1810;
    public static final int spaceHour1 = 0x7f0a1811;
    public static final int spaceMonth = 0x7f0a1812;
    public static final int spaceMonth1 = 0x7f0a1813;
    public static final int spaceYear = 0x7f0a1817;
    public static final int spaceYear1 = 0x7f0a1818;
    public static final int statusView = 0x7f0a185c;
    public static final int swYear = 0x7f0a1877;
    public static final int tabLayout = 0x7f0a1880;
    public static final int titleBar = 0x7f0a18c2;
    public static final int topView = 0x7f0a1915;
    /**
     * tvAllShenSha is 0x194a and tvAllShiShen 0x194b. Most of the tv range up to 0x1ceb is
     * assigned in the static initializer instead, yet both sections interleave into one ordering.
     */
    public static final int tvAllShenSha = 0x7f0a194a;
    public static final int tvAllShiShen = 0x7f0a194b;
    public static final int tvAnswer = 0x7f0a1953;
    public static final int tvBest = 0x7f0a1969;

    public static final int tvBestTitle = 0x7f0a196a;
    public static final int tvBirthday = 0x7f0a196c;

    /**
     * tvContent keeps a direct initializer, while its neighbours tvConfirm (0x199a) and
     * tvContentTitle (0x19a3) are blank finals. So it alone among them is a compile-time constant
     * and usable as a case label.
     */
    public static final int tvContent = 0x7f0a19a2;

    /**
     * version_layout at 0x200c is the first value above vVLineTwo's 0x1fe8, the highest value the
     * static initializer sets. This is because lowercase 'e' sorts above every uppercase second
     * letter used by the v-prefixed names.
     */
    public static final int version_layout = 0x7f0a200c;
    public static final int version_textview = 0x7f0a200e;
    public static final int vertical = 0x7f0a200f;
    public static final int vertical_only = 0x7f0a2010;
    public static final int videoPlayer = 0x7f0a2013;
    public static final int videoView = 0x7f0a2015;
    public static final int video_line = 0x7f0a2016;
    public static final int viewBorder = 0x7f0a2017;
    public static final int viewPager = 0x7f0a2019;

    public static final int view_line = 0x7f0a201e;
    public static final int view_offset_helper = 0x7f0a2020;
    public static final int view_transition = 0x7f0a2024;
    /**
     * The view_tree names use snake case and still fit the same sequence: after view_transition at
     * 0x2024 they climb one step at a time from 0x2025 to 0x2028.
     */
    public static final int view_tree_lifecycle_owner = 0x7f0a2025;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a2026;
    public static final int view_tree_saved_state_registry_owner = 0x7f0a2027;
    public static final int view_tree_view_model_store_owner = 0x7f0a2028;
    public static final int vip_ad = 0x7f0a202e;
    public static final int visible = 0x7f0a2030;
    public static final int visible_removing_fragment_view_tag = 0x7f0a2031;
    public static final int volume_progressbar = 0x7f0a2032;
    public static final int vpCalendar = 0x7f0a2033;
    public static final int vpContent = 0x7f0a2034;
    public static final int vv_divider = 0x7f0a2036;
    public static final int wallper_user_wish_birthday_tv = 0x7f0a2039;
    public static final int wallper_user_wish_name_tv = 0x7f0a203a;
    public static final int web_container = 0x7f0a2040;
    public static final int web_progressbar = 0x7f0a2042;
    public static final int web_reload_layout = 0x7f0a2043;
    public static final int webview = 0x7f0a2046;
    public static final int west = 0x7f0a204c;
    public static final int wide = 0x7f0a204f;

    /**
     * widget1, widget2 and widget_container take 0x2050 to 0x2052 in a row, because digits sort
     * below the underscore.
     */
    public static final int widget1 = 0x7f0a2050;
    public static final int widget2 = 0x7f0a2051;
    public static final int widget_container = 0x7f0a2052;
    /**
     * withText precedes with_icon, which precedes withinBounds, because 'T' is 0x54, '_' is 0x5f
     * and 'i' is 0x69; their values 0x2053, 0x2054 and 0x2055 follow the same order.
     */
    public static final int withText = 0x7f0a2053;
    public static final int with_icon = 0x7f0a2054;
    public static final int withinBounds = 0x7f0a2055;
    public static final int wrap = 0x7f0a2057;
    public static final int wrap_content = 0x7f0a2058;
    public static final int wrap_content_constrained = 0x7f0a2059;
    public static final int wrap_reverse = 0x7f0a205a;
    public static final int x_left = 0x7f0a205d;
    public static final int x_right = 0x7f0a205e;
    public static final int xpopup_divider = 0x7f0a2064;
    public static final int xpopup_divider1 = 0x7f0a2065;
    public static final int xpopup_divider2 = 0x7f0a2066;
    /**
     * year and yueli_container close the first section, and yueli_container at 0x7f0a2082 is the
     * largest value anywhere in the class.
     */
    public static final int year = 0x7f0a2073;
    public static final int yueli_container = 0x7f0a2082;

    /**
     * As blank finals, these fields must each be definitely assigned exactly once before the class
     * initializer finishes; dropping an assignment below, or assigning one twice, is a compile
     * error. Unlike the fields above, they are not constant variables. Other classes read them at
     * run time through this class, which triggers its initialization, and they cannot appear as
     * switch case labels or annotation element values.
     */
    public static final int tvBusiness, tvBusinessName, tvBusinessScore, tvCaiYun, tvCaiYunScore,
            tvCancel, tvCardTitle, tvCareer, tvCareerTitle, tvChouShen, tvChouShenLabel, tvChuXing,
            tvChuXingScore, tvColorLabel, tvComprehensive, tvConfirm, tvContentTitle, tvDaYun, tvDate,
            tvDay, tvDayAttr, tvDesc, tvDescription, tvDiZhi, tvDiZhiLabel, tvDirection,
            tvDirectionLabel, tvEmotion, tvEmotionScore, tvEmotionTitle, tvEnter, tvEvaluatedNum,
            tvExample, tvFood, tvFoodLabel, tvFortuneTitle, tvGanQing, tvGanQingScore, tvGanZhi,
            tvGeJu, tvGender, tvGuaTitle, tvHaoYunLabel, tvHour, tvHourRange, tvJiLabel, tvJiShen,
            tvJiShenLabel, tvJianKang, tvJianKangScore, tvJieQiLabel, tvLabel, tvLimit, tvLiuNain,
            tvLiuYue, tvLuckyAnimal, tvLuckyColor, tvLuckyDirection, tvLuckyFlower, tvLuckyFood,
            tvLuckyNum, tvMeiYunLabel, tvMingGong, tvMingZhu, tvMonth, tvName, tvNegative, tvNumLabel,
            tvNumber, tvPayDesc, tvPositive, tvPriceUnit, tvProgress, tvQuestion, tvReport, tvScore,
            tvSee, tvShengXiao, tvShiYe, tvShiYeScore, tvSiZhu, tvSubTitle, tvSuffix, tvSynthesized,
            tvSynthesizedTitle, tvTab, tvTag, tvTaiYuan, tvTestedNum, tvTianGan, tvTianGanLabel,
            tvTime, tvTip, tvTipBirthday, tvTipGender, tvTipName, tvTips, tvTitle, tvToday,
            tvTodayGarraTix, tvTongDang, tvTotal, tvTotalScore, tvUserManager, tvUserName, tvValue,
            tvWangShuai, tvWealth, tvWealthTitle, tvWeek, tvWight, tvWightScore, tvWorst,
            tvWorstTitle, tvXiShen, tvXiShenLabel, tvXianShen, tvXianShenLabel, tvXiaoJie, tvXingZuo,
            tvXiongLabel, tvXuFei, tvYear, tvYiDang, tvYiYan, tvYinYang, tvYongShen, tvYongShenLabel,
            tvYuanWen, tv_bzmg_dz, tv_bzmg_tg, tv_geju_dz, tv_geju_tg, tv_gzgx_dz, tv_gzgx_tg,
            tv_ri_kong, tv_tai_yuan, tv_wxxqs, tv_xys, tv_zonghe, vClInputBox, vContent, vDivider,
            vDivider1, vDivider2, vDivider3, vEdtName, vFlBzOne1, vImageAvatar, vImageClose,
            vImageGender, vImgTip, vLayoutSolarTerms, vLineChartView, vLlBox, vLlContentBox,
            vLlShiShenBox, vLlTitleBox, vLockBox, vProgress, vRArcView, vRHistogramView, vRbFemale,
            vRbMale, vRgGenderBox, vRvBothList, vRvContent, vRvContentList, vRvGua, vRvKaiYunList,
            vRvTenQuestionList, vSmartRefresh, vTitleBar, vTvAnalysis, vTvBigTitle, vTvBirthday,
            vTvBirthdayLunar, vTvBirthdaySolar, vTvBzThree1, vTvBzTwo1, vTvChooseBirthday,
            vTvComprehensiveDesc, vTvComprehensiveTitle, vTvContent, vTvDayunJixiang,
            vTvDayunShishen, vTvDayunTitle, vTvDayunXiongxiang, vTvDesc, vTvEmotionName, vTvGFour,
            vTvGOne, vTvGThree, vTvGTwo, vTvName, vTvRemarks, vTvShiShenFour, vTvShiShenOne,
            vTvShiShenThree, vTvShiShenTwo, vTvSolarTerms, vTvSubtitle, vTvTag, vTvTagFour,
            vTvTagLineFour, vTvTagLineOne, vTvTagLineThree, vTvTagLineTwo, vTvTagOne, vTvTagThree,
            vTvTagTwo, vTvTime, vTvTip, vTvTipText, vTvTitle, vTvTotalName, vTvWightName,
            vTvYourBirthdayLabel, vTvYourGenderLabel, vTvYourNameLabel, vTvZFour, vTvZOne, vTvZThree,
            vTvZTwo, vTvZgFour, vTvZgOne, vTvZgThree, vTvZgTwo, vVLineOne, vVLineThree, vVLineTwo;

    // Ids whose fields are declared just above without an initializer.
    static {
        // The assignments run once, in textual order, when the class is first initialized. A read
        // of one of these fields from another class waits until the whole block has finished, and
        // the block calls into nothing else, so such a read never sees the default zero.
        tvBusiness = 0x7f0a1973;
        tvBusinessName = 0x7f0a1974;
        tvBusinessScore = 0x7f0a1975;
        tvCaiYun = 0x7f0a197a;
        tvCaiYunScore = 0x7f0a197b;
        // tvCancel here is distinct from btnCancel (0x0923) and ivCancel (0x0d9d) above; each
        // prefix sorts into its own region, so the three share no value.
        tvCancel = 0x7f0a197f;
        tvCardTitle = 0x7f0a1980;
        tvCareer = 0x7f0a1981;
        tvCareerTitle = 0x7f0a1984;
        tvChouShen = 0x7f0a198d;
        tvChouShenLabel = 0x7f0a198e;
        tvChuXing = 0x7f0a198f;
        tvChuXingScore = 0x7f0a1990;
        tvColorLabel = 0x7f0a1994;
        tvComprehensive = 0x7f0a1999;
        tvConfirm = 0x7f0a199a;
        tvContentTitle = 0x7f0a19a3;
        tvDaYun = 0x7f0a19af;
        tvDate = 0x7f0a19b6;
        tvDay = 0x7f0a19bd;
        tvDayAttr = 0x7f0a19be;
        tvDesc = 0x7f0a19c7;
        tvDescription = 0x7f0a19ca;
        tvDiZhi = 0x7f0a19cc;
        tvDiZhiLabel = 0x7f0a19cd;
        tvDirection = 0x7f0a19ce;
        tvDirectionLabel = 0x7f0a19cf;
        tvEmotion = 0x7f0a19d6;
        tvEmotionScore = 0x7f0a19d7;
        tvEmotionTitle = 0x7f0a19d8;
        tvEnter = 0x7f0a19db;
        tvEvaluatedNum = 0x7f0a19de;
        tvExample = 0x7f0a19e0;
        tvFood = 0x7f0a19fd;
        tvFoodLabel = 0x7f0a19fe;
        tvFortuneTitle = 0x7f0a19ff;
        tvGanQing = 0x7f0a1a12;
        tvGanQingScore = 0x7f0a1a13;
        tvGanZhi = 0x7f0a1a15;
        tvGeJu = 0x7f0a1a17;
        tvGender = 0x7f0a1a18;
        tvGuaTitle = 0x7f0a1a1f;
        tvHaoYunLabel = 0x7f0a1a25;
        tvHour = 0x7f0a1a2b;
        tvHourRange = 0x7f0a1a2c;
        tvJiLabel = 0x7f0a1a42;
        tvJiShen = 0x7f0a1a45;
        tvJiShenLabel = 0x7f0a1a46;
        tvJianKang = 0x7f0a1a50;
        tvJianKangScore = 0x7f0a1a51;
        tvJieQiLabel = 0x7f0a1a56;
        tvLabel = 0x7f0a1a5a;
        tvLimit = 0x7f0a1a79;
        tvLiuNain = 0x7f0a1a7d;
        tvLiuYue = 0x7f0a1a80;
        tvLuckyAnimal = 0x7f0a1a90;
        tvLuckyColor = 0x7f0a1a91;
        tvLuckyDirection = 0x7f0a1a92;
        tvLuckyFlower = 0x7f0a1a93;
        tvLuckyFood = 0x7f0a1a94;
        tvLuckyNum = 0x7f0a1a96;
        tvMeiYunLabel = 0x7f0a1aa5;
        tvMingGong = 0x7f0a1aa8;
        tvMingZhu = 0x7f0a1aaa;
        tvMonth = 0x7f0a1aac;
        tvName = 0x7f0a1abc;
        tvNegative = 0x7f0a1ac4;
        tvNumLabel = 0x7f0a1ace;
        tvNumber = 0x7f0a1ad0;
        tvPayDesc = 0x7f0a1ade;
        tvPositive = 0x7f0a1ae6;
        tvPriceUnit = 0x7f0a1aeb;
        tvProgress = 0x7f0a1aef;
        tvQuestion = 0x7f0a1af5;
        tvReport = 0x7f0a1b07;
        tvScore = 0x7f0a1b10;
        tvSee = 0x7f0a1b11;
        tvShengXiao = 0x7f0a1b1e;
        tvShiYe = 0x7f0a1b22;
        tvShiYeScore = 0x7f0a1b23;
        tvSiZhu = 0x7f0a1b25;
        tvSubTitle = 0x7f0a1b3b;
        tvSuffix = 0x7f0a1b45;
        tvSynthesized = 0x7f0a1b4a;
        tvSynthesizedTitle = 0x7f0a1b4b;
        tvTab = 0x7f0a1b4c;
        tvTag = 0x7f0a1b4d;
        tvTaiYuan = 0x7f0a1b50;
        tvTestedNum = 0x7f0a1b57;
        tvTianGan = 0x7f0a1b5a;
        tvTianGanLabel = 0x7f0a1b5b;
        tvTime = 0x7f0a1b5e;
        tvTip = 0x7f0a1b62;
        tvTipBirthday = 0x7f0a1b66;
        tvTipGender = 0x7f0a1b67;
        tvTipName = 0x7f0a1b68;
        tvTips = 0x7f0a1b69;
        tvTitle = 0x7f0a1b6d;
        tvToday = 0x7f0a1b77;
        tvTodayGarraTix = 0x7f0a1b7d;
        tvTongDang = 0x7f0a1b83;
        tvTotal = 0x7f0a1b84;
        tvTotalScore = 0x7f0a1b8b;
        tvUserManager = 0x7f0a1b99;
        tvUserName = 0x7f0a1b9a;
        tvValue = 0x7f0a1b9c;
        tvWangShuai = 0x7f0a1ba2;
        tvWealth = 0x7f0a1ba3;
        tvWealthTitle = 0x7f0a1ba6;
        tvWeek = 0x7f0a1ba8;
        tvWight = 0x7f0a1bb0;
        tvWightScore = 0x7f0a1bb1;
        tvWorst = 0x7f0a1bb4;
        tvWorstTitle = 0x7f0a1bb5;
        tvXiShen = 0x7f0a1bc5;
        tvXiShenLabel = 0x7f0a1bc6;
        tvXianShen = 0x7f0a1bc7;
        tvXianShenLabel = 0x7f0a1bc8;
        tvXiaoJie = 0x7f0a1bca;
        tvXingZuo = 0x7f0a1bcf;
        tvXiongLabel = 0x7f0a1bd0;
        tvXuFei = 0x7f0a1bd4;
        tvYear = 0x7f0a1bd7;
        tvYiDang = 0x7f0a1bdb;
        tvYiYan = 0x7f0a1bdf;
        tvYinYang = 0x7f0a1be0;
        tvYongShen = 0x7f0a1be1;
        tvYongShenLabel = 0x7f0a1be2;
        tvYuanWen = 0x7f0a1be4;
        // The underscore names begin at 0x1c14, after tvYuanWen's 0x1be4, because '_' sorts above
        // every uppercase letter; tv_zonghe at 0x1ceb ends the tv range.
        tv_bzmg_dz = 0x7f0a1c14;
        tv_bzmg_tg = 0x7f0a1c15;
        tv_geju_dz = 0x7f0a1c3f;
        tv_geju_tg = 0x7f0a1c40;
        tv_gzgx_dz = 0x7f0a1c48;
        tv_gzgx_tg = 0x7f0a1c49;
        tv_ri_kong = 0x7f0a1ca7;
        tv_tai_yuan = 0x7f0a1cc2;
        tv_wxxqs = 0x7f0a1ce1;
        tv_xys = 0x7f0a1ce3;
        tv_zonghe = 0x7f0a1ceb;
        // The v-prefixed names start a new region at 0x1e02. Their uppercase second letter sorts
        // below the lowercase second letters of version_layout, videoPlayer, view_line and the
        // like, so all of them precede those entries declared above.
        vClInputBox = 0x7f0a1e02;
        vContent = 0x7f0a1e16;
        vDivider = 0x7f0a1e26;
        vDivider1 = 0x7f0a1e27;
        vDivider2 = 0x7f0a1e28;
        vDivider3 = 0x7f0a1e29;
        vEdtName = 0x7f0a1e2e;
        vFlBzOne1 = 0x7f0a1e35;
        vImageAvatar = 0x7f0a1e3f;
        vImageClose = 0x7f0a1e41;
        vImageGender = 0x7f0a1e42;
        vImgTip = 0x7f0a1e4a;
        vLayoutSolarTerms = 0x7f0a1e89;
        vLineChartView = 0x7f0a1e8b;
        vLlBox = 0x7f0a1eac;
        vLlContentBox = 0x7f0a1eaf;
        vLlShiShenBox = 0x7f0a1ebd;
        vLlTitleBox = 0x7f0a1ebe;
        vLockBox = 0x7f0a1ec5;
        vProgress = 0x7f0a1f05;
        vRArcView = 0x7f0a1f1a;
        vRHistogramView = 0x7f0a1f1b;
        vRbFemale = 0x7f0a1f1c;
        vRbMale = 0x7f0a1f1d;
        vRgGenderBox = 0x7f0a1f25;
        vRvBothList = 0x7f0a1f2f;
        vRvContent = 0x7f0a1f31;
        vRvContentList = 0x7f0a1f32;
        vRvGua = 0x7f0a1f35;
        vRvKaiYunList = 0x7f0a1f36;
        vRvTenQuestionList = 0x7f0a1f3c;
        vSmartRefresh = 0x7f0a1f4a;
        vTitleBar = 0x7f0a1f5a;
        vTvAnalysis = 0x7f0a1f67;
        vTvBigTitle = 0x7f0a1f6f;
        vTvBirthday = 0x7f0a1f70;
        vTvBirthdayLunar = 0x7f0a1f71;
        vTvBirthdaySolar = 0x7f0a1f72;
        // vTvBzThree1 and vTvBzTwo1 are adjacent (0x1f73, 0x1f74) because 'h' sorts before 'w';
        // the trailing digit plays no part in their order.
        vTvBzThree1 = 0x7f0a1f73;
        vTvBzTwo1 = 0x7f0a1f74;
        vTvChooseBirthday = 0x7f0a1f75;
        vTvComprehensiveDesc = 0x7f0a1f77;
        vTvComprehensiveTitle = 0x7f0a1f78;
        vTvContent = 0x7f0a1f7a;
        vTvDayunJixiang = 0x7f0a1f80;
        vTvDayunShishen = 0x7f0a1f81;
        vTvDayunTitle = 0x7f0a1f82;
        vTvDayunXiongxiang = 0x7f0a1f83;
        vTvDesc = 0x7f0a1f84;
        vTvEmotionName = 0x7f0a1f87;
        // The G, Z and Zg groups each list Four, One, Three, Two alphabetically. So values from
        // vTvGFour at 0x1f89 to vTvGTwo at 0x1f8c do not rise with the number word in the name.
        vTvGFour = 0x7f0a1f89;
        vTvGOne = 0x7f0a1f8a;
        vTvGThree = 0x7f0a1f8b;
        vTvGTwo = 0x7f0a1f8c;
        vTvName = 0x7f0a1fa5;
        vTvRemarks = 0x7f0a1fb0;
        vTvShiShenFour = 0x7f0a1fb2;
        vTvShiShenOne = 0x7f0a1fb3;
        vTvShiShenThree = 0x7f0a1fb4;
        vTvShiShenTwo = 0x7f0a1fb5;
        vTvSolarTerms = 0x7f0a1fb7;
        vTvSubtitle = 0x7f0a1fb9;
        vTvTag = 0x7f0a1fba;
        vTvTagFour = 0x7f0a1fbb;
        vTvTagLineFour = 0x7f0a1fbc;
        vTvTagLineOne = 0x7f0a1fbd;
        vTvTagLineThree = 0x7f0a1fbe;
        vTvTagLineTwo = 0x7f0a1fbf;
        vTvTagOne = 0x7f0a1fc0;
        vTvTagThree = 0x7f0a1fc1;
        vTvTagTwo = 0x7f0a1fc2;
        vTvTime = 0x7f0a1fc3;
        vTvTip = 0x7f0a1fc4;
        vTvTipText = 0x7f0a1fc6;
        vTvTitle = 0x7f0a1fc7;
        vTvTotalName = 0x7f0a1fca;
        vTvWightName = 0x7f0a1fcf;
        vTvYourBirthdayLabel = 0x7f0a1fd2;
        vTvYourGenderLabel = 0x7f0a1fd3;
        vTvYourNameLabel = 0x7f0a1fd4;
        vTvZFour = 0x7f0a1fd6;
        vTvZOne = 0x7f0a1fd7;
        vTvZThree = 0x7f0a1fd8;
        vTvZTwo = 0x7f0a1fd9;
        vTvZgFour = 0x7f0a1fda;
        vTvZgOne = 0x7f0a1fdb;
        vTvZgThree = 0x7f0a1fdc;
        vTvZgTwo = 0x7f0a1fdd;
        // vVLineOne, vVLineThree and vVLineTwo keep that same alphabetical rule rather than
        // numeric order, taking 0x1fe6, 0x1fe7 and 0x1fe8.
        vVLineOne = 0x7f0a1fe6;
        vVLineThree = 0x7f0a1fe7;
        vVLineTwo = 0x7f0a1fe8;
    }

    /**
     * Private and empty, so no code outside can create an instance, and the fields are reached
     * only through the class name.
     */
    private R$id() {
    }
}
