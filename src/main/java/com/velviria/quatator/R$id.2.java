/*
 * Maps names to int ids, of the kind Android views and layouts use, as public static final fields
 * of one final class. The fields with int literals rise strictly in the ASCII order of their
 * names, with gaps between some neighbours, so no two of them share a value. The group at the end
 * declares more names but gives them no initializer in the declaration. The class has no methods
 * and no state that changes, so callers just read a field by name and there is no call order to
 * keep.
 */
package com.velviria.quatator;

/**
 * The class is final and has only static fields, so code reads each id as R$id.name without an
 * instance, and the dollar sign is part of the identifier. A static final int with a literal
 * initializer is a constant variable, so javac copies its number into every class that reads it.
 * After a number here changes, each such class must be recompiled, or it keeps using the old
 * number.
 */
public final class R$id {

    /**
     * alwaysAllow (2131363455) and alwaysDisallow (2131363456) follow each other by one, but they
     * are still two separate ids. Down the list the values rise in the ASCII order of the names:
     * for example btnYear (2131364250) comes before btn_cancel (2131364252), because 'Y' (89)
     * sorts before '_' (95).
     */
    public static final int alwaysAllow = 2131363455;

    public static final int alwaysDisallow = 2131363456;

    public static final int androidx_window_activity_scope = 2131363462;

    public static final int animateToEnd = 2131363465;

    public static final int animateToStart = 2131363466;

    public static final int antiClockwise = 2131363468;

    /**
     * The numbers are not dense. anticipate is 2131363469, but the next name,
     * app_video_brightness, is 2131363756, which is 287 higher. A field's value therefore can't be
     * worked out from a neighbour; it must be read from the field's own declaration.
     */
    public static final int anticipate = 2131363469;

    public static final int app_video_brightness = 2131363756;

    public static final int app_video_brightness_box = 2131363757;

    public static final int app_video_brightness_icon = 2131363758;

    public static final int appsize_textview = 2131363763;

    public static final int arc = 2131363765;

    public static final int asConfigured = 2131363766;

    public static final int async = 2131363771;

    public static final int attachPopupContainer = 2131363772;

    public static final int auto = 2131363778;

    public static final int autoComplete = 2131363779;

    public static final int autoCompleteToEnd = 2131363780;

    public static final int autoCompleteToStart = 2131363781;

    /**
     * The eight auto_track_tag_view_* ids run with no gap from 2131363782 to 2131363789. Each is
     * its own int, so a check against one of them never matches another in the group.
     */
    public static final int auto_track_tag_view_activity = 2131363782;

    public static final int auto_track_tag_view_fragment_custom_title = 2131363783;

    public static final int auto_track_tag_view_fragment_name = 2131363784;

    public static final int auto_track_tag_view_id = 2131363785;

    public static final int auto_track_tag_view_ignored = 2131363786;

    public static final int auto_track_tag_view_name = 2131363787;

    public static final int auto_track_tag_view_onclick_timestamp = 2131363788;

    public static final int auto_track_tag_view_properties = 2131363789;

    public static final int axisRelative = 2131363791;

    public static final int back = 2131363792;

    public static final int back_tiny = 2131363795;

    public static final int backgroundColor = 2131363797;

    public static final int banner = 2131363798;

    public static final int bannerContainer = 2131363799;

    public static final int banner_data_key = 2131363800;

    public static final int banner_pos_key = 2131363801;

    public static final int barrier = 2131363802;

    public static final int barrierButton = 2131363804;

    /**
     * The eight base_adapter_* ids run from 2131363806 to 2131363813, and base_container follows
     * right after at 2131363814. A lookup must use the exact name because the numbers differ by
     * only one.
     */
    public static final int base_adapter_ll = 2131363806;

    public static final int base_adapter_ll_error = 2131363807;

    public static final int base_adapter_ll_finish = 2131363808;

    public static final int base_adapter_ll_loading = 2131363809;

    public static final int base_adapter_pb = 2131363810;

    public static final int base_adapter_tv_error = 2131363811;

    public static final int base_adapter_tv_finish = 2131363812;

    public static final int base_adapter_tv_loading = 2131363813;

    public static final int base_container = 2131363814;

    public static final int baseline = 2131363817;

    public static final int beginning = 2131363821;

    public static final int behind = 2131363822;

    public static final int below = 2131363962;

    public static final int bestChoice = 2131363963;

    /**
     * The block* ids are scattered, not consecutive: blockAnalyse is 2131363966 and the next,
     * blockContent, is 2131363979, a gap of 13. Names such as blockGuJi and blockTop in the final
     * group are separate fields and don't fall into this numbering.
     */
    public static final int blockAnalyse = 2131363966;

    public static final int blockContent = 2131363979;

    public static final int blockDaYun = 2131363981;

    public static final int blockGeJu = 2131363996;

    public static final int blockHouTian = 2131363999;

    public static final int blockJieDu = 2131364012;

    public static final int blockLiuNian = 2131364016;

    public static final int blockLock = 2131364018;

    public static final int blockMingGe = 2131364028;

    public static final int blockPan = 2131364034;

    public static final int blockPower = 2131364038;

    public static final int blockStage = 2131364053;

    public static final int blockWuXing = 2131364069;

    public static final int blockXianTian = 2131364071;

    public static final int blockZhengYuanYear = 2131364076;

    public static final int blocking = 2131364078;

    public static final int bold = 2131364080;

    public static final int both = 2131364081;

    public static final int bottom = 2131364082;

    public static final int bottomPopupContainer = 2131364088;

    public static final int bottomToTop = 2131364091;

    public static final int bottom_line = 2131364094;

    public static final int bottom_nar_bar = 2131364095;

    public static final int bottom_progressbar = 2131364096;

    public static final int bounce = 2131364102;

    /**
     * btnBuy2 holds 2131364127. The field named btnBuy in the final group is a different field and
     * doesn't get this number.
     */
    public static final int btnBuy2 = 2131364127;

    public static final int btnCheck = 2131364135;

    public static final int btnComment = 2131364140;

    public static final int btnFinish = 2131364158;

    public static final int btnLock = 2131364174;

    public static final int btnLunar = 2131364175;

    public static final int btnMonth = 2131364181;

    public static final int btnMore = 2131364182;

    public static final int btnNext = 2131364185;

    /**
     * btnOk (2131364191) and btn_ok (2131364265) are two different ids. A view found or compared
     * by one name won't match the other, so callers must use the same spelling as the layout that
     * sets the id.
     */
    public static final int btnOk = 2131364191;

    public static final int btnReGet = 2131364204;

    public static final int btnService = 2131364216;

    public static final int btnSolar = 2131364220;

    public static final int btnToday = 2131364230;

    public static final int btnYear = 2131364250;

    public static final int btn_cancel = 2131364252;

    /**
     * btn_colse (2131364253) is used under that exact name. It differs from close (2131364522) and
     * close_button (2131364523), so a lookup by either of those won't reach it.
     */
    public static final int btn_colse = 2131364253;

    public static final int btn_commit = 2131364254;

    public static final int btn_goNewlingji = 2131364257;

    public static final int btn_logout = 2131364262;

    public static final int btn_ok = 2131364265;

    public static final int bubbleContainer = 2131364268;

    public static final int buttonPanel = 2131364269;

    public static final int button_add = 2131364270;

    public static final int button_container = 2131364271;

    public static final int button_sub = 2131364272;

    /**
     * The calendar* ids from calendarBox to calendarMonthTextTv form 28 consecutive values,
     * 2131364283 through 2131364310. calendarWeekBar then skips to 2131364312, leaving 2131364311
     * unused by any name in this list.
     */
    public static final int calendarBox = 2131364283;

    public static final int calendarDay = 2131364284;

    public static final int calendarFestivalOrLunar = 2131364285;

    public static final int calendarFoot = 2131364286;

    public static final int calendarFootBox = 2131364287;

    public static final int calendarFootDate = 2131364288;

    public static final int calendarFootFestival = 2131364289;

    public static final int calendarFootFestivalBox = 2131364290;

    public static final int calendarFootFestivalTitle = 2131364291;

    public static final int calendarFootLunarTitle = 2131364292;

    /**
     * calendarFootSolaTerms (2131364293) and calendarFootSolarTerms (2131364294) differ by one
     * letter and by one in value. They are two independent ids, so code must use the exact
     * spelling that matches the view it wants.
     */
    public static final int calendarFootSolaTerms = 2131364293;

    public static final int calendarFootSolarTerms = 2131364294;

    public static final int calendarFootSolarTermsBox = 2131364295;

    public static final int calendarHead = 2131364296;

    public static final int calendarHeadBackToTodayTv = 2131364297;

    public static final int calendarHeadFestival = 2131364298;

    public static final int calendarHeadLine = 2131364299;

    public static final int calendarHeadTime = 2131364300;

    public static final int calendarHolidayStatus = 2131364301;

    public static final int calendarLineFive = 2131364302;

    public static final int calendarLineFour = 2131364303;

    public static final int calendarLineOne = 2131364304;

    public static final int calendarLineSix = 2131364305;

    public static final int calendarLineThree = 2131364306;

    public static final int calendarLineTwo = 2131364307;

    public static final int calendarMonthNext = 2131364308;

    public static final int calendarMonthPre = 2131364309;

    public static final int calendarMonthTextTv = 2131364310;

    public static final int calendarWeekBar = 2131364312;

    public static final int calendarYearNext = 2131364313;

    public static final int calendarYearPre = 2131364314;

    public static final int calendarYearTextTv = 2131364315;

    public static final int callMeasure = 2131364325;

    public static final int canDragLayout = 2131364329;

    public static final int cancel = 2131364331;

    public static final int cancel_action = 2131364332;

    public static final int cancel_bg = 2131364333;

    public static final int cancel_button = 2131364334;

    public static final int cancel_imageview = 2131364335;

    public static final int carryVelocity = 2131364339;

    public static final int cbLoopViewPager = 2131364340;

    public static final int cb_item_tag = 2131364343;

    public static final int cb_original = 2131364344;

    public static final int cbd_home_ft = 2131364348;

    /**
     * The cbgWish* names (13 ids, 2131364349 to 2131364361) and the cbg_* names that follow (76
     * ids, 2131364362 to 2131364437) form one unbroken run of 89 values. The cbgWish* names come
     * first because 'W' (87) sorts before '_' (95).
     */
    public static final int cbgWishBirthday = 2131364349;

    public static final int cbgWishContainer = 2131364350;

    public static final int cbgWishContent = 2131364351;

    public static final int cbgWishContentLength = 2131364352;

    public static final int cbgWishLineLeft = 2131364353;

    public static final int cbgWishLineRight = 2131364354;

    public static final int cbgWishName = 2131364355;

    public static final int cbgWishOk = 2131364356;

    public static final int cbgWishTip1 = 2131364357;

    public static final int cbgWishTip2 = 2131364358;

    public static final int cbgWishTip3 = 2131364359;

    public static final int cbgWishTip4 = 2131364360;

    public static final int cbgWishTitle = 2131364361;

    /**
     * cbg_async_number_count_tv opens the snake-case cbg_ names at 2131364362, exactly one past
     * cbgWishTitle. Inserting a name between them in this ordering would need a value outside the
     * run, since no number between them is free.
     */
    public static final int cbg_async_number_count_tv = 2131364362;

    public static final int cbg_back_btn = 2131364363;

    public static final int cbg_dialog_cancel = 2131364364;

    public static final int cbg_dialog_ok = 2131364365;

    public static final int cbg_goods_base_rv = 2131364366;

    public static final int cbg_goods_gongfeng_intro_tv = 2131364367;

    public static final int cbg_goods_type_rv = 2131364368;

    public static final int cbg_goods_type_title = 2131364369;

    public static final int cbg_goods_yuanzhu_daxian = 2131364370;

    public static final int cbg_goods_yuanzhu_name = 2131364371;

    public static final int cbg_highlight_title = 2131364372;

    public static final int cbg_item_box_centre = 2131364373;

    public static final int cbg_item_box_left = 2131364374;

    public static final int cbg_item_box_name_center = 2131364375;

    public static final int cbg_item_box_name_center_hot_tag = 2131364376;

    public static final int cbg_item_box_name_center_tag = 2131364377;

    public static final int cbg_item_box_name_left = 2131364378;

    public static final int cbg_item_box_name_left_hot_tag = 2131364379;

    public static final int cbg_item_box_name_left_tag = 2131364380;

    public static final int cbg_item_box_name_right = 2131364381;

    public static final int cbg_item_box_name_right_hot_tag = 2131364382;

    public static final int cbg_item_box_name_right_tag = 2131364383;

    public static final int cbg_item_box_right = 2131364384;

    public static final int cbg_item_good_name = 2131364385;

    public static final int cbg_item_goods_img = 2131364386;

    public static final int cbg_item_lightview = 2131364387;

    public static final int cbg_item_qing_centre_text = 2131364388;

    public static final int cbg_item_qing_left_text = 2131364389;

    public static final int cbg_item_qing_right_text = 2131364390;

    public static final int cbg_login_cancel = 2131364391;

    public static final int cbg_login_ok = 2131364392;

    public static final int cbg_mygoods_daojia_btn = 2131364393;

    public static final int cbg_mygoods_gongfeng_btn = 2131364394;

    public static final int cbg_mygoods_gotobuy_btn = 2131364395;

    public static final int cbg_mygoods_lookat_btn = 2131364396;

    public static final int cbg_mygoods_newbuy_btn = 2131364397;

    public static final int cbg_mygoods_outtime_tv = 2131364398;

    public static final int cbg_mygoods_rebuy_btn = 2131364399;

    /**
     * cbg_mygoods_rv (2131364400) and cbg_tuijian_shengpin_rv (2131364430) are separate ids. Each
     * must match its own view, even where the two are used side by side.
     */
    public static final int cbg_mygoods_rv = 2131364400;

    public static final int cbg_new_buy = 2131364401;

    public static final int cbg_order_linearlayout = 2131364402;

    public static final int cbg_result_lookat_btn = 2131364403;

    public static final int cbg_result_sp_img = 2131364404;

    public static final int cbg_result_tip_tv = 2131364405;

    public static final int cbg_result_tuijian_tip_tv = 2131364406;

    public static final int cbg_shengpin_shiwu_price_tv = 2131364407;

    public static final int cbg_sp_container_ll = 2131364408;

    public static final int cbg_sp_dot_layout = 2131364409;

    public static final int cbg_sp_has_gongqing_day_tv = 2131364410;

    public static final int cbg_sp_item_flow = 2131364411;

    public static final int cbg_sp_item_preoption = 2131364412;

    public static final int cbg_sp_item_spview = 2131364413;

    public static final int cbg_sp_item_top_text = 2131364414;

    public static final int cbg_sp_left_gongqing_day_tv = 2131364415;

    public static final int cbg_sp_operation = 2131364416;

    /**
     * cbg_sp_operation_item_bottom_gongqindaojia (2131364417) and cbg_taocan_gongqingdaojia_layout
     * (2131364427) are spelled differently and hold different values, so neither can stand in for
     * the other.
     */
    public static final int cbg_sp_operation_item_bottom_gongqindaojia = 2131364417;

    public static final int cbg_sp_operation_item_bottom_jixugoumai = 2131364418;

    public static final int cbg_sp_operation_item_bottom_status_image = 2131364419;

    public static final int cbg_sp_operation_item_gongfengto_qifutai_btn = 2131364420;

    public static final int cbg_sp_qing_number = 2131364421;

    public static final int cbg_sp_scrollView = 2131364422;

    public static final int cbg_sure_ok = 2131364423;

    public static final int cbg_taocan_buy_btn = 2131364424;

    public static final int cbg_taocan_choose_rv = 2131364425;

    public static final int cbg_taocan_close_btn = 2131364426;

    public static final int cbg_taocan_gongqingdaojia_layout = 2131364427;

    public static final int cbg_top_right = 2131364428;

    public static final int cbg_top_title = 2131364429;

    public static final int cbg_tuijian_shengpin_rv = 2131364430;

    public static final int cbg_tuijian_sp_img = 2131364431;

    public static final int cbg_tuijian_title_tv = 2131364432;

    public static final int cbg_user_wishcontent = 2131364433;

    public static final int cbg_user_wishcontent_tv = 2131364434;

    public static final int cbg_wall_save = 2131364435;

    public static final int cbg_wall_spview = 2131364436;

    public static final int cbg_wallpaper_layout = 2131364437;

    /**
     * The ids from center through fitXY are ordinary ints here. Nothing in this class links a name
     * to any scaling or layout behaviour; each is only a unique number for lookups and
     * comparisons.
     */
    public static final int center = 2131364438;

    public static final int centerCrop = 2131364441;

    public static final int centerEnd = 2131364442;

    public static final int centerInside = 2131364443;

    public static final int centerPopupContainer = 2131364444;

    public static final int centerStart = 2131364445;

    public static final int center_horizontal = 2131364448;

    public static final int center_layout = 2131364449;

    public static final int center_vertical = 2131364450;

    public static final int chain = 2131364452;

    public static final int chain2 = 2131364453;

    public static final int checkBox1 = 2131364459;

    public static final int check_view = 2131364467;

    /**
     * checkBox1 (2131364459), checkbox (2131364468) and checked (2131364470) are three distinct
     * ids. Code that tells them apart must compare against the exact field.
     */
    public static final int checkbox = 2131364468;

    public static final int checked = 2131364470;

    public static final int chronometer = 2131364471;

    public static final int circle = 2131364472;

    public static final int circle_center = 2131364473;

    public static final int clContent = 2131364483;

    public static final int clear_text = 2131364517;

    public static final int clickRemove = 2131364518;

    public static final int clockwise = 2131364521;

    public static final int close = 2131364522;

    public static final int close_button = 2131364523;

    public static final int closest = 2131364525;

    public static final int collapseActionView = 2131364527;

    public static final int color = 2131364528;

    public static final int colorPicker = 2131364529;

    public static final int column = 2131364530;

    public static final int column_reverse = 2131364536;

    /**
     * com_velviria_frame_container (2131364537) sits one below the first com_velviria_pay_* id.
     * com_velviria_prize_button (2131364565) sits one above the last, so the com_velviria_* names
     * cover 29 consecutive values, from 2131364537 to 2131364565.
     */
    public static final int com_velviria_frame_container = 2131364537;

    public static final int com_velviria_pay_button = 2131364538;

    public static final int com_velviria_pay_button_retry = 2131364539;

    public static final int com_velviria_pay_choice_listview = 2131364540;

    public static final int com_velviria_pay_coupon_title = 2131364541;

    public static final int com_velviria_pay_duct_debug_info = 2131364542;

    public static final int com_velviria_pay_duct_money = 2131364543;

    public static final int com_velviria_pay_duct_money_layout = 2131364544;

    public static final int com_velviria_pay_duct_money_layout2 = 2131364545;

    public static final int com_velviria_pay_duct_name = 2131364546;

    public static final int com_velviria_pay_duct_number = 2131364547;

    public static final int com_velviria_pay_load_layout = 2131364548;

    public static final int com_velviria_pay_mode_description = 2131364549;

    public static final int com_velviria_pay_mode_icon_img = 2131364550;

    public static final int com_velviria_pay_mode_name = 2131364551;

    public static final int com_velviria_pay_mode_rbtn = 2131364552;

    public static final int com_velviria_pay_mode_recommend = 2131364553;

    public static final int com_velviria_pay_one_layout = 2131364554;

    public static final int com_velviria_pay_prize_layout = 2131364555;

    public static final int com_velviria_pay_pro_detail = 2131364556;

    public static final int com_velviria_pay_suc_layout = 2131364557;

    public static final int com_velviria_pay_suc_pro_name = 2131364558;

    public static final int com_velviria_pay_tv_count_time = 2131364559;

    public static final int com_velviria_pay_tv_coupon_price = 2131364560;

    public static final int com_velviria_pay_tv_final_price = 2131364561;

    public static final int com_velviria_pay_tv_original_price = 2131364562;

    public static final int com_velviria_pay_tv_time_limit_price = 2131364563;

    /**
     * The com_velviria_pay_* ids run contiguously from 2131364538 to 2131364564. Any new id added to
     * this group needs its own number, not one already used in the run.
     */
    public static final int com_velviria_pay_tv_time_tip = 2131364564;

    /**
     * com_velviria_prize_button continues straight on from com_velviria_pay_tv_time_tip at
     * 2131364565. The next name, compress, jumps to 2131364580, a gap of 15.
     */
    public static final int com_velviria_prize_button = 2131364565;

    public static final int compress = 2131364580;

    public static final int confirmAlertTv = 2131364581;

    public static final int confirmCancelBtn = 2131364582;

    public static final int confirmOkBtn = 2131364583;

    public static final int confirm_button = 2131364584;

    public static final int constraint = 2131364587;

    /**
     * container (2131364589), content (2131364590) and contentPanel (2131364591) are consecutive
     * but unrelated to clContent (2131364483) or to flContent in the final group. Each name is
     * matched only by its own int.
     */
    public static final int container = 2131364589;

    public static final int content = 2131364590;

    public static final int contentPanel = 2131364591;

    public static final int content_layout = 2131364594;

    public static final int content_textview = 2131364595;

    public static final int content_title = 2131364596;

    public static final int content_view = 2131364597;

    public static final int contiguous = 2131364598;

    public static final int continuousVelocity = 2131364599;

    public static final int coordinator = 2131364600;

    public static final int cos = 2131364602;

    public static final int counterclockwise = 2131364604;

    public static final int couponView = 2131364605;

    public static final int cradle = 2131364609;

    public static final int current = 2131364611;

    public static final int currentState = 2131364612;

    public static final int custom = 2131364619;

    public static final int customPanel = 2131364620;

    public static final int cut = 2131364621;

    public static final int dade_close = 2131364623;

    public static final int dade_imageview = 2131364624;

    public static final int daohang = 2131364625;

    public static final int dark = 2131364627;

    public static final int dataBinding = 2131364630;

    public static final int datePicker = 2131364633;

    public static final int date_picker_actions = 2131364636;

    public static final int date_text = 2131364637;

    /**
     * day (2131364638) is a separate id from calendarDay (2131364284) and from columnDay in the
     * final group. A view set with one isn't found through the others.
     */
    public static final int day = 2131364638;

    public static final int decelerate = 2131364644;

    public static final int decelerateAndComplete = 2131364645;

    public static final int decor_content_parent = 2131364646;

    public static final int defaultActionBar = 2131364647;

    public static final int defaultTab = 2131364648;

    public static final int defaultToolbar = 2131364649;

    public static final int default_activity_button = 2131364650;

    public static final int deltaRelative = 2131364654;

    public static final int design_bottom_sheet = 2131364661;

    public static final int design_menu_item_action_area = 2131364662;

    public static final int design_menu_item_action_area_stub = 2131364663;

    public static final int design_menu_item_text = 2131364664;

    public static final int design_navigation_view = 2131364665;

    public static final int diagrams_layout = 2131364673;

    public static final int dialog_button = 2131364677;

    public static final int dialog_checkbox = 2131364678;

    public static final int dialog_message_text = 2131364679;

    public static final int disableHome = 2131364684;

    public static final int disjoint = 2131364688;

    public static final int dividerBtn = 2131364700;

    public static final int done = 2131364718;

    public static final int downloadProgressText = 2131364723;

    public static final int download_info_progress = 2131364731;

    public static final int download_install_textview = 2131364732;

    public static final int dragAnticlockwise = 2131364735;

    public static final int dragClockwise = 2131364736;

    public static final int dragDown = 2131364737;

    public static final int dragEnd = 2131364738;

    public static final int dragLeft = 2131364740;

    public static final int dragRight = 2131364741;

    public static final int dragStart = 2131364742;

    public static final int dragUp = 2131364743;

    public static final int drawerContentContainer = 2131364748;

    public static final int drawerLayout = 2131364749;

    public static final int dropdown_menu = 2131364750;

    public static final int duration_image_tip = 2131364752;

    public static final int duration_progressbar = 2131364753;

    public static final int easeIn = 2131364754;

    public static final int easeInOut = 2131364755;

    public static final int easeOut = 2131364756;

    public static final int east = 2131364757;

    public static final int edge_flag_all = 2131364759;

    public static final int edge_flag_bottom = 2131364760;

    public static final int edge_flag_left = 2131364761;

    public static final int edge_flag_right = 2131364762;

    public static final int edit_query = 2131364763;

    public static final int edit_text_id = 2131364764;

    public static final int edt_beizhu = 2131364765;

    public static final int edt_phone = 2131364766;

    public static final int elastic = 2131364767;

    public static final int embed = 2131364768;

    /**
     * emptyView (2131364769) and empty_view (2131364771) are two ids with no link between them. A
     * lookup must use the same spelling the view was given, or it finds nothing.
     */
    public static final int emptyView = 2131364769;

    public static final int empty_retry_view = 2131364770;

    public static final int empty_view = 2131364771;

    public static final int enable_service_text = 2131364772;

    public static final int end = 2131364773;

    public static final int endToStart = 2131364775;

    public static final int end_padder = 2131364776;

    /**
     * errorRetryView (2131364779), errorView (2131364780), error_retry_view (2131364781) and
     * error_view (2131364782) are four distinct values. The camel-case and snake-case names are
     * never interchangeable.
     */
    public static final int errorRetryView = 2131364779;

    public static final int errorView = 2131364780;

    public static final int error_retry_view = 2131364781;

    public static final int error_view = 2131364782;

    /**
     * et_input (2131364797) differs from edit_text_id (2131364764) and from etName in the final
     * group. Each identifies its own field.
     */
    public static final int et_input = 2131364797;

    public static final int expand_activities_button = 2131364799;

    public static final int expanded_menu = 2131364800;

    public static final int fade = 2131364801;

    public static final int fast = 2131364802;

    public static final int fastest = 2131364805;

    public static final int fill = 2131364807;

    public static final int filled = 2131364810;

    public static final int first_image = 2131364812;

    public static final int fitCenter = 2131364813;

    public static final int fitEnd = 2131364814;

    public static final int fitStart = 2131364815;

    public static final int fitXY = 2131364817;

    public static final int fixed = 2131364818;

    /**
     * flRoot, at 2131364829, is the largest literal in the class, because the values rise in name
     * order. flContent and flYear in the final group are different fields and don't continue from
     * this number.
     */
    public static final int flRoot = 2131364829;

    /**
     * From here to the end the fields have no initializer in their declarations and are not in
     * ASCII name order, so no value can be read off their position. A static final int without an
     * initializer is not a constant variable. javac doesn't copy it into callers, reads go through
     * the field at run time, and it can't be used as a case label in a switch statement.
     */
    public static final int appbarLayout;
    public static final int blockGuJi;
    public static final int blockTop;
    public static final int btnMale;
    public static final int btnCancel;
    public static final int btnSave;
    public static final int divider2;
    public static final int divider1;
    public static final int blurView;
    /**
     * divider, divider1, divider2 and divider3 are four separate fields. Code that finds a view by
     * one of them won't find a view tagged with another.
     */
    public static final int divider;
    public static final int cardView;
    public static final int btnFemale;
    public static final int blockAdTip;
    public static final int blockMore;
    public static final int blockUser;
    public static final int btnAnalyse;
    public static final int btnTodaySheng;
    public static final int blockShenSha;
    public static final int btnBzpp;
    public static final int cardBg;
    public static final int btnPay;
    public static final int columnMonth;
    public static final int columnLiuNian;
    /**
     * flContent here and flRoot (2131364829) above are different fields. So are clContainer in
     * this group and clContent (2131364483) above.
     */
    public static final int flContent;
    public static final int btnQuestionPost;
    /**
     * btnBuy is separate from btnBuy2 (2131364127), and from cbg_taocan_buy_btn (2131364424). Code
     * that handles one of them won't react to the others.
     */
    public static final int btnBuy;
    public static final int columnDay;
    public static final int blockComprehensive;
    /**
     * btnConfirm is unrelated to confirm_button (2131364584) and confirmOkBtn (2131364583). As
     * everywhere in this class, each name is its own int.
     */
    public static final int btnVideo;
    public static final int btnConfirm;
    public static final int btnTodayGui;
    public static final int columnSiZhu;
    public static final int btnArchives;
    /**
     * btnClose differs from close (2131364522), close_button (2131364523), btn_colse (2131364253)
     * and cbg_taocan_close_btn (2131364426). A lookup by any one of them matches only that one.
     */
    public static final int btnClose;
    public static final int divider3;
    public static final int flYear;
    public static final int blockPositive;
    public static final int btnChange;
    public static final int firstCell;
    public static final int columnYear;
    public static final int etName;
    public static final int btnSwitch;
    /**
     * clContainer is a separate field from container (2131364589) and from clContent (2131364483).
     * A view's id must match this exact name to be found through it.
     */
    public static final int clContainer;
    public static final int btnTodayXi;
    public static final int blockGanZhi;
    public static final int blockNegative;
    public static final int btnPlayer;
    public static final int btnYspp;
    /**
     * btnSubmit is distinct from btn_commit (2131364254) and btnQuestionPost. Because this group
     * has no literal values, a switch over view ids can't list btnSubmit as a case and must
     * compare with if statements instead.
     */
    public static final int btnSubmit;

}
