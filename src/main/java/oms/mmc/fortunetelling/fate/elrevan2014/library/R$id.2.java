/*
 * Maps several hundred names to fixed int values and holds no other state or behaviour; callers
 * read the fields directly, and the class itself never reads them. The values fall into two
 * groups. Fields from LinearLayout_guide through llName, plus title, get a literal in their
 * declaration, so they are compile-time constants that javac copies into every class that reads
 * them. The rest are blank finals that the static initializer fills once, when the JVM first
 * initializes this class. Within each group the numbers rise with declaration order and the groups
 * do not overlap, so no two names share a value.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library;

/**
 * Declared final and given only a private constructor, so it cannot be subclassed and no outside
 * code can create an instance. Every member is static, so code reaches a value as R$id.name, and
 * an object of this class would carry nothing.
 */
public final class R$id
{
    /**
     * A static final int initialized with a literal is a constant variable. The compiler replaces
     * each read of R$id.LinearLayout_guide in another class with 2131361868 itself. If this number
     * changes, classes compiled against the old one keep using 2131361868 until they are
     * recompiled too.
     */
    public static final int LinearLayout_guide = 2131361868;
    public static final int QianRightMenu_svgaView = 2131361925;
    public static final int QianRightMenu_tvText = 2131361926;
    /**
     * TextView02 and TextView07 hold consecutive values, 2131361972 and 2131361973, although the
     * digits in their names differ by five. No number here is computed from its name, so renaming
     * a field or adding one never shifts any other value.
     */
    public static final int TextView02 = 2131361972;
    public static final int TextView07 = 2131361973;
    public static final int add_person_date_btn = 2131362149;
    public static final int add_person_name_edit = 2131362150;
    public static final int add_person_remarks_edt = 2131362151;
    /**
     * Values are not contiguous. add_person_remarks_edt is 2131362151 and this field is
     * 2131363457, a jump of 1306. No base-plus-offset arithmetic can step from one name to the
     * next, so each id has to be read from its own field.
     */
    public static final int analysis_info_data_txt = 2131363457;
    public static final int analysis_info_scrollview = 2131363458;
    public static final int analysis_info_titile_yindao_view = 2131363459;
    public static final int analysis_info_title_view = 2131363460;
    public static final int analysis_text_layout = 2131363461;
    public static final int bottomLayout = 2131364086;
    public static final int btnArchives = 2131364117;
    public static final int btnBuy = 2131364126;
    public static final int btnSave = 2131364211;
    public static final int btnSee = 2131364213;
    public static final int btn_next = 2131364264;
    public static final int btn_text_go = 2131364266;
    public static final int cardBg = 2131364337;
    public static final int checkbox_no_more_tips = 2131364469;
    public static final int circle_indicator = 2131364474;
    public static final int clContainer = 2131364482;
    public static final int clDaShi = 2131364484;
    public static final int clLiuNian = 2131364497;
    public static final int clLiuYue = 2131364498;
    public static final int clXianTian = 2131364513;
    public static final int contain_view = 2131364588;
    public static final int content = 2131364590;
    public static final int content_lay = 2131364593;
    public static final int current_lunar2solor = 2131364613;
    public static final int current_person_Info = 2131364614;
    public static final int current_person_head_img = 2131364615;
    public static final int current_person_head_pay = 2131364616;
    public static final int current_person_name = 2131364617;
    public static final int current_person_view = 2131364618;
    public static final int dashi_bg_img = 2131364629;
    public static final int data_txt = 2131364631;
    public static final int day_all_layout = 2131364639;
    public static final int day_data_container = 2131364640;
    public static final int day_data_container2 = 2131364641;
    public static final int dialog_message_text = 2131364679;
    public static final int divider = 2131364691;
    public static final int ed_text = 2131364758;
    public static final int empty_view = 2131364771;
    public static final int flTag = 2131364830;
    public static final int fl_context = 2131364839;
    public static final int fly_content = 2131364855;
    public static final int fly_oder_tips = 2131364856;
    public static final int fslp_record_edit_title = 2131364898;
    public static final int fslp_record_top_back = 2131364899;
    public static final int fslp_top_title_tv = 2131364905;
    public static final int gender_radio_group = 2131365055;
    public static final int guide_arrow = 2131365140;
    public static final int guide_button = 2131365143;
    public static final int guide_img = 2131365148;
    public static final int guide_ming_pan_analysis = 2131365150;
    public static final int guide_next = 2131365151;
    public static final int guide_next_step = 2131365152;
    public static final int guide_text = 2131365158;
    public static final int icon = 2131365194;
    public static final int ivAvatar = 2131365262;
    public static final int ivBack = 2131365265;
    public static final int ivBottom = 2131365272;
    public static final int ivDaShi = 2131365291;
    public static final int ivDrop = 2131365307;
    public static final int ivEnter = 2131365311;
    public static final int ivFold = 2131365323;
    public static final int ivGender = 2131365327;
    public static final int ivIcon = 2131365342;
    public static final int ivImg = 2131365347;
    public static final int ivNext = 2131365382;
    public static final int ivPrev = 2131365389;
    public static final int iv_arrow = 2131365466;
    /**
     * ivAvatar (2131365262) and iv_avatar (2131365468) differ only in spelling but are separate
     * fields with separate values. Using the wrong spelling yields a different valid number, not a
     * compile error.
     */
    public static final int iv_avatar = 2131365468;
    public static final int iv_banner = 2131365470;
    public static final int iv_cancel = 2131365474;
    public static final int iv_close = 2131365477;
    public static final int iv_dismiss = 2131365482;
    public static final int iv_fresh = 2131365484;
    /**
     * icon (2131365194), ivIcon (2131365342) and iv_icon (2131365490) are three distinct fields.
     * Code that expects one of them and reads another gets a different number without any error,
     * so the exact name matters.
     */
    public static final int iv_icon = 2131365490;
    public static final int iv_image = 2131365499;
    public static final int iv_tab = 2131365540;
    public static final int label = 2131365661;
    public static final int layout1 = 2131365678;
    public static final int liunian_contain = 2131365942;
    public static final int liunian_container_layout = 2131365943;
    public static final int liunian_content_text = 2131365944;
    public static final int liunian_detail_float_bt = 2131365945;
    public static final int liunian_fuxin_text = 2131365946;
    public static final int liunian_lly_bottom_root = 2131365947;
    public static final int liunian_minggong = 2131365948;
    public static final int liunian_right_text = 2131365949;
    /**
     * liunian_right_text is 2131365949 and this field is 2131365951. The value 2131365950 in
     * between belongs to no field in this class, so the liunian ids cannot be walked by adding
     * one.
     */
    public static final int liunian_top_title = 2131365951;
    public static final int liunian_tv_next = 2131365952;
    public static final int liunian_tv_prev = 2131365953;
    public static final int liunian_vhscrollview = 2131365954;
    public static final int liunian_view = 2131365955;
    public static final int liuri_container_layout = 2131365957;
    public static final int liuri_view = 2131365958;
    public static final int liuyue_close_btn = 2131365960;
    public static final int liuyue_contain = 2131365961;
    public static final int liuyue_content_yingxiang = 2131365962;
    /**
     * This field follows liuyue_content_yingxiang with the next value, 2131365963 after
     * 2131365962. Order by value here matches declaration order, not any grouping the names
     * suggest.
     */
    public static final int liuyue_content_quatator = 2131365963;
    public static final int liuyue_detail_content1 = 2131365964;
    public static final int liuyue_detail_content2 = 2131365965;
    public static final int liuyue_one_month_index_text = 2131365966;
    public static final int liuyue_paid_record_list = 2131365967;
    public static final int liuyue_pay_btn = 2131365968;
    /**
     * The pay fields come in sets of four per period (cheBox, date, lay, money), and each set is
     * contiguous. The periods are not evenly spaced, though. The one-month cheBox is 2131365969
     * and the six-month cheBox is 2131365974, a step of 5 because liuyue_pay_person_info sits
     * between them. The three-month cheBox is 2131365978, a step of 4. A period's ids therefore
     * cannot be derived from another period's by a fixed stride.
     */
    public static final int liuyue_pay_one_month_cheBox = 2131365969;
    public static final int liuyue_pay_one_month_date = 2131365970;
    public static final int liuyue_pay_one_month_lay = 2131365971;
    public static final int liuyue_pay_one_month_money = 2131365972;
    public static final int liuyue_pay_person_info = 2131365973;
    public static final int liuyue_pay_six_month_cheBox = 2131365974;
    public static final int liuyue_pay_six_month_date = 2131365975;
    public static final int liuyue_pay_six_month_lay = 2131365976;
    public static final int liuyue_pay_six_month_money = 2131365977;
    public static final int liuyue_pay_three_month_cheBox = 2131365978;
    public static final int liuyue_pay_three_month_date = 2131365979;
    public static final int liuyue_pay_three_month_lay = 2131365980;
    public static final int liuyue_pay_three_month_money = 2131365981;
    public static final int llActionbar = 2131365984;
    public static final int llBottom = 2131365988;
    public static final int llBottomAdd = 2131365989;
    public static final int llBottomUnlock = 2131365990;
    public static final int llCaiYun = 2131365994;
    public static final int llCareer = 2131365996;
    public static final int llColor = 2131365999;
    public static final int llContainer = 2131366001;
    public static final int llFenXi = 2131366013;
    public static final int llFood = 2131366022;
    public static final int llGanQing = 2131366024;
    public static final int llHealth = 2131366029;
    public static final int llJiXing = 2131366036;
    public static final int llJiXiong = 2131366037;
    public static final int llLimitTime = 2131366040;
    public static final int llLove = 2131366041;
    public static final int llMenuDay = 2131366044;
    public static final int llMingSpecial = 2131366045;
    /**
     * llName, at 2131366048, is the largest value set in a declaration apart from title. The
     * static-block fields start at llNegative, 2131366051, so the two groups meet here without
     * overlapping.
     */
    public static final int llName = 2131366048;
    /**
     * title breaks the rising order of the fields above it. Its 2131368128 falls between text_tip2
     * (2131368114) and titleBar (2131368130) in the static block, yet it keeps an initializer and
     * so stays a compile-time constant while its neighbours by value do not. Moving it into the
     * static block would end that inlining. Any switch case label or annotation value using it
     * would then fail to compile.
     */
    public static final int title = 2131368128;

    /**
     * These fields have no initializer, so they are blank finals. Java requires the static block
     * below to assign each one exactly once. A name added here but not assigned there, or assigned
     * twice, fails to compile. Because they are not constant variables, reads stay field accesses
     * at run time, and unlike the fields above they cannot be switch case labels or annotation
     * element values.
     */
    public static final int llNegative, llNum, llPartTwo, llPositive, llRight, llShiYe, llSubContent,
        llSuggest, llTitle1, llTitle2, llTop, llTotal, llUnlock, llWealth, llXiongXing, llZhuXing,
        ll_geju, ll_geju_desc, ll_test, lockView1, lockView2, menu_container, menu_container_main,
        menu_container_menu, menu_item_img, menu_item_txt, messages, mingPan, mingPanView,
        minggong_view, mingpan_dialog_content_check, mingpan_dialog_content_recommend,
        mingpan_dialog_content_recommend_text1, mingpan_dialog_content_recommend_text2,
        mingpan_dialog_content_recommend_text3, mingpan_dialog_content_recommend_text4,
        mingpan_dialog_content_recommend_text6, mingpan_dialog_content_title, mingpan_group,
        mingpan_shop_view_benefit_text, mingpan_shop_view_btn, mingpan_shop_view_img,
        mingpan_shop_view_img_text, mingpan_view, mmc_float_tv, mmc_viewstub,
        mmwidget_dialog_content_view, mmwidget_dialog_title_layout, mmwidget_dialog_title_text,
        mmwidget_message_text, mmwidget_multi_money, mmwidget_multi_pay_button,
        mmwidget_multi_pay_checkbox, mmwidget_multi_pay_discount_money_text, mmwidget_multi_pay_list,
        mmwidget_multi_pay_money_text, mmwidget_multi_pay_package, mmwidget_multi_pay_title_text,
        mmwidget_multi_virtual_money, msg, oms_mmc_bottom_layout, oms_mmc_multi_pay_title_er, oval,
        panlai_layout, pay_btn_layout, pay_info, pay_info2, pay_info3, pay_layout, pbCareer, pbHealth,
        pbLove, pbTotal, pbWealth, pbXianTian, pb_index_0, pb_index_1, pb_index_2, pb_index_3,
        pb_index_4, pb_progress, person_list_view, person_listview, progressBar1, progress_num,
        qian_view, qifu_text, qifult, radio_female, radio_liunianpan, radio_male, radio_tianpan,
        rcyv_list, rlBottom, rlContent, rlDesc1, rlDesc2, rvBlock, rvContent, rvList, rvMenu,
        rvMenuMonth, rvMenuYear, ry_list, sample_text, save_btn, scrollView, scroll_view_layout,
        select_1, select_2, select_3, statuView, statusView, stl_tab, tabLayout, textView, textView1,
        textView2, text_price1, text_price2, text_price3, text_tip1, text_tip2, titleBar, title_txt,
        tool_bar, topView, tvBirthday, tvCareerJX, tvCareerPercent, tvColorLabel, tvContent, tvDate,
        tvDec, tvDesc1, tvDesc2, tvDetail, tvFoodLabel, tvFree, tvHealthJX, tvHealthPercent, tvInfo,
        tvJiXiong, tvJiXiongPercent, tvLimit, tvLiuNian, tvLiuYue, tvLoveJX, tvLovePercent,
        tvLuckyColor, tvLuckyFood, tvLuckyNum, tvMingGong, tvMingSpecial, tvName, tvNegative,
        tvNegativeLabel, tvNext, tvNumLabel, tvPositive, tvPositiveLabel, tvPrev, tvStartPay,
        tvSubTitle, tvSubTitle1, tvSubTitle2, tvSubTitle3, tvSuggest, tvTime, tvTip1, tvTip2, tvTip3,
        tvTitle, tvTotalJX, tvTotalPercent, tvUnlock, tvUnlockFree, tvUserManage, tvUserName,
        tvWealthJX, tvWealthPercent, tvXuFei, tvYear, tvYueMingGong, tvYun, tvYun2, tvYunTitle,
        tv_cancel, tv_content, tv_coupon_content, tv_coupon_title, tv_gongweijixong, tv_ji_0, tv_ji_1,
        tv_ji_2, tv_ji_3, tv_ji_4, tv_jixing, tv_label_0, tv_label_1, tv_label_2, tv_label_3,
        tv_label_4, tv_line, tv_msg, tv_nickname, tv_order_id, tv_order_name, tv_order_time,
        tv_package_message, tv_progress_0, tv_progress_1, tv_progress_2, tv_progress_3,
        tv_progress_4, tv_submit, tv_submit_left, tv_submit_right, tv_tab, tv_tip, tv_title,
        tv_update_content, tv_user_msg, tv_version_name, tv_wechat, tv_xongxing, user_birthday,
        user_info, vBaZiQuanPanPayPriceTv, vBaZiQuanPanPayTitleTv, vDade_Icon, vGoToFenXiTv,
        vGoToLiuYuePan, vIvBg, vIvClose, vLiuNianDiscountTipTv, vLiuNianDiscountTv,
        vLiuNianPayDiscountDesTitleTv, vLiuNianPayDiscountDescLayout, vLiuNianPayDiscountLayout,
        vLiuNianPayDiscountPriceTv, vLiuNianPayLayout, vLiuNianPayOriginPriceTv, vLiuNianPayPriceTv,
        vLiuNianPayTitle2Tv, vLiuNianPayTitleTv, vLiuNianQuanPanAllPayLayout, vLiuNianVipPayLayout,
        vLiuNianVipPayTipTv, vLiuNianVipPayedTipTv, vLiuNianVipSurplusTimeTv, vLiuYueDescTv,
        vLiuYueOneMonthLayout, vLiuYueOneMonthPriceTv, vLiuYueOneMonthTitleTv,
        vLiuYueSixMonthDiscountTv, vLiuYueSixMonthLayout, vLiuYueSixMonthPriceTv,
        vLiuYueSixMonthTitleTv, vLiuYueThreeMonthLayout, vLiuYueThreeMonthPriceTv,
        vLiuYueThreeMonthTitleTv, vLlContent, vMasterAdImg, vMasterAdImg2, vMasterGetSuggestTv,
        vMasterHeadImg, vMasterHelderTv, vMasterHelperLayout1, vMasterHelperLayout2,
        vMasterNestedScrollView, vMasterWeChatNumberTv, vMenu, vMingPan, vMingPanAllPayLayout,
        vMingPanPayLayout, vMingPanPayPriceTv, vMingPanPayTitleTv, vPayDialogTypeLayout,
        vPayLiuYueQuataTorBtn, vPayStyleTipTv, vPayStyleTitleTv, vPaySubmitTv, vPriceOriginImg,
        vPriceOriginLiuNianImg, vPriceOriginLiuNianTitle, vQfmd_Icon, vQuanPanAndLiuNianPayDiscountTv,
        vQuanPanAndLiuNianPayLayout, vQuanPanAndLiuNianPayPriceTv, vQuanPanAndLiuNianPayTitleTv,
        vQuanPanDiscountTipTv, vQuanPanDiscountTv, vQuanPanPayDisCountPriceTv,
        vQuanPanPayDiscountDescLayout, vQuanPanPayDiscountLayout, vQuanPanPayLayout,
        vQuanPanPayOriginPriceTv, vQuanPanPayOriginTitleTv, vQuanPanPayPriceTv, vQuanPanPayTitle2Tv,
        vQuanPanPayTitleTv, vRecyclerView, vSmartRefresh, vStatusView, vTopBarView, vTvConfirm,
        vTvPhone, vUserGenderHeadIcon, vUserGenderTv, vUserHeadIcon, vUserLunarBirthdayTv,
        vUserNameTv, vUserSolarBirthdayTv, vQuataTorCardView, vQuataTorLiuNianBtn,
        vQuataTorLiuYueBtn, vQuataTorTodayBtn, vElreVanPayDialogBg, viewPager, view_banner, viewflow,
        viewflowindic, viewpager_layout, viewparer_guide, vpContent, vp_main, web_container,
        web_progressbar, weixin_float_dlg_box_center, weixin_float_dlg_btn_colse,
        weixin_float_dlg_btn_copy, xuetang_expandablelist_view, yue_detail_guide_text,
        yue_detail_guide_text_no, yue_item_progressBar, yue_item_text, quatator_top_banner,
        elrevan_day_content, elrevan_day_yuncheng_error, elrevan_dialog_mingpan_pay_discount_bg,
        elrevan_dialog_mingpan_pay_second_title, elrevan_hot_icon_iv, elrevan_loanding_tip,
        elrevan_login, elrevan_mingpan_pay_second_close, elrevan_mingpan_pay_second_confirm,
        elrevan_mingpan_pay_second_discount, elrevan_mingpan_pay_second_discount_num,
        elrevan_mingpan_pay_second_discount_text, elrevan_mingpan_pay_second_fortune_text1,
        elrevan_mingpan_pay_second_fortune_text2, elrevan_mingpan_pay_second_fortune_text3,
        elrevan_mingpan_pay_second_fortune_text4, elrevan_mingpan_pay_second_fortune_text5,
        elrevan_mingpan_pay_second_fortune_text6, elrevan_mingpan_pay_second_fortune_text7,
        elrevan_mingpan_pay_second_space, elrevan_mingpan_pay_second_text,
        elrevan_mingpan_pay_second_text2, elrevan_mingpan_pay_second_text3,
        elrevan_pay_caiyun_lock_bg, elrevan_pay_content_lock_bg, elrevan_pay_shiye_lock_bg,
        elrevan_pay_tip_container, elrevan_pay_tips_content, elrevan_pay_tips_pic,
        elrevan_pay_tips_title, elrevan_person_list_date, elrevan_person_list_head,
        elrevan_person_list_name, elrevan_person_list_pay, elrevan_person_list_sex,
        elrevan_person_list_shili, elrevan_plug_analysis_pay, elrevan_plug_analysis_text,
        elrevan_plug_dashi_container, elrevan_plug_geju, elrevan_plug_geju_contair,
        elrevan_plug_geju_jiju, elrevan_plug_geju_text, elrevan_plug_geju_tips,
        elrevan_plug_geju_xiongju, elrevan_plug_gridview, elrevan_plug_image_camera,
        elrevan_plug_liuripan_bottom, elrevan_plug_main_acticle, elrevan_plug_menu_dashi_btn,
        elrevan_plug_menu_dashi_root_layout, elrevan_plug_other_contair, elrevan_plug_pay_view_id,
        elrevan_plug_person_add, elrevan_plug_person_add_btn, elrevan_plug_result_part2,
        elrevan_plug_settin_zaixian_tv, elrevan_plug_setting_about_us,
        elrevan_plug_setting_about_weixin, elrevan_plug_setting_dashi,
        elrevan_plug_setting_description, elrevan_plug_setting_feelback,
        elrevan_plug_setting_main_shouhou, elrevan_plug_setting_main_zhe, elrevan_plug_setting_notify,
        elrevan_plug_setting_online_order, elrevan_plug_setting_order, elrevan_plug_setting_order_cbg,
        elrevan_plug_setting_order_dade, elrevan_plug_setting_order_jieyi,
        elrevan_plug_setting_order_qfmd, elrevan_plug_setting_order_tv, elrevan_plug_setting_pinfen,
        elrevan_plug_setting_xuetang, elrevan_plug_setting_zaixian, elrevan_plug_tiedian_content,
        elrevan_plug_tiedian_fenxi, elrevan_plug_tiedian_shouhou, elrevan_plug_tips_part2,
        elrevan_plug_tips_view, elrevan_plug_title_1, elrevan_plug_yingxiang_title,
        elrevan_tv_analysis_gongwei, elrevan_tv_analysis_zuxing, elrevan_tv_yindao;

    // Ids whose fields are declared just above without an initializer
    static
    {
        // These assignments run top to bottom exactly once, when the JVM initializes the class,
        // which happens on the first read of one of these fields. Reading a field from the group
        // above does not trigger it, because those reads compile to the literal. Each statement
        // only stores a literal and reads nothing, so reordering them would not change any value.
        llNegative = 2131366051;
        llNum = 2131366053;
        llPartTwo = 2131366054;
        llPositive = 2131366056;
        llRight = 2131366058;
        llShiYe = 2131366062;
        llSubContent = 2131366067;
        llSuggest = 2131366068;
        llTitle1 = 2131366074;
        llTitle2 = 2131366075;
        llTop = 2131366078;
        llTotal = 2131366079;
        llUnlock = 2131366081;
        llWealth = 2131366083;
        llXiongXing = 2131366092;
        llZhuXing = 2131366097;
        ll_geju = 2131366103;
        ll_geju_desc = 2131366104;
        ll_test = 2131366111;
        lockView1 = 2131366133;
        lockView2 = 2131366134;
        menu_container = 2131366218;
        menu_container_main = 2131366219;
        menu_container_menu = 2131366220;
        menu_item_img = 2131366221;
        menu_item_txt = 2131366222;
        messages = 2131366226;
        mingPan = 2131366229;
        mingPanView = 2131366230;
        minggong_view = 2131366233;
        mingpan_dialog_content_check = 2131366234;
        mingpan_dialog_content_recommend = 2131366235;
        mingpan_dialog_content_recommend_text1 = 2131366236;
        mingpan_dialog_content_recommend_text2 = 2131366237;
        mingpan_dialog_content_recommend_text3 = 2131366238;
        mingpan_dialog_content_recommend_text4 = 2131366239;
        // This field follows recommend_text4 with the next value, 2131366239 then 2131366240. No
        // recommend_text5 field exists, so code naming one fails to compile rather than silently
        // picking up a number.
        mingpan_dialog_content_recommend_text6 = 2131366240;
        mingpan_dialog_content_title = 2131366241;
        mingpan_group = 2131366242;
        mingpan_shop_view_benefit_text = 2131366244;
        mingpan_shop_view_btn = 2131366245;
        mingpan_shop_view_img = 2131366246;
        mingpan_shop_view_img_text = 2131366247;
        // mingpan_view (2131366248) and mingPanView (2131366230) are separate fields whose names
        // differ only in case and underscores. The same holds for mingPan (2131366229) and
        // vMingPan (2131369698). Each name resolves to its own value.
        mingpan_view = 2131366248;
        mmc_float_tv = 2131366254;
        mmc_viewstub = 2131366257;
        mmwidget_dialog_content_view = 2131366258;
        mmwidget_dialog_title_layout = 2131366259;
        mmwidget_dialog_title_text = 2131366260;
        mmwidget_message_text = 2131366261;
        mmwidget_multi_money = 2131366262;
        mmwidget_multi_pay_button = 2131366263;
        mmwidget_multi_pay_checkbox = 2131366264;
        mmwidget_multi_pay_discount_money_text = 2131366265;
        // mmwidget_multi_pay_discount_money_text is 2131366265 and this field is 2131366267.
        // 2131366266 has no field here, so counting up from one mmwidget id reaches a number this
        // class does not name.
        mmwidget_multi_pay_list = 2131366267;
        mmwidget_multi_pay_money_text = 2131366268;
        mmwidget_multi_pay_package = 2131366269;
        mmwidget_multi_pay_title_text = 2131366270;
        mmwidget_multi_virtual_money = 2131366271;
        // The value jumps from 2131366271 for mmwidget_multi_virtual_money to 2131366511 here, a
        // gap of 240. That is another sign that neighbouring names say nothing about how far apart
        // their values are.
        msg = 2131366511;
        oms_mmc_bottom_layout = 2131366820;
        oms_mmc_multi_pay_title_er = 2131366826;
        oval = 2131366858;
        panlai_layout = 2131366868;
        pay_btn_layout = 2131366878;
        pay_info = 2131366892;
        pay_info2 = 2131366893;
        pay_info3 = 2131366894;
        pay_layout = 2131366900;
        pbCareer = 2131366927;
        pbHealth = 2131366930;
        pbLove = 2131366932;
        pbTotal = 2131366935;
        pbWealth = 2131366936;
        pbXianTian = 2131366937;
        // The pb_index fields run from 2131366939 to 2131366943, one apart. For n from 0 to 4,
        // pb_index_0 + n equals pb_index_n with the values shown, but nothing in the class
        // enforces that relation.
        pb_index_0 = 2131366939;
        pb_index_1 = 2131366940;
        pb_index_2 = 2131366941;
        pb_index_3 = 2131366942;
        pb_index_4 = 2131366943;
        pb_progress = 2131366946;
        person_list_view = 2131366961;
        // person_list_view (2131366961) and person_listview (2131366962) differ by one underscore.
        // They are two distinct fields with adjacent values, not aliases of one id.
        person_listview = 2131366962;
        progressBar1 = 2131366997;
        progress_num = 2131367002;
        qian_view = 2131367114;
        qifu_text = 2131367287;
        qifult = 2131367332;
        radio_female = 2131367436;
        radio_liunianpan = 2131367437;
        radio_male = 2131367438;
        radio_tianpan = 2131367439;
        rcyv_list = 2131367480;
        rlBottom = 2131367522;
        rlContent = 2131367524;
        rlDesc1 = 2131367525;
        rlDesc2 = 2131367526;
        rvBlock = 2131367589;
        rvContent = 2131367597;
        rvList = 2131367633;
        rvMenu = 2131367639;
        rvMenuMonth = 2131367640;
        rvMenuYear = 2131367641;
        ry_list = 2131367700;
        sample_text = 2131367702;
        save_btn = 2131367703;
        scrollView = 2131367720;
        scroll_view_layout = 2131367723;
        select_1 = 2131367740;
        select_2 = 2131367741;
        select_3 = 2131367742;
        statuView = 2131368025;
        // statuView (2131368025) and statusView (2131368028) are separate fields three apart, with
        // vStatusView (2131369805) a third. A one-letter slip in a caller picks a different, still
        // valid number.
        statusView = 2131368028;
        stl_tab = 2131368035;
        tabLayout = 2131368064;
        textView = 2131368098;
        textView1 = 2131368099;
        textView2 = 2131368100;
        text_price1 = 2131368110;
        text_price2 = 2131368111;
        text_price3 = 2131368112;
        text_tip1 = 2131368113;
        text_tip2 = 2131368114;
        // The value 2131368128, between text_tip2 at 2131368114 and titleBar at 2131368130, is
        // title's. title is assigned in its own declaration near the top, not in this block, which
        // is why this block's rising sequence shows no entry for it.
        titleBar = 2131368130;
        title_txt = 2131368139;
        tool_bar = 2131368207;
        topView = 2131368213;
        tvBirthday = 2131368300;
        tvCareerJX = 2131368322;
        // The JX and Percent pairs are not spaced alike. tvCareerJX to tvCareerPercent goes from
        // 2131368322 to 2131368323, a step of 1, and Wealth also steps by 1. Health (2131368486 to
        // 2131368488), Love and Total step by 2. One field of a pair cannot be computed from its
        // partner.
        tvCareerPercent = 2131368323;
        tvColorLabel = 2131368340;
        tvContent = 2131368354;
        tvDate = 2131368374;
        tvDec = 2131368388;
        tvDesc1 = 2131368392;
        tvDesc2 = 2131368393;
        tvDetail = 2131368395;
        tvFoodLabel = 2131368446;
        tvFree = 2131368448;
        tvHealthJX = 2131368486;
        tvHealthPercent = 2131368488;
        tvInfo = 2131368505;
        tvJiXiong = 2131368526;
        tvJiXiongPercent = 2131368527;
        tvLimit = 2131368569;
        tvLiuNian = 2131368574;
        tvLiuYue = 2131368576;
        tvLoveJX = 2131368579;
        tvLovePercent = 2131368581;
        tvLuckyColor = 2131368593;
        tvLuckyFood = 2131368596;
        tvLuckyNum = 2131368598;
        tvMingGong = 2131368616;
        tvMingSpecial = 2131368617;
        tvName = 2131368636;
        tvNegative = 2131368644;
        tvNegativeLabel = 2131368645;
        tvNext = 2131368649;
        tvNumLabel = 2131368654;
        tvPositive = 2131368678;
        tvPositiveLabel = 2131368679;
        tvPrev = 2131368680;
        tvStartPay = 2131368759;
        tvSubTitle = 2131368763;
        tvSubTitle1 = 2131368764;
        tvSubTitle2 = 2131368765;
        tvSubTitle3 = 2131368766;
        tvSuggest = 2131368774;
        tvTime = 2131368798;
        tvTip1 = 2131368803;
        tvTip2 = 2131368804;
        tvTip3 = 2131368805;
        tvTitle = 2131368813;
        tvTotalJX = 2131368840;
        tvTotalPercent = 2131368842;
        tvUnlock = 2131368851;
        tvUnlockFree = 2131368852;
        tvUserManage = 2131368856;
        tvUserName = 2131368858;
        tvWealthJX = 2131368868;
        tvWealthPercent = 2131368869;
        tvXuFei = 2131368916;
        tvYear = 2131368919;
        tvYueMingGong = 2131368934;
        tvYun = 2131368935;
        tvYun2 = 2131368936;
        tvYunTitle = 2131368939;
        tv_cancel = 2131368983;
        tv_content = 2131368991;
        tv_coupon_content = 2131368994;
        tv_coupon_title = 2131368996;
        tv_gongweijixong = 2131369031;
        // tv_ji_0 through tv_ji_4 run from 2131369041 to 2131369045. tv_label_0 to tv_label_4
        // (2131369050 to 2131369054) and tv_progress_0 to tv_progress_4 (2131369107 to 2131369111)
        // are also consecutive. Index arithmetic on the _0 field matches the named fields only for
        // n from 0 to 4 and only while the values stay as shown.
        tv_ji_0 = 2131369041;
        tv_ji_1 = 2131369042;
        tv_ji_2 = 2131369043;
        tv_ji_3 = 2131369044;
        tv_ji_4 = 2131369045;
        tv_jixing = 2131369046;
        tv_label_0 = 2131369050;
        tv_label_1 = 2131369051;
        tv_label_2 = 2131369052;
        tv_label_3 = 2131369053;
        tv_label_4 = 2131369054;
        tv_line = 2131369056;
        tv_msg = 2131369075;
        tv_nickname = 2131369085;
        tv_order_id = 2131369094;
        tv_order_name = 2131369095;
        tv_order_time = 2131369096;
        tv_package_message = 2131369097;
        tv_progress_0 = 2131369107;
        tv_progress_1 = 2131369108;
        tv_progress_2 = 2131369109;
        tv_progress_3 = 2131369110;
        tv_progress_4 = 2131369111;
        tv_submit = 2131369143;
        tv_submit_left = 2131369144;
        tv_submit_right = 2131369145;
        tv_tab = 2131369150;
        tv_tip = 2131369163;
        // tv_title (2131369170), tvTitle (2131368813), title_txt (2131368139) and title
        // (2131368128) are four distinct values. Only title among them is a compile-time constant.
        tv_title = 2131369170;
        tv_update_content = 2131369174;
        tv_user_msg = 2131369179;
        tv_version_name = 2131369180;
        tv_wechat = 2131369183;
        tv_xongxing = 2131369186;
        user_birthday = 2131369241;
        user_info = 2131369242;
        // After user_info at 2131369242 the next value is 2131369431 here, a gap of 189. The
        // v-prefixed fields from this line onward stay in rising order.
        vBaZiQuanPanPayPriceTv = 2131369431;
        vBaZiQuanPanPayTitleTv = 2131369432;
        vDade_Icon = 2131369501;
        vGoToFenXiTv = 2131369532;
        vGoToLiuYuePan = 2131369534;
        vIvBg = 2131369568;
        vIvClose = 2131369571;
        vLiuNianDiscountTipTv = 2131369613;
        vLiuNianDiscountTv = 2131369614;
        vLiuNianPayDiscountDesTitleTv = 2131369615;
        vLiuNianPayDiscountDescLayout = 2131369616;
        vLiuNianPayDiscountLayout = 2131369617;
        vLiuNianPayDiscountPriceTv = 2131369618;
        vLiuNianPayLayout = 2131369619;
        vLiuNianPayOriginPriceTv = 2131369620;
        vLiuNianPayPriceTv = 2131369621;
        vLiuNianPayTitle2Tv = 2131369622;
        vLiuNianPayTitleTv = 2131369623;
        vLiuNianQuanPanAllPayLayout = 2131369624;
        vLiuNianVipPayLayout = 2131369625;
        vLiuNianVipPayTipTv = 2131369626;
        vLiuNianVipPayedTipTv = 2131369627;
        vLiuNianVipSurplusTimeTv = 2131369628;
        vLiuYueDescTv = 2131369629;
        vLiuYueOneMonthLayout = 2131369630;
        vLiuYueOneMonthPriceTv = 2131369631;
        vLiuYueOneMonthTitleTv = 2131369632;
        vLiuYueSixMonthDiscountTv = 2131369633;
        vLiuYueSixMonthLayout = 2131369634;
        vLiuYueSixMonthPriceTv = 2131369635;
        vLiuYueSixMonthTitleTv = 2131369636;
        vLiuYueThreeMonthLayout = 2131369637;
        vLiuYueThreeMonthPriceTv = 2131369638;
        vLiuYueThreeMonthTitleTv = 2131369639;
        vLlContent = 2131369646;
        vMasterAdImg = 2131369681;
        vMasterAdImg2 = 2131369682;
        vMasterGetSuggestTv = 2131369683;
        vMasterHeadImg = 2131369684;
        vMasterHelderTv = 2131369685;
        vMasterHelperLayout1 = 2131369686;
        vMasterHelperLayout2 = 2131369687;
        vMasterNestedScrollView = 2131369688;
        vMasterWeChatNumberTv = 2131369689;
        vMenu = 2131369690;
        vMingPan = 2131369698;
        vMingPanAllPayLayout = 2131369699;
        vMingPanPayLayout = 2131369700;
        vMingPanPayPriceTv = 2131369701;
        vMingPanPayTitleTv = 2131369702;
        vPayDialogTypeLayout = 2131369718;
        vPayLiuYueQuataTorBtn = 2131369720;
        vPayStyleTipTv = 2131369726;
        vPayStyleTitleTv = 2131369727;
        vPaySubmitTv = 2131369729;
        vPriceOriginImg = 2131369730;
        vPriceOriginLiuNianImg = 2131369731;
        vPriceOriginLiuNianTitle = 2131369732;
        vQfmd_Icon = 2131369738;
        vQuanPanAndLiuNianPayDiscountTv = 2131369739;
        vQuanPanAndLiuNianPayLayout = 2131369740;
        vQuanPanAndLiuNianPayPriceTv = 2131369741;
        vQuanPanAndLiuNianPayTitleTv = 2131369742;
        vQuanPanDiscountTipTv = 2131369743;
        vQuanPanDiscountTv = 2131369744;
        vQuanPanPayDisCountPriceTv = 2131369745;
        vQuanPanPayDiscountDescLayout = 2131369746;
        vQuanPanPayDiscountLayout = 2131369747;
        vQuanPanPayLayout = 2131369748;
        vQuanPanPayOriginPriceTv = 2131369749;
        vQuanPanPayOriginTitleTv = 2131369750;
        vQuanPanPayPriceTv = 2131369751;
        vQuanPanPayTitle2Tv = 2131369752;
        vQuanPanPayTitleTv = 2131369753;
        vRecyclerView = 2131369763;
        vSmartRefresh = 2131369802;
        vStatusView = 2131369805;
        vTopBarView = 2131369825;
        vTvConfirm = 2131369849;
        vTvPhone = 2131369900;
        vUserGenderHeadIcon = 2131369951;
        vUserGenderTv = 2131369952;
        vUserHeadIcon = 2131369953;
        // vUserHeadIcon is 2131369953 and this field is 2131369955. No field holds 2131369954, so
        // the vUser ids are not a contiguous run.
        vUserLunarBirthdayTv = 2131369955;
        vUserNameTv = 2131369956;
        vUserSolarBirthdayTv = 2131369957;
        // Values keep rising here even though the names leave alphabetical order:
        // vQuataTorCardView (2131369979) comes after vUserSolarBirthdayTv (2131369957). Sorting
        // these names alphabetically would not sort them by value.
        vQuataTorCardView = 2131369979;
        vQuataTorLiuNianBtn = 2131369980;
        vQuataTorLiuYueBtn = 2131369981;
        vQuataTorTodayBtn = 2131369982;
        vElreVanPayDialogBg = 2131369983;
        viewPager = 2131370009;
        view_banner = 2131370013;
        viewflow = 2131370025;
        viewflowindic = 2131370026;
        viewpager_layout = 2131370028;
        viewparer_guide = 2131370029;
        vpContent = 2131370036;
        vp_main = 2131370037;
        web_container = 2131370048;
        web_progressbar = 2131370050;
        weixin_float_dlg_box_center = 2131370057;
        weixin_float_dlg_btn_colse = 2131370058;
        weixin_float_dlg_btn_copy = 2131370059;
        xuetang_expandablelist_view = 2131370087;
        yue_detail_guide_text = 2131370110;
        yue_detail_guide_text_no = 2131370111;
        yue_item_progressBar = 2131370112;
        yue_item_text = 2131370113;
        // yue_item_text is 2131370113 and this field is 2131370116, and the next field,
        // elrevan_day_content, is 2131370118. 2131370114, 2131370115 and 2131370117 have no field
        // in this class.
        quatator_top_banner = 2131370116;
        elrevan_day_content = 2131370118;
        elrevan_day_yuncheng_error = 2131370119;
        elrevan_dialog_mingpan_pay_discount_bg = 2131370120;
        elrevan_dialog_mingpan_pay_second_title = 2131370121;
        elrevan_hot_icon_iv = 2131370122;
        elrevan_loanding_tip = 2131370123;
        elrevan_login = 2131370124;
        // The elrevan_mingpan_pay_second ids skip 2131370125, which goes from 2131370124 for
        // elrevan_login straight to 2131370126. That number belongs to no field shown here, so no
        // name in this class resolves to it.
        elrevan_mingpan_pay_second_close = 2131370126;
        elrevan_mingpan_pay_second_confirm = 2131370127;
        elrevan_mingpan_pay_second_discount = 2131370128;
        elrevan_mingpan_pay_second_discount_num = 2131370129;
        elrevan_mingpan_pay_second_discount_text = 2131370130;
        elrevan_mingpan_pay_second_fortune_text1 = 2131370131;
        elrevan_mingpan_pay_second_fortune_text2 = 2131370132;
        elrevan_mingpan_pay_second_fortune_text3 = 2131370133;
        elrevan_mingpan_pay_second_fortune_text4 = 2131370134;
        elrevan_mingpan_pay_second_fortune_text5 = 2131370135;
        elrevan_mingpan_pay_second_fortune_text6 = 2131370136;
        elrevan_mingpan_pay_second_fortune_text7 = 2131370137;
        elrevan_mingpan_pay_second_space = 2131370138;
        elrevan_mingpan_pay_second_text = 2131370139;
        elrevan_mingpan_pay_second_text2 = 2131370140;
        elrevan_mingpan_pay_second_text3 = 2131370141;
        elrevan_pay_caiyun_lock_bg = 2131370142;
        elrevan_pay_content_lock_bg = 2131370143;
        elrevan_pay_shiye_lock_bg = 2131370144;
        elrevan_pay_tip_container = 2131370145;
        elrevan_pay_tips_content = 2131370146;
        elrevan_pay_tips_pic = 2131370147;
        elrevan_pay_tips_title = 2131370148;
        elrevan_person_list_date = 2131370149;
        elrevan_person_list_head = 2131370150;
        elrevan_person_list_name = 2131370151;
        elrevan_person_list_pay = 2131370152;
        elrevan_person_list_sex = 2131370153;
        elrevan_person_list_shili = 2131370154;
        // elrevan_person_list_shili is 2131370154 and this field is 2131370156. 2131370155 has no
        // field, so the person_list and plug groups are not contiguous with each other.
        elrevan_plug_analysis_pay = 2131370156;
        elrevan_plug_analysis_text = 2131370157;
        elrevan_plug_dashi_container = 2131370158;
        elrevan_plug_geju = 2131370159;
        elrevan_plug_geju_contair = 2131370160;
        elrevan_plug_geju_jiju = 2131370161;
        elrevan_plug_geju_text = 2131370162;
        elrevan_plug_geju_tips = 2131370163;
        elrevan_plug_geju_xiongju = 2131370164;
        elrevan_plug_gridview = 2131370165;
        elrevan_plug_image_camera = 2131370166;
        // elrevan_plug_image_camera is 2131370166 and this field is 2131370169. The two values in
        // between, 2131370167 and 2131370168, are named by no field here.
        elrevan_plug_liuripan_bottom = 2131370169;
        elrevan_plug_main_acticle = 2131370170;
        elrevan_plug_menu_dashi_btn = 2131370171;
        elrevan_plug_menu_dashi_root_layout = 2131370172;
        elrevan_plug_other_contair = 2131370173;
        elrevan_plug_pay_view_id = 2131370174;
        elrevan_plug_person_add = 2131370175;
        elrevan_plug_person_add_btn = 2131370176;
        elrevan_plug_result_part2 = 2131370177;
        elrevan_plug_settin_zaixian_tv = 2131370178;
        elrevan_plug_setting_about_us = 2131370179;
        elrevan_plug_setting_about_weixin = 2131370180;
        elrevan_plug_setting_dashi = 2131370181;
        elrevan_plug_setting_description = 2131370182;
        elrevan_plug_setting_feelback = 2131370183;
        elrevan_plug_setting_main_shouhou = 2131370184;
        elrevan_plug_setting_main_zhe = 2131370185;
        elrevan_plug_setting_notify = 2131370186;
        elrevan_plug_setting_online_order = 2131370187;
        elrevan_plug_setting_order = 2131370188;
        elrevan_plug_setting_order_cbg = 2131370189;
        elrevan_plug_setting_order_dade = 2131370190;
        elrevan_plug_setting_order_jieyi = 2131370191;
        elrevan_plug_setting_order_qfmd = 2131370192;
        elrevan_plug_setting_order_tv = 2131370193;
        elrevan_plug_setting_pinfen = 2131370194;
        elrevan_plug_setting_xuetang = 2131370195;
        elrevan_plug_setting_zaixian = 2131370196;
        elrevan_plug_tiedian_content = 2131370197;
        elrevan_plug_tiedian_fenxi = 2131370198;
        elrevan_plug_tiedian_shouhou = 2131370199;
        elrevan_plug_tips_part2 = 2131370200;
        elrevan_plug_tips_view = 2131370201;
        elrevan_plug_title_1 = 2131370202;
        // elrevan_plug_title_1 is 2131370202 and this field is 2131370209. The six values from
        // 2131370203 to 2131370208 have no field in this class.
        elrevan_plug_yingxiang_title = 2131370209;
        elrevan_tv_analysis_gongwei = 2131370210;
        elrevan_tv_analysis_zuxing = 2131370211;
        // At 2131370212 this is the largest value in the class, and LinearLayout_guide's
        // 2131361868 is the smallest. Every value therefore lies between those two, well inside
        // int's positive range, so none is zero or negative.
        elrevan_tv_yindao = 2131370212;
    }

    /**
     * Private and empty. Only code inside this class could call it, and nothing here does, so
     * every access goes through the static fields and no R$id object is ever created by this code.
     */
    private R$id() {}
}
