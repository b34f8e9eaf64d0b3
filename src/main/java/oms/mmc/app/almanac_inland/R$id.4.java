/*
 * Holds a flat table of named int constants, one per identifier, with no methods, state or control
 * flow. Callers read the fields by name and get fixed numbers back. The values form one unbroken
 * ascending run: each field is exactly one more than the field listed above it. Because every
 * field is a compile-time constant, code that uses these names has the numbers copied into it when
 * compiled, and it reads nothing from this class at run time.
 */
package oms.mmc.app.almanac_inland;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * default one, though an instance adds nothing because every member is static. All 415 fields are
 * public static final int values set from literals. That makes each one a constant expression that
 * the compiler substitutes at every use. If a number here is changed, classes compiled against the
 * old number keep it until they are recompiled as well.
 */
public final class R$id {
    /**
     * The run starts here at 0x7f0914bc and ends at 0x7f09165a on the last field. The difference
     * is 0x19e, which is 414, and there are 415 fields, so no value is skipped or repeated. The
     * high byte 0x7f is below 0x80, so the sign bit is clear and every value in the table is a
     * positive, nonzero int.
     */
    public static final int qfmdWishOk = 0x7f0914bc;
    public static final int qfmdWishOpenGroup = 0x7f0914bd;
    public static final int qfmdWishOpenWish = 0x7f0914be;
    /**
     * The three numbered tip fields take three consecutive values, 0x7f0914bf, 0x7f0914c0 and
     * 0x7f0914c1. The digit in each name is part of the name only and plays no part in the number.
     */
    public static final int qfmdWishTip1 = 0x7f0914bf;
    public static final int qfmdWishTip2 = 0x7f0914c0;
    public static final int qfmdWishTip3 = 0x7f0914c1;
    /**
     * Camel-case and underscore spellings under the same prefix are separate fields with separate
     * values. For example, qfmdWishOk is 0x7f0914bc and qfmd_bottomPayLayout is 0x7f0914c2, so one
     * spelling cannot be swapped for the other.
     */
    public static final int qfmd_bottomPayLayout = 0x7f0914c2;
    public static final int qfmd_detailImg = 0x7f0914c3;
    public static final int qfmd_end_tv = 0x7f0914c4;
    public static final int qfmd_llPayInfoLayout = 0x7f0914c5;
    public static final int qfmd_nsvContent = 0x7f0914c6;
    public static final int qfmd_space1 = 0x7f0914c7;
    public static final int qfmd_space2 = 0x7f0914c8;
    public static final int qi_light_spot_iv = 0x7f0914c9;
    public static final int qian_view = 0x7f0914ca;
    /**
     * The qifu-prefixed constants begin here and run on to qifult. They continue the same one-step
     * sequence from the qfmd and qi fields above them, with no gap at the change of prefix.
     */
    public static final int qifuRv = 0x7f0914cb;
    public static final int qifu_addwish_et = 0x7f0914cc;
    public static final int qifu_back_button = 0x7f0914cd;
    public static final int qifu_backwish_content_itemtv = 0x7f0914ce;
    public static final int qifu_backwish_itembtn = 0x7f0914cf;
    public static final int qifu_backwish_itemiv = 0x7f0914d0;
    public static final int qifu_backwish_name_itemtv = 0x7f0914d1;
    public static final int qifu_backwish_time_itemtv = 0x7f0914d2;
    public static final int qifu_bar_text = 0x7f0914d3;
    /**
     * qifu_button and qifu_button_01 are two different constants, 0x7f0914d4 and 0x7f0914d5. The
     * suffix makes a new identifier; it does not form an alias for the plain name.
     */
    public static final int qifu_button = 0x7f0914d4;
    public static final int qifu_button_01 = 0x7f0914d5;
    public static final int qifu_button_adduser = 0x7f0914d6;
    public static final int qifu_button_deng = 0x7f0914d7;
    public static final int qifu_button_fy = 0x7f0914d8;
    public static final int qifu_cgod_bg = 0x7f0914d9;
    public static final int qifu_cgod_chai_btn = 0x7f0914da;
    public static final int qifu_close = 0x7f0914db;
    public static final int qifu_close_reward = 0x7f0914dc;
    public static final int qifu_contain_praywish_ft = 0x7f0914dd;
    public static final int qifu_days_last = 0x7f0914de;
    public static final int qifu_days_total = 0x7f0914df;
    public static final int qifu_dia_cgod_close = 0x7f0914e0;
    public static final int qifu_dia_cgod_cy_lt = 0x7f0914e1;
    public static final int qifu_dia_cgod_cy_num = 0x7f0914e2;
    public static final int qifu_dia_cgod_head = 0x7f0914e3;
    public static final int qifu_dia_cgod_tip_one = 0x7f0914e4;
    public static final int qifu_dia_cgod_tip_two = 0x7f0914e5;
    public static final int qifu_dialog_button1 = 0x7f0914e6;
    public static final int qifu_dialog_button2 = 0x7f0914e7;
    public static final int qifu_dialog_confirm_button = 0x7f0914e8;
    public static final int qifu_dialog_container = 0x7f0914e9;
    public static final int qifu_dialog_text = 0x7f0914ea;
    public static final int qifu_endwish_content_itemtv = 0x7f0914eb;
    public static final int qifu_endwish_itembtn = 0x7f0914ec;
    public static final int qifu_endwish_name_itemtv = 0x7f0914ed;
    public static final int qifu_endwish_time_itemtv = 0x7f0914ee;
    public static final int qifu_finish_sign = 0x7f0914ef;
    public static final int qifu_flower_reward = 0x7f0914f0;
    public static final int qifu_flowername_reward = 0x7f0914f1;
    public static final int qifu_fruit_reward = 0x7f0914f2;
    public static final int qifu_fruitname_reward = 0x7f0914f3;
    public static final int qifu_fubang_yuanhome_btn = 0x7f0914f4;
    public static final int qifu_fude = 0x7f0914f5;
    public static final int qifu_fude_tv = 0x7f0914f6;
    public static final int qifu_fude_yuanhome_tv = 0x7f0914f7;
    public static final int qifu_gaung_buchangsuccess_iv = 0x7f0914f8;
    public static final int qifu_get_rewardbtn = 0x7f0914f9;
    public static final int qifu_getfubi_btn = 0x7f0914fa;
    public static final int qifu_getfubi_tv = 0x7f0914fb;
    public static final int qifu_go_btn_ntcpop = 0x7f0914fc;
    public static final int qifu_go_mall_btn = 0x7f0914fd;
    public static final int qifu_god = 0x7f0914fe;
    /**
     * The low byte carries over here. qifu_god0 is 0x7f0914ff, and adding one gives 0x7f091500 for
     * qifu_god2, so the third byte moves from 0x14 to 0x15 while the step stays one.
     */
    public static final int qifu_god0 = 0x7f0914ff;
    public static final int qifu_god2 = 0x7f091500;
    public static final int qifu_god_date = 0x7f091501;
    public static final int qifu_god_heart_tv = 0x7f091502;
    /**
     * The three numbered item groups interleave by field kind rather than by number. item_1 to
     * item_3 take 0x7f091503 to 0x7f091505, the name fields take the next three values, then the
     * pb and type fields follow. Code that works out one of these ids from another by adding an
     * offset depends on this exact listing.
     */
    public static final int qifu_god_item_1 = 0x7f091503;
    public static final int qifu_god_item_2 = 0x7f091504;
    public static final int qifu_god_item_3 = 0x7f091505;
    public static final int qifu_god_item_name1 = 0x7f091506;
    public static final int qifu_god_item_name2 = 0x7f091507;
    public static final int qifu_god_item_name3 = 0x7f091508;
    public static final int qifu_god_item_pb1 = 0x7f091509;
    public static final int qifu_god_item_pb2 = 0x7f09150a;
    public static final int qifu_god_item_pb3 = 0x7f09150b;
    public static final int qifu_god_item_type1 = 0x7f09150c;
    public static final int qifu_god_item_type2 = 0x7f09150d;
    public static final int qifu_god_item_type3 = 0x7f09150e;
    public static final int qifu_god_name = 0x7f09150f;
    public static final int qifu_godlist_ptclayout = 0x7f091510;
    public static final int qifu_gongfeng_btn = 0x7f091511;
    public static final int qifu_gongfeng_dailog_btn = 0x7f091512;
    public static final int qifu_gongfeng_iv1 = 0x7f091513;
    public static final int qifu_goto_dia_caigod = 0x7f091514;
    public static final int qifu_gowish_btn = 0x7f091515;
    public static final int qifu_gowish_headiv = 0x7f091516;
    public static final int qifu_guide_one = 0x7f091517;
    public static final int qifu_guide_two = 0x7f091518;
    public static final int qifu_headnoti_mqv = 0x7f091519;
    public static final int qifu_heart_layout = 0x7f09151a;
    public static final int qifu_hearts = 0x7f09151b;
    public static final int qifu_huanyuan_iv1 = 0x7f09151c;
    public static final int qifu_huanyuan_tv1 = 0x7f09151d;
    public static final int qifu_huanyuan_tv2 = 0x7f09151e;
    public static final int qifu_intro_add_tv = 0x7f09151f;
    public static final int qifu_intro_arrow = 0x7f091520;
    public static final int qifu_intro_introduce_tv = 0x7f091521;
    public static final int qifu_intro_iv = 0x7f091522;
    public static final int qifu_intro_name_tag1_iv = 0x7f091523;
    public static final int qifu_intro_name_tag2_iv = 0x7f091524;
    public static final int qifu_intro_name_tag3_iv = 0x7f091525;
    public static final int qifu_intro_name_tv = 0x7f091526;
    public static final int qifu_intro_scrollview = 0x7f091527;
    public static final int qifu_intro_spread_layout = 0x7f091528;
    public static final int qifu_intro_spread_tv = 0x7f091529;
    public static final int qifu_intro_tag1_iv = 0x7f09152a;
    public static final int qifu_intro_tag2_iv = 0x7f09152b;
    public static final int qifu_intro_tag3_iv = 0x7f09152c;
    public static final int qifu_intro_tag_iv = 0x7f09152d;
    public static final int qifu_intro_type_tv = 0x7f09152e;
    public static final int qifu_intro_typelable_tv = 0x7f09152f;
    /**
     * Each of these item fields has its own value even where the names differ only in a letter or
     * digit. For example, qifu_item_text1 is 0x7f091532 and qifu_item_text3 is 0x7f091533, so no
     * value is set aside for a missing text2.
     */
    public static final int qifu_item_hreats = 0x7f091530;
    public static final int qifu_item_image = 0x7f091531;
    public static final int qifu_item_text1 = 0x7f091532;
    public static final int qifu_item_text3 = 0x7f091533;
    public static final int qifu_item_text4 = 0x7f091534;
    public static final int qifu_item_text5 = 0x7f091535;
    public static final int qifu_libao_reward = 0x7f091536;
    public static final int qifu_libaotitle_reward = 0x7f091537;
    public static final int qifu_logintip_reward = 0x7f091538;
    public static final int qifu_lotus_done = 0x7f091539;
    public static final int qifu_lotus_image = 0x7f09153a;
    public static final int qifu_lotus_status_text = 0x7f09153b;
    public static final int qifu_main_buchangsuccess_rt = 0x7f09153c;
    public static final int qifu_galmerio = 0x7f09153d;
    public static final int qifu_mywish_list = 0x7f09153e;
    public static final int qifu_no_record = 0x7f09153f;
    public static final int qifu_peace_finish_btn = 0x7f091540;
    public static final int qifu_plate = 0x7f091541;
    public static final int qifu_pop_cb = 0x7f091542;
    public static final int qifu_pop_iv = 0x7f091543;
    public static final int qifu_pop_num_tv = 0x7f091544;
    public static final int qifu_pop_sm_tv = 0x7f091545;
    public static final int qifu_pray_yuanhome_btn = 0x7f091546;
    public static final int qifu_progress = 0x7f091547;
    public static final int qifu_progress_list = 0x7f091548;
    public static final int qifu_progress_norecord = 0x7f091549;
    public static final int qifu_qifutai_yuanhome_iv = 0x7f09154a;
    public static final int qifu_qingdeng_bg_hua = 0x7f09154b;
    public static final int qifu_qingdeng_pay_info = 0x7f09154c;
    public static final int qifu_record_gongping_layout = 0x7f09154d;
    public static final int qifu_record_gongping_tv = 0x7f09154e;
    public static final int qifu_record_rewords_layout = 0x7f09154f;
    public static final int qifu_record_rewords_tv = 0x7f091550;
    public static final int qifu_record_wishcontent_layout = 0x7f091551;
    public static final int qifu_record_wishcontent_tv = 0x7f091552;
    public static final int qifu_record_xinde_layout = 0x7f091553;
    public static final int qifu_record_xinde_time = 0x7f091554;
    public static final int qifu_record_xinde_tv = 0x7f091555;
    public static final int qifu_rv_ntcpop = 0x7f091556;
    public static final int qifu_select_dia_caigod = 0x7f091557;
    public static final int qifu_share_active_content = 0x7f091558;
    public static final int qifu_share_active_title = 0x7f091559;
    public static final int qifu_share_chai_btn = 0x7f09155a;
    public static final int qifu_share_chai_tv = 0x7f09155b;
    public static final int qifu_share_content = 0x7f09155c;
    public static final int qifu_share_head_iv = 0x7f09155d;
    public static final int qifu_share_sm = 0x7f09155e;
    public static final int qifu_share_title = 0x7f09155f;
    public static final int qifu_shenming_notebtn = 0x7f091560;
    public static final int qifu_shenming_notelt = 0x7f091561;
    public static final int qifu_star = 0x7f091562;
    public static final int qifu_status = 0x7f091563;
    public static final int qifu_sun = 0x7f091564;
    public static final int qifu_sure_huanyuan_btn = 0x7f091565;
    public static final int qifu_sure_xuyuan_btn = 0x7f091566;
    public static final int qifu_table = 0x7f091567;
    public static final int qifu_taihome_buchang_iv = 0x7f091568;
    public static final int qifu_taihome_buchang_vs = 0x7f091569;
    public static final int qifu_taocan_guide_bg = 0x7f09156a;
    /**
     * The task fields mix counts, descriptions, signs and statuses. desc2, desc22 and desc23 take
     * 0x7f09156d to 0x7f09156f, and desc3 comes only after them at 0x7f091570. Numeric order
     * therefore does not follow the digits at the ends of the names.
     */
    public static final int qifu_task_count2 = 0x7f09156b;
    public static final int qifu_task_count3 = 0x7f09156c;
    public static final int qifu_task_desc2 = 0x7f09156d;
    public static final int qifu_task_desc22 = 0x7f09156e;
    public static final int qifu_task_desc23 = 0x7f09156f;
    public static final int qifu_task_desc3 = 0x7f091570;
    public static final int qifu_task_desc32 = 0x7f091571;
    public static final int qifu_task_desc33 = 0x7f091572;
    public static final int qifu_task_sign1 = 0x7f091573;
    public static final int qifu_task_sign2 = 0x7f091574;
    public static final int qifu_task_status2 = 0x7f091575;
    public static final int qifu_task_status3 = 0x7f091576;
    public static final int qifu_text = 0x7f091577;
    public static final int qifu_tip_button1 = 0x7f091578;
    public static final int qifu_tip_button2 = 0x7f091579;
    public static final int qifu_tip_reward = 0x7f09157a;
    public static final int qifu_tip_text = 0x7f09157b;
    public static final int qifu_title = 0x7f09157c;
    public static final int qifu_title_ntcpop = 0x7f09157d;
    public static final int qifu_tv = 0x7f09157e;
    public static final int qifu_tv1 = 0x7f09157f;
    public static final int qifu_vase1 = 0x7f091580;
    public static final int qifu_vase2 = 0x7f091581;
    public static final int qifu_voice = 0x7f091582;
    public static final int qifu_wallpaper = 0x7f091583;
    public static final int qifu_wish_add_heart = 0x7f091584;
    public static final int qifu_wish_layout = 0x7f091585;
    public static final int qifu_wish_not_continue = 0x7f091586;
    public static final int qifu_wish_progress_list = 0x7f091587;
    public static final int qifu_wish_success = 0x7f091588;
    public static final int qifu_xiang_reward = 0x7f091589;
    public static final int qifu_xianglu = 0x7f09158a;
    public static final int qifu_xianglu_big = 0x7f09158b;
    public static final int qifu_xiangname_reward = 0x7f09158c;
    public static final int qifu_xinyuan_year = 0x7f09158d;
    public static final int qifu_xinyuan_year_line = 0x7f09158e;
    public static final int qifu_xinyuan_year_text = 0x7f09158f;
    /**
     * Digits inside these names do not match the values. The field named with 18 is 0x7f091590,
     * the one with 88 is 0x7f091591, and the one with 8 is the largest at 0x7f091592. Code that
     * needs those amounts must get them from somewhere other than these ids.
     */
    public static final int qifu_xisui_18fubi_rbtn = 0x7f091590;
    public static final int qifu_xisui_88fubi_rbtn = 0x7f091591;
    public static final int qifu_xisui_8fubi_rbtn = 0x7f091592;
    public static final int qifu_xisui_back_bg = 0x7f091593;
    public static final int qifu_xisui_content_iv = 0x7f091594;
    public static final int qifu_xisui_content_tv = 0x7f091595;
    public static final int qifu_xisui_freefubi_rbtn = 0x7f091596;
    public static final int qifu_xisui_homert = 0x7f091597;
    /**
     * Three group fields, the plain one and the ones ending 1 and 2, take three consecutive values
     * from 0x7f091598. Each can be checked against a returned id on its own, since none of them
     * shares a number.
     */
    public static final int qifu_xisui_selfubi_rgp = 0x7f091598;
    public static final int qifu_xisui_selfubi_rgp1 = 0x7f091599;
    public static final int qifu_xisui_selfubi_rgp2 = 0x7f09159a;
    public static final int qifu_xisui_sure_btn = 0x7f09159b;
    public static final int qifu_xiuxing_yuanhome_btn = 0x7f09159c;
    public static final int qifu_xuyuan_close = 0x7f09159d;
    public static final int qifu_xuyuan_et1 = 0x7f09159e;
    public static final int qifu_xuyuan_iv1 = 0x7f09159f;
    public static final int qifu_xuyuan_title = 0x7f0915a0;
    public static final int qifu_xuyuan_tv1 = 0x7f0915a1;
    public static final int qifu_xuyuan_tv2 = 0x7f0915a2;
    public static final int qifu_zhuye_btn_fude_fresh = 0x7f0915a3;
    /**
     * qifult at 0x7f0915a4 ends the qifu-prefixed run. The qifutai-prefixed constants that follow
     * pick up at the next value, 0x7f0915a5, so the two prefixes sit side by side with no space
     * between them.
     */
    public static final int qifult = 0x7f0915a4;
    public static final int qifutai_bling1 = 0x7f0915a5;
    public static final int qifutai_bling2 = 0x7f0915a6;
    public static final int qifutai_bling3 = 0x7f0915a7;
    public static final int qifutai_gods_listview = 0x7f0915a8;
    /**
     * The nine numbered fields take nine consecutive values, from 0x7f0915a9 to 0x7f0915b1. Here
     * the number in the name does follow the order of the values, so index 1 maps to the lowest
     * value and index 9 to the highest.
     */
    public static final int qifutai_guangquan1 = 0x7f0915a9;
    public static final int qifutai_guangquan2 = 0x7f0915aa;
    public static final int qifutai_guangquan3 = 0x7f0915ab;
    public static final int qifutai_guangquan4 = 0x7f0915ac;
    public static final int qifutai_guangquan5 = 0x7f0915ad;
    public static final int qifutai_guangquan6 = 0x7f0915ae;
    public static final int qifutai_guangquan7 = 0x7f0915af;
    public static final int qifutai_guangquan8 = 0x7f0915b0;
    public static final int qifutai_guangquan9 = 0x7f0915b1;
    public static final int qifutai_menu_diashow = 0x7f0915b2;
    public static final int qifutai_menu_operate = 0x7f0915b3;
    public static final int qifutai_menu_share = 0x7f0915b4;
    public static final int qifutai_menu_state = 0x7f0915b5;
    public static final int qifutai_menu_voice_control = 0x7f0915b6;
    public static final int qifutai_new_year_xiang_success_dialog_icon = 0x7f0915b7;
    public static final int qifutai_new_year_xiang_success_dialog_title_tv = 0x7f0915b8;
    public static final int qifutai_new_year_xiang_success_dialog_use_tv = 0x7f0915b9;
    /**
     * Because all values are distinct constant expressions, any subset of them, such as these
     * score buttons, can be used together as case labels in one switch without a duplicate-label
     * compile error.
     */
    public static final int qifutai_score_cancelBtn = 0x7f0915ba;
    public static final int qifutai_score_confirmBtn = 0x7f0915bb;
    public static final int qifutai_score_not_enoughTv = 0x7f0915bc;
    public static final int qifutai_taocan_back = 0x7f0915bd;
    public static final int qifutai_taocan_contentFrame = 0x7f0915be;
    public static final int qifutai_taocan_guide_content = 0x7f0915bf;
    public static final int qifutai_taocan_guide_img_1 = 0x7f0915c0;
    public static final int qifutai_taocan_intro = 0x7f0915c1;
    public static final int qifutai_taocan_list_buy_tv = 0x7f0915c2;
    public static final int qifutai_taocan_list_item_icon_iv = 0x7f0915c3;
    public static final int qifutai_taocan_list_item_title_tv = 0x7f0915c4;
    public static final int qifutai_taocan_list_ly = 0x7f0915c5;
    public static final int qifutai_taocan_list_price_tv = 0x7f0915c6;
    public static final int qifutai_taocan_list_texiao_des_tv = 0x7f0915c7;
    public static final int qifutai_taocan_list_texiao_tv = 0x7f0915c8;
    public static final int qifutai_taocan_my_item_icon_iv = 0x7f0915c9;
    public static final int qifutai_taocan_my_item_title_tv = 0x7f0915ca;
    public static final int qifutai_taocan_my_item_use_tv = 0x7f0915cb;
    public static final int qifutai_taocan_root = 0x7f0915cc;
    public static final int qifutai_taocan_score_charge_tv = 0x7f0915cd;
    public static final int qifutai_taocan_score_tv = 0x7f0915ce;
    public static final int qifutai_taocan_top_title = 0x7f0915cf;
    /**
     * The question fields start a new prefix at 0x7f0915d0. The single qufu field after them still
     * follows in the same unbroken sequence, at 0x7f0915d5.
     */
    public static final int question = 0x7f0915d0;
    public static final int questionResultContentTv = 0x7f0915d1;
    public static final int questionTitleTv = 0x7f0915d2;
    public static final int question_btn = 0x7f0915d3;
    public static final int question_recycler_view = 0x7f0915d4;
    public static final int qufu_wish_continue = 0x7f0915d5;
    /**
     * The qy-prefixed fields run from 0x7f0915d6 to qy_top_r at 0x7f091606, which is 49
     * consecutive values. The short names are used as they stand, and nothing in this table says
     * what they refer to.
     */
    public static final int qy_b_icon = 0x7f0915d6;
    public static final int qy_b_mark = 0x7f0915d7;
    public static final int qy_b_rl = 0x7f0915d8;
    public static final int qy_b_tv_btn = 0x7f0915d9;
    public static final int qy_b_tv_desc = 0x7f0915da;
    public static final int qy_b_tv_ll = 0x7f0915db;
    public static final int qy_b_tv_title = 0x7f0915dc;
    public static final int qy_bottom = 0x7f0915dd;
    public static final int qy_center_start = 0x7f0915de;
    public static final int qy_count_down_time = 0x7f0915df;
    public static final int qy_cover_img = 0x7f0915e0;
    public static final int qy_e_p = 0x7f0915e1;
    public static final int qy_e_vd_c = 0x7f0915e2;
    public static final int qy_feed_close = 0x7f0915e3;
    public static final int qy_feed_desc = 0x7f0915e4;
    public static final int qy_feed_img = 0x7f0915e5;
    public static final int qy_feed_logo = 0x7f0915e6;
    public static final int qy_feed_source_logo = 0x7f0915e7;
    public static final int qy_feed_title = 0x7f0915e8;
    public static final int qy_feed_video = 0x7f0915e9;
    public static final int qy_i_bottom = 0x7f0915ea;
    public static final int qy_i_closed = 0x7f0915eb;
    public static final int qy_i_container = 0x7f0915ec;
    public static final int qy_i_icon = 0x7f0915ed;
    public static final int qy_i_mark = 0x7f0915ee;
    public static final int qy_i_mute_btn = 0x7f0915ef;
    public static final int qy_i_top = 0x7f0915f0;
    public static final int qy_i_tv_btn = 0x7f0915f1;
    public static final int qy_i_tv_desc = 0x7f0915f2;
    public static final int qy_i_tv_ll = 0x7f0915f3;
    public static final int qy_i_tv_title = 0x7f0915f4;
    public static final int qy_i_vd = 0x7f0915f5;
    public static final int qy_ll_loading = 0x7f0915f6;
    public static final int qy_load_text = 0x7f0915f7;
    public static final int qy_mute_btn = 0x7f0915f8;
    public static final int qy_rd_c = 0x7f0915f9;
    public static final int qy_rd_c_btn = 0x7f0915fa;
    public static final int qy_rd_c_c = 0x7f0915fb;
    public static final int qy_rd_c_d = 0x7f0915fc;
    public static final int qy_rd_c_ic = 0x7f0915fd;
    public static final int qy_rd_c_ll = 0x7f0915fe;
    public static final int qy_rd_c_n = 0x7f0915ff;
    public static final int qy_rd_c_rat = 0x7f091600;
    public static final int qy_rd_closed = 0x7f091601;
    public static final int qy_rd_v = 0x7f091602;
    public static final int qy_right_ll = 0x7f091603;
    public static final int qy_seek = 0x7f091604;
    public static final int qy_top = 0x7f091605;
    public static final int qy_top_r = 0x7f091606;
    /**
     * Each of these four fields is a separate value, from 0x7f091607 to 0x7f09160a. The cancel and
     * ok fields are adjacent numbers, but code should compare against the named field, not against
     * a neighbour plus or minus one.
     */
    public static final int ra_btn_cancel = 0x7f091607;
    public static final int ra_btn_ok = 0x7f091608;
    public static final int ra_pic = 0x7f091609;
    public static final int ra_title = 0x7f09160a;
    /**
     * radio is a field of its own at 0x7f09160b. The gender and pan variants after it are further
     * distinct values, not offsets that anything here computes from it.
     */
    public static final int radio = 0x7f09160b;
    public static final int radio_female = 0x7f09160c;
    public static final int radio_liunianpan = 0x7f09160d;
    public static final int radio_male = 0x7f09160e;
    public static final int radio_tianpan = 0x7f09160f;
    public static final int random = 0x7f091610;
    /**
     * The rank fields take 0x7f091611 to 0x7f091624. The head1 to head3 and icon1 to icon3 fields
     * each form a block of three consecutive values, with the plain head and icon fields placed
     * just before their blocks.
     */
    public static final int rank_base_recycleview = 0x7f091611;
    public static final int rank_bottom_login = 0x7f091612;
    public static final int rank_bottom_root = 0x7f091613;
    public static final int rank_btn_left = 0x7f091614;
    public static final int rank_btn_right = 0x7f091615;
    public static final int rank_gongde_viewpage = 0x7f091616;
    public static final int rank_item_head = 0x7f091617;
    public static final int rank_item_head1 = 0x7f091618;
    public static final int rank_item_head2 = 0x7f091619;
    public static final int rank_item_head3 = 0x7f09161a;
    public static final int rank_item_icon = 0x7f09161b;
    public static final int rank_item_icon1 = 0x7f09161c;
    public static final int rank_item_icon2 = 0x7f09161d;
    public static final int rank_item_icon3 = 0x7f09161e;
    public static final int rank_item_icon_layout = 0x7f09161f;
    public static final int rank_item_name = 0x7f091620;
    public static final int rank_item_rank = 0x7f091621;
    public static final int rank_item_root = 0x7f091622;
    public static final int rank_item_score = 0x7f091623;
    public static final int rank_refresh = 0x7f091624;
    public static final int ranking_des = 0x7f091625;
    public static final int ranking_name = 0x7f091626;
    /**
     * Four rating fields with different name suffixes take four consecutive values, from
     * 0x7f091628 to 0x7f09162b. ratingbar follows at 0x7f09162c as a fifth, unrelated value.
     */
    public static final int rateView = 0x7f091627;
    public static final int ratingCaiYun = 0x7f091628;
    public static final int ratingGanQing = 0x7f091629;
    public static final int ratingGongZuo = 0x7f09162a;
    public static final int ratingZongHe = 0x7f09162b;
    public static final int ratingbar = 0x7f09162c;
    public static final int ratio = 0x7f09162d;
    /**
     * The digits in these names are not values either. ratio_16_9 is 0x7f09162e, ratio_1_1 is
     * 0x7f09162f, and so on through ratio_free at 0x7f091635. Nothing in the number gives a width
     * or height.
     */
    public static final int ratio_16_9 = 0x7f09162e;
    public static final int ratio_1_1 = 0x7f09162f;
    public static final int ratio_3_4 = 0x7f091630;
    public static final int ratio_4_3 = 0x7f091631;
    public static final int ratio_9_16 = 0x7f091632;
    public static final int ratio_custom = 0x7f091633;
    public static final int ratio_fit_image = 0x7f091634;
    public static final int ratio_free = 0x7f091635;
    public static final int rb_optionA = 0x7f091636;
    public static final int rb_optionB = 0x7f091637;
    public static final int rcyv_list = 0x7f091638;
    public static final int reTestBtn = 0x7f091639;
    public static final int record_title_bar = 0x7f09163a;
    public static final int rect = 0x7f09163b;
    public static final int rectangle = 0x7f09163c;
    public static final int rectangles = 0x7f09163d;
    /**
     * recycleView, recycleView4, recycler and recyclerView are four different constants, from
     * 0x7f09163e to 0x7f091641. A lookup that uses one of them will not match an item tagged with
     * another, even though the spellings are close.
     */
    public static final int recycleView = 0x7f09163e;
    public static final int recycleView4 = 0x7f09163f;
    public static final int recycler = 0x7f091640;
    public static final int recyclerView = 0x7f091641;
    public static final int redPoint = 0x7f091642;
    /**
     * refreshLayout and refresh_layout differ only in case and underscore, yet they hold different
     * values, 0x7f091643 and 0x7f091644. Any code that compares ids must use the same spelling as
     * the place where the id was assigned.
     */
    public static final int refreshLayout = 0x7f091643;
    public static final int refresh_layout = 0x7f091644;
    public static final int reg_number = 0x7f091645;
    public static final int regionClickView = 0x7f091646;
    public static final int rel_content = 0x7f091647;
    public static final int relativeLayout = 0x7f091648;
    public static final int relative_wrap_content = 0x7f091649;
    public static final int reload_button = 0x7f09164a;
    public static final int report_drawn = 0x7f09164b;
    public static final int resultParent = 0x7f09164c;
    public static final int reveal = 0x7f09164d;
    public static final int reverseSawtooth = 0x7f09164e;
    public static final int rgDirection = 0x7f09164f;
    public static final int rgLang = 0x7f091650;
    public static final int rg_option = 0x7f091651;
    public static final int ri_lu = 0x7f091652;
    /**
     * The right-prefixed fields from here to the end take the last eight values of the run. Names
     * such as rightBottom and rightBottomCrop are separate constants, 0x7f091654 and 0x7f091655.
     */
    public static final int right = 0x7f091653;
    public static final int rightBottom = 0x7f091654;
    public static final int rightBottomCrop = 0x7f091655;
    public static final int rightCenter = 0x7f091656;
    public static final int rightCenterCrop = 0x7f091657;
    public static final int rightImage = 0x7f091658;
    public static final int rightText = 0x7f091659;
    /**
     * This is the last and largest value, 0x7f09165a. The run is unbroken, so a constant inserted
     * between existing ones has no free number unless every later field is renumbered. Renumbering
     * in turn means recompiling every class that uses those constants.
     */
    public static final int rightToLeft = 0x7f09165a;
}
