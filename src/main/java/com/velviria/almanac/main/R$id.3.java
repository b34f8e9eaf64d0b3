/*
 * Holds a fixed table of named int identifiers: one public static final field per name, with no
 * methods and no state that changes after the class loads. Every value is a positive literal from
 * 2131361807 to 2131370114. No two fields share a value, so each name maps to exactly one number
 * and each number back to one name. Because every field is a compile-time constant, Java copies
 * its literal into any class that reads it, so those readers depend on the numbers themselves
 * rather than on this class at run time. Fields mostly appear in ascending value order, but the
 * block starting at tvIntro restarts lower, so declaration order is not numeric order.
 */
package com.velviria.almanac.main;

/**
 * Final with a private constructor, so the class can neither be subclassed nor instantiated and
 * serves only as a namespace for its static constants. Since each field is a constant expression,
 * it can appear as a case label in a switch, which plain static fields set at run time could not.
 */
public final class R$id {
  /**
   * The DailyWordFinish_ group takes eight consecutive values, 2131361807 through 2131361814. Any
   * reader that picks up one of these in a switch or comparison has the literal compiled into it,
   * so editing a number here has no effect on already compiled readers until they are rebuilt.
   */
  public static final int DailyWordFinish_clContainer = 2131361807;

  public static final int DailyWordFinish_flAdContainer = 2131361808;

  public static final int DailyWordFinish_ivClose = 2131361809;

  public static final int DailyWordFinish_line1 = 2131361810;

  public static final int DailyWordFinish_tvAddCoin = 2131361811;

  public static final int DailyWordFinish_tvDoubleCoin = 2131361812;

  public static final int DailyWordFinish_tvGuessLike = 2131361813;

  public static final int DailyWordFinish_tvKnow = 2131361814;

  /**
   * Values skip from 2131361814 to 2131361837 here, a gap of 23, so consecutive declarations do
   * not imply consecutive numbers. An id cannot safely be computed from a neighbour's id by adding
   * one.
   */
  public static final int HomeDailyAlertNews_clContainer = 2131361837;

  public static final int HomeDailyAlertNews_flAdContainer = 2131361838;

  public static final int HomeDailyAlertNews_ivClose = 2131361839;

  public static final int HomeDailyAlertNews_ivNewsPic1 = 2131361840;

  public static final int HomeDailyAlertNews_ivNewsPic2 = 2131361841;

  public static final int HomeDailyAlertNews_ivNewsPic3 = 2131361842;

  public static final int HomeDailyAlertNews_line1 = 2131361843;

  public static final int HomeDailyAlertNews_line2 = 2131361844;

  public static final int HomeDailyAlertNews_line3 = 2131361845;

  public static final int HomeDailyAlertNews_tvGoSetting = 2131361846;

  public static final int HomeDailyAlertNews_tvGuessLike = 2131361847;

  public static final int HomeDailyAlertNews_tvHotNewsTitle = 2131361848;

  public static final int HomeDailyAlertNews_tvNewsContent = 2131361849;

  public static final int HomeDailyAlertNews_tvNewsMore = 2131361850;

  /**
   * The HomeExitDialog_ group starts at 2131361851, one past HomeDailyAlertNews_tvNewsMore at
   * 2131361850. The two groups therefore form one unbroken run from 2131361837 to 2131361866.
   */
  public static final int HomeExitDialog_flAdContainer = 2131361851;

  /**
   * The same suffix under different prefixes gives different numbers: ivClose is 2131361809 under
   * DailyWordFinish_, 2131361839 under HomeDailyAlertNews_, 2131361852 here, and 2131365283
   * unprefixed. Swapping one prefixed name for another therefore changes the value used.
   */
  public static final int HomeExitDialog_ivClose = 2131361852;

  public static final int HomeExitDialog_ivNewsPic1 = 2131361853;

  public static final int HomeExitDialog_ivNewsPic2 = 2131361854;

  public static final int HomeExitDialog_ivNewsPic3 = 2131361855;

  public static final int HomeExitDialog_line1 = 2131361856;

  public static final int HomeExitDialog_line2 = 2131361857;

  public static final int HomeExitDialog_line3 = 2131361858;

  public static final int HomeExitDialog_tvCancel = 2131361859;

  public static final int HomeExitDialog_tvConfirm = 2131361860;

  public static final int HomeExitDialog_tvGoSetting = 2131361861;

  public static final int HomeExitDialog_tvGuessLike = 2131361862;

  public static final int HomeExitDialog_tvHotNewsTitle = 2131361863;

  public static final int HomeExitDialog_tvNewsContent = 2131361864;

  public static final int HomeExitDialog_tvNewsMore = 2131361865;

  public static final int HomeExitDialog_tvTitle = 2131361866;

  /**
   * Unprefixed names begin here with a jump from 2131361866 to 2131362087. From this line through
   * yueli_container, each value is strictly greater than the one before it, and that ordering is
   * what rules out duplicates within the run.
   */
  public static final int actionbar = 2131362087;

  public static final int adContainer = 2131362093;

  public static final int alc_guide_indicator = 2131362685;

  public static final int alc_home_dialog_ad_colse_btn = 2131362764;

  public static final int alc_home_dialog_ad_img = 2131362765;

  public static final int alc_home_dialog_ani_img = 2131362766;

  public static final int alc_home_dialog_ani_text = 2131362767;

  public static final int blockAd = 2131363964;

  public static final int blockContent = 2131363979;

  public static final int blockNews = 2131364032;

  public static final int blockTitle = 2131364057;

  public static final int bottomTab = 2131364090;

  public static final int btnAgree = 2131364112;

  public static final int btnBegin = 2131364122;

  public static final int btnClose = 2131364138;

  public static final int btnConfirm = 2131364142;

  public static final int btnDaily = 2131364146;

  public static final int btnGarraTix = 2131364173;

  public static final int btnRefusal = 2131364207;

  public static final int clCenter = 2131364479;

  public static final int clDate = 2131364485;

  public static final int clFestival = 2131364487;

  public static final int clFloat = 2131364488;

  public static final int clList = 2131364496;

  public static final int clNotification = 2131364501;

  public static final int clRemindTime = 2131364502;

  public static final int clTab = 2131364508;

  public static final int divider = 2131364691;

  public static final int dividerTitle = 2131364711;

  /**
   * Shares its suffix with DailyWordFinish_flAdContainer, HomeDailyAlertNews_flAdContainer and
   * HomeExitDialog_flAdContainer, yet its value 2131364820 differs from all three. The prefix is
   * part of the identity, not decoration.
   */
  public static final int flAdContainer = 2131364820;

  public static final int guide_bottom_layout = 2131365141;

  public static final int guide_button = 2131365143;

  public static final int guide_imageview = 2131365147;

  public static final int ivBg = 2131365269;

  public static final int ivCenter = 2131365279;

  public static final int ivCheck = 2131365281;

  public static final int ivClose = 2131365283;

  public static final int ivCustom = 2131365290;

  public static final int ivDialog = 2131365301;

  public static final int ivDivider = 2131365305;

  public static final int ivEvery = 2131365313;

  public static final int ivFinger = 2131365318;

  public static final int ivFloatingDrag = 2131365321;

  public static final int ivGuide = 2131365335;

  public static final int ivIcon = 2131365342;

  public static final int ivImage = 2131365343;

  public static final int ivImg = 2131365347;

  public static final int ivLike = 2131365364;

  public static final int ivSort = 2131365414;

  public static final int ivTitle = 2131365430;

  public static final int ivTopBg = 2131365436;

  public static final int llCustom = 2131366003;

  public static final int llEvery = 2131366011;

  public static final int llFloat = 2131366016;

  public static final int llFloatAd = 2131366017;

  public static final int llName = 2131366048;

  public static final int llNotify = 2131366052;

  public static final int llSounds = 2131366064;

  public static final int llWeek = 2131366085;

  public static final int mainContentVp2 = 2131366166;

  /**
   * Another wide gap: mainContentVp2 is 2131366166 and this field is 2131367562, a difference of
   * 1396. Declaration position says nothing about the size of the step between values.
   */
  public static final int rollView = 2131367562;

  public static final int rvExplain = 2131367604;

  public static final int rvFestival = 2131367605;

  public static final int rvIntro = 2131367625;

  public static final int rvList = 2131367633;

  public static final int rvProducts = 2131367650;

  public static final int rvSound = 2131367665;

  public static final int scFestival = 2131367708;

  public static final int scGrant = 2131367709;

  /**
   * The three sc fields take 2131367708, 2131367709 and 2131367710 in declaration order, so within
   * this run fields follow value order rather than the alphabetical order of their names.
   */
  public static final int scBelnetor = 2131367710;

  public static final int sivFloat = 2131367923;

  public static final int space = 2131367946;

  public static final int statusBar = 2131368027;

  public static final int statusView = 2131368028;

  public static final int swFloat = 2131368050;

  public static final int swNotification = 2131368051;

  public static final int tabLayout = 2131368064;

  public static final int tvAppName = 2131368276;

  public static final int tvChongSha = 2131368330;

  public static final int tvChongShaLabel = 2131368331;

  public static final int tvChoose = 2131368332;

  public static final int tvCustom = 2131368366;

  public static final int tvDay = 2131368381;

  public static final int tvDayLabel = 2131368383;

  public static final int tvDesc = 2131368391;

  public static final int tvEvery = 2131368415;

  public static final int tvFangWei = 2131368425;

  public static final int tvFestival = 2131368432;

  public static final int tvFloat = 2131368435;

  public static final int tvGods = 2131368476;

  public static final int tvGroupName = 2131368478;

  /**
   * After tvBelnetor at 2131368501, the next declared field, vRgGenderBox, jumps to 2131369765.
   * The numbers in between are used only by the block that starts at tvIntro, from 2131368507 to
   * 2131369536, so that block slots wholly into this gap.
   */
  public static final int tvBelnetor = 2131368501;

  /**
   * The v-prefixed run starts here and keeps rising, mostly by one or two, until it reaches
   * 2131369999 at vertical. It then crosses to 2131370000 at vertical_only without any break in
   * the ordering.
   */
  public static final int vRgGenderBox = 2131369765;

  public static final int vRimgBg = 2131369767;

  public static final int vRlCbg = 2131369768;

  public static final int vRlFu = 2131369769;

  public static final int vRlLamp1 = 2131369770;

  public static final int vRlLamp2 = 2131369771;

  public static final int vRlMD = 2131369772;

  public static final int vRv = 2131369773;

  public static final int vRvAlmanac = 2131369774;

  public static final int vRvChoosePay = 2131369776;

  public static final int vRvDetail = 2131369779;

  public static final int vRvGalmeRio = 2131369784;

  public static final int vRvPay = 2131369786;

  public static final int vRvSupport = 2131369787;

  public static final int vRvUser = 2131369790;

  public static final int vRvWish = 2131369792;

  public static final int vSIV = 2131369793;

  public static final int vSIVIncense = 2131369794;

  public static final int vSIVScreen = 2131369795;

  public static final int vSRLWish = 2131369796;

  public static final int vShapeFlowView = 2131369798;

  public static final int vSmartRefresh = 2131369802;

  public static final int vSrlRefresh = 2131369804;

  /**
   * vStatusView through vSuperShapeFlowViewLamp cover eight consecutive values, 2131369805 to
   * 2131369812, and the gap that follows, to vTipTv at 2131369816, is only four.
   */
  public static final int vStatusView = 2131369805;

  public static final int vStatusViewBtn = 2131369806;

  public static final int vStatusViewContent = 2131369807;

  public static final int vStatusViewImg = 2131369808;

  public static final int vSubmitBtn = 2131369809;

  public static final int vSuccessTipTv = 2131369810;

  public static final int vSuperShapeFlowViewCbg = 2131369811;

  public static final int vSuperShapeFlowViewLamp = 2131369812;

  public static final int vTipTv = 2131369816;

  public static final int vTitle = 2131369817;

  public static final int vTl = 2131369819;

  /**
   * vTopBarBackIcon through vTvAlmanacDate form a dense run from 2131369820 to 2131369828, with
   * every integer in that span used once.
   */
  public static final int vTopBarBackIcon = 2131369820;

  public static final int vTopBarLeftContainer = 2131369821;

  public static final int vTopBarRightContainer = 2131369822;

  public static final int vTopBarStatusHeight = 2131369823;

  public static final int vTopBarTitle = 2131369824;

  public static final int vTopBarView = 2131369825;

  public static final int vTvAddUserFile = 2131369826;

  public static final int vTvAlmanacContent = 2131369827;

  public static final int vTvAlmanacDate = 2131369828;

  public static final int vTvAlmanacDateLunar = 2131369829;

  public static final int vTvAlmanacQiFu = 2131369830;

  public static final int vTvBaseEmptyMsg = 2131369832;

  public static final int vTvBaseEmptyRetry = 2131369833;

  public static final int vTvBaseErrorMsg = 2131369834;

  public static final int vTvBaseErrorRetry = 2131369835;

  public static final int vTvBaseLoadMsg = 2131369836;

  public static final int vTvBaseLoginMsg = 2131369837;

  public static final int vTvBaseLoginRetry = 2131369838;

  public static final int vTvChooseBirthday = 2131369845;

  public static final int vTvConfirm = 2131369849;

  public static final int vTvContent = 2131369850;

  public static final int vTvContentDay = 2131369851;

  public static final int vTvCountTime = 2131369852;

  public static final int vTvCountTimeTitle = 2131369853;

  public static final int vTvDateLunar = 2131369854;

  public static final int vTvDay = 2131369855;

  public static final int vTvDetail = 2131369861;

  public static final int vTvGo = 2131369869;

  public static final int vTvHome = 2131369870;

  public static final int vTvIntro1 = 2131369872;

  public static final int vTvIntro1Apply = 2131369873;

  public static final int vTvIntro1ApplyTitle = 2131369874;

  public static final int vTvIntro1Effect = 2131369875;

  public static final int vTvIntro1EffectTitle = 2131369876;

  public static final int vTvIntro1SecondTitle = 2131369877;

  public static final int vTvIntro1Title = 2131369878;

  public static final int vTvIntro2 = 2131369879;

  public static final int vTvIntro2Title = 2131369880;

  public static final int vTvLampFuNum = 2131369882;

  public static final int vTvLampLeft = 2131369883;

  public static final int vTvLampName = 2131369884;

  public static final int vTvLampRight = 2131369885;

  public static final int vTvLampWishBirthday = 2131369886;

  public static final int vTvLampWishName = 2131369887;

  public static final int vTvLightOn = 2131369888;

  public static final int vTvLightOnCount = 2131369889;

  public static final int vTvNext = 2131369894;

  public static final int vTvPayDay = 2131369896;

  public static final int vTvPayFuNum = 2131369897;

  public static final int vTvPayIntro = 2131369898;

  public static final int vTvPayPrice = 2131369899;

  public static final int vTvSend = 2131369905;

  public static final int vTvTip = 2131369924;

  public static final int vTvTipChoosePay = 2131369925;

  public static final int vTvTitle = 2131369927;

  public static final int vTvTopRight = 2131369928;

  public static final int vTvTopTitle = 2131369929;

  public static final int vTvVipBtn = 2131369933;

  public static final int vTvVipText = 2131369934;

  public static final int vTvWishCount = 2131369936;

  public static final int vTvWishTitle = 2131369937;

  public static final int vTvYourBirthdayLabel = 2131369938;

  public static final int vTvYourGenderLabel = 2131369939;

  public static final int vTvYourNameLabel = 2131369940;

  public static final int vTvYourTitleLabel = 2131369941;

  public static final int vVLineOne = 2131369958;

  public static final int vVLineThree = 2131369959;

  public static final int vVLineTwo = 2131369960;

  public static final int vVP2Buddha = 2131369961;

  public static final int vViewIncense = 2131369962;

  public static final int vVp2 = 2131369972;

  public static final int vVp2Lamp = 2131369974;

  public static final int vYanAnimView = 2131369975;

  public static final int vYanAnimView1 = 2131369976;

  public static final int vYanAnimView2 = 2131369977;

  public static final int version_layout = 2131369996;

  public static final int version_textview = 2131369998;

  public static final int vertical = 2131369999;

  /**
   * The only field whose value ends in four zeros, 2131370000. It sits directly after vertical at
   * 2131369999, so the ascending run keeps its step of one across that boundary.
   */
  public static final int vertical_only = 2131370000;

  public static final int videoView = 2131370005;

  public static final int video_line = 2131370006;

  public static final int viewBorder = 2131370007;

  public static final int viewPager = 2131370009;

  public static final int view_offset_helper = 2131370016;

  public static final int view_pager = 2131370017;

  public static final int view_transition = 2131370020;

  /**
   * Four view_tree_ fields hold consecutive values 2131370021 through 2131370024. Like every field
   * here, they are plain constants, and nothing in this class ties them together beyond their
   * shared prefix.
   */
  public static final int view_tree_lifecycle_owner = 2131370021;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131370022;

  public static final int view_tree_saved_state_registry_owner = 2131370023;

  public static final int view_tree_view_model_store_owner = 2131370024;

  public static final int viewpager = 2131370027;

  public static final int vip_ad = 2131370030;

  public static final int vipjoinView = 2131370031;

  public static final int visible = 2131370032;

  public static final int visible_removing_fragment_view_tag = 2131370033;

  public static final int volume_progressbar = 2131370034;

  public static final int vpCalendar = 2131370035;

  public static final int vpContent = 2131370036;

  public static final int vv_divider = 2131370038;

  public static final int vwg_menu = 2131370040;

  public static final int wallper_user_wish_birthday_tv = 2131370041;

  public static final int wallper_user_wish_name_tv = 2131370042;

  public static final int web_container = 2131370048;

  public static final int web_progressbar = 2131370050;

  public static final int web_reload_layout = 2131370051;

  public static final int webview = 2131370054;

  public static final int west = 2131370060;

  public static final int wheelHour = 2131370061;

  public static final int wheelMinute = 2131370062;

  public static final int wide = 2131370063;

  public static final int widget_container = 2131370066;

  public static final int withText = 2131370067;

  public static final int with_icon = 2131370068;

  public static final int withinBounds = 2131370069;

  public static final int wrap = 2131370071;

  public static final int wrap_content = 2131370072;

  public static final int wrap_content_constrained = 2131370073;

  public static final int wrap_reverse = 2131370074;

  public static final int x_left = 2131370077;

  public static final int x_right = 2131370078;

  public static final int xinde_button = 2131370081;

  public static final int xinde_content_edittext = 2131370082;

  public static final int xinde_dialog_close_iv = 2131370083;

  public static final int xpopup_divider = 2131370084;

  public static final int xpopup_divider1 = 2131370085;

  public static final int xpopup_divider2 = 2131370086;

  public static final int xuyuan_cancel_button = 2131370088;

  public static final int xuyuan_checkbox = 2131370089;

  public static final int xuyuan_confirm_button = 2131370090;

  public static final int xuyuan_content_edittext = 2131370091;

  public static final int xuyuan_content_edittext_rt = 2131370092;

  public static final int xuyuan_daxian_content = 2131370093;

  public static final int xuyuan_daxian_iv = 2131370094;

  public static final int xuyuan_layout = 2131370095;

  public static final int xuyuan_text = 2131370096;

  public static final int year = 2131370099;

  /**
   * The largest value in the table, 2131370114. It stays 16113533 below Integer.MAX_VALUE,
   * 2147483647, so every field fits in a positive int and none is zero or negative.
   */
  public static final int yueli_container = 2131370114;

  /**
   * Declaration order restarts lower here: tvIntro is 2131368507, well below yueli_container's
   * 2131370114 just above. From this line to vImageBg the values rise again, and every one lies
   * strictly between tvBelnetor at 2131368501 and vRgGenderBox at 2131369765. Because that
   * interval holds no field of the main run, none of these values collides with an earlier one.
   */
  public static final int tvIntro = 2131368507;

  public static final int tvJXTitle = 2131368511;

  public static final int tvJi = 2131368512;

  public static final int tvJiLabel = 2131368514;

  public static final int tvJiShi = 2131368519;

  public static final int tvJiWei = 2131368521;

  public static final int tvLabel = 2131368538;

  /**
   * Its value, 2131368570, falls between tvLabel at 2131368538 and tvLucky at 2131368591, so
   * within this block too the fields follow value order rather than the alphabetical order of
   * their names.
   */
  public static final int tvGarraTixNum = 2131368570;

  public static final int tvLucky = 2131368591;

  public static final int tvLuckyLabel = 2131368597;

  public static final int tvLunarDay = 2131368601;

  public static final int tvLunarMonth = 2131368603;

  public static final int tvLunarYear = 2131368604;

  public static final int tvMonth = 2131368620;

  public static final int tvMonthEn = 2131368621;

  public static final int tvMonthSize = 2131368622;

  public static final int tvMore = 2131368623;

  public static final int tvMotto = 2131368626;

  public static final int tvName = 2131368636;

  public static final int tvNum = 2131368653;

  public static final int tvPermission = 2131368674;

  public static final int tvPinYin = 2131368675;

  public static final int tvPreview = 2131368681;

  public static final int tvPrivacyIntro = 2131368684;

  public static final int tvRemindTime = 2131368705;

  public static final int tvRepeat = 2131368709;

  public static final int tvRepeatMode = 2131368710;

  public static final int tvSave = 2131368719;

  public static final int tvSolarDate = 2131368745;

  public static final int tvSort = 2131368752;

  public static final int tvSubTitle = 2131368763;

  public static final int tvTime = 2131368798;

  public static final int tvTips = 2131368809;

  public static final int tvTitle = 2131368813;

  public static final int tvWNL = 2131368865;

  public static final int tvWeek = 2131368872;

  public static final int tvWeekMonth = 2131368875;

  public static final int tvWelcome = 2131368879;

  public static final int tvYear = 2131368919;

  public static final int tvYi = 2131368922;

  public static final int tvYiLabel = 2131368925;

  /**
   * The last tv field in the block, 2131368937. It is followed by vBCDragView at 2131369419, a gap
   * of 482 that is still inside the range the block occupies.
   */
  public static final int tvQuataTor = 2131368937;

  public static final int vBCDragView = 2131369419;

  public static final int vBtNext = 2131369447;

  public static final int vDragAnyLayout = 2131369517;

  /**
   * The highest value in the trailing block, 2131369536. It remains below vRgGenderBox at
   * 2131369765, so the block's whole range, 2131368507 to 2131369536, stays clear of the main run.
   */
  public static final int vImageBg = 2131369536;

  /**
   * Private and empty, it blocks construction from outside the class. With no other constructor
   * declared, no instance of this class can be created from other code.
   */
  private R$id() {}
}
