/*
 * Holds the integer identifiers of the id resources as public static final int constants, with no
 * methods, so callers just read a field and pass the number on. Every value shares the upper half
 * 0x7f0a and differs only in the low 16 bits, which the comments here treat as the entry number.
 * Going down the class, each field's value is higher than the one above it, from ALT (0x7f0a0000)
 * to lingji_user_score_iv (0x7f0a1019), so no two fields share a value. Because each field is a
 * compile-time constant, Java copies the number into every class that uses it, and a changed value
 * only reaches those classes once they are recompiled.
 */
package com.velviria.almanac.main;

/**
 * Declared final so it can't be subclassed. It declares no constructor, so Java supplies a public
 * no-argument one, yet every member is static and an instance would hold no state. Reading a field
 * such as R$id.ALT needs no object. Since these are constant variables, a reference from another
 * class uses the inlined number and does not make the JVM initialise this class.
 */
public final class R$id {

        /**
         * ALT is entry 0 and the lowest value in the class: 0x7f0a0000, which is 0x7f0a × 65536 =
         * 2131361792 in decimal. The leading byte 0x7f keeps every value below Integer.MAX_VALUE
         * (0x7fffffff), so all of them are positive ints that compare and sort as plain numbers.
         */
        public static final int ALT                                     =0x7f0a0000;
        /**
         * Entry numbers are not contiguous: ALT is entry 0, BLOCK is entry 2, and no field holds
         * entry 1. Code must never derive one id by adding an offset to another; fetch each
         * constant by name. Later gaps are wider, for example LEFT (0x4b) to META (0x5f), a jump
         * of 20.
         */
        public static final int BLOCK                                   =0x7f0a0002;
        public static final int BOTH                                    =0x7f0a0003;
        public static final int BOTTOM                                  =0x7f0a0004;
        /**
         * The padded spacing on the four lines above and the tight "name = value" form from here
         * on are layout only. Both declare the same kind of constant, and in both only the hex
         * literal sets the value.
         */
        public static final int BOTTOM_END = 0x7f0a0005;
        public static final int BOTTOM_START = 0x7f0a0006;
        /**
         * Backward (entry 7) follows BOTTOM_START (entry 6). At the second letter, lower-case 'a'
         * (0x61) ranks above upper-case 'O' (0x4F), and the values follow that character order.
         */
        public static final int Backward = 0x7f0a0007;
        public static final int BaseQuickAdapter_databinding_support = 0x7f0a0008;
        public static final int BaseQuickAdapter_dragging_support = 0x7f0a0009;
        public static final int BaseQuickAdapter_swiping_support = 0x7f0a000a;
        public static final int BaseQuickAdapter_viewholder_support = 0x7f0a000b;
        public static final int CIRCLE = 0x7f0a000c;
        public static final int CTRL = 0x7f0a000d;
        public static final int Clear = 0x7f0a000e;
        /**
         * The eight DailyWordFinish_ fields take the unbroken run 0x0f to 0x16, one entry apart
         * and ordered by suffix. FUNCTION follows at 0x1e, so the seven entry numbers 0x17 to 0x1d
         * have no field in this class.
         */
        public static final int DailyWordFinish_clContainer = 0x7f0a000f;
        public static final int DailyWordFinish_flAdContainer = 0x7f0a0010;
        public static final int DailyWordFinish_ivClose = 0x7f0a0011;
        public static final int DailyWordFinish_line1 = 0x7f0a0012;
        public static final int DailyWordFinish_tvAddCoin = 0x7f0a0013;
        public static final int DailyWordFinish_tvDoubleCoin = 0x7f0a0014;
        public static final int DailyWordFinish_tvGuessLike = 0x7f0a0015;
        public static final int DailyWordFinish_tvKnow = 0x7f0a0016;
        public static final int FUNCTION = 0x7f0a001e;
        public static final int FixedBehind = 0x7f0a001f;
        public static final int FixedFront = 0x7f0a0020;
        /**
         * Forward is entry 0x21 (33). The next field, BraraTra_btnConfirm, is entry 0x23, so entry
         * 0x22 has no field here. The BraraTra_ fields come after Forward even though 'B' sorts
         * before 'F', which shows that placement follows the values and not the spelling.
         */
        public static final int Forward = 0x7f0a0021;
        /**
         * BraraTra_btnConfirm is entry 0x23, which is 35, in the id type. The BraraTra ids sort before
         * Gm_pay_list_Layout (entry 0x2a) because 'P' (0x50) is below '_' (0x5F).
         */
        public static final int BraraTra_btnConfirm = 0x7f0a0023;
        /**
         * BraraTra_llPayInfo through BraraTra_tvProductName run 0x24 to 0x29 with no gap, so the
         * seven BraraTra_ constants together span 0x23 to 0x29.
         */
        public static final int BraraTra_llPayInfo = 0x7f0a0024;
        public static final int BraraTra_tvGoKeFu = 0x7f0a0025;
        public static final int BraraTra_tvPriceFlag = 0x7f0a0026;
        public static final int BraraTra_tvPriceTip = 0x7f0a0027;
        public static final int BraraTra_tvPriceValue = 0x7f0a0028;
        public static final int BraraTra_tvProductName = 0x7f0a0029;
        /**
         * Gm_pay_list_Layout (0x2a) and Gm_pay_list_view (0x2b) differ only in their last word and
         * its case. The capital 'L' (0x4C) puts _Layout first, ahead of 'v' (0x76). Passing one
         * where the other is meant still compiles, since both are plain ints.
         */
        public static final int Gm_pay_list_Layout = 0x7f0a002a;
        public static final int Gm_pay_list_view = 0x7f0a002b;
        /**
         * The fourteen HomeDailyAlertNews_ fields fill 0x2d through 0x3a. The HomeExitDialog_ set
         * below reuses many of the same suffixes, but each prefix has its own values:
         * HomeDailyAlertNews_ivClose is 0x2f and HomeExitDialog_ivClose is 0x3c. The prefix, not
         * the suffix, decides the id.
         */
        public static final int HomeDailyAlertNews_clContainer = 0x7f0a002d;
        public static final int HomeDailyAlertNews_flAdContainer = 0x7f0a002e;
        public static final int HomeDailyAlertNews_ivClose = 0x7f0a002f;
        public static final int HomeDailyAlertNews_ivNewsPic1 = 0x7f0a0030;
        public static final int HomeDailyAlertNews_ivNewsPic2 = 0x7f0a0031;
        public static final int HomeDailyAlertNews_ivNewsPic3 = 0x7f0a0032;
        public static final int HomeDailyAlertNews_line1 = 0x7f0a0033;
        public static final int HomeDailyAlertNews_line2 = 0x7f0a0034;
        public static final int HomeDailyAlertNews_line3 = 0x7f0a0035;
        public static final int HomeDailyAlertNews_tvGoSetting = 0x7f0a0036;
        public static final int HomeDailyAlertNews_tvGuessLike = 0x7f0a0037;
        public static final int HomeDailyAlertNews_tvHotNewsTitle = 0x7f0a0038;
        public static final int HomeDailyAlertNews_tvNewsContent = 0x7f0a0039;
        public static final int HomeDailyAlertNews_tvNewsMore = 0x7f0a003a;
        /**
         * HomeExitDialog_ holds sixteen fields at 0x3b to 0x4a, two more than HomeDailyAlertNews_.
         * It adds _tvCancel, _tvConfirm and _tvTitle, and it has no _clContainer.
         */
        public static final int HomeExitDialog_flAdContainer = 0x7f0a003b;
        public static final int HomeExitDialog_ivClose = 0x7f0a003c;
        public static final int HomeExitDialog_ivNewsPic1 = 0x7f0a003d;
        public static final int HomeExitDialog_ivNewsPic2 = 0x7f0a003e;
        public static final int HomeExitDialog_ivNewsPic3 = 0x7f0a003f;
        public static final int HomeExitDialog_line1 = 0x7f0a0040;
        public static final int HomeExitDialog_line2 = 0x7f0a0041;
        public static final int HomeExitDialog_line3 = 0x7f0a0042;
        public static final int HomeExitDialog_tvCancel = 0x7f0a0043;
        public static final int HomeExitDialog_tvConfirm = 0x7f0a0044;
        public static final int HomeExitDialog_tvGoSetting = 0x7f0a0045;
        public static final int HomeExitDialog_tvGuessLike = 0x7f0a0046;
        public static final int HomeExitDialog_tvHotNewsTitle = 0x7f0a0047;
        public static final int HomeExitDialog_tvNewsContent = 0x7f0a0048;
        public static final int HomeExitDialog_tvNewsMore = 0x7f0a0049;
        public static final int HomeExitDialog_tvTitle = 0x7f0a004a;
        /**
         * LEFT (0x4b) is not the lower-case left further down (0x7f0a0f41). Java names are
         * case-sensitive, so these are two separate fields with unrelated values.
         */
        public static final int LEFT = 0x7f0a004b;
        public static final int META = 0x7f0a005f;
        public static final int MatchLayout = 0x7f0a0060;
        /**
         * The fifteen MdDetail_ fields run 0x61 to 0x6f with no gap. Within them, _gxView1 to
         * _gxView4 are consecutive at 0x63 to 0x66.
         */
        public static final int MdDetail_flDetailIntroduceLayout = 0x7f0a0061;
        public static final int MdDetail_gxIntroduceView = 0x7f0a0062;
        public static final int MdDetail_gxView1 = 0x7f0a0063;
        public static final int MdDetail_gxView2 = 0x7f0a0064;
        public static final int MdDetail_gxView3 = 0x7f0a0065;
        public static final int MdDetail_gxView4 = 0x7f0a0066;
        public static final int MdDetail_priceView = 0x7f0a0067;
        public static final int MdDetail_tvGxAdaptTip = 0x7f0a0068;
        public static final int MdDetail_tvGxAdaptValue = 0x7f0a0069;
        public static final int MdDetail_tvGxDescriptionTip = 0x7f0a006a;
        public static final int MdDetail_tvGxDescriptionValue = 0x7f0a006b;
        public static final int MdDetail_tvGxFunctionTip = 0x7f0a006c;
        public static final int MdDetail_tvGxFunctionValue = 0x7f0a006d;
        public static final int MdDetail_tvGxLampImg = 0x7f0a006e;
        public static final int MdDetail_tvGxTitle = 0x7f0a006f;
        /**
         * NONE, NORMAL and NO_DEBUG take 0x70 to 0x72. NO_DEBUG comes after NORMAL because '_'
         * (0x5F) is above 'R' (0x52) at the third character.
         */
        public static final int NONE = 0x7f0a0070;
        public static final int NORMAL = 0x7f0a0071;
        public static final int NO_DEBUG = 0x7f0a0072;
        public static final int PriceDetail_rgPrice = 0x7f0a0073;
        public static final int PriceDetail_rgVipPrice = 0x7f0a0074;
        /**
         * QuickLogin_ivClose is entry 0x87 (135), 19 entries past PriceDetail_rgVipPrice at 0x74.
         * It is a separate id from every other close-named field, such as ivClose (0x7f0a0da3) and
         * iv_close (0x7f0a0e65).
         */
        public static final int QuickLogin_ivClose = 0x7f0a0087;
        public static final int RECT = 0x7f0a0088;
        public static final int RIGHT = 0x7f0a0089;
        /**
         * RECT (0x88), RIGHT (0x89) and ROUND_RECT (0x8a) are consecutive. ROUND_RECT lands after
         * RIGHT because 'O' (0x4F) outranks 'I' (0x49) at the second letter.
         */
        public static final int ROUND_RECT = 0x7f0a008a;
        public static final int SELECT = 0x7f0a008b;
        public static final int SHIFT = 0x7f0a008c;
        /**
         * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS are 0x8d, 0x8e and 0x8f. They are distinct values,
         * not bit flags, so combining them with | gives nothing meaningful: 0x7f0a008d |
         * 0x7f0a008e is 0x7f0a008f, which is simply SHOW_PROGRESS.
         */
        public static final int SHOW_ALL = 0x7f0a008d;
        public static final int SHOW_PATH = 0x7f0a008e;
        public static final int SHOW_PROGRESS = 0x7f0a008f;
        public static final int SYM = 0x7f0a0090;
        /**
         * Scale is 0x91, and the next field, SiZhuGanZhiSelectItemTvContent, is 0xa1, sixteen
         * entries later.
         */
        public static final int Scale = 0x7f0a0091;
        /**
         * The SiZhu and Sizhu fields form one unbroken run from 0xa1 to 0xaf. The four names with
         * lower-case 'z' come last because 'z' (0x7A) sorts above 'Z' (0x5A). Writing SiZhu where
         * Sizhu is meant, or the reverse, points at another field or at no declared field.
         */
        public static final int SiZhuGanZhiSelectItemTvContent = 0x7f0a00a1;
        public static final int SiZhuSelectPickerLayout = 0x7f0a00a2;
        public static final int SiZhuSelectTimeEmptyTip = 0x7f0a00a3;
        public static final int SiZhuSelectTimeListWheel = 0x7f0a00a4;
        public static final int SiZhuTimePickerSingleTvGan = 0x7f0a00a5;
        public static final int SiZhuTimePickerSingleTvTitle = 0x7f0a00a6;
        public static final int SiZhuTimePickerSingleTvZhi = 0x7f0a00a7;
        public static final int SiZhuTimeSelectDialogContainer = 0x7f0a00a8;
        public static final int SiZhuTimeSelectDialogLine1 = 0x7f0a00a9;
        public static final int SiZhuTimeSelectDialogLine2 = 0x7f0a00aa;
        public static final int SiZhuTimeSelectDialogLlLineContent = 0x7f0a00ab;
        /**
         * Day, Hour, Month and Year sit at 0xac to 0xaf in alphabetical order, not calendar order.
         * Their values can't be used to step from one date part to the next.
         */
        public static final int SizhuSelectPickerDay = 0x7f0a00ac;
        public static final int SizhuSelectPickerHour = 0x7f0a00ad;
        public static final int SizhuSelectPickerMonth = 0x7f0a00ae;
        public static final int SizhuSelectPickerYear = 0x7f0a00af;
        /**
         * TOP, TOP_END and TOP_START are 0xb0 to 0xb2, and they mirror the BOTTOM trio at 0x04 to
         * 0x06. The two trios happen to be 0xac apart, which no code should rely on.
         */
        public static final int TOP = 0x7f0a00b0;
        public static final int TOP_END = 0x7f0a00b1;
        public static final int TOP_START = 0x7f0a00b2;
        public static final int TRIANGLE = 0x7f0a00b3;
        /**
         * Translate is 0xb6, three entries past TRIANGLE at 0xb3.
         */
        public static final int Translate = 0x7f0a00b6;
        /**
         * _ll_temp starts with an underscore, which Java allows at the start of an identifier. It
         * sits at 0xd7, between Translate and above, because '_' (0x5F) ranks after every
         * upper-case letter and before every lower-case one.
         */
        public static final int _ll_temp = 0x7f0a00d7;
        /**
         * From above (0xdb) onward the names start with lower-case letters. Values keep rising
         * past the end of this block at 0x0427 into the later block that starts at 0x0d03.
         */
        public static final int above = 0x7f0a00db;
        public static final int accelerate = 0x7f0a00dc;
        public static final int accessibility_action_clickable_span = 0x7f0a00dd;
        /**
         * The 32 accessibility_custom_action_ fields, suffixes 0 to 31, fill 0xde to 0xfd in the
         * string order of the suffix, not its numeric order. _0 is 0xde and _1 is 0xdf, then _10
         * to _19 take 0xe0 to 0xe9. So action n is not 0xde + n: for n = 2 that sum gives 0xe0,
         * which is _10.
         */
        public static final int accessibility_custom_action_0 = 0x7f0a00de;
        public static final int accessibility_custom_action_1 = 0x7f0a00df;
        public static final int accessibility_custom_action_10 = 0x7f0a00e0;
        public static final int accessibility_custom_action_11 = 0x7f0a00e1;
        public static final int accessibility_custom_action_12 = 0x7f0a00e2;
        public static final int accessibility_custom_action_13 = 0x7f0a00e3;
        public static final int accessibility_custom_action_14 = 0x7f0a00e4;
        public static final int accessibility_custom_action_15 = 0x7f0a00e5;
        public static final int accessibility_custom_action_16 = 0x7f0a00e6;
        public static final int accessibility_custom_action_17 = 0x7f0a00e7;
        public static final int accessibility_custom_action_18 = 0x7f0a00e8;
        public static final int accessibility_custom_action_19 = 0x7f0a00e9;
        /**
         * Worked case of the suffix order: _2 is 0x7f0a00ea, which is 0xde + 12, because _0, _1
         * and the ten fields _10 to _19 all come before it.
         */
        public static final int accessibility_custom_action_2 = 0x7f0a00ea;
        public static final int accessibility_custom_action_20 = 0x7f0a00eb;
        public static final int accessibility_custom_action_21 = 0x7f0a00ec;
        public static final int accessibility_custom_action_22 = 0x7f0a00ed;
        public static final int accessibility_custom_action_23 = 0x7f0a00ee;
        public static final int accessibility_custom_action_24 = 0x7f0a00ef;
        public static final int accessibility_custom_action_25 = 0x7f0a00f0;
        public static final int accessibility_custom_action_26 = 0x7f0a00f1;
        public static final int accessibility_custom_action_27 = 0x7f0a00f2;
        public static final int accessibility_custom_action_28 = 0x7f0a00f3;
        public static final int accessibility_custom_action_29 = 0x7f0a00f4;
        public static final int accessibility_custom_action_3 = 0x7f0a00f5;
        public static final int accessibility_custom_action_30 = 0x7f0a00f6;
        public static final int accessibility_custom_action_31 = 0x7f0a00f7;
        /**
         * _3 (0xf5) is followed by _30 and _31 (0xf6, 0xf7) before _4 arrives at 0xf8. From _4 to
         * _9 the entries rise by one each, ending with _9 at 0xfd, the last of the run.
         */
        public static final int accessibility_custom_action_4 = 0x7f0a00f8;
        public static final int accessibility_custom_action_5 = 0x7f0a00f9;
        public static final int accessibility_custom_action_6 = 0x7f0a00fa;
        public static final int accessibility_custom_action_7 = 0x7f0a00fb;
        public static final int accessibility_custom_action_8 = 0x7f0a00fc;
        public static final int accessibility_custom_action_9 = 0x7f0a00fd;
        /**
         * The acl_fragment_home_daily_ fields (0x0101 to 0x010c) are a different set from the
         * alc_fragment_home_daily_ fields (0x029d to 0x02a5). The prefixes differ only by the
         * swapped 'c' and 'l', and each set has a _root: acl's is 0x0107 and alc's is 0x02a1.
         */
        public static final int acl_fragment_home_daily_like = 0x7f0a0101;
        public static final int acl_fragment_home_daily_next = 0x7f0a0102;
        public static final int acl_fragment_home_daily_pannel1 = 0x7f0a0103;
        public static final int acl_fragment_home_daily_pannel2 = 0x7f0a0104;
        public static final int acl_fragment_home_daily_pannel3 = 0x7f0a0105;
        public static final int acl_fragment_home_daily_prev = 0x7f0a0106;
        public static final int acl_fragment_home_daily_root = 0x7f0a0107;
        public static final int acl_fragment_home_daily_scroll = 0x7f0a0108;
        public static final int acl_fragment_home_daily_scrollview = 0x7f0a0109;
        public static final int acl_fragment_home_daily_share = 0x7f0a010a;
        public static final int acl_fragment_home_daily_step = 0x7f0a010b;
        public static final int acl_fragment_home_daily_viewpager = 0x7f0a010c;
        /**
         * action, action0 and actionBar are three separate constants (0x010d, 0x010e, 0x010f)
         * despite their shared stem. The digit '0' (0x30) puts action0 ahead of actionBar ('B',
         * 0x42).
         */
        public static final int action = 0x7f0a010d;
        public static final int action0 = 0x7f0a010e;
        public static final int actionBar = 0x7f0a010f;
        public static final int actionBarLine = 0x7f0a0110;
        public static final int actionDown = 0x7f0a0111;
        public static final int actionDownUp = 0x7f0a0112;
        /**
         * actionUp is 0x0114, two past actionDownUp (0x0112), so entry 0x0113 has no field here.
         * actionUp precedes action_bar because 'U' (0x55) is below '_' (0x5F).
         */
        public static final int actionUp = 0x7f0a0114;
        /**
         * action_bar (0x0115) and actionBar (0x010f) are distinct fields six entries apart.
         * actionbar at 0x0127 is a third one, so all three spellings name different ids.
         */
        public static final int action_bar = 0x7f0a0115;
        public static final int action_bar_activity_content = 0x7f0a0116;
        public static final int action_bar_container = 0x7f0a0117;
        public static final int action_bar_root = 0x7f0a0118;
        public static final int action_bar_spinner = 0x7f0a0119;
        public static final int action_bar_subtitle = 0x7f0a011a;
        public static final int action_bar_title = 0x7f0a011b;
        public static final int action_container = 0x7f0a011c;
        public static final int action_context_bar = 0x7f0a011d;
        public static final int action_divider = 0x7f0a011e;
        public static final int action_image = 0x7f0a011f;
        public static final int action_menu_divider = 0x7f0a0120;
        public static final int action_menu_presenter = 0x7f0a0121;
        public static final int action_mode_bar = 0x7f0a0122;
        public static final int action_mode_bar_stub = 0x7f0a0123;
        public static final int action_mode_close_button = 0x7f0a0124;
        public static final int action_settings = 0x7f0a0125;
        public static final int action_text = 0x7f0a0126;
        public static final int actionbar = 0x7f0a0127;
        public static final int actions = 0x7f0a0128;
        public static final int activity_chooser_view_content = 0x7f0a0129;
        /**
         * activity_main is 0x012a. Entry 0x012b has no field here, and adCloseHotView continues at
         * 0x012c.
         */
        public static final int activity_main = 0x7f0a012a;
        public static final int adCloseHotView = 0x7f0a012c;
        public static final int adContainer = 0x7f0a012d;
        public static final int adImg = 0x7f0a012e;
        /**
         * adLayout heads eight numbered siblings: adLayout6_1 to 6_3 at 0x0130 to 0x0132, and
         * adLayout7_1 to 7_5 at 0x0133 to 0x0137. The digits belong to the names only, and nothing
         * here links them to a count or an index.
         */
        public static final int adLayout = 0x7f0a012f;
        public static final int adLayout6_1 = 0x7f0a0130;
        public static final int adLayout6_2 = 0x7f0a0131;
        public static final int adLayout6_3 = 0x7f0a0132;
        public static final int adLayout7_1 = 0x7f0a0133;
        public static final int adLayout7_2 = 0x7f0a0134;
        public static final int adLayout7_3 = 0x7f0a0135;
        public static final int adLayout7_4 = 0x7f0a0136;
        public static final int adLayout7_5 = 0x7f0a0137;
        public static final int adSubtitleTv = 0x7f0a0138;
        /**
         * ad_full_id (0x0152) and ad_small_id (0x0159) end in _id but are ordinary constants like
         * the rest. ad_full_id sits 26 entries after adSubtitleTv (0x0138).
         */
        public static final int ad_full_id = 0x7f0a0152;
        public static final int ad_small_id = 0x7f0a0159;
        public static final int ad_time = 0x7f0a015c;
        public static final int add = 0x7f0a0164;
        public static final int adjacent = 0x7f0a0168;
        public static final int adjust_height = 0x7f0a0169;
        public static final int adjust_width = 0x7f0a016a;
        /**
         * The camelCase alc names (alcAdTextTv, alcDataArea, alcRefreshLl, alcSettingTitleTv) all
         * precede the alc_ names, because upper-case letters (0x41 to 0x5A) are below '_' (0x5F).
         * alcAdTextTv is 0x0171, and alcDataArea is 58 entries on at 0x01ab.
         */
        public static final int alcAdTextTv = 0x7f0a0171;
        public static final int alcDataArea = 0x7f0a01ab;
        public static final int alcRefreshLl = 0x7f0a01da;
        public static final int alcSettingTitleTv = 0x7f0a01db;
        public static final int alc_about_joinqq = 0x7f0a0214;
        public static final int alc_about_joinwx = 0x7f0a0215;
        public static final int alc_alert = 0x7f0a0216;
        /**
         * The alc_base_ fields are a contiguous run of ten ids from 0x0222 to 0x022b. The three
         * listview_footer entries inside it (0x0228 to 0x022a) are consecutive.
         */
        public static final int alc_base_dialog_close_layout = 0x7f0a0222;
        public static final int alc_base_emptyview = 0x7f0a0223;
        public static final int alc_base_errorview = 0x7f0a0224;
        public static final int alc_base_expandable_listview = 0x7f0a0225;
        public static final int alc_base_gridview = 0x7f0a0226;
        public static final int alc_base_listview = 0x7f0a0227;
        public static final int alc_base_listview_footer_message_text = 0x7f0a0228;
        public static final int alc_base_listview_footer_more = 0x7f0a0229;
        public static final int alc_base_listview_footer_progress = 0x7f0a022a;
        public static final int alc_base_swipelayout = 0x7f0a022b;
        public static final int alc_calendar_item_background = 0x7f0a022e;
        /**
         * alc_calendar_item_day_lunar_text (0x022f) and alc_calendar_item_day_lunar_text_two
         * (0x0230) are separate ids. alc_calendar_item_day_text (0x0231) is another, placed later
         * because 'l' sorts below 't'.
         */
        public static final int alc_calendar_item_day_lunar_text = 0x7f0a022f;
        public static final int alc_calendar_item_day_lunar_text_two = 0x7f0a0230;
        public static final int alc_calendar_item_day_text = 0x7f0a0231;
        public static final int alc_calendar_item_gz_text = 0x7f0a0232;
        public static final int alc_calendar_item_jishi_image = 0x7f0a0233;
        /**
         * The alc_calendar_toobar_ names are spelled as shown, while
         * alc_home_toolbar_calendar_date_layout (0x03e2) uses "toolbar", so a search for one
         * spelling misses the other.
         */
        public static final int alc_calendar_toobar_date_close_lly = 0x7f0a0234;
        public static final int alc_calendar_toobar_date_text = 0x7f0a0235;
        public static final int alc_card_content_text = 0x7f0a0238;
        public static final int alc_card_empty_text = 0x7f0a0239;
        public static final int alc_card_empty_view = 0x7f0a023a;
        /**
         * alc_card_error_view is 0x023b and alc_card_loading_view is 0x025e, 35 entries later.
         * That is the widest gap inside the alc_card_ set.
         */
        public static final int alc_card_error_view = 0x7f0a023b;
        public static final int alc_card_loading_view = 0x7f0a025e;
        public static final int alc_card_title_text = 0x7f0a025f;
        public static final int alc_city_manager_ll = 0x7f0a0263;
        public static final int alc_comment_confirm_cancel = 0x7f0a0268;
        public static final int alc_comment_confirm_content = 0x7f0a0269;
        public static final int alc_comment_confirm_sure = 0x7f0a026a;
        public static final int alc_comment_confirm_title = 0x7f0a026b;
        public static final int alc_common_load_more = 0x7f0a0271;
        public static final int alc_common_load_more_refresh = 0x7f0a0272;
        public static final int alc_common_no_data_iv = 0x7f0a0273;
        public static final int alc_common_no_data_tv = 0x7f0a0274;
        public static final int alc_common_recycler_view = 0x7f0a0275;
        public static final int alc_daily_text = 0x7f0a0277;
        /**
         * The fourteen alc_day_<n>_text and alc_day_<n>_second_text fields, together with
         * alc_day_text, fill 0x0278 to 0x0286. They are ordered by the letters of the spelled-out
         * number: five, four, one, seven, six, three, two. Day one is 0x027d, not the lowest
         * value, so none of these can become a day index by subtraction.
         */
        public static final int alc_day_five_second_text = 0x7f0a0278;
        public static final int alc_day_five_text = 0x7f0a0279;
        public static final int alc_day_four_second_text = 0x7f0a027a;
        public static final int alc_day_four_text = 0x7f0a027b;
        public static final int alc_day_one_second_text = 0x7f0a027c;
        public static final int alc_day_one_text = 0x7f0a027d;
        public static final int alc_day_seven_second_text = 0x7f0a027e;
        public static final int alc_day_seven_text = 0x7f0a027f;
        public static final int alc_day_six_second_text = 0x7f0a0280;
        public static final int alc_day_six_text = 0x7f0a0281;
        /**
         * alc_day_text lands between the six and three pairs. "text" sorts after "six" ('t' above
         * 's') and before "three" ('e', 0x65, below 'h', 0x68).
         */
        public static final int alc_day_text = 0x7f0a0282;
        public static final int alc_day_three_second_text = 0x7f0a0283;
        public static final int alc_day_three_text = 0x7f0a0284;
        public static final int alc_day_two_second_text = 0x7f0a0285;
        public static final int alc_day_two_text = 0x7f0a0286;
        public static final int alc_dc_menu_settings = 0x7f0a0287;
        public static final int alc_desktop_jieri_tv = 0x7f0a0288;
        public static final int alc_desktop_notes_time_tv_content = 0x7f0a0289;
        public static final int alc_desktop_notify_tip = 0x7f0a028a;
        public static final int alc_desktop_tilte = 0x7f0a028b;
        public static final int alc_desktop_weather_title_tv = 0x7f0a028c;
        public static final int alc_dialog_wait_content = 0x7f0a028f;
        public static final int alc_download = 0x7f0a0290;
        public static final int alc_dy_loading_img = 0x7f0a0291;
        /**
         * The nine alc_fragment_home_daily_ fields are contiguous from 0x029d to 0x02a5.
         */
        public static final int alc_fragment_home_daily_day = 0x7f0a029d;
        public static final int alc_fragment_home_daily_image = 0x7f0a029e;
        public static final int alc_fragment_home_daily_img_yiji = 0x7f0a029f;
        public static final int alc_fragment_home_daily_more = 0x7f0a02a0;
        public static final int alc_fragment_home_daily_root = 0x7f0a02a1;
        public static final int alc_fragment_home_daily_show_end = 0x7f0a02a2;
        public static final int alc_fragment_home_daily_success = 0x7f0a02a3;
        public static final int alc_fragment_home_daily_time = 0x7f0a02a4;
        public static final int alc_fragment_home_daily_title = 0x7f0a02a5;
        /**
         * The four alc_grid_ fields are far apart: background 0x02a6, date 0x02d1, jieri 0x0326
         * and top 0x0351. The gaps are 43, 85 and 43 entries, so despite the shared prefix they
         * are not a block that can be walked by index.
         */
        public static final int alc_grid_background = 0x7f0a02a6;
        public static final int alc_grid_date = 0x7f0a02d1;
        public static final int alc_grid_jieri = 0x7f0a0326;
        public static final int alc_grid_top = 0x7f0a0351;
        public static final int alc_guide_clipview = 0x7f0a037c;
        public static final int alc_guide_indicator = 0x7f0a037d;
        /**
         * The nine alc_health_test_ fields run 0x03af to 0x03ba with a break after _qiyu (0x03b1).
         * _sire resumes at 0x03b5, so 0x03b2 to 0x03b4 have no field here.
         */
        public static final int alc_health_test_pinghe = 0x7f0a03af;
        public static final int alc_health_test_qixu = 0x7f0a03b0;
        public static final int alc_health_test_qiyu = 0x7f0a03b1;
        public static final int alc_health_test_sire = 0x7f0a03b5;
        public static final int alc_health_test_tansi = 0x7f0a03b6;
        public static final int alc_health_test_tebing = 0x7f0a03b7;
        public static final int alc_health_test_xueyu = 0x7f0a03b8;
        public static final int alc_health_test_yangxu = 0x7f0a03b9;
        public static final int alc_health_test_yingxu = 0x7f0a03ba;
        public static final int alc_hl_gray_vertical_line = 0x7f0a03c4;
        public static final int alc_home_content = 0x7f0a03c5;
        public static final int alc_home_daily_bottom = 0x7f0a03c6;
        public static final int alc_home_daily_content = 0x7f0a03c7;
        public static final int alc_home_daily_lunar_day = 0x7f0a03c8;
        public static final int alc_home_daily_month_and_year = 0x7f0a03c9;
        public static final int alc_home_daily_title = 0x7f0a03ca;
        public static final int alc_home_daily_yi_ji = 0x7f0a03cb;
        public static final int alc_home_dialog_ad_colse_btn = 0x7f0a03cc;
        public static final int alc_home_dialog_ad_img = 0x7f0a03cd;
        public static final int alc_home_dialog_ani_img = 0x7f0a03ce;
        public static final int alc_home_dialog_ani_text = 0x7f0a03cf;
        public static final int alc_home_hl_card_item_cancel = 0x7f0a03d0;
        public static final int alc_home_hl_card_item_confirm = 0x7f0a03d1;
        public static final int alc_home_hl_card_manage = 0x7f0a03d2;
        public static final int alc_home_hl_card_name = 0x7f0a03d3;
        public static final int alc_home_hl_calravio_webview = 0x7f0a03d4;
        public static final int alc_home_hl_item_emty_tip = 0x7f0a03d5;
        public static final int alc_home_hl_item_fail_img = 0x7f0a03d6;
        /**
         * alc_home_hl_more_btn (0x03df) sits nine entries past alc_home_hl_item_fail_img (0x03d6),
         * apart from the other alc_home_hl_ fields, which run 0x03d0 to 0x03d6.
         */
        public static final int alc_home_hl_more_btn = 0x7f0a03df;
        public static final int alc_home_toolbar_calendar_date_layout = 0x7f0a03e2;
        public static final int alc_hot_item_name = 0x7f0a03e3;
        /**
         * alc_belnetor_sign_btn_no (0x03e4) comes before _yes (0x03e5). In this pair and in
         * huafu_no / huafu_yes (0x0d44, 0x0d46), the spelling sets the order, so yes is the higher
         * value in both.
         */
        public static final int alc_belnetor_sign_btn_no = 0x7f0a03e4;
        public static final int alc_belnetor_sign_btn_yes = 0x7f0a03e5;
        public static final int alc_info_text = 0x7f0a03e6;
        public static final int alc_item_loading_fali_view = 0x7f0a03e7;
        public static final int alc_item_loading_ll = 0x7f0a03e8;
        public static final int alc_item_loading_progress_img = 0x7f0a03e9;
        public static final int alc_item_loading_progress_view = 0x7f0a03ea;
        public static final int alc_ji_text = 0x7f0a03eb;
        public static final int alc_jieqi_text = 0x7f0a03ec;
        public static final int alc_jieqi_time = 0x7f0a03ed;
        public static final int alc_listview_header = 0x7f0a03f1;
        public static final int alc_lunar_shape_green_line = 0x7f0a03f2;
        /**
         * The 28 alc_menu_ constants span 0x03f5 to 0x0415 with three holes: 0x03f7, 0x03fc to
         * 0x03fe, and 0x040f.
         */
        public static final int alc_menu_add = 0x7f0a03f5;
        public static final int alc_menu_calendar = 0x7f0a03f6;
        public static final int alc_menu_card_manage = 0x7f0a03f8;
        public static final int alc_menu_colse = 0x7f0a03f9;
        public static final int alc_menu_default_browser = 0x7f0a03fa;
        public static final int alc_menu_ganzhi = 0x7f0a03fb;
        public static final int alc_menu_huodong_enter = 0x7f0a03ff;
        public static final int alc_menu_luopan_correct = 0x7f0a0400;
        public static final int alc_menu_luopan_edit = 0x7f0a0401;
        public static final int alc_menu_more = 0x7f0a0402;
        public static final int alc_menu_note_add = 0x7f0a0403;
        public static final int alc_menu_note_list = 0x7f0a0404;
        public static final int alc_menu_pingfen = 0x7f0a0405;
        public static final int alc_menu_popdatepicker = 0x7f0a0406;
        public static final int alc_menu_read_message = 0x7f0a0407;
        public static final int alc_menu_refresh = 0x7f0a0408;
        public static final int alc_menu_search = 0x7f0a0409;
        /**
         * alc_menu_settings (0x040a) is a separate id from alc_dc_menu_settings (0x0287) and from
         * action_settings (0x0125). A test that matches one of these values does not match the
         * others.
         */
        public static final int alc_menu_settings = 0x7f0a040a;
        public static final int alc_menu_share = 0x7f0a040b;
        public static final int alc_menu_sub_manage = 0x7f0a040c;
        public static final int alc_menu_tips = 0x7f0a040d;
        public static final int alc_menu_today = 0x7f0a040e;
        public static final int alc_menu_voice = 0x7f0a0410;
        public static final int alc_menu_xiaomi = 0x7f0a0411;
        /**
         * alc_menu_yiji_zeri (0x0412) is a different id from alc_menu_zeri,
         * alc_menu_zeri_collect_del and alc_menu_zeri_collect_save (0x0413 to 0x0415), even though
         * it also ends in zeri.
         */
        public static final int alc_menu_yiji_zeri = 0x7f0a0412;
        public static final int alc_menu_zeri = 0x7f0a0413;
        public static final int alc_menu_zeri_collect_del = 0x7f0a0414;
        public static final int alc_menu_zeri_collect_save = 0x7f0a0415;
        public static final int alc_message_date = 0x7f0a0419;
        public static final int alc_message_icon = 0x7f0a041c;
        public static final int alc_message_text = 0x7f0a0426;
        /**
         * alc_message_title (0x0427) is the highest value in this block. The next field,
         * groupTwoitemTwo at 0x0d03, is 2268 entries higher.
         */
        public static final int alc_message_title = 0x7f0a0427;

        /*
         * Resource id constants, from groupTwoitemTwo through lingji_user_score_iv.
         */
        public static final int groupTwoitemTwo = 0x7f0a0d03;//2131365123
        /**
         * From here to the end, each field carries a trailing // note that restates its value in
         * decimal. For example, 0x7f0a0d04 is 2131361792 + 0x0d04 (3332) = 2131365124. Only the
         * hex literal is compiled, so editing one without the other leaves a misleading note.
         */
        public static final int group_divider = 0x7f0a0d04;//2131365124
        /**
         * guide (0x0d08) is its own id, separate from guideParentCl (0x0d0d), guide_button
         * (0x0d17) and guideline (0x0d29). guideParentCl sorts before the guide_ names because 'P'
         * (0x50) is below '_' (0x5F).
         */
        public static final int guide = 0x7f0a0d08;//2131365128
        public static final int guideParentCl = 0x7f0a0d0d;//2131365133
        public static final int guide_bottom_layout = 0x7f0a0d15;//2131365141
        public static final int guide_btn_go = 0x7f0a0d16;//2131365142
        public static final int guide_button = 0x7f0a0d17;//2131365143
        public static final int guide_chexbox = 0x7f0a0d18;//2131365144
        public static final int guide_close_Iv = 0x7f0a0d19;//2131365145
        public static final int guide_imageview = 0x7f0a0d1b;//2131365147
        public static final int guide_pageper_bg = 0x7f0a0d21;//2131365153
        public static final int guide_pageper_img = 0x7f0a0d22;//2131365154
        public static final int guide_piont_group = 0x7f0a0d23;//2131365155
        public static final int guide_show_ad_logo = 0x7f0a0d24;//2131365156
        public static final int guide_show_ad_logo_view = 0x7f0a0d25;//2131365157
        public static final int guide_viewpager = 0x7f0a0d28;//2131365160
        /**
         * guideline (0x0d29) comes after every guide_ field because 'l' (0x6C) is above '_'
         * (0x5F). In decimal it is 2131361792 + 3369 = 2131365161, matching its note.
         */
        public static final int guideline = 0x7f0a0d29;//2131365161
        public static final int h_line = 0x7f0a0d2d;//2131365165
        public static final int head_calravio_bg = 0x7f0a0d2f;//2131365167
        public static final int header_title = 0x7f0a0d30;//2131365168
        public static final int hide_ime_id = 0x7f0a0d31;//2131365169
        public static final int hierarchy = 0x7f0a0d33;//2131365171
        public static final int high_light_view = 0x7f0a0d34;//2131365172
        public static final int hms_message_text = 0x7f0a0d36;//2131365174
        public static final int hms_progress_bar = 0x7f0a0d37;//2131365175
        public static final int hms_progress_text = 0x7f0a0d38;//2131365176
        /**
         * home, homeAsUp, homeFunImg and homeFuncName are consecutive at 0x0d39 to 0x0d3c.
         * homeFunImg and homeFuncName differ in one letter, 'I' against 'c', and name different
         * ids.
         */
        public static final int home = 0x7f0a0d39;//2131365177
        public static final int homeAsUp = 0x7f0a0d3a;//2131365178
        public static final int homeFunImg = 0x7f0a0d3b;//2131365179
        public static final int homeFuncName = 0x7f0a0d3c;//2131365180
        public static final int honorRequest = 0x7f0a0d3d;//2131365181
        public static final int horizontal = 0x7f0a0d3e;//2131365182
        public static final int horizontal_only = 0x7f0a0d3f;//2131365183
        /**
         * The five huafu fields run 0x0d42 to 0x0d46 in spelling order: huafu, _cancle, _no, _ok,
         * _yes. huafu_ok (0x0d45) and huafu_yes (0x0d46) are different values, as are huafu_no and
         * huafu_cancle, so a check for one won't catch its partner.
         */
        public static final int huafu = 0x7f0a0d42;//2131365186
        public static final int huafu_cancle = 0x7f0a0d43;//2131365187
        public static final int huafu_no = 0x7f0a0d44;//2131365188
        public static final int huafu_ok = 0x7f0a0d45;//2131365189
        public static final int huafu_yes = 0x7f0a0d46;//2131365190
        /**
         * belnetor_container (0x0d47) and belnetor_holiday_text (0x0d48) follow huafu_yes by
         * value, though their names start with 'b'. A field's first letter therefore doesn't tell
         * where it sits here.
         */
        public static final int belnetor_container = 0x7f0a0d47;//2131365191
        public static final int belnetor_holiday_text = 0x7f0a0d48;//2131365192
        /**
         * icon (0x0d4a), icon_group (0x0d4b) and icon_only (0x0d4d) are three distinct ids. icon
         * is also distinct from ivIcon (0x0dde) and iv_icon (0x0e72).
         */
        public static final int icon = 0x7f0a0d4a;//2131365194
        public static final int icon_group = 0x7f0a0d4b;//2131365195
        public static final int icon_only = 0x7f0a0d4d;//2131365197
        /**
         * id_content, id_flowlayout and id_title are ordinary constants whose names happen to
         * start with id_. They take the consecutive values 0x0d4f to 0x0d51, no different in kind
         * from the other fields.
         */
        public static final int id_content = 0x7f0a0d4f;//2131365199
        public static final int id_flowlayout = 0x7f0a0d50;//2131365200
        public static final int id_title = 0x7f0a0d51;//2131365201
        public static final int ifRoom = 0x7f0a0d52;//2131365202
        public static final int ignore = 0x7f0a0d53;//2131365203
        public static final int ignoreRequest = 0x7f0a0d54;//2131365204
        /**
         * image (0x0d55), imageView (0x0d57) and imageView1, imageView5 and imageView7 (0x0d58 to
         * 0x0d5a) are separate ids. imageView5 and imageView7 sit one entry apart, so the digit in
         * a name is not an offset.
         */
        public static final int image = 0x7f0a0d55;//2131365205
        public static final int imageView = 0x7f0a0d57;//2131365207
        public static final int imageView1 = 0x7f0a0d58;//2131365208
        public static final int imageView5 = 0x7f0a0d59;//2131365209
        public static final int imageView7 = 0x7f0a0d5a;//2131365210
        public static final int imageViewCheckMark = 0x7f0a0d5b;//2131365211
        public static final int img_1 = 0x7f0a0d5d;//2131365213
        public static final int immediateStop = 0x7f0a0d60;//2131365216
        public static final int immersion_navigation_bar_view = 0x7f0a0d61;//2131365217
        public static final int included = 0x7f0a0d62;//2131365218
        public static final int indeterminate = 0x7f0a0d63;//2131365219
        public static final int info = 0x7f0a0d64;//2131365220
        public static final int install = 0x7f0a0d66;//2131365222
        public static final int invisible = 0x7f0a0d6f;//2131365231
        public static final int inward = 0x7f0a0d70;//2131365232
        public static final int isexpand = 0x7f0a0d72;//2131365234
        public static final int italic = 0x7f0a0d73;//2131365235
        /**
         * item11 and item12 (0x0d74, 0x0d75) come before the lettered item fields because digits
         * (0x30 to 0x39) are below letters. itemOne, itemThree and itemTwo run in that spelling
         * order, so itemTwo (0x0d7a) is larger than itemThree (0x0d79).
         */
        public static final int item11 = 0x7f0a0d74;//2131365236
        public static final int item12 = 0x7f0a0d75;//2131365237
        public static final int itemDade = 0x7f0a0d76;//2131365238
        public static final int itemLeftDaXian = 0x7f0a0d77;//2131365239
        public static final int itemOne = 0x7f0a0d78;//2131365240
        public static final int itemThree = 0x7f0a0d79;//2131365241
        public static final int itemTwo = 0x7f0a0d7a;//2131365242
        public static final int item_main = 0x7f0a0d7e;//2131365246
        public static final int item_touch_helper_previous_elevation = 0x7f0a0d82;//2131365250
        /**
         * The iv names come in two styles. The camelCase ones run from ivAdvert (0x0d87) to
         * ivXingZuo (0x0e4e), and the snake_case ones from iv_ask (0x0e5b) to iv_zhengshu
         * (0x0eb6). Every camelCase one has the lower value, because upper-case letters sort below
         * '_'.
         */
        public static final int ivAdvert = 0x7f0a0d87;//2131365255
        public static final int ivAvatar = 0x7f0a0d8e;//2131365262
        /**
         * Each of ivBg through ivCustom is a separate field from its snake_case look-alike: ivBg
         * is not iv_bg, and ivClose is not iv_close. Swapping the two names points code at a different
         * id.
         */
        public static final int ivBg = 0x7f0a0d95;//2131365269
        /**
         * ivCenter (0x0d9f) and iv_center (0x0e63) are separate fields, 196 entries apart.
         */
        public static final int ivCenter = 0x7f0a0d9f;//2131365279
        public static final int ivCheck = 0x7f0a0da1;//2131365281
        public static final int ivClose = 0x7f0a0da3;//2131365283
        public static final int ivCustom = 0x7f0a0daa;//2131365290
        public static final int ivDefault = 0x7f0a0dad;//2131365293
        public static final int ivDialog = 0x7f0a0db5;//2131365301
        public static final int ivDivider = 0x7f0a0db9;//2131365305
        public static final int ivEditor = 0x7f0a0dbe;//2131365310
        public static final int ivError = 0x7f0a0dc0;//2131365312
        public static final int ivEvery = 0x7f0a0dc1;//2131365313
        public static final int ivFileManage = 0x7f0a0dc5;//2131365317
        public static final int ivFinger = 0x7f0a0dc6;//2131365318
        public static final int ivFloatingDrag = 0x7f0a0dc9;//2131365321
        /**
         * ivFu (0x0dcc) and ivFuWen (0x0dcd) are adjacent. ivFu is also not iv_fu (0x0e6d).
         */
        public static final int ivFu = 0x7f0a0dcc;//2131365324
        public static final int ivFuWen = 0x7f0a0dcd;//2131365325
        public static final int ivGod = 0x7f0a0dd5;//2131365333
        public static final int ivGuide = 0x7f0a0dd7;//2131365335
        /**
         * ivHeart1 to ivHeart5 take the unbroken run 0x0dd8 to 0x0ddc, so here the digit lines up
         * with the offset: ivHeart1 + 4 = ivHeart5. This works because all five suffixes are
         * single digits, and the two-digit suffixes of accessibility_custom_action_ break it.
         */
        public static final int ivHeart1 = 0x7f0a0dd8;//2131365336
        public static final int ivHeart2 = 0x7f0a0dd9;//2131365337
        public static final int ivHeart3 = 0x7f0a0dda;//2131365338
        public static final int ivHeart4 = 0x7f0a0ddb;//2131365339
        public static final int ivHeart5 = 0x7f0a0ddc;//2131365340
        /**
         * ivIcon, ivImage and ivImg are separate fields from iv_icon, iv_image and the numbered
         * iv_icon1 through iv_icon8.
         */
        public static final int ivIcon = 0x7f0a0dde;//2131365342
        public static final int ivImage = 0x7f0a0ddf;//2131365343
        public static final int ivImg = 0x7f0a0de3;//2131365347
        public static final int ivInvalidate = 0x7f0a0de5;//2131365349
        public static final int ivLamp = 0x7f0a0deb;//2131365355
        /**
         * ivLamp (0x0deb) and ivLamp1 to ivLamp3 (0x0dec to 0x0dee) are consecutive. iv_lamp
         * (0x0e80) is a separate field.
         */
        public static final int ivLamp1 = 0x7f0a0dec;//2131365356
        public static final int ivLamp2 = 0x7f0a0ded;//2131365357
        public static final int ivLamp3 = 0x7f0a0dee;//2131365358
        public static final int ivLeft = 0x7f0a0def;//2131365359
        public static final int ivLike = 0x7f0a0df4;//2131365364
        public static final int ivLoading = 0x7f0a0df5;//2131365365
        /**
         * ivNews is 0x0e05, sixteen entries after ivLoading (0x0df5). It differs from iv_news
         * (0x0e92) and from the _ivNewsPic fields of the two Home prefixes.
         */
        public static final int ivNews = 0x7f0a0e05;//2131365381
        public static final int ivNone = 0x7f0a0e07;//2131365383
        public static final int ivPicture = 0x7f0a0e09;//2131365385
        public static final int ivPlay = 0x7f0a0e0b;//2131365387
        public static final int ivRight = 0x7f0a0e17;//2131365399
        public static final int ivRing = 0x7f0a0e1b;//2131365403
        /**
         * ivSelect (0x0e1e) and ivSelected (0x0e20) differ by one suffix and two entries. A test
         * against one value never matches the other.
         */
        public static final int ivSelect = 0x7f0a0e1e;//2131365406
        public static final int ivSelected = 0x7f0a0e20;//2131365408
        public static final int ivSort = 0x7f0a0e26;//2131365414
        /**
         * ivStar (0x0e28) and ivStar1 (0x0e29) are adjacent. iv_star1 (0x0ea1) is a third,
         * separate id.
         */
        public static final int ivStar = 0x7f0a0e28;//2131365416
        public static final int ivStar1 = 0x7f0a0e29;//2131365417
        public static final int ivSvga = 0x7f0a0e2d;//2131365421
        public static final int ivTitle = 0x7f0a0e36;//2131365430
        public static final int ivToday = 0x7f0a0e37;//2131365431
        /**
         * ivTopBg is a different field from iv_top_md and iv_top_sp.
         */
        public static final int ivTopBg = 0x7f0a0e3c;//2131365436
        /**
         * ivVip, ivVip1 and ivVip2 are consecutive at 0x0e43 to 0x0e45, which is 2131365443 to
         * 2131365445 in the trailing notes.
         */
        public static final int ivVip = 0x7f0a0e43;//2131365443
        public static final int ivVip1 = 0x7f0a0e44;//2131365444
        public static final int ivVip2 = 0x7f0a0e45;//2131365445
        public static final int ivXingZuo = 0x7f0a0e4e;//2131365454
        public static final int iv_ask = 0x7f0a0e5b;//2131365467
        /**
         * iv_bg (0x7f0a0e5f) is not ivBg (0x7f0a0d95).
         */
        public static final int iv_bg = 0x7f0a0e5f;//2131365471
        public static final int iv_btn = 0x7f0a0e60;//2131365472
        public static final int iv_center = 0x7f0a0e63;//2131365475
        /**
         * iv_close (0x0e65) differs from iv_coupon_close (0x0e68) and from iv_update_close and
         * iv_update_close2 (0x0eae, 0x0eaf). Each close-named field here is its own constant.
         */
        public static final int iv_close = 0x7f0a0e65;//2131365477
        public static final int iv_coupon_bg = 0x7f0a0e67;//2131365479
        public static final int iv_coupon_close = 0x7f0a0e68;//2131365480
        public static final int iv_fu = 0x7f0a0e6d;//2131365485
        public static final int iv_go = 0x7f0a0e6f;//2131365487
        public static final int iv_head = 0x7f0a0e71;//2131365489
        /**
         * iv_icon (0x0e72) is followed directly by iv_icon1 to iv_icon8 (0x0e73 to 0x0e7a), so
         * iv_icon + n equals the field with suffix n for n from 1 to 8. iv_image at 0x0e7b comes
         * straight after iv_icon8.
         */
        public static final int iv_icon = 0x7f0a0e72;//2131365490
        public static final int iv_icon1 = 0x7f0a0e73;//2131365491
        public static final int iv_icon2 = 0x7f0a0e74;//2131365492
        public static final int iv_icon3 = 0x7f0a0e75;//2131365493
        public static final int iv_icon4 = 0x7f0a0e76;//2131365494
        public static final int iv_icon5 = 0x7f0a0e77;//2131365495
        public static final int iv_icon6 = 0x7f0a0e78;//2131365496
        public static final int iv_icon7 = 0x7f0a0e79;//2131365497
        public static final int iv_icon8 = 0x7f0a0e7a;//2131365498
        public static final int iv_image = 0x7f0a0e7b;//2131365499
        /**
         * iv_invalidate (0x0e7e) is a separate id from ivInvalidate (0x0de5), which is 153 entries
         * lower.
         */
        public static final int iv_invalidate = 0x7f0a0e7e;//2131365502
        public static final int iv_jiachi = 0x7f0a0e7f;//2131365503
        public static final int iv_lamp = 0x7f0a0e80;//2131365504
        public static final int iv_lazhu = 0x7f0a0e81;//2131365505
        public static final int iv_light_ring = 0x7f0a0e82;//2131365506
        public static final int iv_light_star = 0x7f0a0e83;//2131365507
        public static final int iv_line = 0x7f0a0e84;//2131365508
        /**
         * iv_md is 0x0e8e, ten entries past iv_line (0x0e84). iv_md and iv_sp (0x0e9f) are not the
         * same fields as iv_top_md and iv_top_sp (0x0eaa, 0x0eab).
         */
        public static final int iv_md = 0x7f0a0e8e;//2131365518
        public static final int iv_network_gprs_anim = 0x7f0a0e90;//2131365520
        public static final int iv_network_wifi_anim = 0x7f0a0e91;//2131365521
        public static final int iv_news = 0x7f0a0e92;//2131365522
        /**
         * iv_play_back, iv_play_fast and iv_play_video are 0x0e95 to 0x0e97, with no link to
         * ivPlay at 0x0e0b.
         */
        public static final int iv_play_back = 0x7f0a0e95;//2131365525
        public static final int iv_play_fast = 0x7f0a0e96;//2131365526
        public static final int iv_play_video = 0x7f0a0e97;//2131365527
        public static final int iv_source = 0x7f0a0e9d;//2131365533
        public static final int iv_source_bg = 0x7f0a0e9e;//2131365534
        public static final int iv_sp = 0x7f0a0e9f;//2131365535
        public static final int iv_star1 = 0x7f0a0ea1;//2131365537
        public static final int iv_store = 0x7f0a0ea3;//2131365539
        public static final int iv_tab_icon = 0x7f0a0ea5;//2131365541
        public static final int iv_title = 0x7f0a0ea7;//2131365543
        /**
         * iv_title, iv_title1 and iv_title2 run 0x0ea7 to 0x0ea9 and are separate from ivTitle
         * (0x0e36).
         */
        public static final int iv_title1 = 0x7f0a0ea8;//2131365544
        public static final int iv_title2 = 0x7f0a0ea9;//2131365545
        public static final int iv_top_md = 0x7f0a0eaa;//2131365546
        public static final int iv_top_sp = 0x7f0a0eab;//2131365547
        /**
         * iv_update_bg, iv_update_close and iv_update_close2 sit at 0x0ead to 0x0eaf. Apart from
         * the shared word they are unrelated to l_update_svga, l_update_type and l_update_type2
         * (0x0f1a to 0x0f1c).
         */
        public static final int iv_update_bg = 0x7f0a0ead;//2131365549
        public static final int iv_update_close = 0x7f0a0eae;//2131365550
        public static final int iv_update_close2 = 0x7f0a0eaf;//2131365551
        public static final int iv_use = 0x7f0a0eb0;//2131365552
        public static final int iv_user = 0x7f0a0eb1;//2131365553
        public static final int iv_xuanfu = 0x7f0a0eb4;//2131365556
        public static final int iv_zhengshu = 0x7f0a0eb6;//2131365558
        /**
         * jiaren is 0x0f14, 94 entries past iv_zhengshu (0x0eb6). In decimal it is 2131361792 +
         * 3860 = 2131365652.
         */
        public static final int jiaren = 0x7f0a0f14;//2131365652
        /**
         * jumpToEnd and jumpToStart (0x0f16, 0x0f17) come before jump_ad (0x0f18) because 'T'
         * (0x54) is below '_'.
         */
        public static final int jumpToEnd = 0x7f0a0f16;//2131365654
        public static final int jumpToStart = 0x7f0a0f17;//2131365655
        public static final int jump_ad = 0x7f0a0f18;//2131365656
        public static final int l_update_svga = 0x7f0a0f1a;//2131365658
        public static final int l_update_type = 0x7f0a0f1b;//2131365659
        public static final int l_update_type2 = 0x7f0a0f1c;//2131365660
        public static final int labeled = 0x7f0a0f26;//2131365670
        public static final int lampButtonGroup = 0x7f0a0f27;//2131365671
        public static final int lampBuy = 0x7f0a0f28;//2131365672
        public static final int lampCenter = 0x7f0a0f29;//2131365673
        public static final int lay_btn = 0x7f0a0f2c;//2131365676
        /**
         * layout (0x0f2d), layoutMessage (0x0f30) and the layout_ fields from layout_bottom
         * (0x0f31) to layout_webview_reload (0x0f40) are all distinct values.
         */
        public static final int layout = 0x7f0a0f2d;//2131365677
        public static final int layoutMessage = 0x7f0a0f30;//2131365680
        public static final int layout_bottom = 0x7f0a0f31;//2131365681
        public static final int layout_root = 0x7f0a0f39;//2131365689
        public static final int layout_stable = 0x7f0a0f3a;//2131365690
        public static final int layout_stable_avatar = 0x7f0a0f3b;//2131365691
        public static final int layout_tab = 0x7f0a0f3c;//2131365692
        public static final int layout_top = 0x7f0a0f3d;//2131365693
        public static final int layout_webview = 0x7f0a0f3e;//2131365694
        public static final int layout_webview_container = 0x7f0a0f3f;//2131365695
        public static final int layout_webview_reload = 0x7f0a0f40;//2131365696
        /**
         * left (0x0f41) and leftToRight (0x0f46) are five entries apart. left is a separate id
         * from LEFT (0x4b).
         */
        public static final int left = 0x7f0a0f41;//2131365697
        public static final int leftToRight = 0x7f0a0f46;//2131365702
        /**
         * The twelve lifo_ fields fill 0x0f4b to 0x0f56 with no gap. Within them,
         * lifo_gongfeng_head1 to head3 are consecutive at 0x0f4f to 0x0f51.
         */
        public static final int lifo_already_gongfeng = 0x7f0a0f4b;//2131365707
        public static final int lifo_god_name = 0x7f0a0f4c;//2131365708
        public static final int lifo_gongde_sum = 0x7f0a0f4d;//2131365709
        public static final int lifo_gongfeng_go = 0x7f0a0f4e;//2131365710
        public static final int lifo_gongfeng_head1 = 0x7f0a0f4f;//2131365711
        public static final int lifo_gongfeng_head2 = 0x7f0a0f50;//2131365712
        public static final int lifo_gongfeng_head3 = 0x7f0a0f51;//2131365713
        public static final int lifo_gongfeng_line = 0x7f0a0f52;//2131365714
        public static final int lifo_gongfeng_root = 0x7f0a0f53;//2131365715
        public static final int lifo_person_sum = 0x7f0a0f54;//2131365716
        public static final int lifo_rank_go = 0x7f0a0f55;//2131365717
        public static final int lifo_ranking_god = 0x7f0a0f56;//2131365718
        public static final int light = 0x7f0a0f57;//2131365719
        /**
         * lignji_qifutai_continue_textview (0x0f58) starts with "lignji", which sorts between
         * light and line. The other qifutai fields start with "lingji" and sit from 0x0fef onward,
         * so a search for lingji_qifutai_ won't find this field.
         */
        public static final int lignji_qifutai_continue_textview = 0x7f0a0f58;//2131365720
        public static final int line = 0x7f0a0f5a;//2131365722
        /**
         * line (0x0f5a) and line1 to line5 (0x0f5b to 0x0f5f) are consecutive, so line + n gives
         * the field with suffix n for n from 1 to 5. They differ from prefixed fields such as
         * HomeExitDialog_line1 (0x40).
         */
        public static final int line1 = 0x7f0a0f5b;//2131365723
        public static final int line2 = 0x7f0a0f5c;//2131365724
        public static final int line3 = 0x7f0a0f5d;//2131365725
        public static final int line4 = 0x7f0a0f5e;//2131365726
        public static final int line5 = 0x7f0a0f5f;//2131365727
        /**
         * linear is 0x0f6c, thirteen entries past line5 (0x0f5f).
         */
        public static final int linear = 0x7f0a0f6c;//2131365740
        public static final int linearLayout_bg = 0x7f0a0f70;//2131365744
        public static final int linearLayout_bg3 = 0x7f0a0f71;//2131365745
        public static final int lineview = 0x7f0a0f72;//2131365746
        public static final int lineview2 = 0x7f0a0f73;//2131365747
        /**
         * The talvavan_ fields run unbroken from 0x0f74 to 0x0fdb, 104 ids, between lineview2
         * (0x0f73) and lingji_add_heart_tv (0x0fdc). For example, talvavan_login_title is 0x0fa9,
         * which is 2131365801 in decimal.
         */
        public static final int talvavan_country_list_title = 0x7f0a0f74;//2131365748
        public static final int talvavan_country_list_view = 0x7f0a0f75;//2131365749
        public static final int talvavan_login_accept_ck = 0x7f0a0f76;//2131365750
        public static final int talvavan_login_accept_tv = 0x7f0a0f77;//2131365751
        public static final int talvavan_login_account_login_layout = 0x7f0a0f78;//2131365752
        public static final int talvavan_login_account_login_line = 0x7f0a0f79;//2131365753
        public static final int talvavan_login_account_login_tv = 0x7f0a0f7a;//2131365754
        public static final int talvavan_login_app_icon_iv = 0x7f0a0f7b;//2131365755
        public static final int talvavan_login_binding_container = 0x7f0a0f7c;//2131365756
        public static final int talvavan_login_binding_old_container = 0x7f0a0f7d;//2131365757
        public static final int talvavan_login_binding_phone_tip_tv = 0x7f0a0f7e;//2131365758
        public static final int talvavan_login_bottom_sheet = 0x7f0a0f7f;//2131365759
        public static final int talvavan_login_center_text_tv = 0x7f0a0f80;//2131365760
        public static final int talvavan_login_confirm_btn = 0x7f0a0f81;//2131365761
        public static final int talvavan_login_container = 0x7f0a0f82;//2131365762
        public static final int talvavan_login_country_item_tv = 0x7f0a0f83;//2131365763
        public static final int talvavan_login_crop_done_btn = 0x7f0a0f84;//2131365764
        public static final int talvavan_login_crop_img_iv = 0x7f0a0f85;//2131365765
        public static final int talvavan_login_crop_rotate_btn = 0x7f0a0f86;//2131365766
        public static final int talvavan_login_forgot_btn = 0x7f0a0f87;//2131365767
        public static final int talvavan_login_frag_container = 0x7f0a0f88;//2131365768
        public static final int talvavan_login_kefu_btn = 0x7f0a0f89;//2131365769
        public static final int talvavan_login_left_back_btn = 0x7f0a0f8a;//2131365770
        public static final int talvavan_login_left_text_btn = 0x7f0a0f8b;//2131365771
        public static final int talvavan_login_old_confirm_btn = 0x7f0a0f8c;//2131365772
        public static final int talvavan_login_other_account_btn = 0x7f0a0f8d;//2131365773
        public static final int talvavan_login_other_facebook_btn = 0x7f0a0f8e;//2131365774
        public static final int talvavan_login_other_google_btn = 0x7f0a0f8f;//2131365775
        public static final int talvavan_login_other_line = 0x7f0a0f90;//2131365776
        public static final int talvavan_login_other_qq_btn = 0x7f0a0f91;//2131365777
        public static final int talvavan_login_other_weibo_btn = 0x7f0a0f92;//2131365778
        public static final int talvavan_login_other_wx_btn = 0x7f0a0f93;//2131365779
        public static final int talvavan_login_password_et = 0x7f0a0f94;//2131365780
        public static final int talvavan_login_password_iv = 0x7f0a0f95;//2131365781
        /**
         * talvavan_login_password_layout (0x0f96) and the numbered _layout1 to _layout3 (0x0f97 to
         * 0x0f99) are four separate ids, and talvavan_profile_password_layout (0x0fc6) is a fifth.
         */
        public static final int talvavan_login_password_layout = 0x7f0a0f96;//2131365782
        public static final int talvavan_login_password_layout1 = 0x7f0a0f97;//2131365783
        public static final int talvavan_login_password_layout2 = 0x7f0a0f98;//2131365784
        public static final int talvavan_login_password_layout3 = 0x7f0a0f99;//2131365785
        public static final int talvavan_login_phone_number_area_btn = 0x7f0a0f9a;//2131365786
        public static final int talvavan_login_phone_number_et = 0x7f0a0f9b;//2131365787
        public static final int talvavan_login_phone_number_layout = 0x7f0a0f9c;//2131365788
        public static final int talvavan_login_phone_old_layout = 0x7f0a0f9d;//2131365789
        public static final int talvavan_login_pic_layout = 0x7f0a0f9e;//2131365790
        public static final int talvavan_login_picture_number_et = 0x7f0a0f9f;//2131365791
        public static final int talvavan_login_picture_number_iv = 0x7f0a0fa0;//2131365792
        public static final int talvavan_login_quick_login_layout = 0x7f0a0fa1;//2131365793
        public static final int talvavan_login_quick_login_line = 0x7f0a0fa2;//2131365794
        public static final int talvavan_login_quick_login_tv = 0x7f0a0fa3;//2131365795
        public static final int talvavan_login_radio_group = 0x7f0a0fa4;//2131365796
        public static final int talvavan_login_right_text_btn = 0x7f0a0fa5;//2131365797
        public static final int talvavan_login_scroller_view = 0x7f0a0fa6;//2131365798
        public static final int talvavan_login_tab = 0x7f0a0fa7;//2131365799
        public static final int talvavan_login_tips = 0x7f0a0fa8;//2131365800
        public static final int talvavan_login_title = 0x7f0a0fa9;//2131365801
        public static final int talvavan_login_virfy_number_btn = 0x7f0a0faa;//2131365802
        public static final int talvavan_login_virfy_number_et = 0x7f0a0fab;//2131365803
        public static final int talvavan_login_virfy_number_layout = 0x7f0a0fac;//2131365804
        /**
         * The talvavan_logout_ fields (0x0fad to 0x0fb9) are separate from
         * lingji_loginout_lay_code and lingji_loginout_lay_pwd (0x0fe3, 0x0fe4), even where the
         * suffixes look alike, as with talvavan_logout_pwd at 0x0fb7.
         */
        public static final int talvavan_logout_account_hint_tv = 0x7f0a0fad;//2131365805
        public static final int talvavan_logout_account_verification_code_hint_tv = 0x7f0a0fae;//2131365806
        public static final int talvavan_logout_agreement_tv = 0x7f0a0faf;//2131365807
        public static final int talvavan_logout_confirm_agreement_tv = 0x7f0a0fb0;//2131365808
        public static final int talvavan_logout_confirm_btn = 0x7f0a0fb1;//2131365809
        public static final int talvavan_logout_confirm_hint_title_tv = 0x7f0a0fb2;//2131365810
        public static final int talvavan_logout_confirm_tv = 0x7f0a0fb3;//2131365811
        public static final int talvavan_logout_get_verification_code_bt = 0x7f0a0fb4;//2131365812
        public static final int talvavan_logout_icon_iv = 0x7f0a0fb5;//2131365813
        public static final int talvavan_logout_phone = 0x7f0a0fb6;//2131365814
        public static final int talvavan_logout_pwd = 0x7f0a0fb7;//2131365815
        public static final int talvavan_logout_radio_group = 0x7f0a0fb8;//2131365816
        public static final int talvavan_logout_verification_code_et = 0x7f0a0fb9;//2131365817
        public static final int talvavan_privacy_tv = 0x7f0a0fba;//2131365818
        public static final int talvavan_profile_birthday_layout = 0x7f0a0fbb;//2131365819
        public static final int talvavan_profile_icon_iv = 0x7f0a0fbc;//2131365820
        public static final int talvavan_profile_icon_layout = 0x7f0a0fbd;//2131365821
        public static final int talvavan_profile_left_title_tv = 0x7f0a0fbe;//2131365822
        /**
         * talvavan_profile_logout_btn (0x0fbf) and talvavan_profile_quit_btn (0x0fc8) are separate
         * ids. Each has a _layout companion one entry higher, at 0x0fc0 and 0x0fc9.
         */
        public static final int talvavan_profile_logout_btn = 0x7f0a0fbf;//2131365823
        public static final int talvavan_profile_logout_layout = 0x7f0a0fc0;//2131365824
        public static final int talvavan_profile_marry_layout = 0x7f0a0fc1;//2131365825
        public static final int talvavan_profile_nick_name_et = 0x7f0a0fc2;//2131365826
        public static final int talvavan_profile_nick_name_layout = 0x7f0a0fc3;//2131365827
        public static final int talvavan_profile_nick_name_tv = 0x7f0a0fc4;//2131365828
        public static final int talvavan_profile_nick_title_tv = 0x7f0a0fc5;//2131365829
        public static final int talvavan_profile_password_layout = 0x7f0a0fc6;//2131365830
        public static final int talvavan_profile_phone_layout = 0x7f0a0fc7;//2131365831
        public static final int talvavan_profile_quit_btn = 0x7f0a0fc8;//2131365832
        public static final int talvavan_profile_quit_layout = 0x7f0a0fc9;//2131365833
        public static final int talvavan_profile_right_content_tv = 0x7f0a0fca;//2131365834
        public static final int talvavan_profile_sex_layout = 0x7f0a0fcb;//2131365835
        public static final int talvavan_profile_work_layout = 0x7f0a0fcc;//2131365836
        /**
         * The talvavan_quick_ fields (0x0fcd to 0x0fd5) are not the talvavan_login_quick_login_
         * fields (0x0fa1 to 0x0fa3), and they are not QuickLogin_ivClose (0x87) either.
         */
        public static final int talvavan_quick_checkbox = 0x7f0a0fcd;//2131365837
        public static final int talvavan_quick_close_iv = 0x7f0a0fce;//2131365838
        public static final int talvavan_quick_des_tv = 0x7f0a0fcf;//2131365839
        public static final int talvavan_quick_icon_iv = 0x7f0a0fd0;//2131365840
        public static final int talvavan_quick_login_btn = 0x7f0a0fd1;//2131365841
        public static final int talvavan_quick_other_btn = 0x7f0a0fd2;//2131365842
        public static final int talvavan_quick_privacy_text1 = 0x7f0a0fd3;//2131365843
        public static final int talvavan_quick_privacy_text2 = 0x7f0a0fd4;//2131365844
        public static final int talvavan_quick_title_tv = 0x7f0a0fd5;//2131365845
        public static final int talvavan_user_center_img = 0x7f0a0fd6;//2131365846
        public static final int talvavan_user_center_login_layout = 0x7f0a0fd7;//2131365847
        public static final int talvavan_user_center_name = 0x7f0a0fd8;//2131365848
        public static final int talvavan_user_center_order_layout = 0x7f0a0fd9;//2131365849
        public static final int talvavan_user_center_tip = 0x7f0a0fda;//2131365850
        public static final int talvavan_user_center_tip2 = 0x7f0a0fdb;//2131365851
        /**
         * The lingji_ fields run unbroken from 0x0fdc to the last field, lingji_user_score_iv at
         * 0x1019, making 62 ids.
         */
        public static final int lingji_add_heart_tv = 0x7f0a0fdc;//2131365852
        public static final int lingji_add_score_tv = 0x7f0a0fdd;//2131365853
        public static final int lingji_common_tablayout = 0x7f0a0fde;//2131365854
        public static final int lingji_container = 0x7f0a0fdf;//2131365855
        public static final int lingji_dialog_cancel = 0x7f0a0fe0;//2131365856
        public static final int lingji_dialog_login = 0x7f0a0fe1;//2131365857
        public static final int lingji_go_pay_btn = 0x7f0a0fe2;//2131365858
        public static final int lingji_loginout_lay_code = 0x7f0a0fe3;//2131365859
        public static final int lingji_loginout_lay_pwd = 0x7f0a0fe4;//2131365860
        public static final int lingji_prize_linearlayout = 0x7f0a0fe5;//2131365861
        public static final int lingji_prize_listview = 0x7f0a0fe6;//2131365862
        public static final int lingji_prize_listview_item_container = 0x7f0a0fe7;//2131365863
        public static final int lingji_prize_listview_item_date = 0x7f0a0fe8;//2131365864
        public static final int lingji_prize_listview_item_icon = 0x7f0a0fe9;//2131365865
        public static final int lingji_prize_listview_item_title = 0x7f0a0fea;//2131365866
        public static final int lingji_prize_listview_item_use = 0x7f0a0feb;//2131365867
        public static final int lingji_prize_rotate_header = 0x7f0a0fec;//2131365868
        public static final int lingji_qifu_back = 0x7f0a0fed;//2131365869
        public static final int lingji_qifu_more = 0x7f0a0fee;//2131365870
        public static final int lingji_qifutai_day_dialog_iv = 0x7f0a0fef;//2131365871
        /**
         * The lingji_qifutai_gongping_ fields hold four numbered triples: _iv1 to _iv3 (0x0ff2),
         * _name1 to _name3 (0x0ff5), _pb1 to _pb3 (0x0ff9) and _score1 to _score3 (0x0ffc).
         * _nameTv (0x0ff8) falls between the names and _pb1 because digits sort below 'T'.
         */
        public static final int lingji_qifutai_gongping_confirmBtn = 0x7f0a0ff0;//2131365872
        public static final int lingji_qifutai_gongping_contentTv = 0x7f0a0ff1;//2131365873
        public static final int lingji_qifutai_gongping_iv1 = 0x7f0a0ff2;//2131365874
        public static final int lingji_qifutai_gongping_iv2 = 0x7f0a0ff3;//2131365875
        public static final int lingji_qifutai_gongping_iv3 = 0x7f0a0ff4;//2131365876
        public static final int lingji_qifutai_gongping_name1 = 0x7f0a0ff5;//2131365877
        public static final int lingji_qifutai_gongping_name2 = 0x7f0a0ff6;//2131365878
        public static final int lingji_qifutai_gongping_name3 = 0x7f0a0ff7;//2131365879
        public static final int lingji_qifutai_gongping_nameTv = 0x7f0a0ff8;//2131365880
        public static final int lingji_qifutai_gongping_pb1 = 0x7f0a0ff9;//2131365881
        public static final int lingji_qifutai_gongping_pb2 = 0x7f0a0ffa;//2131365882
        public static final int lingji_qifutai_gongping_pb3 = 0x7f0a0ffb;//2131365883
        public static final int lingji_qifutai_gongping_score1 = 0x7f0a0ffc;//2131365884
        public static final int lingji_qifutai_gongping_score2 = 0x7f0a0ffd;//2131365885
        public static final int lingji_qifutai_gongping_score3 = 0x7f0a0ffe;//2131365886
        public static final int lingji_qifutai_gongping_vipmBtn = 0x7f0a0fff;//2131365887
        /**
         * Here the low half steps from 0x0fff to 0x1000, decimal 2131365887 to 2131365888. It is a
         * single step like any other, and the upper half 0x7f0a stays unchanged.
         */
        public static final int lingji_qifutai_guide_content = 0x7f0a1000;//2131365888
        public static final int lingji_qifutai_lotus_btn = 0x7f0a1001;//2131365889
        public static final int lingji_qifutai_lotus_iv = 0x7f0a1002;//2131365890
        public static final int lingji_qifutai_lotus_tv0 = 0x7f0a1003;//2131365891
        public static final int lingji_qifutai_lotus_tv1 = 0x7f0a1004;//2131365892
        /**
         * lingji_qifutai_lotus_tv12 (0x1005) sits between _tv1 (0x1004) and _tv2 (0x1006) by
         * string order. So _tv0 (0x1003) + 2 gives _tv12, not _tv2, and the suffix cannot serve as
         * an offset.
         */
        public static final int lingji_qifutai_lotus_tv12 = 0x7f0a1005;//2131365893
        public static final int lingji_qifutai_lotus_tv2 = 0x7f0a1006;//2131365894
        public static final int lingji_qifutai_progress = 0x7f0a1007;//2131365895
        /**
         * The qifuday_dialog fields run _button1 and _button2 (0x1008, 0x1009), then _closeIv
         * (0x100a), then _text1 to _text3 (0x100b to 0x100d). They are unrelated to
         * lingji_qifutai_day_dialog_iv at 0x0fef.
         */
        public static final int lingji_qifutai_qifuday_dialog_button1 = 0x7f0a1008;//2131365896
        public static final int lingji_qifutai_qifuday_dialog_button2 = 0x7f0a1009;//2131365897
        public static final int lingji_qifutai_qifuday_dialog_closeIv = 0x7f0a100a;//2131365898
        public static final int lingji_qifutai_qifuday_dialog_text1 = 0x7f0a100b;//2131365899
        public static final int lingji_qifutai_qifuday_dialog_text2 = 0x7f0a100c;//2131365900
        public static final int lingji_qifutai_qifuday_dialog_text3 = 0x7f0a100d;//2131365901
        public static final int lingji_qifutai_viewpager = 0x7f0a100e;//2131365902
        public static final int lingji_qifutai_xian_bye = 0x7f0a100f;//2131365903
        public static final int lingji_qifutai_xian_detail = 0x7f0a1010;//2131365904
        public static final int lingji_qifutai_xian_gohome = 0x7f0a1011;//2131365905
        public static final int lingji_qifutai_xian_introduce = 0x7f0a1012;//2131365906
        public static final int lingji_qifutai_xiang = 0x7f0a1013;//2131365907
        public static final int lingji_reload_lay = 0x7f0a1014;//2131365908
        public static final int lingji_rotate_header = 0x7f0a1015;//2131365909
        public static final int lingji_score_login_text = 0x7f0a1016;//2131365910
        public static final int lingji_tab_common_viewpager = 0x7f0a1017;//2131365911
        /**
         * lingji_user_heart_iv (0x1018) and lingji_add_heart_tv (0x0fdc) are separate ids, as are
         * lingji_user_score_iv and lingji_add_score_tv (0x0fdd).
         */
        public static final int lingji_user_heart_iv = 0x7f0a1018;//2131365912
        /**
         * lingji_user_score_iv holds the highest value in the class, 0x7f0a1019 or 2131365913. A
         * new field with a larger entry keeps the rising order only if it goes after this line.
         */
        public static final int lingji_user_score_iv = 0x7f0a1019;//2131365913

}
