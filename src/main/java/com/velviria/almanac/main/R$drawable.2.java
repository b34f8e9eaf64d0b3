package com.velviria.almanac.main;

/**
 * Drawable resource ids.
 */
public final class R$drawable {
  /**
   * Each value follows the platform's 0xPPTTEEEE resource id layout. 0x7f is the app package, 0x08
   * is the type (the same for every drawable here), and the low 16 bits are the entry index, so
   * 0x7f080829 is entry 0x0829. These are compile-time constants, so Java copies each value into
   * every class that reads it. A changed value only reaches a caller once that caller is
   * recompiled as well. Every id shown is distinct, and code resolves a drawable by equality on
   * this exact int, so two names must never share a value.
   */
  public static final int fy_huafu_gongde_num_bg=0x7f080829;
  public static final int fy_huafu_gongde_text_selector=0x7f08082a;
  public static final int fy_huafu_huanyuan=0x7f08082b;
  public static final int fy_huafu_icon_fire=0x7f08082c;
  public static final int fy_huafu_icon_fo=0x7f08082d;
  public static final int fy_huafu_success_bg=0x7f08082e;
  public static final int fy_huafu_success_fo=0x7f08082f;
  public static final int fy_huafu_success_zai_qingfu=0x7f080830;
  public static final int fy_huafu_title_suixigongde=0x7f080831;
  public static final int fy_huafu_verify_dialog_bg=0x7f080832;
  public static final int fy_huafu_verify_dialog_close=0x7f080833;
  public static final int fy_huafubtn=0x7f080834;
  public static final int fy_huafubtn2=0x7f080835;
  public static final int fy_huafubtn3=0x7f080836;
  public static final int fy_icon_bazi=0x7f080837;
  public static final int fy_icon_hehun=0x7f080838;
  /**
   * The nine intro_dialog images take consecutive entries 0x0839 to 0x0841. An index lookup of the
   * form fy_intro_dialog_1 + (n - 1) only works because single digits sort the same as text and as
   * numbers. A name ending in _10 would sort straight after _1, shift every later entry by one,
   * and break that arithmetic.
   */
  public static final int fy_intro_dialog_1=0x7f080839;
  public static final int fy_intro_dialog_2=0x7f08083a;
  public static final int fy_intro_dialog_3=0x7f08083b;
  public static final int fy_intro_dialog_4=0x7f08083c;
  public static final int fy_intro_dialog_5=0x7f08083d;
  public static final int fy_intro_dialog_6=0x7f08083e;
  public static final int fy_intro_dialog_7=0x7f08083f;
  public static final int fy_intro_dialog_8=0x7f080840;
  public static final int fy_intro_dialog_9=0x7f080841;
  public static final int fy_intro_white=0x7f080842;
  public static final int fy_intro_yellow=0x7f080843;
  public static final int fy_introductions_mei=0x7f080844;
  public static final int fy_introductions_putong=0x7f080845;
  public static final int fy_dalroza_bck_jia=0x7f080846;
  public static final int fy_dalroza_box=0x7f080847;
  public static final int fy_dalroza_btn_cancel=0x7f080848;
  public static final int fy_dalroza_btn_pay=0x7f080849;
  public static final int fy_dalroza_cancel=0x7f08084a;
  public static final int fy_dalroza_cover=0x7f08084b;
  public static final int fy_dalroza_default=0x7f08084c;
  public static final int fy_dalroza_dialog_bck=0x7f08084d;
  public static final int fy_dalroza_divider=0x7f08084e;
  public static final int fy_dalroza_edge=0x7f08084f;
  public static final int fy_dalroza_flewin_1=0x7f080850;
  public static final int fy_dalroza_flewin_2=0x7f080851;
  public static final int fy_dalroza_flewin_3=0x7f080852;
  public static final int fy_dalroza_gongxiao=0x7f080853;
  public static final int fy_dalroza_highlight=0x7f080854;
  public static final int fy_dalroza_input_back=0x7f080855;
  public static final int fy_dalroza_jia=0x7f080856;
  public static final int fy_dalroza_kai=0x7f080857;
  public static final int fy_dalroza_light=0x7f080858;
  public static final int fy_dalroza_light_open=0x7f080859;
  public static final int fy_dalroza_light_wai=0x7f08085a;
  public static final int fy_dalroza_lock=0x7f08085b;
  public static final int fy_dalroza_qianming=0x7f08085c;
  public static final int fy_dalroza_qing=0x7f08085d;
  public static final int fy_dalroza_setwallper=0x7f08085e;
  public static final int fy_dalroza_spell_jia=0x7f08085f;
  public static final int fy_dalroza_spell_kai=0x7f080860;
  /**
   * The four fy_lldashunfu entries run 0x0861 to 0x0864 with no gap. The fy_zhaocaifu set below
   * does the same from 0x088c to 0x088f. A base + offset lookup stays inside each set only for
   * offsets 0 to 3.
   */
  public static final int fy_lldashunfu1=0x7f080861;
  public static final int fy_lldashunfu2=0x7f080862;
  public static final int fy_lldashunfu3=0x7f080863;
  public static final int fy_lldashunfu4=0x7f080864;
  public static final int fy_main_board=0x7f080865;
  public static final int fy_main_choice1=0x7f080866;
  public static final int fy_main_choice2=0x7f080867;
  public static final int fy_main_push_close=0x7f080868;
  public static final int fy_main_push_open=0x7f080869;
  public static final int fy_main_top_dashi=0x7f08086a;
  public static final int fy_main_top_qinsuan=0x7f08086b;
  public static final int fy_main_top_setting=0x7f08086c;
  public static final int fy_my_dalroza_icon=0x7f08086d;
  public static final int fy_my_dalroza_item_background=0x7f08086e;
  public static final int fy_my_dalroza_non=0x7f08086f;
  public static final int fy_play=0x7f080870;
  public static final int fy_selector_cancel_button=0x7f080871;
  public static final int fy_selector_item_end=0x7f080872;
  public static final int fy_selector_main_push=0x7f080873;
  public static final int fy_selector_top_back=0x7f080874;
  public static final int fy_selector_top_menu=0x7f080875;
  public static final int fy_selector_top_recover=0x7f080876;
  public static final int fy_selector_top_shuoming=0x7f080877;
  public static final int fy_setting_about=0x7f080878;
  public static final int fy_shape_circle=0x7f080879;
  public static final int fy_shape_transparent=0x7f08087a;
  public static final int fy_taisui_baopen_fire=0x7f08087b;
  public static final int fy_top_back_normal=0x7f08087c;
  public static final int fy_top_back_pressed=0x7f08087d;
  public static final int fy_top_backgroudn=0x7f08087e;
  public static final int fy_top_menu_normal=0x7f08087f;
  public static final int fy_top_menu_pressed=0x7f080880;
  public static final int fy_top_recover_normal=0x7f080881;
  public static final int fy_top_recover_pressed=0x7f080882;
  public static final int fy_top_recover_unclickable=0x7f080883;
  public static final int fy_top_shuoming_normal=0x7f080884;
  public static final int fy_top_shuoming_pressed=0x7f080885;
  public static final int fy_yindao_jiachi_jiaqiang=0x7f080886;
  public static final int fy_yindao_kaiguang_jiaqiang=0x7f080887;
  public static final int fy_yindaotip11=0x7f080888;
  public static final int fy_yindaotip22=0x7f080889;
  public static final int fy_yindaotip33=0x7f08088a;
  public static final int fy_yindaotip_why_jiachi=0x7f08088b;
  public static final int fy_zhaocaifu1=0x7f08088c;
  public static final int fy_zhaocaifu2=0x7f08088d;
  public static final int fy_zhaocaifu3=0x7f08088e;
  public static final int fy_zhaocaifu4=0x7f08088f;
  /**
   * Names are ordered as text, not as numbers. god_23 (0x7f080892 + 1 = 0x7f080893) therefore sits
   * between god_1 and god_3 (0x7f080894). Stepping from god_1 by one gives god_23, not god_3. The
   * values also jump from 0x088f to 0x0892 here, so no id can be found by counting from the entry
   * before it.
   */
  public static final int god_1=0x7f080892;
  public static final int god_23=0x7f080893;
  public static final int god_3=0x7f080894;
  public static final int gongdebang_base_button_bg=0x7f080895;
  public static final int gongdebang_qifu_already_gongpeng=0x7f080896;
  public static final int gongdebang_qifutai_lifo_rank_item_bg=0x7f080897;
  public static final int gongdebang_rank_1=0x7f080898;
  public static final int gongdebang_rank_2=0x7f080899;
  public static final int gongdebang_rank_3=0x7f08089a;
  public static final int gongdebang_rank_button_bg=0x7f08089b;
  public static final int gongdebang_rank_go=0x7f08089c;
  public static final int gongdebang_rank_head1=0x7f08089d;
  public static final int gongdebang_rank_head2=0x7f08089e;
  public static final int gongdebang_rank_head3=0x7f08089f;
  public static final int gongdebang_rank_intro_text_selector_tv=0x7f0808a0;
  public static final int gongdebang_rank_left_button_select=0x7f0808a1;
  public static final int gongdebang_rank_left_button_unselect=0x7f0808a2;
  public static final int gongdebang_rank_right_button_select=0x7f0808a3;
  public static final int gongdebang_rank_right_button_unselect=0x7f0808a4;
  public static final int googleg_disabled_color_18=0x7f0808a5;
  public static final int googleg_standard_color_18=0x7f0808a6;
  /**
   * The gp_ names sort as text too. gp_1123_flower_tc to gp_1129_xiang_tc come before gp_121, so
   * the id order does not follow the numeric part of these names.
   */
  public static final int gp_0=0x7f0808a7;
  public static final int gp_1123_flower_tc=0x7f0808a8;
  public static final int gp_1124_fruit_tc=0x7f0808a9;
  public static final int gp_1125_xiang_tc=0x7f0808aa;
  public static final int gp_1127_flower_tc=0x7f0808ab;
  public static final int gp_1128_fruit_tc=0x7f0808ac;
  public static final int gp_1129_xiang_tc=0x7f0808ad;
  public static final int gp_121=0x7f0808ae;
  public static final int gp_149=0x7f0808af;
  public static final int gp_151=0x7f0808b0;
  public static final int guide_check_box=0x7f0808b1;
  public static final int guide_check_nor=0x7f0808b2;
  public static final int guide_check_sel=0x7f0808b3;
  /**
   * The values skip from 0x08b3 to 0x08b6 between guide_check_sel and guide_point_nor. Ids in this
   * class are not contiguous, so each drawable has to be referenced by its own field rather than
   * derived from a neighbour.
   */
  public static final int guide_point_nor=0x7f0808b6;
  public static final int guide_point_sel=0x7f0808b7;
  public static final int guide_shunli=0x7f0808b8;
  public static final int header_btn_normal=0x7f0808bc;
  public static final int header_btn_pressed=0x7f0808bd;
  public static final int hms_core_icon=0x7f0808be;
  public static final int home_dayily_alert_news_bg=0x7f0808bf;
  public static final int home_dialog_close_white=0x7f0808c0;
  public static final int home_dialog_daily_news_alert_bg_noad;
  public static final int home_dialog_daily_word_finish_bg=0x7f0808c2;
  public static final int home_dialog_double_coin_know_bg=0x7f0808c3;
  public static final int home_dialog_double_coin_more_bg=0x7f0808c4;
  public static final int home_dialog_setting=0x7f0808c5;
  public static final int home_exit_dialog_bg=0x7f0808c6;
  public static final int home_exit_dialog_close=0x7f0808c7;
  public static final int home_exit_gray_corner_bg=0x7f0808c8;
  public static final int home_exit_gray_red_corner_bg=0x7f0808c9;
  public static final int belnetor_guide_1;
  public static final int belnetor_guide_2;
  public static final int belnetor_guide_3;
  public static final int hw_cloud_dialog_bg=0x7f0808cd;
  public static final int hw_cloud_dialog_button_bg=0x7f0808ce;
  public static final int hw_cloud_dialog_button_bg_blue=0x7f0808cf;
  public static final int hw_cloud_dialog_button_bg_without_insert=0x7f0808d0;
  public static final int hw_cloud_dialog_button_bg_without_insert_blue=0x7f0808d1;
  public static final int hw_cloud_dialog_button_normal=0x7f0808d2;
  public static final int hw_cloud_dialog_button_normal_blue=0x7f0808d3;
  public static final int hw_cloud_dialog_button_pressed=0x7f0808d4;
  public static final int hw_cloud_dialog_button_pressed_blue=0x7f0808d5;
  public static final int hw_cloud_dialog_divider=0x7f0808d6;
  public static final int hw_cloud_dialog_insert=0x7f0808d7;
  public static final int ic_android_black_24dp=0x7f0808d8;
  public static final int ic_arrow_back_white_24dp=0x7f0808d9;
  public static final int ic_call_answer=0x7f0808da;
  public static final int ic_call_answer_low=0x7f0808db;
  public static final int ic_call_answer_video=0x7f0808dc;
  public static final int ic_call_answer_video_low=0x7f0808dd;
  public static final int ic_call_decline=0x7f0808de;
  public static final int ic_call_decline_low=0x7f0808df;
  public static final int ic_check_white_24dp=0x7f0808e0;
  public static final int ic_clear_white_24dp=0x7f0808e1;
  public static final int ic_clock_black_24dp=0x7f0808e2;
  public static final int ic_close_white_24dp=0x7f0808e3;
  /**
   * The values skip from 0x08e3 to 0x08e5 here. ic_close_white_24dp + 1 is therefore not
   * ic_error_outline_white_24dp.
   */
  public static final int ic_error_outline_white_24dp=0x7f0808e5;
  public static final int ic_info_outline_white_24dp=0x7f0808e6;
  public static final int ic_keyboard_black_24dp=0x7f0808e7;
  public static final int ic_launcher=0x7f0808e8;
  public static final int ic_launcher_round=0x7f0808ea;
  public static final int ic_m3_chip_check=0x7f0808eb;
  public static final int ic_m3_chip_checked_circle=0x7f0808ec;
  public static final int ic_m3_chip_close=0x7f0808ed;
  public static final int ic_mtrl_checked_circle=0x7f0808f4;
  public static final int ic_mtrl_chip_checked_black=0x7f0808f5;
  public static final int ic_mtrl_chip_checked_circle=0x7f0808f6;
  public static final int ic_mtrl_chip_close_circle=0x7f0808f7;
  public static final int ic_news=0x7f0808f8;
  public static final int ic_refresh_white_24dp=0x7f0808f9;
  public static final int ic_unlock_closed_bg=0x7f0808fa;
  public static final int icon_ask=0x7f0808fd;
  public static final int icon_ask_setting=0x7f0808fe;
  /**
   * The entry index jumps from 0x08fe to 0x097c between icon_ask_setting and img_guide_scroll.
   * That is a difference of 126 entries with no name in between in this class.
   */
  public static final int img_guide_scroll=0x7f08097c;
  public static final int img_guide_scroll_bg=0x7f08097d;
  public static final int indicator_bg=0x7f08097e;
  public static final int indicator_unselect_bg=0x7f08097f;
  public static final int jibai_mianhuai_score=0x7f08098f;
  public static final int lamp_default=0x7f08099b;
  public static final int lib_adapter_loading_01=0x7f08099d;
  public static final int lib_adapter_loading_02=0x7f08099e;
  public static final int lib_adapter_loading_03=0x7f08099f;
  public static final int lib_adapter_loadmore_default=0x7f0809a0;
  public static final int liba_login_image_avatar=0x7f0809a1;
  public static final int liba_login_new_qq=0x7f0809a2;
  public static final int liba_login_new_weibo=0x7f0809a3;
  public static final int liba_login_new_weixin=0x7f0809a4;
  public static final int talvavan_login_arrow_down_db=0x7f0809a6;
  public static final int talvavan_login_back=0x7f0809a7;
  public static final int talvavan_login_check_box_bg=0x7f0809a8;
  public static final int talvavan_login_check_check=0x7f0809a9;
  public static final int talvavan_login_check_code=0x7f0809aa;
  public static final int talvavan_login_check_no=0x7f0809ab;
  public static final int talvavan_login_close=0x7f0809ac;
  public static final int talvavan_login_dialog_bg=0x7f0809ad;
  public static final int talvavan_login_expand=0x7f0809ae;
  public static final int talvavan_login_icon_facebook=0x7f0809af;
  public static final int talvavan_login_icon_google=0x7f0809b0;
  public static final int talvavan_login_icon_qq=0x7f0809b1;
  public static final int talvavan_login_icon_wb=0x7f0809b2;
  public static final int talvavan_login_icon_wx=0x7f0809b3;
  public static final int talvavan_login_other_account=0x7f0809b4;
  public static final int talvavan_login_pass_novisible=0x7f0809b5;
  public static final int talvavan_login_pass_visible=0x7f0809b6;
  public static final int talvavan_login_password=0x7f0809b7;
  public static final int talvavan_login_phone=0x7f0809b8;
  public static final int talvavan_login_phone_tip_db=0x7f0809b9;
  public static final int talvavan_login_radio_bg=0x7f0809ba;
  public static final int talvavan_login_right_arrow=0x7f0809bb;
  public static final int talvavan_login_round_gray_bg=0x7f0809bc;
  public static final int talvavan_login_round_zise_bg=0x7f0809bd;
  public static final int talvavan_login_under_line_db=0x7f0809be;
  public static final int talvavan_login_user_img=0x7f0809bf;
  public static final int talvavan_login_verify_tip_db=0x7f0809c0;
  public static final int talvavan_login_write_quit_bg=0x7f0809c1;
  public static final int talvavan_logout_icon_caution=0x7f0809c2;
  public static final int lingji_almanac_count_card_bg=0x7f0809c3;
  public static final int lingji_bazi_coupon_back_bg=0x7f0809c4;
  public static final int lingji_bazi_coupon_item_bg=0x7f0809c5;
  public static final int lingji_bazi_dialog_button=0x7f0809c6;
  public static final int lingji_calravio_toutiao_jiantou=0x7f0809c7;
  public static final int lingji_charge_btn_bg=0x7f0809c8;
  public static final int lingji_charge_item_bg_n=0x7f0809c9;
  public static final int lingji_charge_item_bg_s=0x7f0809ca;
  public static final int lingji_check=0x7f0809cb;
  public static final int lingji_coupon_bazi_item_bg=0x7f0809cc;
  public static final int lingji_coupon_bg=0x7f0809cd;
  public static final int lingji_coupon_bg_sencond=0x7f0809ce;
  public static final int lingji_coupon_close=0x7f0809cf;
  public static final int lingji_coupon_right=0x7f0809d0;
  public static final int lingji_coupon_use=0x7f0809d1;
  public static final int lingji_default_back=0x7f0809d2;
  public static final int lingji_default_button_hua_nor=0x7f0809d3;
  public static final int lingji_default_button_hua_sel=0x7f0809d4;
  public static final int lingji_default_loading=0x7f0809d6;
  public static final int lingji_default_loading2=0x7f0809d7;
  public static final int lingji_default_user_img_big=0x7f0809d8;
  public static final int lingji_default_user_jifen=0x7f0809d9;
  public static final int lingji_dialog_bg=0x7f0809da;
  public static final int lingji_discovery_almanac_bg=0x7f0809db;
  public static final int lingji_festival_chuantong=0x7f0809dc;
  public static final int lingji_festival_chuyi=0x7f0809dd;
  public static final int lingji_festival_daojiao=0x7f0809de;
  public static final int lingji_festival_fojiao=0x7f0809df;
  public static final int lingji_festival_guoji=0x7f0809e0;
  public static final int lingji_festival_guonei=0x7f0809e1;
  public static final int lingji_festival_jieqi=0x7f0809e2;
  public static final int lingji_festival_shiwu=0x7f0809e3;
  public static final int lingji_fortune_shape_title_left=0x7f0809e4;
  public static final int lingji_gold=0x7f0809e5;
  public static final int lingji_gongfeng_anniu=0x7f0809e6;
  public static final int lingji_gongfeng_anniu_gray=0x7f0809e7;
  public static final int lingji_icon=0x7f0809e8;
  public static final int lingji_jiantou_kuang_left=0x7f0809e9;
  public static final int lingji_lf_hu=0x7f0809ea;
  public static final int lingji_lf_long=0x7f0809eb;
  public static final int lingji_lf_ma=0x7f0809ec;
  public static final int lingji_lf_niu=0x7f0809ed;
  public static final int lingji_lf_she=0x7f0809ee;
  public static final int lingji_lf_shunian=0x7f0809ef;
  public static final int lingji_lf_tu=0x7f0809f0;
  public static final int lingji_loading_icon=0x7f0809f1;
  public static final int lingji_login_back=0x7f0809f2;
  public static final int lingji_login_back_nor=0x7f0809f3;
  public static final int lingji_login_button1=0x7f0809f4;
  public static final int lingji_login_button2=0x7f0809f5;
  public static final int lingji_login_check_select_false=0x7f0809f6;
  public static final int lingji_login_check_select_true=0x7f0809f7;
  public static final int lingji_login_topicon=0x7f0809f8;
  public static final int lingji_logout_tip=0x7f0809f9;
  public static final int lingji_logout_tip_icon=0x7f0809fa;
  public static final int lingji_news_default_pic=0x7f0809fb;
  public static final int lingji_newyear_dade_free=0x7f0809fc;
  public static final int lingji_no_vip_cangbaoge_dialog=0x7f0809fd;
  public static final int lingji_no_vip_dialog_go_btn=0x7f0809fe;
  public static final int lingji_no_vip_galmerio_dialog=0x7f0809ff;
  public static final int lingji_qft_select_checkbox=0x7f080a00;
  public static final int lingji_qft_select_false=0x7f080a01;
  public static final int lingji_qft_select_true=0x7f080a02;
  public static final int lingji_qifu_consecreate_bg=0x7f080a03;
  public static final int lingji_qifu_guangquan1=0x7f080a04;
  public static final int lingji_qifu_guangquan2=0x7f080a05;
  public static final int lingji_qifu_guangquan3=0x7f080a06;
  public static final int lingji_qifu_guangquan4=0x7f080a07;
  public static final int lingji_qifu_guangquan5=0x7f080a08;
  /**
   * guangquan5_1 (0x7f080a09) sorts between guangquan5 (0x7f080a08) and guangquan6 (0x7f080a0a).
   * For a frame number n, lingji_qifu_guangquan1 + (n - 1) is right for n up to 5, but n = 6 lands
   * on guangquan5_1. Every frame after that is one off.
   */
  public static final int lingji_qifu_guangquan5_1=0x7f080a09;
  public static final int lingji_qifu_guangquan6=0x7f080a0a;
  public static final int lingji_qifu_guangquan7=0x7f080a0b;
  public static final int lingji_qifu_guangquan8=0x7f080a0c;
  public static final int lingji_qifutai_back=0x7f080a0d;
  public static final int lingji_qifutai_back_p=0x7f080a0e;
  public static final int lingji_qifutai_back_selected=0x7f080a0f;
  public static final int lingji_qifutai_big_lotus1=0x7f080a10;
  public static final int lingji_qifutai_close=0x7f080a11;
  /**
   * The four dengyou entries run 0x0a12 to 0x0a15 with no gap. lingji_qifutai_dengyou_1 + (n - 1)
   * reaches dengyou_n for n from 1 to 4.
   */
  public static final int lingji_qifutai_dengyou_1=0x7f080a12;
  public static final int lingji_qifutai_dengyou_2=0x7f080a13;
  public static final int lingji_qifutai_dengyou_3=0x7f080a14;
  public static final int lingji_qifutai_dengyou_4=0x7f080a15;
  public static final int lingji_qifutai_first_guide1=0x7f080a16;
  public static final int lingji_qifutai_first_guide2=0x7f080a17;
  /**
   * There is no first_guide3. first_guide4 (0x7f080a18) directly follows first_guide2
   * (0x7f080a17), so a lookup that steps by guide number reaches guide4 at step 3. An index of 4
   * runs past this set into flower1.
   */
  public static final int lingji_qifutai_first_guide4=0x7f080a18;
  /**
   * The flower set has seven entries, 0x0a19 to 0x0a1f. The fruit set that follows has eight,
   * 0x0a20 to 0x0a27. An offset of 7 from flower1 already lands on fruit1, so a shared loop bound
   * for both sets walks out of the flower set.
   */
  public static final int lingji_qifutai_flower1=0x7f080a19;
  public static final int lingji_qifutai_flower2=0x7f080a1a;
  public static final int lingji_qifutai_flower3=0x7f080a1b;
  public static final int lingji_qifutai_flower4=0x7f080a1c;
  public static final int lingji_qifutai_flower5=0x7f080a1d;
  public static final int lingji_qifutai_flower6=0x7f080a1e;
  public static final int lingji_qifutai_flower7=0x7f080a1f;
  public static final int lingji_qifutai_fruit1=0x7f080a20;
  public static final int lingji_qifutai_fruit2=0x7f080a21;
  public static final int lingji_qifutai_fruit3=0x7f080a22;
  public static final int lingji_qifutai_fruit4=0x7f080a23;
  public static final int lingji_qifutai_fruit5=0x7f080a24;
  public static final int lingji_qifutai_fruit6=0x7f080a25;
  public static final int lingji_qifutai_fruit7=0x7f080a26;
  public static final int lingji_qifutai_fruit8=0x7f080a27;
  public static final int lingji_qifutai_guide_check_box=0x7f080a28;
  public static final int lingji_qifutai_guide_check_false=0x7f080a29;
  public static final int lingji_qifutai_guide_check_false_dot=0x7f080a2a;
  public static final int lingji_qifutai_guide_check_true=0x7f080a2b;
  public static final int lingji_qifutai_guide_check_true_dot=0x7f080a2c;
  public static final int lingji_qifutai_lazhu=0x7f080a2d;
  public static final int lingji_qifutai_lazhulight=0x7f080a2e;
  /**
   * The lotus frames sort as text: 0, 1, 10, 11, 2, and so on up to 9. lotus_0 is 0x7f080a2f,
   * lotus_1 is 0x7f080a30 and lotus_10 is 0x7f080a31. lotus_0 + 2 therefore yields lotus_10, while
   * lotus_2 is 0x7f080a33. Only lotus_0 and lotus_1 line up with base + n, so every other frame
   * number needs its own field.
   */
  public static final int lingji_qifutai_lotus_0=0x7f080a2f;
  public static final int lingji_qifutai_lotus_1=0x7f080a30;
  /**
   * lotus_10 and lotus_11 sit between lotus_1 and lotus_2, at entries 0x0a31 and 0x0a32. Adding
   * more two-digit frames would push lotus_2 to lotus_9 further along, not extend the set at the
   * end.
   */
  public static final int lingji_qifutai_lotus_10=0x7f080a31;
  public static final int lingji_qifutai_lotus_11=0x7f080a32;
  public static final int lingji_qifutai_lotus_2=0x7f080a33;
  public static final int lingji_qifutai_lotus_3=0x7f080a34;
  public static final int lingji_qifutai_lotus_4=0x7f080a35;
  public static final int lingji_qifutai_lotus_5=0x7f080a36;
  public static final int lingji_qifutai_lotus_6=0x7f080a37;
  public static final int lingji_qifutai_lotus_7=0x7f080a38;
  public static final int lingji_qifutai_lotus_8=0x7f080a39;
  public static final int lingji_qifutai_lotus_9=0x7f080a3a;
  public static final int lingji_qifutai_more=0x7f080a3b;
  public static final int lingji_qifutai_new_year_success_dialog_bg=0x7f080a3c;
  public static final int lingji_qifutai_new_year_success_dialog_btn=0x7f080a3d;
  public static final int lingji_qifutai_newyear_anim_guangquan_table=0x7f080a3e;
}
