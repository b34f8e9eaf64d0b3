/*
 * Maps drawable names to fixed int resource identifiers so code can name an image or shape instead
 * of writing a raw number. Each constant is public static final with a literal initializer, so it
 * is a Java constant variable. javac copies its value into every class that reads it, and it may
 * be used as a switch case label. The 378 values run from 0x7f080a4f to 0x7f080bc8 with no gap,
 * one per declaration, in declaration order. The class holds only constants, so it has no shared
 * mutable state and needs no call order.
 */
package oms.mmc.app.almanac_inland;

// This file is an excerpt of a larger generated resource-id class. It holds only a block of
// drawable resource id constants; the other blocks of the class are declared elsewhere.
public final class R$drawable {

    /**
     * 0x7f080a4f is 2131233359 in decimal. In the Android resource id layout, the high byte is the
     * package (0x7f), the next byte is the resource type (0x08), and the low 16 bits are the entry
     * index (0x0a4f). Because the high byte is 0x7f and not 0x80 or above, the sign bit is clear,
     * so every value in this block is a positive int.
     */
    public static final int lingji_qifutai_table=0x7f080a4f;

    /**
     * Each declaration is exactly one above the previous one. Here the low hex digit carries from
     * f to 0, so 0x7f080a4f + 1 gives 0x7f080a50 and not a skipped or repeated value.
     */
    public static final int lingji_qifutai_taocan_guide_bg=0x7f080a50;

    public static final int lingji_qifutai_taocan_list_bg=0x7f080a51;

    public static final int lingji_qifutai_vase=0x7f080a52;

    public static final int lingji_qifutai_vase_light=0x7f080a53;

    /**
     * watercup1b is declared between watercup1 and watercup2. That makes watercup2 − watercup1 =
     * 2, while watercup3 − watercup2 = 1. Counting up from watercup1 by 1 therefore reaches
     * watercup1b (0x7f080a55) before watercup2 (0x7f080a56).
     */
    public static final int lingji_qifutai_watercup1=0x7f080a54;

    public static final int lingji_qifutai_watercup1b=0x7f080a55;

    public static final int lingji_qifutai_watercup2=0x7f080a56;

    public static final int lingji_qifutai_watercup3=0x7f080a57;

    public static final int lingji_qifutai_watercup4=0x7f080a58;

    public static final int lingji_qifutai_watercup5=0x7f080a59;

    /**
     * xiang0 through xiang8 take 0x7f080a5a through 0x7f080a62, so xiangN equals xiang0 + N for N
     * from 0 to 8. For example, xiang5 = 0x7f080a5a + 5 = 0x7f080a5f. xiang_empty and xiang_light
     * follow at xiang0 + 9 and xiang0 + 10. This arithmetic holds only while the declarations stay
     * adjacent and in this order.
     */
    public static final int lingji_qifutai_xiang0=0x7f080a5a;

    public static final int lingji_qifutai_xiang1=0x7f080a5b;

    public static final int lingji_qifutai_xiang2=0x7f080a5c;

    public static final int lingji_qifutai_xiang3=0x7f080a5d;

    public static final int lingji_qifutai_xiang4=0x7f080a5e;

    public static final int lingji_qifutai_xiang5=0x7f080a5f;

    public static final int lingji_qifutai_xiang6=0x7f080a60;

    public static final int lingji_qifutai_xiang7=0x7f080a61;

    public static final int lingji_qifutai_xiang8=0x7f080a62;

    public static final int lingji_qifutai_xiang_empty=0x7f080a63;

    public static final int lingji_qifutai_xiang_light=0x7f080a64;

    /**
     * xuyuan_false is declared just before xuyuan_true, so the true id is the false id plus one
     * (0x7f080a65 and 0x7f080a66).
     */
    public static final int lingji_qifutai_xuyuan_false=0x7f080a65;

    public static final int lingji_qifutai_xuyuan_true=0x7f080a66;

    public static final int lingji_red_dots=0x7f080a67;

    public static final int lingji_score_coin=0x7f080a68;

    public static final int lingji_score_tips=0x7f080a69;

    public static final int lingji_score_tips_bg=0x7f080a6a;

    public static final int lingji_shape_bg_d2a771_4dp=0x7f080a6b;

    public static final int lingji_shape_bg_white_8dp=0x7f080a6c;

    public static final int lingji_shape_bg_white_stoke_d2a771_4dp=0x7f080a6d;

    public static final int lingji_shape_fef9eb_14=0x7f080a6e;

    public static final int lingji_shape_zuochan_dialog_bottom=0x7f080a6f;

    public static final int lingji_shape_zuochan_dialog_btn_jixu=0x7f080a70;

    public static final int lingji_shape_zuochan_dialog_btn_no=0x7f080a71;

    public static final int lingji_toutiao_bg=0x7f080a72;

    public static final int lingji_vip_ask_logo=0x7f080a73;

    public static final int lingji_vip_coupon_dialog_bg=0x7f080a74;

    public static final int lingji_vip_dialog_bg=0x7f080a75;

    public static final int lingji_vip_dialog_btn=0x7f080a76;

    public static final int lingji_vip_fuli_logo=0x7f080a77;

    public static final int lingji_vip_heng_bg=0x7f080a78;

    public static final int lingji_vip_join=0x7f080a79;

    public static final int lingji_vip_lingqu_btn=0x7f080a7a;

    public static final int lingji_vip_price_bg=0x7f080a7b;

    public static final int lingji_vip_small_logo=0x7f080a7c;

    public static final int lingji_yindao_button=0x7f080a7d;

    public static final int lingji_yinying=0x7f080a7e;

    public static final int lingji_youhuiquan_top_bg=0x7f080a7f;

    /**
     * The values rise strictly by one, so no two constants in this block share a value. A switch
     * whose cases are all constants from this block therefore never has duplicate case labels.
     */
    public static final int lingji_yuncheng_qifutai_bg=0x7f080a80;

    /**
     * Values follow declaration order, not alphabetical order. The garratix constants carry on
     * from the last lingji value at 0x7f080a81, even though garratix sorts before lingji by name.
     */
    public static final int garratix_border_garratix_bg=0x7f080a81;

    public static final int garratix_btn_gradient_radius25=0x7f080a82;

    public static final int garratix_btn_vip_gradient_radius25=0x7f080a83;

    public static final int garratix_checkbox_style=0x7f080a84;

    public static final int garratix_decode_bg=0x7f080a85;

    /**
     * The check_false and check_ture ids are adjacent (0x7f080a86 and 0x7f080a87). The second name
     * is spelled as it stands, and code must refer to it with that exact spelling.
     */
    public static final int garratix_icon_check_false=0x7f080a86;

    public static final int garratix_icon_check_ture=0x7f080a87;

    public static final int garratix_icon_jie=0x7f080a88;

    public static final int garratix_icon_widget=0x7f080a89;

    public static final int garratix_jieqian_title_bg=0x7f080a8a;

    public static final int garratix_new_title_bg=0x7f080a8b;

    public static final int garratix_play_guide=0x7f080a8c;

    public static final int garratix_qian=0x7f080a8d;

    public static final int garratix_red_rectangle_bg=0x7f080a8e;

    public static final int garratix_shape_title_left=0x7f080a8f;

    public static final int garratix_tong_back=0x7f080a90;

    public static final int garratix_tong_fore=0x7f080a91;

    public static final int garratix_vip_intro_icon=0x7f080a92;

    public static final int liuri_pan_btn=0x7f080a93;

    public static final int liuyue_pay_btn=0x7f080a94;

    public static final int live_loading_anim=0x7f080a95;

    public static final int live_loading_background=0x7f080a96;

    public static final int lj_base_book_bg=0x7f080a97;

    public static final int lj_base_shape_fefbf6_10dp=0x7f080a98;

    public static final int lj_base_shape_ffe2bf_10dp=0x7f080a99;

    public static final int lj_base_shape_red_dot=0x7f080a9a;

    /**
     * Callers compiled against this class hold copies of these numbers and do not read them here
     * at run time. If a value changes, a reader that has not been recompiled keeps the old number.
     */
    public static final int lj_default_banner=0x7f080a9b;

    public static final int lj_icon_back_yellow=0x7f080a9c;

    public static final int lj_md_btn_left=0x7f080a9d;

    public static final int lj_md_btn_right=0x7f080a9e;

    public static final int lj_md_check=0x7f080a9f;

    public static final int lj_md_check_normal=0x7f080aa0;

    public static final int lj_md_fude_bg=0x7f080aa1;

    public static final int lj_md_lamp_bg=0x7f080aa2;

    public static final int lj_md_lamp_detail_bg=0x7f080aa3;

    public static final int lj_md_lamp_intro_bg=0x7f080aa4;

    public static final int lj_md_lamp_intro_left=0x7f080aa5;

    public static final int lj_md_lamp_intro_right=0x7f080aa6;

    public static final int lj_md_lamp_table_bg=0x7f080aa7;

    /**
     * lj_md_lz_1 through lj_md_lz_6 take 0x7f080aa8 through 0x7f080aad, so lz_N equals lz_1 + N −
     * 1. For example, lz_4 = 0x7f080aa8 + 3 = 0x7f080aab.
     */
    public static final int lj_md_lz_1=0x7f080aa8;

    public static final int lj_md_lz_2=0x7f080aa9;

    public static final int lj_md_lz_3=0x7f080aaa;

    public static final int lj_md_lz_4=0x7f080aab;

    public static final int lj_md_lz_5=0x7f080aac;

    public static final int lj_md_lz_6=0x7f080aad;

    public static final int lj_md_shape_lamp_check_pay=0x7f080aae;

    public static final int lj_md_shape_lamp_count_time_bg=0x7f080aaf;

    public static final int lj_md_shape_lamp_left=0x7f080ab0;

    public static final int lj_md_shape_vip_btn_bg=0x7f080ab1;

    public static final int lj_md_shape_vip_detail_bg=0x7f080ab2;

    public static final int lj_plug_dialog_year_lucky=0x7f080ab3;

    public static final int lj_plug_qf_fulushui=0x7f080ab4;

    public static final int lj_plug_qf_gaoli=0x7f080ab5;

    public static final int lj_plug_qf_gaoli_light=0x7f080ab6;

    public static final int lj_plug_qf_shape_prop_btn_pay=0x7f080ab7;

    public static final int lj_plug_qf_shape_prop_btn_pay_25=0x7f080ab8;

    public static final int lj_plug_qf_shape_prop_btn_use=0x7f080ab9;

    public static final int lj_plug_qf_shape_prop_card_bg=0x7f080aba;

    public static final int lj_plug_qf_shape_prop_card_inner_bg=0x7f080abb;

    public static final int lj_plug_qf_shape_prop_shop_card_bg=0x7f080abc;

    public static final int lj_plug_qf_shengli=0x7f080abd;

    public static final int lj_plug_qf_shengli_light=0x7f080abe;

    public static final int lj_plug_qf_success=0x7f080abf;

    public static final int lj_plug_qf_touzhuxiang=0x7f080ac0;

    public static final int lj_plug_qifu_new_desk=0x7f080ac1;

    public static final int lj_plug_shape_change_btn=0x7f080ac2;

    public static final int lj_plug_shape_normal_btn=0x7f080ac3;

    public static final int lj_plug_shape_tran_white_bt_bg=0x7f080ac4;

    public static final int lj_plug_shape_use_btn=0x7f080ac5;

    public static final int lj_plug_wish_cangbaoge=0x7f080ac6;

    public static final int lj_plug_wish_cangbaoge_new=0x7f080ac7;

    public static final int lj_plug_wish_dadefuyun=0x7f080ac8;

    public static final int lj_plug_wish_diandengge=0x7f080ac9;

    public static final int lj_plug_wish_fudebang=0x7f080aca;

    public static final int lj_plug_wish_home_bg=0x7f080acb;

    public static final int lj_plug_wish_lingqiange=0x7f080acc;

    public static final int lj_plug_wish_meirixiuxing=0x7f080acd;

    public static final int lj_plug_wish_shape_jieritixing=0x7f080ace;

    public static final int lj_plug_wish_shape_type_bg=0x7f080acf;

    public static final int lj_plug_wish_wodeqifu=0x7f080ad0;

    public static final int lj_plug_wish_xuyuanshu=0x7f080ad1;

    public static final int lj_plug_wish_yonghuzhufu=0x7f080ad2;

    public static final int lj_plug_year_bg=0x7f080ad3;

    public static final int lj_plug_year_bg_bottom=0x7f080ad4;

    public static final int lj_plug_year_btn_red=0x7f080ad5;

    public static final int lj_plug_year_choose_bg=0x7f080ad6;

    public static final int lj_plug_year_choose_bg_sel=0x7f080ad7;

    /**
     * lj_plug_year_choose_bg_sel and lj_plug_year_choose_bg_select are two separate constants with
     * different values (0x7f080ad7 and 0x7f080ad8). Nothing in this class makes them equal or
     * interchangeable.
     */
    public static final int lj_plug_year_choose_bg_select=0x7f080ad8;

    public static final int lj_plug_year_close=0x7f080ad9;

    public static final int lj_plug_year_dialog_bg=0x7f080ada;

    public static final int lj_plug_year_dialog_bottom=0x7f080adb;

    public static final int lj_plug_year_go=0x7f080adc;

    public static final int lj_plug_year_light=0x7f080add;

    public static final int lj_plug_year_marquee_bg=0x7f080ade;

    public static final int lj_plug_year_title=0x7f080adf;

    public static final int lj_plug_year_wen=0x7f080ae0;

    public static final int lj_plug_year_yuan=0x7f080ae1;

    public static final int lj_qifu_btn_confirm=0x7f080ae2;

    public static final int lj_qifu_kefu=0x7f080ae3;

    public static final int lj_qifu_kefu_close=0x7f080ae4;

    public static final int lj_qifu_kefu_dialog_bg=0x7f080ae5;

    public static final int lj_qifu_galmerio_guide=0x7f080ae6;

    public static final int lj_service_dialog_vip_bg=0x7f080ae7;

    public static final int lj_service_dialog_vip_bind_back_bg=0x7f080ae8;

    public static final int lj_service_dialog_vip_tag=0x7f080ae9;

    public static final int lj_service_home_top_bg=0x7f080aea;

    public static final int lj_service_incense=0x7f080aeb;

    public static final int lj_service_jiantou=0x7f080aec;

    public static final int lj_service_message_left=0x7f080aed;

    public static final int lj_service_message_right=0x7f080aee;

    public static final int lj_service_message_white=0x7f080aef;

    public static final int lj_service_search_white=0x7f080af0;

    public static final int lj_service_shape_gold_btn=0x7f080af1;

    public static final int lj_service_shape_nomral_btn_d2a772=0x7f080af2;

    public static final int lj_service_shape_nomral_btn_d2a772_25dp=0x7f080af3;

    public static final int lj_service_shape_retry=0x7f080af4;

    public static final int lj_service_shape_vip_back_bg=0x7f080af5;

    public static final int lj_service_vip_more=0x7f080af6;

    public static final int lj_service_wish_dot=0x7f080af7;

    public static final int lj_shape_f7eedd_5dp=0x7f080af8;

    /**
     * load01 through load05 take 0x7f080af9 through 0x7f080afd, so loadN equals load01 + N − 1.
     * For example, load03 = 0x7f080af9 + 2 = 0x7f080afb.
     */
    public static final int load01=0x7f080af9;

    public static final int load02=0x7f080afa;

    public static final int load03=0x7f080afb;

    public static final int load04=0x7f080afc;

    public static final int load05=0x7f080afd;

    public static final int lock=0x7f080afe;

    public static final int lock_screen_unlock_ad_bg=0x7f080aff;

    /**
     * The value crosses from 0x7f080aff to 0x7f080b00 here. The entry index carries into the next
     * 256-value block with no gap, so the step of one holds across the boundary.
     */
    public static final int lockscreen_bg_19=0x7f080b00;

    public static final int lockscreen_jieqi_19=0x7f080b01;

    public static final int login_button_bg=0x7f080b02;

    public static final int logo_360=0x7f080b03;

    public static final int logo_baidu=0x7f080b04;

    public static final int logo_hw=0x7f080b05;

    public static final int logo_ppzhushou=0x7f080b06;

    public static final int logo_yyb=0x7f080b07;

    public static final int ly_background_down_time=0x7f080b08;

    public static final int ly_bg_circular_bead_blue=0x7f080b09;

    public static final int ly_bg_circular_bead_white=0x7f080b0a;

    public static final int ly_bg_constellatory=0x7f080b0b;

    public static final int ly_bg_enhance_video_down=0x7f080b0c;

    public static final int ly_bg_round_reward_look=0x7f080b0d;

    public static final int ly_constellatory_progress=0x7f080b0e;

    public static final int ly_constellatory_progress_bg=0x7f080b0f;

    public static final int ly_gdt_splash_bg=0x7f080b10;

    public static final int ly_splash_click_bg=0x7f080b11;

    /**
     * The m3_ group has eight constants, 0x7f080b12 through 0x7f080b19, declared between the ly_
     * and main_ groups and numbered in that position.
     */
    public static final int m3_appbar_background=0x7f080b12;

    public static final int m3_popupmenu_background_overlay=0x7f080b13;

    public static final int m3_radiobutton_ripple=0x7f080b14;

    public static final int m3_selection_control_ripple=0x7f080b15;

    public static final int m3_tabs_background=0x7f080b16;

    public static final int m3_tabs_line_indicator=0x7f080b17;

    public static final int m3_tabs_rounded_line_indicator=0x7f080b18;

    public static final int m3_tabs_transparent_background=0x7f080b19;

    public static final int main_bg_border_remind=0x7f080b1a;

    public static final int main_bg_gongfeng_remind=0x7f080b1b;

    public static final int main_bg_gongfeng_white=0x7f080b1c;

    public static final int main_bg_guide_title=0x7f080b1d;

    public static final int main_bg_icon_close=0x7f080b1e;

    public static final int main_bg_notification=0x7f080b1f;

    public static final int main_bg_remind_btn1=0x7f080b20;

    public static final int main_bg_remind_btn2=0x7f080b21;

    public static final int main_bg_remind_btn3=0x7f080b22;

    public static final int main_bg_remind_detail1=0x7f080b23;

    public static final int main_bg_remind_detail2=0x7f080b24;

    public static final int main_bg_remind_festival1=0x7f080b25;

    public static final int main_bg_remind_festival2=0x7f080b26;

    public static final int main_bg_roll_year=0x7f080b27;

    public static final int main_bg_tooltip=0x7f080b28;

    public static final int main_btn_border_351201=0x7f080b29;

    public static final int main_btn_green_r4=0x7f080b2a;

    public static final int main_btn_remind_gongfeng_detail=0x7f080b2b;

    public static final int main_btn_remind_jieqi=0x7f080b2c;

    public static final int main_btn_remind_jieqi_detail=0x7f080b2d;

    public static final int main_check=0x7f080b2e;

    public static final int main_dialog_garratix_close=0x7f080b2f;

    public static final int main_dialog_motto_divider=0x7f080b30;

    public static final int main_drawable_permission_child=0x7f080b31;

    public static final int main_drawable_permission_group=0x7f080b32;

    /**
     * For all six home tabs (calendar, belnetor, mine, money, tool, vip), the _selected id is the
     * _normal id plus one. For example, calendar is 0x7f080b33 and 0x7f080b34, and vip is
     * 0x7f080b3d and 0x7f080b3e.
     */
    public static final int main_home_tab_calendar_normal=0x7f080b33;

    public static final int main_home_tab_calendar_selected=0x7f080b34;

    public static final int main_home_tab_belnetor_normal=0x7f080b35;

    public static final int main_home_tab_belnetor_selected=0x7f080b36;

    public static final int main_home_tab_mine_normal=0x7f080b37;

    public static final int main_home_tab_mine_selected=0x7f080b38;

    public static final int main_home_tab_money_normal=0x7f080b39;

    public static final int main_home_tab_money_selected=0x7f080b3a;

    public static final int main_home_tab_tool_normal=0x7f080b3b;

    public static final int main_home_tab_tool_selected=0x7f080b3c;

    public static final int main_home_tab_vip_normal=0x7f080b3d;

    public static final int main_home_tab_vip_selected=0x7f080b3e;

    public static final int main_icon_arrow_up=0x7f080b3f;

    public static final int main_icon_checked=0x7f080b40;

    public static final int main_icon_checked_s=0x7f080b41;

    public static final int main_icon_close=0x7f080b42;

    public static final int main_icon_close_btn=0x7f080b43;

    public static final int main_icon_close_gray=0x7f080b44;

    public static final int main_icon_gongfeng_tip=0x7f080b45;

    public static final int main_icon_red_dot=0x7f080b46;

    public static final int main_icon_reel_bottom=0x7f080b47;

    public static final int main_icon_reel_top=0x7f080b48;

    public static final int main_icon_slg_btn=0x7f080b49;

    public static final int main_icon_slide_up=0x7f080b4a;

    public static final int main_icon_sort=0x7f080b4b;

    public static final int main_icon_uncheck=0x7f080b4c;

    public static final int main_icon_uncheck_s=0x7f080b4d;

    /**
     * Each voice pair is declared off first, then on, so on equals off + 1 for default, music,
     * mute and vibrate. For example, music is 0x7f080b50 and 0x7f080b51. The volume pair that
     * follows uses the same order (0x7f080b56 and 0x7f080b57).
     */
    public static final int main_icon_voice_default_off=0x7f080b4e;

    public static final int main_icon_voice_default_on=0x7f080b4f;

    public static final int main_icon_voice_music_off=0x7f080b50;

    public static final int main_icon_voice_music_on=0x7f080b51;

    public static final int main_icon_voice_mute_off=0x7f080b52;

    public static final int main_icon_voice_mute_on=0x7f080b53;

    public static final int main_icon_voice_vibrate_off=0x7f080b54;

    public static final int main_icon_voice_vibrate_on=0x7f080b55;

    public static final int main_icon_volume_off=0x7f080b56;

    public static final int main_icon_volume_on=0x7f080b57;

    public static final int main_icon_wallpaper=0x7f080b58;

    public static final int main_icon_wnl=0x7f080b59;

    public static final int main_icon_wnl_black=0x7f080b5a;

    public static final int main_icon_wnl_dark=0x7f080b5b;

    public static final int main_icon_wnl_red=0x7f080b5c;

    public static final int main_icon_wnl_white=0x7f080b5d;

    public static final int main_icon_quatator=0x7f080b5e;

    public static final int main_icon_quatator_dark=0x7f080b5f;

    public static final int main_icon_quatator_red=0x7f080b60;

    public static final int main_icon_quatator_white=0x7f080b61;

    public static final int main_img_float_tip=0x7f080b62;

    public static final int main_img_gongfeng=0x7f080b63;

    public static final int main_img_jieqi_default=0x7f080b64;

    public static final int main_img_remind_festival1=0x7f080b65;

    public static final int main_img_remind_festival2=0x7f080b66;

    public static final int main_img_roll=0x7f080b67;

    public static final int main_garratix_bg=0x7f080b68;

    public static final int main_garratix_like=0x7f080b69;

    public static final int main_garratix_title_bg=0x7f080b6a;

    public static final int main_selector_checkbox=0x7f080b6b;

    public static final int main_selector_checkbox_s=0x7f080b6c;

    public static final int main_selector_voice_default=0x7f080b6d;

    public static final int main_selector_voice_music=0x7f080b6e;

    public static final int main_selector_voice_mute=0x7f080b6f;

    public static final int main_selector_voice_vibrate=0x7f080b70;

    public static final int main_selector_week=0x7f080b71;

    public static final int make_money_money_vertical_line=0x7f080b72;

    public static final int material_cursor_drawable=0x7f080b73;

    public static final int material_ic_calendar_black_24dp=0x7f080b74;

    public static final int material_ic_clear_black_24dp=0x7f080b75;

    public static final int material_ic_edit_black_24dp=0x7f080b76;

    public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f080b77;

    public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f080b78;

    public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f080b79;

    public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f080b7a;

    public static final int material_ic_menu_arrow_down_black_24dp=0x7f080b7b;

    public static final int material_ic_menu_arrow_up_black_24dp=0x7f080b7c;

    public static final int material_item_background=0x7f080b7d;

    public static final int md_coupon_item_bg=0x7f080b7e;

    public static final int md_coupon_item_close=0x7f080b7f;

    public static final int md_gongyi_header_bg=0x7f080b80;

    public static final int md_gongyi_lazhu=0x7f080b81;

    public static final int mediation_btn_bg_creative=0x7f080b82;

    public static final int mine_about_us=0x7f080b83;

    public static final int mine_fuwu=0x7f080b84;

    public static final int mine_helper=0x7f080b85;

    public static final int mine_mianze=0x7f080b86;

    public static final int mine_notify=0x7f080b87;

    public static final int mine_pinjia=0x7f080b88;

    public static final int mine_version_desc=0x7f080b89;

    public static final int mine_yinsi=0x7f080b8a;

    public static final int ming_analyse_lock_img=0x7f080b8b;

    public static final int ming_analyse_lock_img_black=0x7f080b8c;

    /**
     * galmerio_vip_banner sits inside the run of ming names, at 0x7f080b8d between
     * ming_analyse_lock_img_black and mingpan_analysis_arrow. Its value comes from that position
     * in the declarations, not from its name.
     */
    public static final int galmerio_vip_banner=0x7f080b8d;

    public static final int mingpan_analysis_arrow=0x7f080b8e;

    public static final int mingpan_dialog_content_check=0x7f080b8f;

    public static final int mingpan_dialog_content_tips=0x7f080b90;

    public static final int mingpan_dialog_recommend_bg=0x7f080b91;

    public static final int mingpan_pay_title=0x7f080b92;

    public static final int mingpan_recommend_icon=0x7f080b93;

    public static final int mll_shape_ex_item_bg=0x7f080b94;

    public static final int mmc_launch_img_close=0x7f080b95;

    public static final int mmc_social_weixin_bt_copy=0x7f080b96;

    public static final int mmc_social_weixin_btn_close=0x7f080b97;

    public static final int mmc_social_weixin_des_position=0x7f080b98;

    public static final int mmc_social_weixin_des_slide=0x7f080b99;

    public static final int mmc_update_plug_bg=0x7f080b9a;

    public static final int mmc_update_plug_btn=0x7f080b9b;

    public static final int mmc_update_plug_close=0x7f080b9c;

    public static final int mobcommon_authorize_bottom_left_round_btn=0x7f080b9d;

    public static final int mobcommon_authorize_bottom_right_round_btn=0x7f080b9e;

    public static final int mobcommon_authorize_dialog_bg=0x7f080b9f;

    public static final int mobile_white_5dp_bg=0x7f080ba0;

    /**
     * The eleven moon_ constants take 0x7f080ba1 through 0x7f080bab. They have no numeric suffix,
     * so any index arithmetic over them depends only on their declaration order.
     */
    public static final int moon_can=0x7f080ba1;

    public static final int moon_emei=0x7f080ba2;

    public static final int moon_kui_ao=0x7f080ba3;

    public static final int moon_kui_tu=0x7f080ba4;

    public static final int moon_man=0x7f080ba5;

    public static final int moon_shang=0x7f080ba6;

    public static final int moon_shuo=0x7f080ba7;

    public static final int moon_suo=0x7f080ba8;

    public static final int moon_xia=0x7f080ba9;

    public static final int moon_yin_ao=0x7f080baa;

    public static final int moon_yin_tu=0x7f080bab;

    public static final int ms_ad=0x7f080bac;

    public static final int ms_ad_close=0x7f080bad;

    public static final int ms_bg_alpha_oval=0x7f080bae;

    public static final int ms_bg_alpha_rect=0x7f080baf;

    public static final int ms_bg_alpha_rect_40=0x7f080bb0;

    public static final int ms_bg_alpha_rect_40_radius=0x7f080bb1;

    public static final int ms_bg_alpha_rect_40_radius4=0x7f080bb2;

    public static final int ms_bg_button_blue=0x7f080bb3;

    public static final int ms_bg_button_blue_new=0x7f080bb4;

    public static final int ms_bg_button_border_blue=0x7f080bb5;

    public static final int ms_bg_button_gray=0x7f080bb6;

    public static final int ms_bg_button_gray_new=0x7f080bb7;

    public static final int ms_bg_draw_botton=0x7f080bb8;

    public static final int ms_bg_oval_gray=0x7f080bb9;

    public static final int ms_bg_white=0x7f080bba;

    public static final int ms_black_oval_gray=0x7f080bbb;

    public static final int ms_detail_background=0x7f080bbc;

    public static final int ms_dialog_bg=0x7f080bbd;

    public static final int ms_download_round=0x7f080bbe;

    public static final int ms_gdt_logo=0x7f080bbf;

    public static final int ms_ic_back=0x7f080bc0;

    public static final int ms_ic_back_black=0x7f080bc1;

    public static final int ms_ic_back_white=0x7f080bc2;

    public static final int ms_ic_express_close=0x7f080bc3;

    public static final int ms_ic_express_close_big=0x7f080bc4;

    public static final int ms_ic_gift=0x7f080bc5;

    public static final int ms_ksad_sdk_logo=0x7f080bc6;

    public static final int ms_pause=0x7f080bc7;

    /**
     * This last value is 0x7f080bc8. Since 0xbc8 − 0xa4f = 377, the block holds 378 constants
     * counting both ends, which matches one value per declaration with no gap.
     */
    public static final int ms_pause_btn_style=0x7f080bc8;
}
