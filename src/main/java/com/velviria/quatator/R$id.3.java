/*
 * Maps view names to fixed int ids; the class has no methods and no mutable state, so it is read
 * only through its public fields and needs no call order. Every initialized constant is larger
 * than the one declared before it, rising from 0x7f0a18d1 at toast_text to 0x7f0a1feb at
 * vViewLine, so no two initialized names share a value. All of them fall inside 0x7f0a0000 to
 * 0x7f0affff, which is 2131361792 to 2131427327 in decimal. Neighbouring values are often one
 * apart, but the sequence has gaps, so refer to a view by its name rather than by adding an offset
 * to another id.
 */
package com.velviria.quatator;

/**
 * Holds the view id constants for the com.velviria.quatator package. Each value packs three parts: a
 * package byte, a type byte and a 16-bit entry index. For example, 0x7f0a18d1 splits into package
 * 0x7f, type 0x0a and entry 0x18d1 (6353). Every initialized value in this class starts with
 * 0x7f0a, so ids here differ only in their low 16 bits. Because these are static final ints with
 * constant initializers, Java copies the value into every class that reads them. A caller compiled
 * against toast_text carries 0x7f0a18d1 itself, so changing a value here without rebuilding its
 * callers leaves them looking up the old id.
 */
public final class R$id {
    /**
     * In decimal this is 2131368145: 0x7f0a0000 is 2131361792 and the entry 0x18d1 adds 6353. The
     * top bit is clear because the package byte 0x7f is below 0x80, so the id is a positive int.
     * It is the smallest initialized value in the class.
     */
    public static final int toast_text = 0x7f0a18d1;
    /**
     * To split one of these ids at run time, id & 0xFFFF gives the entry and (id >>> 16) & 0xFF
     * gives the type. For toolbar, 0x7f0a1910 & 0xFFFF is 0x1910, which is 6416, and the shift and
     * mask yield 0x0a, the type shared by every initialized field here.
     */
    public static final int toolbar = 0x7f0a1910;
    public static final int top = 0x7f0a1911;
    public static final int topPanel = 0x7f0a1912;
    /**
     * topPanel is 0x7f0a1912 and this is 0x7f0a1914, so 0x7f0a1913 belongs to no field in this
     * class. An id with that value matches none of these names in an equality test, and topPanel +
     * 1 does not equal topToBottom.
     */
    public static final int topToBottom = 0x7f0a1914;
    public static final int topView;
    public static final int top_line = 0x7f0a1916;
    public static final int top_status_bar = 0x7f0a1917;
    /**
     * Initialized fields here are compile-time constants, so they can serve as case labels in a
     * switch. Because their values strictly increase in declaration order, none repeats, and a
     * switch over any set of them cannot fail with a duplicate label. For example, total
     * (0x7f0a1918) and touch_outside (0x7f0a1919) can sit side by side as separate cases.
     */
    public static final int total = 0x7f0a1918;
    public static final int touch_outside = 0x7f0a1919;
    public static final int transition_current_scene = 0x7f0a191c;
    public static final int transition_layout_save = 0x7f0a191d;
    public static final int transition_position = 0x7f0a191e;
    public static final int transition_scene_layoutid_cache = 0x7f0a191f;
    public static final int transition_transform = 0x7f0a1920;
    public static final int triangle = 0x7f0a1921;
    /**
     * tv1 jumps from triangle's 0x7f0a1921 to 0x7f0a193d, a step of 0x1c, which is 28 entries.
     * Stepping from one id to the next is therefore not a way to walk these constants: triangle +
     * 1 is 0x7f0a1922, and no field here holds that value.
     */
    public static final int tv1 = 0x7f0a193d;
    public static final int tvAllShenSha;
    public static final int tvAllShiShen;
    /**
     * tvAnalysis (0x7f0a194f) and tv_analysis (0x7f0a1bfe) differ only in case and an underscore,
     * yet they are separate ids 0x2af, or 687, entries apart. Java treats them as unrelated
     * fields, so swapping one for the other still compiles but names a different view.
     */
    public static final int tvAnalysis = 0x7f0a194f;
    public static final int tvAnswer;
    public static final int tvBackBelneTor = 0x7f0a1963;
    public static final int tvBest;
    public static final int tvBestTitle;
    public static final int tvBirthday;
    public static final int tvBtn = 0x7f0a1972;
    public static final int tvBusiness;
    public static final int tvBusinessName;
    public static final int tvBusinessScore;
    public static final int tvCaiFu = 0x7f0a1978;
    public static final int tvCaiYun;
    public static final int tvCaiYunScore;
    public static final int tvCamera = 0x7f0a197e;
    public static final int tvCancel;
    public static final int tvCardTitle;
    public static final int tvCareer;
    public static final int tvCareerTitle;
    public static final int tvCheck = 0x7f0a1988;
    public static final int tvChouShen;
    public static final int tvChouShenLabel;
    public static final int tvChuXing;
    public static final int tvChuXingScore;
    public static final int tvColorLabel;
    public static final int tvComment = 0x7f0a1995;
    public static final int tvComprehensive;
    public static final int tvConfirm;
    public static final int tvContent;
    public static final int tvContentTitle;
    public static final int tvCopy = 0x7f0a19a7;
    public static final int tvDaYun;
    public static final int tvDate;
    public static final int tvDay;
    public static final int tvDayAttr;
    public static final int tvDays = 0x7f0a19c3;
    public static final int tvDes = 0x7f0a19c6;
    public static final int tvDesc;
    public static final int tvDescription;
    public static final int tvDiZhi;
    public static final int tvDiZhiLabel;
    public static final int tvDirection;
    public static final int tvDirectionLabel;
    public static final int tvEmotion;
    public static final int tvEmotionScore;
    public static final int tvEmotionTitle;
    public static final int tvEmptyHint = 0x7f0a19da;
    public static final int tvEnter;
    public static final int tvErrorHint = 0x7f0a19dc;
    public static final int tvEvaluatedNum;
    public static final int tvExample;
    public static final int tvFood;
    public static final int tvFoodLabel;
    public static final int tvFortuneTitle;
    public static final int tvGanQing;
    public static final int tvGanQingScore;
    public static final int tvGanYear = 0x7f0a1a14;
    public static final int tvGanZhi;
    public static final int tvGeJu;
    public static final int tvGender;
    public static final int tvGongZuo = 0x7f0a1a1d;
    public static final int tvGuaTitle;
    public static final int tvHaoYun = 0x7f0a1a24;
    public static final int tvHaoYunLabel;
    public static final int tvHour;
    public static final int tvHourRange;
    public static final int tvJi = 0x7f0a1a40;
    public static final int tvJiLabel;
    public static final int tvJiShen;
    public static final int tvJiShenLabel;
    public static final int tvJianKang;
    public static final int tvJianKangScore;
    public static final int tvJiaoYun = 0x7f0a1a53;
    public static final int tvJieQiLabel;
    public static final int tvLabel;
    public static final int tvLimit;
    public static final int tvLiuNain;
    public static final int tvLiuYue;
    /**
     * tvLoading (0x7f0a1a81) and tvLockTitle (0x7f0a1a82) are adjacent, as are tvNetworkErrorHint,
     * tvNewsDate and tvNewsLunarDate at 0x7f0a1ac6 to 0x7f0a1ac8 below. That adjacency comes from
     * the current values only; nothing in the class enforces it, so no id here should be derived
     * from its neighbour.
     */
    public static final int tvLoading = 0x7f0a1a81;
    public static final int tvLockTitle = 0x7f0a1a82;
    public static final int tvLuckContent = 0x7f0a1a8a;
    public static final int tvLuckyAnimal;
    public static final int tvLuckyColor;
    public static final int tvLuckyDirection;
    public static final int tvLuckyFlower;
    public static final int tvLuckyFood;
    public static final int tvLuckyNum;
    public static final int tvMeiYun = 0x7f0a1aa4;
    public static final int tvMeiYunLabel;
    public static final int tvMessage = 0x7f0a1aa7;
    public static final int tvMingGong;
    public static final int tvMingZhu;
    public static final int tvMonth;
    public static final int tvMsg = 0x7f0a1ab3;
    public static final int tvName;
    public static final int tvNegative;
    public static final int tvNetworkErrorHint = 0x7f0a1ac6;
    public static final int tvNewsDate = 0x7f0a1ac7;
    public static final int tvNewsLunarDate = 0x7f0a1ac8;
    public static final int tvNumLabel;
    public static final int tvNumber;
    public static final int tvOriginalPrice = 0x7f0a1ada;
    public static final int tvPayDesc;
    public static final int tvPositive;
    public static final int tvPrice = 0x7f0a1aea;
    public static final int tvPriceUnit;
    public static final int tvProgress;
    public static final int tvQiYun = 0x7f0a1af3;
    public static final int tvQuestion;
    public static final int tvRecommend = 0x7f0a1afb;
    public static final int tvReport;
    public static final int tvScore;
    public static final int tvSee;
    /**
     * The four tvShenSha ids run from 0x7f0a1b18 to 0x7f0a1b1b, entries 6936 to 6939, in day,
     * hour, month, year order. To select one by index, keep the four named constants in an array
     * in that order. An expression such as tvShenShaDay + 3 equals tvShenShaYear with today's
     * numbers, but it would silently point at another entry if any value changed.
     */
    public static final int tvShenShaDay = 0x7f0a1b18;
    public static final int tvShenShaHour = 0x7f0a1b19;
    public static final int tvShenShaMonth = 0x7f0a1b1a;
    public static final int tvShenShaYear = 0x7f0a1b1b;
    public static final int tvShengXiao;
    public static final int tvShiYe;
    public static final int tvShiYeScore;
    public static final int tvSiZhu;
    public static final int tvSubTitle;
    public static final int tvSuffix;
    public static final int tvSynthesized;
    public static final int tvSynthesizedTitle;
    public static final int tvTab;
    public static final int tvTag;
    public static final int tvTaiYuan;
    public static final int tvTestedNum;
    public static final int tvTianGan;
    public static final int tvTianGanLabel;
    public static final int tvTime;
    public static final int tvTip;
    /**
     * tvTip2 is 0x7f0a1b64, while tv_tip2 further down is 0x7f0a1ccc, 360 entries higher. Other
     * camel-case and underscore pairs with values behave the same way, for example tvMsg
     * (0x7f0a1ab3) and tv_msg (0x7f0a1c73), so pick the spelling that matches the view being
     * addressed.
     */
    public static final int tvTip2 = 0x7f0a1b64;
    public static final int tvTipBirthday;
    public static final int tvTipGender;
    public static final int tvTipName;
    public static final int tvTips;
    public static final int tvTitle;
    public static final int tvToday;
    public static final int tvTodayGarraTix;
    public static final int tvToggle = 0x7f0a1b80;
    public static final int tvTongDang;
    public static final int tvTotal;
    public static final int tvTotalScore;
    public static final int tvUnit = 0x7f0a1b91;
    public static final int tvUse = 0x7f0a1b96;
    public static final int tvUserManager;
    public static final int tvUserName;
    public static final int tvValue;
    public static final int tvVip = 0x7f0a1b9d;
    public static final int tvVipPrice = 0x7f0a1b9f;
    public static final int tvWangShuai;
    public static final int tvWealth;
    public static final int tvWealthTitle;
    public static final int tvWeek;
    public static final int tvWight;
    public static final int tvWightScore;
    public static final int tvWorst;
    public static final int tvWorstTitle;
    public static final int tvXiShen;
    public static final int tvXiShenLabel;
    public static final int tvXianShen;
    public static final int tvXianShenLabel;
    public static final int tvXiaoJie;
    public static final int tvXingZuo;
    public static final int tvXiongLabel;
    public static final int tvXuFei;
    public static final int tvYear;
    public static final int tvYi = 0x7f0a1bda;
    public static final int tvYiDang;
    public static final int tvYiYan;
    public static final int tvYinYang;
    public static final int tvYongShen;
    public static final int tvYongShenLabel;
    public static final int tvYuanWen;
    public static final int tvZhiHour = 0x7f0a1bed;
    public static final int tvZhiYear = 0x7f0a1bf0;
    public static final int tvZongHe = 0x7f0a1bf3;
    public static final int tv_analysis = 0x7f0a1bfe;
    public static final int tv_animal = 0x7f0a1bff;
    public static final int tv_audio_name = 0x7f0a1c09;
    public static final int tv_bad_content = 0x7f0a1c0c;
    public static final int tv_bad_title = 0x7f0a1c0d;
    public static final int tv_buy = 0x7f0a1c13;
    public static final int tv_bzmg_dz;
    public static final int tv_bzmg_tg;
    public static final int tv_bzmg_zs = 0x7f0a1c16;
    /**
     * tv_cancel (0x7f0a1c17) and tv_confirm (0x7f0a1c1e) are seven entries apart, while tv_ok,
     * tv_save and tv_sure carry 0x7f0a1c85, 0x7f0a1caa and 0x7f0a1cbd. A handler that accepts
     * several of these must compare against each constant it means to accept. A range test from
     * tv_ok to tv_sure would also match tv_price, tv_prompt and tv_subtitle, which lie between
     * them.
     */
    public static final int tv_cancel = 0x7f0a1c17;
    public static final int tv_confirm = 0x7f0a1c1e;
    public static final int tv_content = 0x7f0a1c1f;
    public static final int tv_current = 0x7f0a1c25;
    public static final int tv_current_data_time = 0x7f0a1c26;
    public static final int tv_current_time = 0x7f0a1c27;
    public static final int tv_data_empty = 0x7f0a1c28;
    public static final int tv_day_bad = 0x7f0a1c2a;
    public static final int tv_day_content = 0x7f0a1c2b;
    public static final int tv_duration = 0x7f0a1c36;
    public static final int tv_empty = 0x7f0a1c38;
    public static final int tv_folder_name = 0x7f0a1c3a;
    public static final int tv_geju_dz;
    public static final int tv_geju_tg;
    public static final int tv_geju_zg1 = 0x7f0a1c41;
    public static final int tv_gender = 0x7f0a1c42;
    public static final int tv_gzgx_dz;
    public static final int tv_gzgx_tg;
    public static final int tv_join = 0x7f0a1c57;
    public static final int tv_label = 0x7f0a1c59;
    public static final int tv_log = 0x7f0a1c66;
    public static final int tv_look = 0x7f0a1c68;
    public static final int tv_lunar_birthday = 0x7f0a1c6b;
    public static final int tv_media_tag = 0x7f0a1c71;
    public static final int tv_more = 0x7f0a1c72;
    public static final int tv_msg = 0x7f0a1c73;
    public static final int tv_name = 0x7f0a1c74;
    public static final int tv_nice_content = 0x7f0a1c7a;
    public static final int tv_nice_day = 0x7f0a1c7b;
    public static final int tv_nice_title = 0x7f0a1c7c;
    public static final int tv_num = 0x7f0a1c7e;
    public static final int tv_ok = 0x7f0a1c85;
    public static final int tv_pager_indicator = 0x7f0a1c8a;
    public static final int tv_price = 0x7f0a1c92;
    public static final int tv_prompt = 0x7f0a1c99;
    public static final int tv_ri_kong;
    public static final int tv_save = 0x7f0a1caa;
    public static final int tv_select_tag = 0x7f0a1cab;
    public static final int tv_solar_birthday = 0x7f0a1cb1;
    public static final int tv_subtitle = 0x7f0a1cba;
    public static final int tv_sure = 0x7f0a1cbd;
    public static final int tv_tab = 0x7f0a1cbe;
    public static final int tv_tab_title = 0x7f0a1cbf;
    public static final int tv_tai_yuan;
    public static final int tv_text = 0x7f0a1cc6;
    public static final int tv_time = 0x7f0a1cc9;
    public static final int tv_tip = 0x7f0a1ccb;
    public static final int tv_tip2 = 0x7f0a1ccc;
    public static final int tv_tips = 0x7f0a1cd1;
    public static final int tv_title = 0x7f0a1cd2;
    public static final int tv_titletext = 0x7f0a1cd4;
    public static final int tv_total_duration = 0x7f0a1cd5;
    public static final int tv_update_message = 0x7f0a1cd7;
    public static final int tv_update_title = 0x7f0a1cd8;
    public static final int tv_update_update = 0x7f0a1cd9;
    public static final int tv_use = 0x7f0a1cda;
    public static final int tv_vipPrice = 0x7f0a1cdd;
    public static final int tv_wxxqs;
    public static final int tv_xys;
    public static final int tv_zhe = 0x7f0a1cea;
    public static final int tv_zonghe;
    public static final int tvclose = 0x7f0a1cec;
    public static final int typeGroup = 0x7f0a1cf1;
    /**
     * The thirteen ids from um_interstitial_bottom through umeng_menu_tick fill 0x7f0a1cf2 to
     * 0x7f0a1cfe without a gap, one per field in declaration order. Thirteen values over a span of
     * 0x0c shows the block is contiguous, but that is a property of these numbers, not a rule the
     * class keeps.
     */
    public static final int um_interstitial_bottom = 0x7f0a1cf2;
    public static final int um_interstitial_btn_detail = 0x7f0a1cf3;
    public static final int um_interstitial_content = 0x7f0a1cf4;
    public static final int um_interstitial_frame = 0x7f0a1cf5;
    public static final int um_interstitial_iv_close = 0x7f0a1cf6;
    public static final int um_interstitial_iv_logo = 0x7f0a1cf7;
    public static final int um_interstitial_mark = 0x7f0a1cf8;
    public static final int um_interstitial_tv_content = 0x7f0a1cf9;
    public static final int um_interstitial_tv_title = 0x7f0a1cfa;
    public static final int umeng_fi_close = 0x7f0a1cfb;
    public static final int umeng_fi_img = 0x7f0a1cfc;
    public static final int umeng_fi_mark = 0x7f0a1cfd;
    public static final int umeng_menu_tick = 0x7f0a1cfe;
    /**
     * unchecked is 0x7f0a1d00, two above umeng_menu_tick's 0x7f0a1cfe. The low byte passes 0xff
     * and wraps to 0x00, and the carry raises the entry's high byte from 0x1c to 0x1d. The type
     * byte 0x0a stays the same because the entry is a full 16 bits, 7424 here.
     */
    public static final int unchecked = 0x7f0a1d00;
    public static final int underline = 0x7f0a1d01;
    public static final int uniform = 0x7f0a1d02;
    public static final int unlabeled = 0x7f0a1d03;
    public static final int up = 0x7f0a1d04;
    public static final int update_dialog_button = 0x7f0a1d06;
    /**
     * The twelve upush_notification ids occupy 0x7f0a1d08 to 0x7f0a1d13 without a gap, in
     * declaration order, so upush_notification1 and upush_notification2 are 0x7f0a1d08 and
     * 0x7f0a1d09. The digit in a name says nothing about the id's value; upush_notification2 is
     * simply the next entry.
     */
    public static final int upush_notification1 = 0x7f0a1d08;
    public static final int upush_notification2 = 0x7f0a1d09;
    public static final int upush_notification_app_name = 0x7f0a1d0a;
    public static final int upush_notification_banner = 0x7f0a1d0b;
    public static final int upush_notification_content = 0x7f0a1d0c;
    public static final int upush_notification_content_layout = 0x7f0a1d0d;
    public static final int upush_notification_date = 0x7f0a1d0e;
    public static final int upush_notification_large_iv = 0x7f0a1d0f;
    public static final int upush_notification_shade_iv = 0x7f0a1d10;
    public static final int upush_notification_small_icon = 0x7f0a1d11;
    public static final int upush_notification_title = 0x7f0a1d12;
    public static final int upush_notification_top_layout = 0x7f0a1d13;
    public static final int useLogo = 0x7f0a1d14;
    /**
     * Each user_ field with an _edt or _tv partner sits exactly one entry below that partner:
     * user_adress is 0x7f0a1d15 and user_adress_edt is 0x7f0a1d16, and user_wish_name is
     * 0x7f0a1d23 and user_wish_name_tv is 0x7f0a1d24. Between the pairs there are holes: after
     * user_area_edt at 0x7f0a1d18, the values 0x7f0a1d19 and 0x7f0a1d1a belong to no field here.
     */
    public static final int user_adress = 0x7f0a1d15;
    public static final int user_adress_edt = 0x7f0a1d16;
    public static final int user_area = 0x7f0a1d17;
    public static final int user_area_edt = 0x7f0a1d18;
    public static final int user_name = 0x7f0a1d1b;
    public static final int user_name_tv = 0x7f0a1d1c;
    public static final int user_phone = 0x7f0a1d1d;
    public static final int user_phone_tv = 0x7f0a1d1e;
    public static final int user_update_wish_btn = 0x7f0a1d1f;
    public static final int user_wish_birthday = 0x7f0a1d20;
    public static final int user_wish_birthday_tv = 0x7f0a1d21;
    public static final int user_wish_close = 0x7f0a1d22;
    public static final int user_wish_name = 0x7f0a1d23;
    public static final int user_wish_name_tv = 0x7f0a1d24;
    /**
     * vAdBanner at 0x7f0a1dc0 comes 156 entries after user_wish_name_tv at 0x7f0a1d24. That is the
     * widest jump between consecutive initialized fields in this class, so a range test spanning
     * the two would cover a large block of values that no constant here names.
     */
    public static final int vAdBanner = 0x7f0a1dc0;
    public static final int vAdBannerIndicator = 0x7f0a1dc1;
    public static final int vAdBlockContentImage = 0x7f0a1dc2;
    public static final int vAdBlockContentL = 0x7f0a1dc3;
    public static final int vAdBlockContentText = 0x7f0a1dc4;
    public static final int vAdBlockL = 0x7f0a1dc5;
    public static final int vAdBlockRv = 0x7f0a1dc6;
    public static final int vAdBlockTitle = 0x7f0a1dc7;
    public static final int vAdBlockTitleImage = 0x7f0a1dc8;
    public static final int vAdBlockTitleMore = 0x7f0a1dc9;
    public static final int vBCMoveFrameLayout = 0x7f0a1dcc;
    public static final int vBCNavigationGroup = 0x7f0a1dcd;
    /**
     * vBCNavigationTab1 to vBCNavigationTab5 are 0x7f0a1dce to 0x7f0a1dd2, so with today's numbers
     * tab n equals vBCNavigationGroup + n; tab 3 is 0x7f0a1dcd + 3 = 0x7f0a1dd0. That sum holds
     * only for these values. Mapping a tab position to its id through an array of the five
     * constants keeps working if any of them moves.
     */
    public static final int vBCNavigationTab1 = 0x7f0a1dce;
    public static final int vBCNavigationTab2 = 0x7f0a1dcf;
    public static final int vBCNavigationTab3 = 0x7f0a1dd0;
    public static final int vBCNavigationTab4 = 0x7f0a1dd1;
    public static final int vBCNavigationTab5 = 0x7f0a1dd2;
    /**
     * Declaration order follows numeric value rather than the alphabet: vQuateBexClose
     * (0x7f0a1dd3) sits between vBCNavigationTab5 (0x7f0a1dd2) and vBaseTopFlEndOne (0x7f0a1dda).
     * Looking for a constant by where its name would fall alphabetically can therefore mislead;
     * search by name or by value instead.
     */
    public static final int vQuateBexClose = 0x7f0a1dd3;
    public static final int vQuateBexImage = 0x7f0a1dd4;
    public static final int vQuateBexSvgContainer = 0x7f0a1dd5;
    public static final int vBaseTopFlEndOne = 0x7f0a1dda;
    public static final int vBaseTopFlEndTwo = 0x7f0a1ddb;
    public static final int vBaseTopFlParent = 0x7f0a1ddc;
    public static final int vBaseTopFlStart = 0x7f0a1ddd;
    public static final int vBaseTopIvBg = 0x7f0a1dde;
    public static final int vBaseTopIvEndOne = 0x7f0a1ddf;
    public static final int vBaseTopIvEndTwo = 0x7f0a1de0;
    public static final int vBaseTopIvStart = 0x7f0a1de1;
    public static final int vBaseTopTvEndOne = 0x7f0a1de2;
    public static final int vBaseTopTvTitle = 0x7f0a1de3;
    public static final int vBaseTopViewStatus = 0x7f0a1de6;
    public static final int vCaiZhengBuEdt = 0x7f0a1df9;
    public static final int vClInputBox;
    public static final int vClPayParent = 0x7f0a1e08;
    public static final int vCompanyNameEdt = 0x7f0a1e0d;
    public static final int vCompanyNumberEdt = 0x7f0a1e0e;
    public static final int vContent;
    /**
     * The eight vDialog ids from vDialogBg to vDialogSvgContainer run from 0x7f0a1e1e to
     * 0x7f0a1e25 with no gap, in declaration order. vDialogClose, vDialogLeftClose and
     * vDialogRightClose are three distinct values, so code that treats all three as a close
     * control must compare against each of them.
     */
    public static final int vDialogBg = 0x7f0a1e1e;
    public static final int vDialogBottomBarrier = 0x7f0a1e1f;
    public static final int vDialogClose = 0x7f0a1e20;
    public static final int vDialogCloseBarrier = 0x7f0a1e21;
    public static final int vDialogLeftClose = 0x7f0a1e22;
    public static final int vDialogListView = 0x7f0a1e23;
    public static final int vDialogRightClose = 0x7f0a1e24;
    public static final int vDialogSvgContainer = 0x7f0a1e25;
    public static final int vDivider;
    public static final int vDivider1;
    public static final int vDivider2;
    public static final int vDivider3;
    /**
     * The radio group's id, 0x7f0a1e2b, lies between its two buttons, 0x7f0a1e2a and 0x7f0a1e2c,
     * and differs from each by one. A checked-button id must be compared against
     * vDonationTrueRadioBtn or vDonationFalseRadioBtn themselves; comparing it against
     * vDonationRadioGroup matches neither button.
     */
    public static final int vDonationFalseRadioBtn = 0x7f0a1e2a;
    public static final int vDonationRadioGroup = 0x7f0a1e2b;
    public static final int vDonationTrueRadioBtn = 0x7f0a1e2c;
    public static final int vEdtName;
    public static final int vEmailEdt = 0x7f0a1e2f;
    public static final int vEmptyBox = 0x7f0a1e30;
    public static final int vFastListView = 0x7f0a1e31;
    public static final int vFlBaseParent = 0x7f0a1e34;
    public static final int vFlBzOne1;
    public static final int vGoToBraraTra = 0x7f0a1e3d;
    public static final int vImageAvatar;
    public static final int vImageClose;
    public static final int vImageGender;
    public static final int vImgTip;
    public static final int vInvoiceCloseImg = 0x7f0a1e50;
    public static final int vInvoiceDialog = 0x7f0a1e51;
    public static final int vInvoiceInputLayout = 0x7f0a1e52;
    public static final int vInvoiceLayout = 0x7f0a1e53;
    public static final int vIsDonationTv = 0x7f0a1e54;
    public static final int vIvBaseEmpty = 0x7f0a1e5d;
    public static final int vIvBaseError = 0x7f0a1e5e;
    public static final int vIvBaseLogin = 0x7f0a1e5f;
    public static final int vIvBg = 0x7f0a1e60;
    public static final int vIvClose = 0x7f0a1e63;
    public static final int vLayoutSolarTerms;
    public static final int vLineChartView;
    /**
     * The vLlBase containers (0x7f0a1ea8 to 0x7f0a1eab) pair by name with the vIvBase images
     * (0x7f0a1e5d to 0x7f0a1e5f) and the vTvBase message and retry ids (0x7f0a1f68 to 0x7f0a1f6e).
     * The three groups sit far apart numerically, so the tie between a container and its message
     * or image exists only in the names.
     */
    public static final int vLlBaseEmpty = 0x7f0a1ea8;
    public static final int vLlBaseError = 0x7f0a1ea9;
    public static final int vLlBaseLoad = 0x7f0a1eaa;
    public static final int vLlBaseLogin = 0x7f0a1eab;
    public static final int vLlBox;
    public static final int vLlContentBox;
    public static final int vLlPayPrice = 0x7f0a1eb5;
    public static final int vLlShiShenBox;
    public static final int vLlTitleBox;
    public static final int vLoadingContent = 0x7f0a1ec4;
    public static final int vLockBox;
    public static final int vOpenOther = 0x7f0a1ef4;
    public static final int vPayListScrollView = 0x7f0a1ef7;
    public static final int vPayLoadingTipTv = 0x7f0a1ef9;
    public static final int vPayPalBtn = 0x7f0a1efa;
    public static final int vPayPalRootLayout = 0x7f0a1efb;
    public static final int vPayReturnGoToUrl = 0x7f0a1efc;
    public static final int vPayReturnUrl = 0x7f0a1efd;
    public static final int vPaySubjectLine = 0x7f0a1f00;
    public static final int vProgress;
    public static final int vProgressBar = 0x7f0a1f06;
    public static final int vProgressBar1 = 0x7f0a1f07;
    public static final int vProgressBar2 = 0x7f0a1f08;
    public static final int vRArcView;
    public static final int vRHistogramView;
    public static final int vRbFemale;
    public static final int vRbMale;
    public static final int vRecyclerView = 0x7f0a1f23;
    public static final int vRgGenderBox;
    public static final int vRlFu = 0x7f0a1f29;
    public static final int vRvBothList;
    public static final int vRvContent;
    public static final int vRvContentList;
    public static final int vRvFour1 = 0x7f0a1f34;
    public static final int vRvGua;
    public static final int vRvKaiYunList;
    public static final int vRvTenQuestionList;
    public static final int vSmartRefresh;
    /**
     * vStatusView, vStatusViewBtn, vStatusViewContent and vStatusViewImg take 0x7f0a1f4d to
     * 0x7f0a1f50 in that order, which is entries 8013 to 8016.
     */
    public static final int vStatusView = 0x7f0a1f4d;
    public static final int vStatusViewBtn = 0x7f0a1f4e;
    public static final int vStatusViewContent = 0x7f0a1f4f;
    public static final int vStatusViewImg = 0x7f0a1f50;
    public static final int vSubmitBtn = 0x7f0a1f51;
    public static final int vSuccessTipTv = 0x7f0a1f52;
    public static final int vTipTv = 0x7f0a1f58;
    public static final int vTitle = 0x7f0a1f59;
    public static final int vTitleBar;
    public static final int vTopBarBackIcon = 0x7f0a1f5c;
    public static final int vTopBarLeftContainer = 0x7f0a1f5d;
    public static final int vTopBarRightContainer = 0x7f0a1f5e;
    public static final int vTopBarStatusHeight = 0x7f0a1f5f;
    public static final int vTopBarTitle = 0x7f0a1f60;
    public static final int vTopBarView = 0x7f0a1f61;
    public static final int vTvAnalysis;
    /**
     * The seven vTvBase ids fill 0x7f0a1f68 to 0x7f0a1f6e contiguously, with each message id
     * followed by its retry id where one exists: EmptyMsg 0x7f0a1f68, EmptyRetry 0x7f0a1f69,
     * ErrorMsg 0x7f0a1f6a, ErrorRetry 0x7f0a1f6b, LoadMsg 0x7f0a1f6c, LoginMsg 0x7f0a1f6d,
     * LoginRetry 0x7f0a1f6e. Load has a message id but no retry id here.
     */
    public static final int vTvBaseEmptyMsg = 0x7f0a1f68;
    public static final int vTvBaseEmptyRetry = 0x7f0a1f69;
    public static final int vTvBaseErrorMsg = 0x7f0a1f6a;
    public static final int vTvBaseErrorRetry = 0x7f0a1f6b;
    public static final int vTvBaseLoadMsg = 0x7f0a1f6c;
    public static final int vTvBaseLoginMsg = 0x7f0a1f6d;
    public static final int vTvBaseLoginRetry = 0x7f0a1f6e;
    public static final int vTvBigTitle;
    public static final int vTvBirthday;
    public static final int vTvBirthdayLunar;
    public static final int vTvBirthdaySolar;
    public static final int vTvBzThree1;
    public static final int vTvBzTwo1;
    public static final int vTvChooseBirthday;
    public static final int vTvComprehensiveDesc;
    public static final int vTvComprehensiveTitle;
    public static final int vTvConfirm = 0x7f0a1f79;
    public static final int vTvContent;
    public static final int vTvDayunJixiang;
    public static final int vTvDayunShishen;
    public static final int vTvDayunTitle;
    public static final int vTvDayunXiongxiang;
    public static final int vTvDesc;
    public static final int vTvEmotionName;
    public static final int vTvGFour;
    public static final int vTvGOne;
    public static final int vTvGThree;
    public static final int vTvGTwo;
    /**
     * vTvHuo, vTvJin, vTvMu, vTvShui and vTvTu are unevenly spaced: 0x7f0a1f8f, then +10 to
     * 0x7f0a1f99, +10 to 0x7f0a1fa3, +19 to 0x7f0a1fb6 and +21 to 0x7f0a1fcb. Code that handles
     * them as a group should list the five constants rather than derive them with a fixed stride.
     */
    public static final int vTvHuo = 0x7f0a1f8f;
    public static final int vTvJin = 0x7f0a1f99;
    public static final int vTvMu = 0x7f0a1fa3;
    public static final int vTvMultiWord = 0x7f0a1fa4;
    public static final int vTvName;
    public static final int vTvQuestionDec = 0x7f0a1faf;
    public static final int vTvRemarks;
    public static final int vTvShiShenFour;
    public static final int vTvShiShenOne;
    public static final int vTvShiShenThree;
    public static final int vTvShiShenTwo;
    public static final int vTvShui = 0x7f0a1fb6;
    public static final int vTvSolarTerms;
    public static final int vTvSubtitle;
    public static final int vTvTag;
    public static final int vTvTagFour;
    public static final int vTvTagLineFour;
    public static final int vTvTagLineOne;
    public static final int vTvTagLineThree;
    public static final int vTvTagLineTwo;
    public static final int vTvTagOne;
    public static final int vTvTagThree;
    public static final int vTvTagTwo;
    public static final int vTvTime;
    public static final int vTvTip;
    public static final int vTvTipText;
    public static final int vTvTitle;
    public static final int vTvTotalName;
    public static final int vTvTu = 0x7f0a1fcb;
    public static final int vTvWightName;
    public static final int vTvYourBirthdayLabel;
    public static final int vTvYourGenderLabel;
    public static final int vTvYourNameLabel;
    public static final int vTvZFour;
    public static final int vTvZOne;
    public static final int vTvZThree;
    public static final int vTvZTwo;
    public static final int vTvZgFour;
    public static final int vTvZgOne;
    public static final int vTvZgThree;
    public static final int vTvZgTwo;
    public static final int vVLineOne;
    public static final int vVLineThree;
    public static final int vVLineTwo;
    /**
     * vViewLine is the largest initialized value, 0x7f0a1feb, which is 2131369963 in decimal, or
     * entry 8171. It lies 1818 entries above toast_text. The class declares far fewer than 1818
     * fields, so most entries inside that span belong to no constant here.
     */
    public static final int vViewLine = 0x7f0a1feb;
}
