/*
 * Holds 384 int constants, one per named image, running from 0x7f0808cf up to 0x7f080a4e with each
 * value exactly one greater than the constant declared before it. There are no methods and no
 * mutable state, so other code only reads these fields. Because each field is a static final int
 * with a literal initializer, it is a compile-time constant: javac copies the number into every
 * class that reads it, and that class keeps the old number after an edit here until it is itself
 * recompiled. Values follow declaration position, not any number or word inside a name, so
 * arithmetic between ids holds only across stretches declared in the wanted order.
 */
package oms.mmc.app.almanac_inland;

// Drawable resource identifiers: compile-time integer constants for image resources.
public final class R$drawable {
 
 /**
  * The hw_cloud_dialog ids take 0x7f0808cf through 0x7f0808d7; for each of the three button pairs
  * with a _blue form (without_insert, normal, pressed) the _blue id is its plain id plus one, for
  * example 0x7f0808d2 and 0x7f0808d3.
  */
 public static final int hw_cloud_dialog_button_bg_blue=0x7f0808cf;
 
 public static final int hw_cloud_dialog_button_bg_without_insert=0x7f0808d0;
 
 public static final int hw_cloud_dialog_button_bg_without_insert_blue=0x7f0808d1;
 
 public static final int hw_cloud_dialog_button_normal=0x7f0808d2;
 
 public static final int hw_cloud_dialog_button_normal_blue=0x7f0808d3;
 
 public static final int hw_cloud_dialog_button_pressed=0x7f0808d4;
 
 public static final int hw_cloud_dialog_button_pressed_blue=0x7f0808d5;
 
 /**
  * Every value in the class must stay distinct, since callers tell images apart only by this
  * number; as compile-time constants they can serve as switch case labels, where two equal values
  * would stop the switch from compiling.
  */
 public static final int hw_cloud_dialog_divider=0x7f0808d6;
 
 public static final int hw_cloud_dialog_insert=0x7f0808d7;
 
 public static final int ic_android_black_24dp=0x7f0808d8;
 
 public static final int ic_arrow_back_white_24dp=0x7f0808d9;
 
 /**
  * The call icons come in base and _low forms, and each _low id is its base plus one: answer
  * 0x7f0808da to 0x7f0808db, answer_video 0x7f0808dc to 0x7f0808dd, decline 0x7f0808de to
  * 0x7f0808df.
  */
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
 
 public static final int ic_download_confirm_close=0x7f0808e4;
 
 public static final int ic_error_outline_white_24dp=0x7f0808e5;
 
 public static final int ic_info_outline_white_24dp=0x7f0808e6;
 
 public static final int ic_keyboard_black_24dp=0x7f0808e7;
 
 /**
  * Worked position check: ic_launcher is the 26th declaration, 25 after the first, so its value is
  * 0x7f0808cf + 25 = 0x7f0808e8; list_foreground and round follow at 0x7f0808e9 and 0x7f0808ea.
  */
 public static final int ic_launcher=0x7f0808e8;
 
 public static final int ic_launcher_list_foreground=0x7f0808e9;
 
 public static final int ic_launcher_round=0x7f0808ea;
 
 /**
  * The three ic_m3_chip ids (0x7f0808eb to 0x7f0808ed) and the four ic_mtrl ids (0x7f0808f4 to
  * 0x7f0808f7) are separate constants, so code that picks between the two sets must name them
  * directly rather than offset from one to the other.
  */
 public static final int ic_m3_chip_check=0x7f0808eb;
 
 public static final int ic_m3_chip_checked_circle=0x7f0808ec;
 
 public static final int ic_m3_chip_close=0x7f0808ed;
 
 public static final int ic_menu_camera=0x7f0808ee;
 
 public static final int ic_menu_gallery=0x7f0808ef;
 
 public static final int ic_menu_manage=0x7f0808f0;
 
 public static final int ic_menu_send=0x7f0808f1;
 
 public static final int ic_menu_share=0x7f0808f2;
 
 public static final int ic_menu_slideshow=0x7f0808f3;
 
 public static final int ic_mtrl_checked_circle=0x7f0808f4;
 
 public static final int ic_mtrl_chip_checked_black=0x7f0808f5;
 
 public static final int ic_mtrl_chip_checked_circle=0x7f0808f6;
 
 public static final int ic_mtrl_chip_close_circle=0x7f0808f7;
 
 public static final int ic_news=0x7f0808f8;
 
 public static final int ic_refresh_white_24dp=0x7f0808f9;
 
 public static final int ic_unlock_closed_bg=0x7f0808fa;
 
 public static final int icon_add=0x7f0808fb;
 
 public static final int icon_adds=0x7f0808fc;
 
 public static final int icon_ask=0x7f0808fd;
 
 public static final int icon_ask_setting=0x7f0808fe;
 
 public static final int icon_boy=0x7f0808ff;
 
 /**
  * The sequence carries from 0x7f0808ff at icon_boy to 0x7f080900 here; since these are plain ints
  * the step stays one across the byte boundary, with no gap.
  */
 public static final int icon_business=0x7f080900;
 
 public static final int icon_calravio=0x7f080901;
 
 /**
  * A _selected id equals its base plus one for icon_calravio (0x7f080901, 0x7f080902), icon_dangan
  * (0x7f080904, 0x7f080905), icon_quatator and icon_elrevan, but not for icon_mine, whose selected
  * form sits three steps later.
  */
 public static final int icon_calravio_selected=0x7f080902;
 
 public static final int icon_classroom=0x7f080903;
 
 public static final int icon_dangan=0x7f080904;
 
 public static final int icon_dangan_selected=0x7f080905;
 
 public static final int icon_free=0x7f080906;
 
 public static final int icon_girl=0x7f080907;
 
 public static final int icon_hot=0x7f080908;
 
 public static final int icon_in=0x7f080909;
 
 public static final int icon_life=0x7f08090a;
 
 public static final int icon_list=0x7f08090b;
 
 public static final int icon_love=0x7f08090c;
 
 public static final int icon_lucky=0x7f08090d;
 
 public static final int icon_marriage=0x7f08090e;
 
 public static final int icon_me=0x7f08090f;
 
 public static final int icon_mine=0x7f080910;
 
 public static final int icon_mine_calravio=0x7f080911;
 
 public static final int icon_mine_order=0x7f080912;
 
 /**
  * icon_mine is 0x7f080910 and icon_mine_selected is 0x7f080913, with icon_mine_calravio and
  * icon_mine_order between them, so the base-plus-one rule for selected icons does not hold here.
  */
 public static final int icon_mine_selected=0x7f080913;
 
 public static final int icon_money=0x7f080914;
 
 public static final int icon_name=0x7f080915;
 
 public static final int icon_online_calravio=0x7f080916;
 
 public static final int icon_order=0x7f080917;
 
 public static final int icon_romance=0x7f080918;
 
 public static final int icon_setting=0x7f080919;
 
 public static final int icon_shengpin_order=0x7f08091a;
 
 public static final int icon_star=0x7f08091b;
 
 public static final int icon_switch=0x7f08091c;
 
 public static final int icon_switch_s=0x7f08091d;
 
 public static final int icon_wealth=0x7f08091e;
 
 public static final int icon_yaoqian=0x7f08091f;
 
 public static final int icon_yqw_order=0x7f080920;
 
 /**
  * These two pairs are declared after icon_yqw_order (0x7f080920) and so take 0x7f080921 onward;
  * their values reflect where they stand in the class, not where their names would sort.
  */
 public static final int icon_quatator=0x7f080921;
 
 public static final int icon_quatator_selected=0x7f080922;
 
 public static final int icon_zhuanye_calravio=0x7f080923;
 
 public static final int icon_elrevan=0x7f080924;
 
 public static final int icon_elrevan_selected=0x7f080925;
 
 /**
  * The im_ ids start at 0x7f080926 and run without a break to im_window_calling_tick at
  * 0x7f08097a, 85 constants in all.
  */
 public static final int im_border_1dp=0x7f080926;
 
 public static final int im_border_radius25=0x7f080927;
 
 public static final int im_border_radius8=0x7f080928;
 
 public static final int im_bubble_revoke_triangle=0x7f080929;
 
 public static final int im_call_bg=0x7f08092a;
 
 public static final int im_call_icon=0x7f08092b;
 
 public static final int im_call_pay_bg=0x7f08092c;
 
 public static final int im_calling_add_icon=0x7f08092d;
 
 public static final int im_calling_close_icon=0x7f08092e;
 
 public static final int im_calling_hang_up=0x7f08092f;
 
 /**
  * Each open state is its close state plus one for both toggles: mic_close 0x7f080930 and mic_open
  * 0x7f080931, speaker_close 0x7f080933 and speaker_open 0x7f080934; im_calling_refuse lies
  * between the two pairs.
  */
 public static final int im_calling_mic_close=0x7f080930;
 
 public static final int im_calling_mic_open=0x7f080931;
 
 public static final int im_calling_refuse=0x7f080932;
 
 public static final int im_calling_speaker_close=0x7f080933;
 
 public static final int im_calling_speaker_open=0x7f080934;
 
 public static final int im_calling_time_add=0x7f080935;
 
 public static final int im_calling_time_warn_icon=0x7f080936;
 
 public static final int im_chat_keyborad_add=0x7f080937;
 
 public static final int im_chat_keyborad_icon=0x7f080938;
 
 public static final int im_chat_keyborad_voice=0x7f080939;
 
 public static final int im_chat_menu_bzpp=0x7f08093a;
 
 public static final int im_chat_menu_camera=0x7f08093b;
 
 public static final int im_chat_menu_photo=0x7f08093c;
 
 public static final int im_chat_menu_tousu=0x7f08093d;
 
 public static final int im_chat_msg_calling_success=0x7f08093e;
 
 public static final int im_chat_msg_circle_arrow=0x7f08093f;
 
 public static final int im_chat_msg_circle_arrow_transparent=0x7f080940;
 
 public static final int im_chat_msg_error_icon=0x7f080941;
 
 public static final int im_chat_msg_marriage_stoke_line_1=0x7f080942;
 
 public static final int im_chat_msg_package_recommend=0x7f080943;
 
 public static final int im_chat_report_card_bg=0x7f080944;
 
 public static final int im_check_normal=0x7f080945;
 
 public static final int im_check_selected=0x7f080946;
 
 public static final int im_close_circle=0x7f080947;
 
 public static final int im_connect_duration_product_bg=0x7f080948;
 
 public static final int im_conversation_unread=0x7f080949;
 
 public static final int im_dialing_bg=0x7f08094a;
 
 public static final int im_evaluate_score=0x7f08094b;
 
 /**
  * The score images alternate normal and selected, so for a score n from 1 to 5 the normal id is
  * 0x7f08094c + 2(n - 1) and the selected id is one more; for n = 3 that gives 0x7f080950 and
  * 0x7f080951, matching the declarations below.
  */
 public static final int im_evaluate_score_1_normal=0x7f08094c;
 
 public static final int im_evaluate_score_1_selected=0x7f08094d;
 
 public static final int im_evaluate_score_2_normal=0x7f08094e;
 
 public static final int im_evaluate_score_2_selected=0x7f08094f;
 
 public static final int im_evaluate_score_3_normal=0x7f080950;
 
 public static final int im_evaluate_score_3_selected=0x7f080951;
 
 public static final int im_evaluate_score_4_normal=0x7f080952;
 
 public static final int im_evaluate_score_4_selected=0x7f080953;
 
 public static final int im_evaluate_score_5_normal=0x7f080954;
 
 public static final int im_evaluate_score_5_selected=0x7f080955;
 
 public static final int im_graphic_bottom_bg=0x7f080956;
 
 public static final int im_graphic_product_expiration=0x7f080957;
 
 public static final int im_pay_alipay=0x7f080958;
 
 public static final int im_pay_selected_icon=0x7f080959;
 
 public static final int im_pay_wechat=0x7f08095a;
 
 public static final int im_select_mic_icon=0x7f08095b;
 
 public static final int im_select_speaker_icon=0x7f08095c;
 
 public static final int im_select_voice_btn=0x7f08095d;
 
 public static final int im_select_voice_icon=0x7f08095e;
 
 /**
  * The radius suffixes are in text order, not numeric order: radius10, 12, 15, 20, 25 come before
  * radius3, 4, 5, 8, so radius3 (0x7f080968) has a larger id than radius25 (0x7f080967) and a
  * radius cannot be mapped to an id by its size.
  */
 public static final int im_shape_tint_bottom_radius10=0x7f08095f;
 
 public static final int im_shape_tint_bottom_radius15=0x7f080960;
 
 public static final int im_shape_tint_circle=0x7f080961;
 
 public static final int im_shape_tint_dot_6dp=0x7f080962;
 
 public static final int im_shape_tint_radius10=0x7f080963;
 
 public static final int im_shape_tint_radius12=0x7f080964;
 
 public static final int im_shape_tint_radius15=0x7f080965;
 
 public static final int im_shape_tint_radius20=0x7f080966;
 
 public static final int im_shape_tint_radius25=0x7f080967;
 
 public static final int im_shape_tint_radius3=0x7f080968;
 
 public static final int im_shape_tint_radius4=0x7f080969;
 
 public static final int im_shape_tint_radius5=0x7f08096a;
 
 public static final int im_shape_tint_radius8=0x7f08096b;
 
 public static final int im_shape_tint_top_radius10=0x7f08096c;
 
 public static final int im_shape_tint_top_radius15=0x7f08096d;
 
 public static final int im_user_anchor_label=0x7f08096e;
 
 public static final int im_user_arrow=0x7f08096f;
 
 public static final int im_user_follow_bg=0x7f080970;
 
 /**
  * Left voice frames 1 to 3 are 0x7f080971 to 0x7f080973 with left_anim at 0x7f080974;
  * im_voice_lock at 0x7f080975 precedes the right set, so right_1 is left_1 plus five, not plus
  * four.
  */
 public static final int im_voice_left_1=0x7f080971;
 
 public static final int im_voice_left_2=0x7f080972;
 
 public static final int im_voice_left_3=0x7f080973;
 
 public static final int im_voice_left_anim=0x7f080974;
 
 public static final int im_voice_lock=0x7f080975;
 
 public static final int im_voice_right_1=0x7f080976;
 
 public static final int im_voice_right_2=0x7f080977;
 
 public static final int im_voice_right_3=0x7f080978;
 
 public static final int im_voice_right_anim=0x7f080979;
 
 public static final int im_window_calling_tick=0x7f08097a;
 
 public static final int img=0x7f08097b;
 
 public static final int img_guide_scroll=0x7f08097c;
 
 public static final int img_guide_scroll_bg=0x7f08097d;
 
 public static final int indicator_bg=0x7f08097e;
 
 public static final int indicator_unselect_bg=0x7f08097f;
 
 /**
  * The item_jiajv ids take 0x7f080980 to 0x7f080984 and item_garratix_card_bg follows at
  * 0x7f080985; the jiajv ids further down are a separate run starting at 0x7f080987.
  */
 public static final int item_jiajv_brineren_ji_bg=0x7f080980;
 
 public static final int item_jiajv_brineren_yiji_bg=0x7f080981;
 
 public static final int item_jiajv_choose_bg=0x7f080982;
 
 public static final int item_jiajv_gongwei_door_bg=0x7f080983;
 
 public static final int item_jiajv_other_small_font_bg=0x7f080984;
 
 public static final int item_garratix_card_bg=0x7f080985;
 
 public static final int jaijv_guide_item_mask_bg=0x7f080986;
 
 public static final int jiajv_change_btn_bg=0x7f080987;
 
 public static final int jiajv_choose=0x7f080988;
 
 public static final int jiajv_guide_title_bg=0x7f080989;
 
 public static final int jiajv_head_dec_bg=0x7f08098a;
 
 public static final int jiajv_header_bg=0x7f08098b;
 
 public static final int jiajv_list_buy_bg=0x7f08098c;
 
 public static final int jiajv_vip_btn=0x7f08098d;
 
 public static final int jiajv_yiji_bg=0x7f08098e;
 
 public static final int jibai_mianhuai_score=0x7f08098f;
 
 public static final int jieyi_result_score_bg=0x7f080990;
 
 public static final int jyad_bg_ad_time=0x7f080991;
 
 /**
  * The six jyad_downloader ids form one consecutive run from 0x7f080992 to 0x7f080997, after
  * jyad_bg_ad_time at 0x7f080991.
  */
 public static final int jyad_downloader_appinfo_btn=0x7f080992;
 
 public static final int jyad_downloader_bg_appinfo_dialog=0x7f080993;
 
 public static final int jyad_downloader_notify_arrow=0x7f080994;
 
 public static final int jyad_downloader_notify_bg=0x7f080995;
 
 public static final int jyad_downloader_notify_button=0x7f080996;
 
 public static final int jyad_downloader_notify_progress=0x7f080997;
 
 public static final int jyad_image_loading_shape=0x7f080998;
 
 public static final int label_del=0x7f080999;
 
 public static final int label_text_selected=0x7f08099a;
 
 public static final int lamp_default=0x7f08099b;
 
 public static final int landscape_bg=0x7f08099c;
 
 /**
  * The three loading frames use two-digit suffixes, so text order matches numeric order and frame
  * k (1 to 3) is 0x7f08099c + k, for example k = 2 gives 0x7f08099e.
  */
 public static final int lib_adapter_loading_01=0x7f08099d;
 
 public static final int lib_adapter_loading_02=0x7f08099e;
 
 public static final int lib_adapter_loading_03=0x7f08099f;
 
 public static final int lib_adapter_loadmore_default=0x7f0809a0;
 
 public static final int liba_login_image_avatar=0x7f0809a1;
 
 public static final int liba_login_new_qq=0x7f0809a2;
 
 public static final int liba_login_new_weibo=0x7f0809a3;
 
 public static final int liba_login_new_weixin=0x7f0809a4;
 
 public static final int liba_login_unchecked=0x7f0809a5;
 
 /**
  * The talvavan_login ids run from 0x7f0809a6 to 0x7f0809c1, then talvavan_logout_icon_caution
  * takes 0x7f0809c2; they sit between the liba and lingji ids although their names would sort
  * after lingji.
  */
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
 
 /**
  * pass_novisible (0x7f0809b5) and pass_visible (0x7f0809b6) differ by one;
  * talvavan_login_check_check and talvavan_login_check_no do not, since check_code lies between
  * them.
  */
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
 
 /**
  * The lingji ids start here at 0x7f0809c3 and continue to the last constant in the class,
  * 0x7f080a4e.
  */
 public static final int lingji_almanac_count_card_bg=0x7f0809c3;
 
 public static final int lingji_bazi_coupon_back_bg=0x7f0809c4;
 
 public static final int lingji_bazi_coupon_item_bg=0x7f0809c5;
 
 public static final int lingji_bazi_dialog_button=0x7f0809c6;
 
 public static final int lingji_calravio_toutiao_jiantou=0x7f0809c7;
 
 public static final int lingji_charge_btn_bg=0x7f0809c8;
 
 /**
  * The _n and _s charge item backgrounds are adjacent, 0x7f0809c9 and 0x7f0809ca.
  */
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
 
 public static final int lingji_default_index_bg_shuoming=0x7f0809d5;
 
 public static final int lingji_default_loading=0x7f0809d6;
 
 public static final int lingji_default_loading2=0x7f0809d7;
 
 public static final int lingji_default_user_img_big=0x7f0809d8;
 
 public static final int lingji_default_user_jifen=0x7f0809d9;
 
 public static final int lingji_dialog_bg=0x7f0809da;
 
 public static final int lingji_discovery_almanac_bg=0x7f0809db;
 
 /**
  * The eight lingji_festival ids are one run, 0x7f0809dc through 0x7f0809e3, in the order
  * declared.
  */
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
 
 /**
  * The seven lingji_lf ids run 0x7f0809ea to 0x7f0809f0 in text order of their suffixes; no other
  * ordering of that set can be computed from the ids.
  */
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
 
 /**
  * The false and true check images are adjacent, 0x7f0809f6 and 0x7f0809f7; lingji_login_button1
  * and lingji_login_button2 likewise sit at 0x7f0809f4 and 0x7f0809f5.
  */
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
 
 /**
  * The sequence carries from 0x7f0809ff to 0x7f080a00 here, again with a step of exactly one.
  */
 public static final int lingji_qft_select_checkbox=0x7f080a00;
 
 public static final int lingji_qft_select_false=0x7f080a01;
 
 public static final int lingji_qft_select_true=0x7f080a02;
 
 public static final int lingji_qifu_consecreate_bg=0x7f080a03;
 
 /**
  * guangquan5_1 (0x7f080a09) is declared between 5 and 6, so guangquan n is 0x7f080a03 + n for n
  * up to 5 and 0x7f080a04 + n from 6 on; for n = 8 that is 0x7f080a0c.
  */
 public static final int lingji_qifu_guangquan1=0x7f080a04;
 
 public static final int lingji_qifu_guangquan2=0x7f080a05;
 
 public static final int lingji_qifu_guangquan3=0x7f080a06;
 
 public static final int lingji_qifu_guangquan4=0x7f080a07;
 
 public static final int lingji_qifu_guangquan5=0x7f080a08;
 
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
  * The four dengyou ids are consecutive, so dengyou_k is 0x7f080a11 + k for k from 1 to 4.
  */
 public static final int lingji_qifutai_dengyou_1=0x7f080a12;
 
 public static final int lingji_qifutai_dengyou_2=0x7f080a13;
 
 public static final int lingji_qifutai_dengyou_3=0x7f080a14;
 
 public static final int lingji_qifutai_dengyou_4=0x7f080a15;
 
 public static final int lingji_qifutai_first_guide1=0x7f080a16;
 
 public static final int lingji_qifutai_first_guide2=0x7f080a17;
 
 public static final int lingji_qifutai_first_guide4=0x7f080a18;
 
 /**
  * flower1 to flower7 take 0x7f080a19 to 0x7f080a1f and fruit1 to fruit8 follow at once,
  * 0x7f080a20 to 0x7f080a27, so flowerK is 0x7f080a18 + K and fruitK is 0x7f080a1f + K.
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
 
 /**
  * The guide check ids step false, false_dot, true, true_dot from 0x7f080a29 to 0x7f080a2c, so
  * each _dot id is its plain state plus one and true is false plus two.
  */
 public static final int lingji_qifutai_guide_check_false=0x7f080a29;
 
 public static final int lingji_qifutai_guide_check_false_dot=0x7f080a2a;
 
 public static final int lingji_qifutai_guide_check_true=0x7f080a2b;
 
 public static final int lingji_qifutai_guide_check_true_dot=0x7f080a2c;
 
 public static final int lingji_qifutai_lazhu=0x7f080a2d;
 
 public static final int lingji_qifutai_lazhulight=0x7f080a2e;
 
 /**
  * The lotus suffixes are in text order, so lotus_10 and lotus_11 (0x7f080a31, 0x7f080a32) sit
  * between lotus_1 and lotus_2; lotus_0 + 2 gives 0x7f080a31, which is lotus_10, and for n from 2
  * to 9 the id is 0x7f080a31 + n, for example lotus_5 at 0x7f080a36.
  */
 public static final int lingji_qifutai_lotus_0=0x7f080a2f;
 
 public static final int lingji_qifutai_lotus_1=0x7f080a30;
 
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
 
 public static final int lingji_qifutai_newyear_anim_guangquan_xian=0x7f080a3f;
 
 public static final int lingji_qifutai_newyear_anim_star=0x7f080a40;
 
 public static final int lingji_qifutai_newyear_anim_top=0x7f080a41;
 
 public static final int lingji_qifutai_newyear_button=0x7f080a42;
 
 public static final int lingji_qifutai_newyear_cai_gift=0x7f080a43;
 
 /**
  * newyear_gift is 0x7f080a44 and its numbered forms follow directly, so gift_k is 0x7f080a44 + k
  * for k from 1 to 4.
  */
 public static final int lingji_qifutai_newyear_gift=0x7f080a44;
 
 public static final int lingji_qifutai_newyear_gift_1=0x7f080a45;
 
 public static final int lingji_qifutai_newyear_gift_2=0x7f080a46;
 
 public static final int lingji_qifutai_newyear_gift_3=0x7f080a47;
 
 public static final int lingji_qifutai_newyear_gift_4=0x7f080a48;
 
 public static final int lingji_qifutai_newyear_onekey=0x7f080a49;
 
 /**
  * plate, plate_empty and plate_light are consecutive at 0x7f080a4a, 0x7f080a4b and 0x7f080a4c.
  */
 public static final int lingji_qifutai_plate=0x7f080a4a;
 
 public static final int lingji_qifutai_plate_empty=0x7f080a4b;
 
 public static final int lingji_qifutai_plate_light=0x7f080a4c;
 
 public static final int lingji_qifutai_please=0x7f080a4d;
 
 /**
  * Last id in the class; keeping the step of one, a following constant would take 0x7f080a4f,
  * while inserting one earlier would shift every later value and leave classes compiled against
  * the old numbers out of step until rebuilt.
  */
 public static final int lingji_qifutai_selector_taocan_item_btn=0x7f080a4e;
}
