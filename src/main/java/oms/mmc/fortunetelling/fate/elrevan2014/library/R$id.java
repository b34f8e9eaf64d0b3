/*
 * Maps view names to fixed int identifiers so that other code can refer to widgets and containers
 * by name instead of by raw number. No logic runs here: there are no methods, no shared mutable
 * state and no required call order, only public static final int fields that other classes read. A
 * field with a constant initializer is a compile-time constant, so javac copies its value into
 * every class that reads it, and a changed value reaches those callers only once they are
 * recompiled as well. Among the fields that carry a value, values rise in declaration order from
 * 2131363176 up to 2131364643.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library;

/**
 * The class is final, so it cannot be extended, and every field is static, so a caller reads one
 * through the class name: R$id.btnOk yields 2131364191 without any instance being created.
 */
public final class R$id {
    /**
     * The two weather fields hold neighbouring values, 2131363176 and 2131363177. Names in this
     * class are declared in character-code order, and the values climb in that same order.
     */
    public final static int alc_weather_state_text = 2131363176;
    public final static int alc_weather_tem_text = 2131363177;
    /**
     * The web group runs from 2131363194 to 2131363198 with no gaps, but it starts 17 above
     * alc_weather_tem_text (2131363177), so no ID can be found by adding one to its neighbour.
     */
    public final static int alc_web_bottom_ad = 2131363194;
    public final static int alc_web_bottom_container = 2131363195;
    public final static int alc_web_container = 2131363196;
    public final static int alc_web_top_progress = 2131363197;
    public final static int alc_webview_error_view = 2131363198;
    /**
     * Weekday fields are declared in name order (fri, layout, mon, sat, sun, text, thu, tue, wed),
     * and their values follow that order with gaps: alc_week_layout is 2131363200 and alc_week_mon
     * is 2131363202. Mapping a day index to a view therefore needs an explicit table, because
     * neither the declaration order nor arithmetic on the values matches calendar order.
     */
    public final static int alc_week_fri = 2131363199;
    public final static int alc_week_layout = 2131363200;
    public final static int alc_week_mon = 2131363202;
    public final static int alc_week_sat = 2131363204;
    public final static int alc_week_sun = 2131363205;
    public final static int alc_week_text = 2131363206;
    public final static int alc_week_thu = 2131363207;
    public final static int alc_week_tue = 2131363208;
    public final static int alc_week_wed = 2131363209;
    /**
     * The four ad fields are consecutive, 2131363210 to 2131363213, yet the next field,
     * alc_weth_image_icon, is 2131363215. A loop that steps by one past alc_weth_ad_4 would land
     * on a value not declared here.
     */
    public final static int alc_weth_ad_1 = 2131363210;
    public final static int alc_weth_ad_2 = 2131363211;
    public final static int alc_weth_ad_3 = 2131363212;
    public final static int alc_weth_ad_4 = 2131363213;
    public final static int alc_weth_image_icon = 2131363215;
    public final static int alc_weth_notify_air_tv = 2131363216;
    /**
     * alc_weth_notify_city (2131363217) and alc_weth_notify_city_name_tv (2131363218) are separate
     * identifiers despite the shared stem, so a view located with one is never found with the
     * other.
     */
    public final static int alc_weth_notify_city = 2131363217;
    public final static int alc_weth_notify_city_name_tv = 2131363218;
    public final static int alc_weth_notify_date = 2131363219;
    public final static int alc_weth_notify_hours_tv = 2131363220;
    public final static int alc_weth_notify_lunar_tv = 2131363221;
    public final static int alc_weth_notify_temp_tv = 2131363222;
    public final static int alc_weth_notify_temp_tv_du = 2131363223;
    public final static int alc_weth_notify_wethername = 2131363224;
    /**
     * alc_wether_name (2131363233) fits neither the alc_weth_ nor the alc_weather_ prefix, so a
     * search by either prefix misses it, and callers must use this exact spelling.
     */
    public final static int alc_wether_name = 2131363233;
    public final static int alc_widget_calendar_date = 2131363234;
    /**
     * The value jumps from 2131363234 to 2131363284 here, a step of 50, which again shows that
     * neighbouring names need not hold neighbouring values.
     */
    public final static int alc_widget_calendar_lunar = 2131363284;
    /**
     * alc_widget_ji_text (2131363286) and alc_widget_yi_text (2131363301) are apart from
     * alc_yi_text (2131363302). The last two differ by only one despite their different prefixes,
     * so the similar names must not be swapped.
     */
    public final static int alc_widget_ji_text = 2131363286;
    public final static int alc_widget_yi_text = 2131363301;
    public final static int alc_yi_text = 2131363302;
    public final static int alc_yueli_exit_cancel_btn = 2131363306;
    public final static int alc_yueli_exit_text = 2131363307;
    public final static int alc_yueli_exit_waive_btn = 2131363308;
    /**
     * alc_quatator_login breaks the name order by sitting between the yueli and zeri entries, but
     * its value still keeps the ascending sequence: 2131363308 < 2131363314 < 2131363343.
     */
    public final static int alc_quatator_login = 2131363314;
    public final static int alc_zeri_menu_collect = 2131363343;
    public final static int alc_zeri_menu_history = 2131363344;
    public final static int alc_zeri_menu_recover = 2131363345;
    /**
     * From here on, names no longer share the alc_ prefix, and the values keep rising across the
     * change: alertTitle is 2131363360, after alc_zeri_menu_recover at 2131363345.
     */
    public final static int alertTitle = 2131363360;
    public final static int aligned = 2131363362;
    public final static int allStates = 2131363364;
    public final static int allsize_textview = 2131363365;
    public final static int almanac_notify_content = 2131363382;
    public final static int almanac_notify_origin_bg = 2131363383;
    public final static int alphaView = 2131363453;
    /**
     * always, alwaysAllow and alwaysDisallow hold three consecutive values, 2131363454 to
     * 2131363456. Being constant variables, they are legal as case labels, and because they
     * differ, one switch can list all three.
     */
    public final static int always = 2131363454;
    public final static int alwaysAllow = 2131363455;
    public final static int alwaysDisallow = 2131363456;
    public final static int analysis_info_data_txt;
    public final static int analysis_info_scrollview;
    public final static int analysis_info_titile_yindao_view;
    public final static int analysis_info_title_view;
    public final static int analysis_text_layout;
    /**
     * Writing static final instead of final static changes nothing; this field is the same kind of
     * compile-time constant as its neighbours.
     */
    public static final int androidx_window_activity_scope = 2131363462;
    public final static int animateToEnd = 2131363465;
    public final static int animateToStart = 2131363466;
    public final static int antiClockwise = 2131363468;
    public final static int anticipate = 2131363469;
    /**
     * The brightness trio starts at 2131363756, almost 300 above anticipate (2131363469), so the
     * value distance between alphabetically adjacent names varies widely.
     */
    public final static int app_video_brightness = 2131363756;
    public final static int app_video_brightness_box = 2131363757;
    public final static int app_video_brightness_icon = 2131363758;
    public final static int appsize_textview = 2131363763;
    public final static int arc = 2131363765;
    public final static int asConfigured = 2131363766;
    public final static int async = 2131363771;
    public final static int attachPopupContainer = 2131363772;
    public final static int auto = 2131363778;
    public final static int autoComplete = 2131363779;
    public final static int autoCompleteToEnd = 2131363780;
    public final static int autoCompleteToStart = 2131363781;
    /**
     * The eight auto_track_tag_view fields take the consecutive values 2131363782 to 2131363789.
     * They are plain ints, so the type system does not stop one of them, or any other number, from
     * being passed where a different identifier is expected.
     */
    public final static int auto_track_tag_view_activity = 2131363782;
    public final static int auto_track_tag_view_fragment_custom_title = 2131363783;
    public final static int auto_track_tag_view_fragment_name = 2131363784;
    public final static int auto_track_tag_view_id = 2131363785;
    public final static int auto_track_tag_view_ignored = 2131363786;
    public final static int auto_track_tag_view_name = 2131363787;
    public final static int auto_track_tag_view_onclick_timestamp = 2131363788;
    public final static int auto_track_tag_view_properties = 2131363789;
    public final static int axisRelative = 2131363791;
    public final static int back = 2131363792;
    public final static int back_tiny = 2131363795;
    public final static int backgroundColor = 2131363797;
    public final static int banner = 2131363798;
    public final static int bannerContainer = 2131363799;
    /**
     * banner_data_key (2131363800) and banner_pos_key (2131363801) are distinct, so anything
     * stored under one is not reachable under the other.
     */
    public final static int banner_data_key = 2131363800;
    public final static int banner_pos_key = 2131363801;
    public final static int barrier = 2131363802;
    public final static int barrierButton = 2131363804;
    /**
     * Each state of loading, error and finish has an ll and a tv field four apart: error is
     * 2131363807 and 2131363811, finish 2131363808 and 2131363812, loading 2131363809 and
     * 2131363813. Code should name each field directly rather than add 4, because that offset
     * comes only from the name ordering.
     */
    public final static int base_adapter_ll = 2131363806;
    public final static int base_adapter_ll_error = 2131363807;
    public final static int base_adapter_ll_finish = 2131363808;
    public final static int base_adapter_ll_loading = 2131363809;
    public final static int base_adapter_pb = 2131363810;
    public final static int base_adapter_tv_error = 2131363811;
    public final static int base_adapter_tv_finish = 2131363812;
    public final static int base_adapter_tv_loading = 2131363813;
    public final static int base_container = 2131363814;
    /**
     * base_list_error_refresh (2131363815) and base_list_error_tip (2131363816) are separate from
     * the base_adapter error pair above, even though both describe an error display.
     */
    public final static int base_list_error_refresh = 2131363815;
    public final static int base_list_error_tip = 2131363816;
    public final static int baseline = 2131363817;
    public final static int beginning = 2131363821;
    public final static int behind = 2131363822;
    /**
     * below is 2131363962, 140 above behind (2131363822), another jump between names that sort
     * next to each other.
     */
    public final static int below = 2131363962;
    public final static int bestChoice = 2131363963;
    public final static int blockContent = 2131363979;
    public final static int blocking = 2131364078;
    public final static int bold = 2131364080;
    public final static int both = 2131364081;
    /**
     * bottom (2131364082) and bottomToTop (2131364091) are unrelated constants. Comparing a value
     * against one never matches the other.
     */
    public final static int bottom = 2131364082;
    public final static int bottomLayout;
    public final static int bottomPopupContainer = 2131364088;
    public final static int bottomToTop = 2131364091;
    public final static int bottom_line = 2131364094;
    public final static int bottom_nar_bar = 2131364095;
    public final static int bottom_progressbar = 2131364096;
    public final static int bounce = 2131364102;
    public final static int btnArchives;
    public final static int btnBuy;
    /**
     * btnBuy2 carries 2131364127 and stands alone, so nothing numeric links it to btnBuy.
     */
    public final static int btnBuy2 = 2131364127;
    /**
     * btnCancel (2131364131) and btn_cancel further down (2131364252) are different fields with
     * different values. A check against one will not recognise a view tagged with the other, and
     * the same holds for btnOk (2131364191) against btn_ok (2131364265).
     */
    public final static int btnCancel = 2131364131;
    public final static int btnCheck = 2131364135;
    public final static int btnComment = 2131364140;
    public final static int btnConfirm = 2131364142;
    public final static int btnFinish = 2131364158;
    /**
     * btnLunar (2131364175) and btnSolar (2131364220) form a pair by name only; their values are
     * 45 apart.
     */
    public final static int btnLunar = 2131364175;
    public final static int btnMore = 2131364182;
    public final static int btnNext = 2131364185;
    public final static int btnOk = 2131364191;
    public final static int btnReGet = 2131364204;
    public final static int btnSave;
    public final static int btnSee;
    public final static int btnService = 2131364216;
    public final static int btnSolar = 2131364220;
    public final static int btnToday = 2131364230;
    public final static int btn_cancel = 2131364252;
    public final static int btn_colse = 2131364253;
    public final static int btn_commit = 2131364254;
    public final static int btn_goNewlingji = 2131364257;
    public final static int btn_logout = 2131364262;
    public final static int btn_next;
    public final static int btn_ok = 2131364265;
    public final static int btn_text_go;
    public final static int bubbleContainer = 2131364268;
    public final static int buttonPanel = 2131364269;
    public final static int button_add = 2131364270;
    public final static int button_container = 2131364271;
    public final static int button_sub = 2131364272;
    /**
     * The calendar fields from calendarBox to calendarMonthTextTv run without gaps from 2131364283
     * to 2131364310, then skip 2131364311 before calendarWeekBar at 2131364312.
     */
    public final static int calendarBox = 2131364283;
    public final static int calendarDay = 2131364284;
    public final static int calendarFestivalOrLunar = 2131364285;
    public final static int calendarFoot = 2131364286;
    public final static int calendarFootBox = 2131364287;
    public final static int calendarFootDate = 2131364288;
    public final static int calendarFootFestival = 2131364289;
    public final static int calendarFootFestivalBox = 2131364290;
    public final static int calendarFootFestivalTitle = 2131364291;
    public final static int calendarFootLunarTitle = 2131364292;
    /**
     * calendarFootSolaTerms (2131364293) and calendarFootSolarTerms (2131364294) differ by one
     * letter, yet they are two separate constants. A lookup with one will not find a view that
     * uses the other.
     */
    public final static int calendarFootSolaTerms = 2131364293;
    public final static int calendarFootSolarTerms = 2131364294;
    public final static int calendarFootSolarTermsBox = 2131364295;
    public final static int calendarHead = 2131364296;
    public final static int calendarHeadBackToTodayTv = 2131364297;
    public final static int calendarHeadFestival = 2131364298;
    public final static int calendarHeadLine = 2131364299;
    public final static int calendarHeadTime = 2131364300;
    public final static int calendarHolidayStatus = 2131364301;
    /**
     * The six line fields are declared in name order (Five, Four, One, Six, Three, Two) and
     * numbered 2131364302 to 2131364307 in that order. calendarLineOne is therefore 2131364304 and
     * calendarLineTwo is 2131364307, so rows cannot be indexed by adding a row number to a base
     * value.
     */
    public final static int calendarLineFive = 2131364302;
    public final static int calendarLineFour = 2131364303;
    public final static int calendarLineOne = 2131364304;
    public final static int calendarLineSix = 2131364305;
    public final static int calendarLineThree = 2131364306;
    public final static int calendarLineTwo = 2131364307;
    /**
     * Within both the month and the year controls, Next sorts before Pre, giving calendarMonthNext
     * 2131364308 before calendarMonthPre 2131364309, and calendarYearNext 2131364313 before
     * calendarYearPre 2131364314.
     */
    public final static int calendarMonthNext = 2131364308;
    public final static int calendarMonthPre = 2131364309;
    public final static int calendarMonthTextTv = 2131364310;
    public final static int calendarWeekBar = 2131364312;
    public final static int calendarYearNext = 2131364313;
    public final static int calendarYearPre = 2131364314;
    public final static int calendarYearTextTv = 2131364315;
    public final static int callMeasure = 2131364325;
    public final static int canDragLayout = 2131364329;
    public final static int cancel = 2131364331;
    public final static int cancel_action = 2131364332;
    public final static int cancel_bg = 2131364333;
    public final static int cancel_button = 2131364334;
    public final static int cancel_imageview = 2131364335;
    public final static int cardBg;
    public final static int carryVelocity = 2131364339;
    /**
     * cbLoopViewPager precedes cb_item_tag because in character-code order an uppercase letter
     * sorts before an underscore, which in turn sorts before a lowercase letter, as cbd_home_ft
     * after cb_original shows.
     */
    public final static int cbLoopViewPager = 2131364340;
    public final static int cb_item_tag = 2131364343;
    public final static int cb_original = 2131364344;
    public final static int cbd_home_ft = 2131364348;
    /**
     * The cbgWish fields, 2131364349 to 2131364361, come directly before the cbg_ fields starting
     * at 2131364362, because 'W' sorts before '_'. Both spellings form one unbroken run of values.
     */
    public final static int cbgWishBirthday = 2131364349;
    public final static int cbgWishContainer = 2131364350;
    public final static int cbgWishContent = 2131364351;
    public final static int cbgWishContentLength = 2131364352;
    public final static int cbgWishLineLeft = 2131364353;
    public final static int cbgWishLineRight = 2131364354;
    public final static int cbgWishName = 2131364355;
    public final static int cbgWishOk = 2131364356;
    /**
     * cbgWishTip1 to cbgWishTip4 are consecutive, 2131364357 to 2131364360, because their names
     * differ only in the final digit.
     */
    public final static int cbgWishTip1 = 2131364357;
    public final static int cbgWishTip2 = 2131364358;
    public final static int cbgWishTip3 = 2131364359;
    public final static int cbgWishTip4 = 2131364360;
    public final static int cbgWishTitle = 2131364361;
    public final static int cbg_async_number_count_tv = 2131364362;
    public final static int cbg_back_btn = 2131364363;
    public final static int cbg_dialog_cancel = 2131364364;
    public final static int cbg_dialog_ok = 2131364365;
    public final static int cbg_goods_base_rv = 2131364366;
    public final static int cbg_goods_gongfeng_intro_tv = 2131364367;
    public final static int cbg_goods_type_rv = 2131364368;
    public final static int cbg_goods_type_title = 2131364369;
    public final static int cbg_goods_yuanzhu_daxian = 2131364370;
    public final static int cbg_goods_yuanzhu_name = 2131364371;
    public final static int cbg_highlight_title = 2131364372;
    /**
     * The item box has left, centre and right slots, each with a plain name, a tag and a hot tag
     * variant. Because the names sort by position word, the centre fields (2131364375 to
     * 2131364377) precede the left ones (2131364378 to 2131364380).
     */
    public final static int cbg_item_box_centre = 2131364373;
    public final static int cbg_item_box_left = 2131364374;
    public final static int cbg_item_box_name_center = 2131364375;
    public final static int cbg_item_box_name_center_hot_tag = 2131364376;
    public final static int cbg_item_box_name_center_tag = 2131364377;
    public final static int cbg_item_box_name_left = 2131364378;
    public final static int cbg_item_box_name_left_hot_tag = 2131364379;
    public final static int cbg_item_box_name_left_tag = 2131364380;
    public final static int cbg_item_box_name_right = 2131364381;
    public final static int cbg_item_box_name_right_hot_tag = 2131364382;
    public final static int cbg_item_box_name_right_tag = 2131364383;
    public final static int cbg_item_box_right = 2131364384;
    public final static int cbg_item_good_name = 2131364385;
    public final static int cbg_item_goods_img = 2131364386;
    public final static int cbg_item_lightview = 2131364387;
    public final static int cbg_item_qing_centre_text = 2131364388;
    public final static int cbg_item_qing_left_text = 2131364389;
    public final static int cbg_item_qing_right_text = 2131364390;
    public final static int cbg_login_cancel = 2131364391;
    public final static int cbg_login_ok = 2131364392;
    /**
     * The mygoods button fields take the consecutive values 2131364393 to 2131364399, and the list
     * field cbg_mygoods_rv follows at 2131364400.
     */
    public final static int cbg_mygoods_daojia_btn = 2131364393;
    public final static int cbg_mygoods_gongfeng_btn = 2131364394;
    public final static int cbg_mygoods_gotobuy_btn = 2131364395;
    public final static int cbg_mygoods_lookat_btn = 2131364396;
    public final static int cbg_mygoods_newbuy_btn = 2131364397;
    public final static int cbg_mygoods_outtime_tv = 2131364398;
    public final static int cbg_mygoods_rebuy_btn = 2131364399;
    public final static int cbg_mygoods_rv = 2131364400;
    public final static int cbg_new_buy = 2131364401;
    public final static int cbg_order_linearlayout = 2131364402;
    public final static int cbg_result_lookat_btn = 2131364403;
    public final static int cbg_result_sp_img = 2131364404;
    public final static int cbg_result_tip_tv = 2131364405;
    public final static int cbg_result_tuijian_tip_tv = 2131364406;
    public final static int cbg_shengpin_shiwu_price_tv = 2131364407;
    public final static int cbg_sp_container_ll = 2131364408;
    public final static int cbg_sp_dot_layout = 2131364409;
    public final static int cbg_sp_has_gongqing_day_tv = 2131364410;
    public final static int cbg_sp_item_flow = 2131364411;
    public final static int cbg_sp_item_preoption = 2131364412;
    public final static int cbg_sp_item_spview = 2131364413;
    public final static int cbg_sp_item_top_text = 2131364414;
    public final static int cbg_sp_left_gongqing_day_tv = 2131364415;
    public final static int cbg_sp_operation = 2131364416;
    /**
     * These longer names share the cbg_sp_operation prefix with the field just above (2131364416)
     * but hold their own values, 2131364417 to 2131364420.
     */
    public final static int cbg_sp_operation_item_bottom_gongqindaojia = 2131364417;
    public final static int cbg_sp_operation_item_bottom_jixugoumai = 2131364418;
    public final static int cbg_sp_operation_item_bottom_status_image = 2131364419;
    public final static int cbg_sp_operation_item_gongfengto_qifutai_btn = 2131364420;
    public final static int cbg_sp_qing_number = 2131364421;
    public final static int cbg_sp_scrollView = 2131364422;
    public final static int cbg_sure_ok = 2131364423;
    public final static int cbg_taocan_buy_btn = 2131364424;
    public final static int cbg_taocan_choose_rv = 2131364425;
    public final static int cbg_taocan_close_btn = 2131364426;
    public final static int cbg_taocan_gongqingdaojia_layout = 2131364427;
    public final static int cbg_top_right = 2131364428;
    public final static int cbg_top_title = 2131364429;
    public final static int cbg_tuijian_shengpin_rv = 2131364430;
    public final static int cbg_tuijian_sp_img = 2131364431;
    public final static int cbg_tuijian_title_tv = 2131364432;
    public final static int cbg_user_wishcontent = 2131364433;
    public final static int cbg_user_wishcontent_tv = 2131364434;
    public final static int cbg_wall_save = 2131364435;
    public final static int cbg_wall_spview = 2131364436;
    public final static int cbg_wallpaper_layout = 2131364437;
    /**
     * center and its variants are separate constants, from 2131364438 to 2131364450. The popup
     * containers are spread across the class by name: attachPopupContainer at 2131363772,
     * bottomPopupContainer at 2131364088 and centerPopupContainer at 2131364444.
     */
    public final static int center = 2131364438;
    public final static int centerCrop = 2131364441;
    public final static int centerEnd = 2131364442;
    public final static int centerInside = 2131364443;
    public final static int centerPopupContainer = 2131364444;
    public final static int centerStart = 2131364445;
    public final static int center_horizontal = 2131364448;
    public final static int center_layout = 2131364449;
    public final static int center_vertical = 2131364450;
    /**
     * chain (2131364452) and chain2 (2131364453) are distinct; the digit does not tie their values
     * together beyond sort order.
     */
    public final static int chain = 2131364452;
    public final static int chain2 = 2131364453;
    /**
     * checkBox1 (2131364459) and checkbox (2131364468) are different identifiers, because Java
     * names are case-sensitive.
     */
    public final static int checkBox1 = 2131364459;
    public final static int check_view = 2131364467;
    public final static int checkbox = 2131364468;
    public final static int checkbox_no_more_tips;
    public final static int checked = 2131364470;
    public final static int chronometer = 2131364471;
    public final static int circle = 2131364472;
    public final static int circle_center = 2131364473;
    public final static int circle_indicator;
    public final static int clContainer;
    public final static int clContent = 2131364483;
    public final static int clDaShi;
    public final static int clLiuNian;
    public final static int clLiuYue;
    public final static int clXianTian;
    public final static int cl_layout = 2131364516;
    public final static int clear_text = 2131364517;
    public final static int clickRemove = 2131364518;
    /**
     * clockwise (2131364521), antiClockwise (2131363468) and counterclockwise (2131364604) are
     * three unrelated constants, so code testing a direction must match the exact field it
     * expects.
     */
    public final static int clockwise = 2131364521;
    public final static int close = 2131364522;
    public final static int close_button = 2131364523;
    public final static int closest = 2131364525;
    public final static int collapseActionView = 2131364527;
    public final static int color = 2131364528;
    public final static int colorPicker = 2131364529;
    /**
     * column (2131364530) and column_reverse (2131364536) are separate values, so a direction
     * check against one does not accept the other.
     */
    public final static int column = 2131364530;
    public final static int column_reverse = 2131364536;
    /**
     * The com_velviria fields form an unbroken run of 29 values, from 2131364537 to 2131364565, in
     * name order.
     */
    public final static int com_velviria_frame_container = 2131364537;
    public final static int com_velviria_pay_button = 2131364538;
    public final static int com_velviria_pay_button_retry = 2131364539;
    public final static int com_velviria_pay_choice_listview = 2131364540;
    public final static int com_velviria_pay_coupon_title = 2131364541;
    public final static int com_velviria_pay_duct_debug_info = 2131364542;
    public final static int com_velviria_pay_duct_money = 2131364543;
    public final static int com_velviria_pay_duct_money_layout = 2131364544;
    public final static int com_velviria_pay_duct_money_layout2 = 2131364545;
    public final static int com_velviria_pay_duct_name = 2131364546;
    public final static int com_velviria_pay_duct_number = 2131364547;
    public final static int com_velviria_pay_load_layout = 2131364548;
    public final static int com_velviria_pay_mode_description = 2131364549;
    public final static int com_velviria_pay_mode_icon_img = 2131364550;
    public final static int com_velviria_pay_mode_name = 2131364551;
    public final static int com_velviria_pay_mode_rbtn = 2131364552;
    public final static int com_velviria_pay_mode_recommend = 2131364553;
    public final static int com_velviria_pay_one_layout = 2131364554;
    public final static int com_velviria_pay_prize_layout = 2131364555;
    public final static int com_velviria_pay_pro_detail = 2131364556;
    public final static int com_velviria_pay_suc_layout = 2131364557;
    public final static int com_velviria_pay_suc_pro_name = 2131364558;
    public final static int com_velviria_pay_tv_count_time = 2131364559;
    public final static int com_velviria_pay_tv_coupon_price = 2131364560;
    public final static int com_velviria_pay_tv_final_price = 2131364561;
    public final static int com_velviria_pay_tv_original_price = 2131364562;
    public final static int com_velviria_pay_tv_time_limit_price = 2131364563;
    public final static int com_velviria_pay_tv_time_tip = 2131364564;
    public final static int com_velviria_prize_button = 2131364565;
    public final static int compress = 2131364580;
    /**
     * The three confirm fields run from 2131364581 to 2131364583 and are distinct from
     * confirm_button at 2131364584.
     */
    public final static int confirmAlertTv = 2131364581;
    public final static int confirmCancelBtn = 2131364582;
    public final static int confirmOkBtn = 2131364583;
    public final static int confirm_button = 2131364584;
    public final static int constraint = 2131364587;
    public final static int contain_view;
    public final static int container = 2131364589;
    public final static int content;
    public final static int contentPanel = 2131364591;
    public final static int content_lay;
    public final static int content_layout = 2131364594;
    public final static int content_textview = 2131364595;
    public final static int content_title = 2131364596;
    public final static int content_view = 2131364597;
    public final static int contiguous = 2131364598;
    public final static int continuousVelocity = 2131364599;
    public final static int coordinator = 2131364600;
    public final static int cos = 2131364602;
    public final static int counterclockwise = 2131364604;
    public final static int couponView = 2131364605;
    public final static int cradle = 2131364609;
    public final static int current = 2131364611;
    public final static int currentState = 2131364612;
    /**
     * current_lunar2solor and the current_person fields sort between currentState (2131364612) and
     * custom (2131364619), because 'S' sorts before '_', which sorts before lowercase letters.
     */
    public final static int current_lunar2solor;
    public final static int current_person_Info;
    public final static int current_person_head_img;
    public final static int current_person_head_pay;
    public final static int current_person_name;
    public final static int current_person_view;
    public final static int custom = 2131364619;
    public final static int customPanel = 2131364620;
    public final static int cut = 2131364621;
    public final static int cv_item_tab = 2131364622;
    public final static int dade_close = 2131364623;
    public final static int dade_imageview = 2131364624;
    public final static int daohang = 2131364625;
    public final static int dark = 2131364627;
    public final static int dashi_bg_img;
    public final static int dataBinding = 2131364630;
    public final static int data_txt;
    /**
     * datePicker (2131364633) precedes date_picker_actions (2131364636), because 'P' sorts before
     * '_'. The two names refer to different values.
     */
    public final static int datePicker = 2131364633;
    public final static int date_picker_actions = 2131364636;
    public final static int date_text = 2131364637;
    public final static int day = 2131364638;
    public final static int day_all_layout;
    public final static int day_data_container;
    public final static int day_data_container2;
    /**
     * day_item_jixiong_text (2131364642) and day_item_text (2131364643) close the class. The
     * latter holds the highest value declared here.
     */
    public final static int day_item_jixiong_text = 2131364642;
    public final static int day_item_text = 2131364643;

}
