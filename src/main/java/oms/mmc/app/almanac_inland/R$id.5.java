/*
 * Holds a flat table of named int constants and nothing else: no methods, no mutable state and no
 * call order. Each of the 454 values is one more than the one before it, running from 0x7f0a1bcf
 * through 0x7f0a1d94, so no two constants share a value. The span checks out as 0x7f0a1d94 -
 * 0x7f0a1bcf = 453 steps, which gives 454 values.
 */
package oms.mmc.app.almanac_inland;

/**
 * Generated view identifier constants.
 */
public final class R$id {
  /**
   * Every field here is static, final, of primitive type and set from a literal, so each is a
   * compile-time constant. Java compilers copy such values straight into any class that names
   * them. If a value here changes, a class compiled earlier keeps the old number until it is
   * rebuilt, so change these only together with a full rebuild of everything that reads them.
   */
  public static final int tvXingZuo=0x7f0a1bcf;
  /**
   * A value is fixed by the field's place in the sequence, not by its name. tvXingZuo is
   * 0x7f0a1bcf, so the next line is 0x7f0a1bd0. Moving or inserting a line without renumbering the
   * lines after it would give two fields the same value.
   */
  public static final int tvXiongLabel=0x7f0a1bd0;
  public static final int tvXiongShen=0x7f0a1bd1;
  public static final int tvXiongXing=0x7f0a1bd2;
  public static final int tvXiongXingLabel=0x7f0a1bd3;
  public static final int tvXuFei=0x7f0a1bd4;
  public static final int tvXuZhenJun=0x7f0a1bd5;
  public static final int tvXuZhenJunLabel=0x7f0a1bd6;
  public static final int tvYear=0x7f0a1bd7;
  public static final int tvYearName=0x7f0a1bd8;
  public static final int tvYearOld=0x7f0a1bd9;
  public static final int tvYi=0x7f0a1bda;
  public static final int tvYiDang=0x7f0a1bdb;
  public static final int tvYiJi=0x7f0a1bdc;
  public static final int tvYiLabel=0x7f0a1bdd;
  public static final int tvYiToggle=0x7f0a1bde;
  public static final int tvYiYan=0x7f0a1bdf;
  public static final int tvYinYang=0x7f0a1be0;
  public static final int tvYongShen=0x7f0a1be1;
  public static final int tvYongShenLabel=0x7f0a1be2;
  public static final int tvYuYi=0x7f0a1be3;
  public static final int tvYuanWen=0x7f0a1be4;
  public static final int tvYuanZhu=0x7f0a1be5;
  public static final int tvYueMingGong=0x7f0a1be6;
  public static final int tvYun=0x7f0a1be7;
  public static final int tvYun2=0x7f0a1be8;
  /**
   * The two tvQuataTor fields sit between tvYun2 and tvYunTitle, out of name order, yet they still
   * carry on the count (0x7f0a1be8 + 1 = 0x7f0a1be9). A search that relies on alphabetical
   * placement alone can miss them.
   */
  public static final int tvQuataTor=0x7f0a1be9;
  public static final int tvQuataTorRemind=0x7f0a1bea;
  public static final int tvYunTitle=0x7f0a1beb;
  public static final int tvZeRiYuanLi=0x7f0a1bec;
  public static final int tvZhiHour=0x7f0a1bed;
  public static final int tvZhiKey=0x7f0a1bee;
  public static final int tvZhiShen=0x7f0a1bef;
  public static final int tvZhiYear=0x7f0a1bf0;
  public static final int tvZodiac=0x7f0a1bf1;
  public static final int tvZodiacTitle=0x7f0a1bf2;
  public static final int tvZongHe=0x7f0a1bf3;
  public static final int tvZuoXiang=0x7f0a1bf4;
  /**
   * The prefix changes here from camelCase tv... to tv_..., but the numbering runs straight on:
   * tvZuoXiang is 0x7f0a1bf4 and tv_0 is 0x7f0a1bf5.
   */
  public static final int tv_0=0x7f0a1bf5;
  public static final int tv_92=0x7f0a1bf6;
  public static final int tv_95=0x7f0a1bf7;
  public static final int tv_98=0x7f0a1bf8;
  public static final int tv_action=0x7f0a1bf9;
  public static final int tv_ad_description=0x7f0a1bfa;
  public static final int tv_ad_title=0x7f0a1bfb;
  public static final int tv_add_widget=0x7f0a1bfc;
  public static final int tv_alphabet=0x7f0a1bfd;
  public static final int tv_analysis=0x7f0a1bfe;
  public static final int tv_animal=0x7f0a1bff;
  /**
   * The lowest byte carries over at this point. tv_animal is 0x7f0a1bff, and adding one gives
   * 0x7f0a1c00, which is the next step and not a gap. Allow for this carry when working out a
   * neighbour's value by hand.
   */
  public static final int tv_app_desc_url=0x7f0a1c00;
  public static final int tv_app_detail=0x7f0a1c01;
  public static final int tv_app_developer=0x7f0a1c02;
  public static final int tv_app_function=0x7f0a1c03;
  public static final int tv_app_name=0x7f0a1c04;
  public static final int tv_app_permission=0x7f0a1c05;
  public static final int tv_app_privacy=0x7f0a1c06;
  public static final int tv_app_version=0x7f0a1c07;
  public static final int tv_ask=0x7f0a1c08;
  public static final int tv_audio_name=0x7f0a1c09;
  public static final int tv_author=0x7f0a1c0a;
  public static final int tv_auto=0x7f0a1c0b;
  public static final int tv_bad_content=0x7f0a1c0c;
  public static final int tv_bad_title=0x7f0a1c0d;
  public static final int tv_birthday_man=0x7f0a1c0e;
  public static final int tv_birthday_woman=0x7f0a1c0f;
  public static final int tv_bottom_tip=0x7f0a1c10;
  public static final int tv_btn=0x7f0a1c11;
  public static final int tv_button=0x7f0a1c12;
  public static final int tv_buy=0x7f0a1c13;
  public static final int tv_bzmg_dz=0x7f0a1c14;
  public static final int tv_bzmg_tg=0x7f0a1c15;
  public static final int tv_bzmg_zs=0x7f0a1c16;
  public static final int tv_cancel=0x7f0a1c17;
  public static final int tv_card_tag=0x7f0a1c18;
  public static final int tv_cencle=0x7f0a1c19;
  public static final int tv_city=0x7f0a1c1a;
  public static final int tv_click=0x7f0a1c1b;
  public static final int tv_close=0x7f0a1c1c;
  public static final int tv_color=0x7f0a1c1d;
  public static final int tv_confirm=0x7f0a1c1e;
  public static final int tv_content=0x7f0a1c1f;
  public static final int tv_continue=0x7f0a1c20;
  public static final int tv_count=0x7f0a1c21;
  public static final int tv_coupon_content=0x7f0a1c22;
  public static final int tv_coupon_day=0x7f0a1c23;
  public static final int tv_coupon_title=0x7f0a1c24;
  public static final int tv_current=0x7f0a1c25;
  public static final int tv_current_data_time=0x7f0a1c26;
  public static final int tv_current_time=0x7f0a1c27;
  public static final int tv_data_empty=0x7f0a1c28;
  public static final int tv_date=0x7f0a1c29;
  public static final int tv_day_bad=0x7f0a1c2a;
  public static final int tv_day_content=0x7f0a1c2b;
  public static final int tv_desc=0x7f0a1c2c;
  public static final int tv_detail=0x7f0a1c2d;
  public static final int tv_dizhi=0x7f0a1c2e;
  public static final int tv_down=0x7f0a1c2f;
  public static final int tv_download_app_name=0x7f0a1c30;
  public static final int tv_download_cancel=0x7f0a1c31;
  public static final int tv_download_control=0x7f0a1c32;
  public static final int tv_download_progress_value=0x7f0a1c33;
  public static final int tv_download_size=0x7f0a1c34;
  public static final int tv_download_status=0x7f0a1c35;
  public static final int tv_duration=0x7f0a1c36;
  public static final int tv_duration_text=0x7f0a1c37;
  public static final int tv_empty=0x7f0a1c38;
  public static final int tv_evaluate_text=0x7f0a1c39;
  public static final int tv_folder_name=0x7f0a1c3a;
  public static final int tv_forever_amount=0x7f0a1c3b;
  public static final int tv_forever_origin=0x7f0a1c3c;
  public static final int tv_forever_subtitle=0x7f0a1c3d;
  public static final int tv_forever_title=0x7f0a1c3e;
  public static final int tv_geju_dz=0x7f0a1c3f;
  public static final int tv_geju_tg=0x7f0a1c40;
  public static final int tv_geju_zg1=0x7f0a1c41;
  public static final int tv_gender=0x7f0a1c42;
  public static final int tv_give_up=0x7f0a1c43;
  public static final int tv_goToVip=0x7f0a1c44;
  public static final int tv_gongfeng=0x7f0a1c45;
  public static final int tv_gongfeng_next=0x7f0a1c46;
  public static final int tv_gongweijixong=0x7f0a1c47;
  public static final int tv_gzgx_dz=0x7f0a1c48;
  public static final int tv_gzgx_tg=0x7f0a1c49;
  public static final int tv_help_text=0x7f0a1c4a;
  public static final int tv_history=0x7f0a1c4b;
  public static final int tv_huangdao=0x7f0a1c4c;
  public static final int tv_huangdao_label=0x7f0a1c4d;
  /**
   * The two tv_belnetor fields are also out of name order. They fill 0x7f0a1c4e and 0x7f0a1c4f,
   * between tv_huangdao_label (0x7f0a1c4d) and tv_ji (0x7f0a1c50).
   */
  public static final int tv_belnetor_jiexi=0x7f0a1c4e;
  public static final int tv_belnetor_zeji=0x7f0a1c4f;
  public static final int tv_ji=0x7f0a1c50;
  /**
   * The five tv_ji_ fields take the consecutive values 0x7f0a1c51 to 0x7f0a1c55. As declared,
   * tv_ji_0 + i equals tv_ji_i for i from 0 to 4, and for example 0x7f0a1c51 + 3 = 0x7f0a1c54 =
   * tv_ji_3. That holds only while the five lines stay together and in this order.
   */
  public static final int tv_ji_0=0x7f0a1c51;
  public static final int tv_ji_1=0x7f0a1c52;
  public static final int tv_ji_2=0x7f0a1c53;
  public static final int tv_ji_3=0x7f0a1c54;
  public static final int tv_ji_4=0x7f0a1c55;
  public static final int tv_jixing=0x7f0a1c56;
  public static final int tv_join=0x7f0a1c57;
  public static final int tv_know=0x7f0a1c58;
  public static final int tv_label=0x7f0a1c59;
  /**
   * tv_label_0 through tv_label_4 follow the same pattern. They hold 0x7f0a1c5a to 0x7f0a1c5e, so
   * offset 2 from tv_label_0 gives 0x7f0a1c5c, which is tv_label_2.
   */
  public static final int tv_label_0=0x7f0a1c5a;
  public static final int tv_label_1=0x7f0a1c5b;
  public static final int tv_label_2=0x7f0a1c5c;
  public static final int tv_label_3=0x7f0a1c5d;
  public static final int tv_label_4=0x7f0a1c5e;
  public static final int tv_left=0x7f0a1c5f;
  public static final int tv_line=0x7f0a1c60;
  public static final int tv_listitem_ad_desc=0x7f0a1c61;
  public static final int tv_listitem_ad_source=0x7f0a1c62;
  public static final int tv_listitem_ad_title=0x7f0a1c63;
  public static final int tv_listview_header_last_update_time=0x7f0a1c64;
  public static final int tv_listview_header_state=0x7f0a1c65;
  public static final int tv_log=0x7f0a1c66;
  public static final int tv_logo=0x7f0a1c67;
  public static final int tv_look=0x7f0a1c68;
  public static final int tv_lucky_jixing=0x7f0a1c69;
  public static final int tv_lucky_shengxiao=0x7f0a1c6a;
  public static final int tv_lunar_birthday=0x7f0a1c6b;
  public static final int tv_lunar_date=0x7f0a1c6c;
  public static final int tv_lunar_detail=0x7f0a1c6d;
  public static final int tv_lunar_year=0x7f0a1c6e;
  public static final int tv_master_birthday=0x7f0a1c6f;
  public static final int tv_master_name=0x7f0a1c70;
  public static final int tv_media_tag=0x7f0a1c71;
  public static final int tv_more=0x7f0a1c72;
  public static final int tv_msg=0x7f0a1c73;
  public static final int tv_name=0x7f0a1c74;
  public static final int tv_name_man=0x7f0a1c75;
  public static final int tv_name_woman=0x7f0a1c76;
  public static final int tv_nayin=0x7f0a1c77;
  public static final int tv_next=0x7f0a1c78;
  public static final int tv_nian_xian_text=0x7f0a1c79;
  public static final int tv_nice_content=0x7f0a1c7a;
  public static final int tv_nice_day=0x7f0a1c7b;
  public static final int tv_nice_title=0x7f0a1c7c;
  public static final int tv_nickname=0x7f0a1c7d;
  public static final int tv_num=0x7f0a1c7e;
  public static final int tv_num_all=0x7f0a1c7f;
  public static final int tv_num_love=0x7f0a1c80;
  public static final int tv_num_money=0x7f0a1c81;
  public static final int tv_num_work=0x7f0a1c82;
  public static final int tv_number=0x7f0a1c83;
  public static final int tv_occupation=0x7f0a1c84;
  /**
   * Because the values are compile-time constants, they can serve as case labels in a switch.
   * Because every value is distinct, any set of them used together as labels never makes a
   * duplicate case label.
   */
  public static final int tv_ok=0x7f0a1c85;
  public static final int tv_order_id=0x7f0a1c86;
  public static final int tv_order_name=0x7f0a1c87;
  public static final int tv_order_time=0x7f0a1c88;
  public static final int tv_package_message=0x7f0a1c89;
  public static final int tv_pager_indicator=0x7f0a1c8a;
  public static final int tv_pay_services=0x7f0a1c8b;
  public static final int tv_pengzu=0x7f0a1c8c;
  public static final int tv_permission_description=0x7f0a1c8d;
  public static final int tv_permission_title=0x7f0a1c8e;
  public static final int tv_pingji_tips=0x7f0a1c8f;
  public static final int tv_poe1=0x7f0a1c90;
  public static final int tv_poe2=0x7f0a1c91;
  public static final int tv_price=0x7f0a1c92;
  /**
   * tv_progress_0 to tv_progress_4 hold 0x7f0a1c93 to 0x7f0a1c97. Offset 4 from the first,
   * 0x7f0a1c93 + 4, gives 0x7f0a1c97, which is tv_progress_4.
   */
  public static final int tv_progress_0=0x7f0a1c93;
  public static final int tv_progress_1=0x7f0a1c94;
  public static final int tv_progress_2=0x7f0a1c95;
  public static final int tv_progress_3=0x7f0a1c96;
  public static final int tv_progress_4=0x7f0a1c97;
  public static final int tv_progress_desc=0x7f0a1c98;
  public static final int tv_prompt=0x7f0a1c99;
  /**
   * The four tv_qian_ fields with number suffixes hold 0x7f0a1c9a to 0x7f0a1c9d. tv_qian_index
   * follows straight after them at 0x7f0a1c9e, so adding 4 to tv_qian_0 gives tv_qian_index, not a
   * fifth numbered field.
   */
  public static final int tv_qian_0=0x7f0a1c9a;
  public static final int tv_qian_1=0x7f0a1c9b;
  public static final int tv_qian_2=0x7f0a1c9c;
  public static final int tv_qian_3=0x7f0a1c9d;
  public static final int tv_qian_index=0x7f0a1c9e;
  public static final int tv_qifu_lamp_desc=0x7f0a1c9f;
  public static final int tv_qifu_lamp_detail=0x7f0a1ca0;
  public static final int tv_qifu_lamp_effect=0x7f0a1ca1;
  public static final int tv_qifu_lamp_name=0x7f0a1ca2;
  public static final int tv_question=0x7f0a1ca3;
  public static final int tv_quit=0x7f0a1ca4;
  public static final int tv_recommend=0x7f0a1ca5;
  public static final int tv_reward=0x7f0a1ca6;
  public static final int tv_ri_kong=0x7f0a1ca7;
  public static final int tv_right=0x7f0a1ca8;
  public static final int tv_rilu=0x7f0a1ca9;
  public static final int tv_save=0x7f0a1caa;
  public static final int tv_select_tag=0x7f0a1cab;
  public static final int tv_share=0x7f0a1cac;
  public static final int tv_shier_shen=0x7f0a1cad;
  public static final int tv_sizhu=0x7f0a1cae;
  public static final int tv_skip=0x7f0a1caf;
  public static final int tv_slide_down_title=0x7f0a1cb0;
  public static final int tv_solar_birthday=0x7f0a1cb1;
  public static final int tv_source=0x7f0a1cb2;
  public static final int tv_source_desc_layout=0x7f0a1cb3;
  public static final int tv_status=0x7f0a1cb4;
  public static final int tv_stop=0x7f0a1cb5;
  public static final int tv_store=0x7f0a1cb6;
  public static final int tv_submit=0x7f0a1cb7;
  public static final int tv_submit_left=0x7f0a1cb8;
  public static final int tv_submit_right=0x7f0a1cb9;
  public static final int tv_subtitle=0x7f0a1cba;
  public static final int tv_summarize=0x7f0a1cbb;
  public static final int tv_summary=0x7f0a1cbc;
  public static final int tv_sure=0x7f0a1cbd;
  public static final int tv_tab=0x7f0a1cbe;
  public static final int tv_tab_title=0x7f0a1cbf;
  public static final int tv_tags=0x7f0a1cc0;
  public static final int tv_tai_shen=0x7f0a1cc1;
  public static final int tv_tai_yuan=0x7f0a1cc2;
  public static final int tv_taishen=0x7f0a1cc3;
  public static final int tv_terms_date=0x7f0a1cc4;
  public static final int tv_terms_name=0x7f0a1cc5;
  public static final int tv_text=0x7f0a1cc6;
  public static final int tv_thank=0x7f0a1cc7;
  public static final int tv_tiangan=0x7f0a1cc8;
  public static final int tv_time=0x7f0a1cc9;
  public static final int tv_times=0x7f0a1cca;
  public static final int tv_tip=0x7f0a1ccb;
  public static final int tv_tip2=0x7f0a1ccc;
  public static final int tv_tip_end=0x7f0a1ccd;
  public static final int tv_tip_left=0x7f0a1cce;
  public static final int tv_tip_right=0x7f0a1ccf;
  public static final int tv_tip_time=0x7f0a1cd0;
  public static final int tv_tips=0x7f0a1cd1;
  public static final int tv_title=0x7f0a1cd2;
  public static final int tv_title_title=0x7f0a1cd3;
  public static final int tv_titletext=0x7f0a1cd4;
  public static final int tv_total_duration=0x7f0a1cd5;
  public static final int tv_update_content=0x7f0a1cd6;
  public static final int tv_update_message=0x7f0a1cd7;
  public static final int tv_update_title=0x7f0a1cd8;
  public static final int tv_update_update=0x7f0a1cd9;
  public static final int tv_use=0x7f0a1cda;
  public static final int tv_user_msg=0x7f0a1cdb;
  public static final int tv_version_name=0x7f0a1cdc;
  public static final int tv_vipPrice=0x7f0a1cdd;
  public static final int tv_wait=0x7f0a1cde;
  public static final int tv_wechat=0x7f0a1cdf;
  public static final int tv_wuhou=0x7f0a1ce0;
  public static final int tv_wxxqs=0x7f0a1ce1;
  public static final int tv_xongxing=0x7f0a1ce2;
  public static final int tv_xys=0x7f0a1ce3;
  public static final int tv_yaoqian_title=0x7f0a1ce4;
  public static final int tv_yi=0x7f0a1ce5;
  public static final int tv_zeri_pingji=0x7f0a1ce6;
  public static final int tv_zeri_shangji=0x7f0a1ce7;
  public static final int tv_zeri_weekend=0x7f0a1ce8;
  public static final int tv_zeri_yuanli=0x7f0a1ce9;
  public static final int tv_zhe=0x7f0a1cea;
  public static final int tv_zonghe=0x7f0a1ceb;
  public static final int tvclose=0x7f0a1cec;
  public static final int twist_right_first_image=0x7f0a1ced;
  public static final int txt_banner_poster=0x7f0a1cee;
  public static final int txt_banner_title=0x7f0a1cef;
  public static final int txv_explain=0x7f0a1cf0;
  public static final int typeGroup=0x7f0a1cf1;
  public static final int um_interstitial_bottom=0x7f0a1cf2;
  public static final int um_interstitial_btn_detail=0x7f0a1cf3;
  public static final int um_interstitial_content=0x7f0a1cf4;
  public static final int um_interstitial_frame=0x7f0a1cf5;
  public static final int um_interstitial_iv_close=0x7f0a1cf6;
  public static final int um_interstitial_iv_logo=0x7f0a1cf7;
  public static final int um_interstitial_mark=0x7f0a1cf8;
  public static final int um_interstitial_tv_content=0x7f0a1cf9;
  public static final int um_interstitial_tv_title=0x7f0a1cfa;
  public static final int umeng_fi_close=0x7f0a1cfb;
  public static final int umeng_fi_img=0x7f0a1cfc;
  public static final int umeng_fi_mark=0x7f0a1cfd;
  public static final int umeng_menu_tick=0x7f0a1cfe;
  public static final int unReadSpace=0x7f0a1cff;
  /**
   * The lowest byte carries over a second time. umeng_menu_tick ends 0x1cfe, unReadSpace ends
   * 0x1cff, and unchecked moves on to 0x7f0a1d00.
   */
  public static final int unchecked=0x7f0a1d00;
  public static final int underline=0x7f0a1d01;
  public static final int uniform=0x7f0a1d02;
  public static final int unlabeled=0x7f0a1d03;
  public static final int up=0x7f0a1d04;
  public static final int update=0x7f0a1d05;
  public static final int update_dialog_button=0x7f0a1d06;
  public static final int update_info=0x7f0a1d07;
  /**
   * The twelve upush_notification fields run without a break from 0x7f0a1d08 to 0x7f0a1d13. Their
   * values follow on from update_info (0x7f0a1d07).
   */
  public static final int upush_notification1=0x7f0a1d08;
  public static final int upush_notification2=0x7f0a1d09;
  public static final int upush_notification_app_name=0x7f0a1d0a;
  public static final int upush_notification_banner=0x7f0a1d0b;
  public static final int upush_notification_content=0x7f0a1d0c;
  public static final int upush_notification_content_layout=0x7f0a1d0d;
  public static final int upush_notification_date=0x7f0a1d0e;
  public static final int upush_notification_large_iv=0x7f0a1d0f;
  public static final int upush_notification_shade_iv=0x7f0a1d10;
  public static final int upush_notification_small_icon=0x7f0a1d11;
  public static final int upush_notification_title=0x7f0a1d12;
  public static final int upush_notification_top_layout=0x7f0a1d13;
  public static final int useLogo=0x7f0a1d14;
  public static final int user_adress=0x7f0a1d15;
  public static final int user_adress_edt=0x7f0a1d16;
  public static final int user_area=0x7f0a1d17;
  public static final int user_area_edt=0x7f0a1d18;
  public static final int user_birthday=0x7f0a1d19;
  public static final int user_info=0x7f0a1d1a;
  public static final int user_name=0x7f0a1d1b;
  public static final int user_name_tv=0x7f0a1d1c;
  public static final int user_phone=0x7f0a1d1d;
  public static final int user_phone_tv=0x7f0a1d1e;
  public static final int user_update_wish_btn=0x7f0a1d1f;
  public static final int user_wish_birthday=0x7f0a1d20;
  public static final int user_wish_birthday_tv=0x7f0a1d21;
  public static final int user_wish_close=0x7f0a1d22;
  public static final int user_wish_name=0x7f0a1d23;
  public static final int user_wish_name_tv=0x7f0a1d24;
  /**
   * The vACIV... group starts here at 0x7f0a1d25. The fields with numbered Head and Anim suffixes
   * keep their digits in counting order, so vACIVCenterBuddhaLightHead1 to Head5 are 0x7f0a1d2b to
   * 0x7f0a1d2f.
   */
  public static final int vACIVBack=0x7f0a1d25;
  public static final int vACIVCake=0x7f0a1d26;
  public static final int vACIVCandleLeft=0x7f0a1d27;
  public static final int vACIVCandleRight=0x7f0a1d28;
  public static final int vACIVCbg=0x7f0a1d29;
  public static final int vACIVCenterBuddha=0x7f0a1d2a;
  public static final int vACIVCenterBuddhaLightHead1=0x7f0a1d2b;
  public static final int vACIVCenterBuddhaLightHead2=0x7f0a1d2c;
  public static final int vACIVCenterBuddhaLightHead3=0x7f0a1d2d;
  public static final int vACIVCenterBuddhaLightHead4=0x7f0a1d2e;
  public static final int vACIVCenterBuddhaLightHead5=0x7f0a1d2f;
  public static final int vACIVCenterBuddhaStool=0x7f0a1d30;
  public static final int vACIVClose=0x7f0a1d31;
  public static final int vACIVCup=0x7f0a1d32;
  public static final int vACIVDesk=0x7f0a1d33;
  public static final int vACIVFlowerLeft=0x7f0a1d34;
  public static final int vACIVFlowerRight=0x7f0a1d35;
  public static final int vACIVFood=0x7f0a1d36;
  public static final int vACIVFruit=0x7f0a1d37;
  public static final int vACIVGiftAnim1=0x7f0a1d38;
  public static final int vACIVGiftAnim2=0x7f0a1d39;
  public static final int vACIVGiftAnim3=0x7f0a1d3a;
  public static final int vACIVIcon=0x7f0a1d3b;
  public static final int vACIVLamp=0x7f0a1d3c;
  public static final int vACIVLampCandle=0x7f0a1d3d;
  public static final int vACIVLampLight=0x7f0a1d3e;
  public static final int vACIVLeftBuddha=0x7f0a1d3f;
  public static final int vACIVLeftBuddhaLight=0x7f0a1d40;
  public static final int vACIVLeftBuddhaLightHead1=0x7f0a1d41;
  public static final int vACIVLeftBuddhaLightHead2=0x7f0a1d42;
  public static final int vACIVLeftBuddhaLightHead3=0x7f0a1d43;
  public static final int vACIVLeftBuddhaLightHead4=0x7f0a1d44;
  public static final int vACIVLeftBuddhaLightHead5=0x7f0a1d45;
  public static final int vACIVLeftBuddhaStool=0x7f0a1d46;
  public static final int vACIVRightBuddha=0x7f0a1d47;
  public static final int vACIVRightBuddhaLightHead1=0x7f0a1d48;
  public static final int vACIVRightBuddhaLightHead2=0x7f0a1d49;
  public static final int vACIVRightBuddhaLightHead3=0x7f0a1d4a;
  public static final int vACIVRightBuddhaLightHead4=0x7f0a1d4b;
  public static final int vACIVRightBuddhaLightHead5=0x7f0a1d4c;
  public static final int vACIVRightBuddhaStool=0x7f0a1d4d;
  public static final int vACIVScreen=0x7f0a1d4e;
  public static final int vACIVWish=0x7f0a1d4f;
  /**
   * The vACTV... group starts right after vACIVWish (0x7f0a1d4f), at 0x7f0a1d50. This is the
   * 16-aligned boundary shown by the low hex digit returning to 0.
   */
  public static final int vACTVBuddha=0x7f0a1d50;
  public static final int vACTVCoin=0x7f0a1d51;
  public static final int vACTVConfirm=0x7f0a1d52;
  public static final int vACTVContent=0x7f0a1d53;
  public static final int vACTVDetail=0x7f0a1d54;
  public static final int vACTVGo=0x7f0a1d55;
  public static final int vACTVIntro=0x7f0a1d56;
  public static final int vACTVPay=0x7f0a1d57;
  public static final int vACTVPrice=0x7f0a1d58;
  public static final int vACTVRecharge=0x7f0a1d59;
  public static final int vACTVTitle=0x7f0a1d5a;
  public static final int vACTVUse=0x7f0a1d5b;
  public static final int vAEtContent=0x7f0a1d5c;
  public static final int vAEtInput=0x7f0a1d5d;
  public static final int vAIVCurtain=0x7f0a1d5e;
  public static final int vAIvAdd=0x7f0a1d5f;
  public static final int vAIvBg=0x7f0a1d60;
  public static final int vAIvCallBg=0x7f0a1d61;
  public static final int vAIvCenterBuddhaStar1=0x7f0a1d62;
  public static final int vAIvCenterBuddhaStar2=0x7f0a1d63;
  public static final int vAIvCenterBuddhaStar3=0x7f0a1d64;
  public static final int vAIvClose=0x7f0a1d65;
  public static final int vAIvContent=0x7f0a1d66;
  public static final int vAIvEmoji=0x7f0a1d67;
  public static final int vAIvFemaleRecordIcon=0x7f0a1d68;
  public static final int vAIvIcon=0x7f0a1d69;
  public static final int vAIvIconSelf=0x7f0a1d6a;
  public static final int vAIvIconUser=0x7f0a1d6b;
  public static final int vAIvIntroIcon=0x7f0a1d6c;
  public static final int vAIvLeftBuddhaStar1=0x7f0a1d6d;
  public static final int vAIvLeftBuddhaStar2=0x7f0a1d6e;
  public static final int vAIvLeftRes=0x7f0a1d6f;
  public static final int vAIvLeftRes1=0x7f0a1d70;
  public static final int vAIvMaleRecordIcon=0x7f0a1d71;
  public static final int vAIvPhoto=0x7f0a1d72;
  public static final int vAIvPhotoSelf=0x7f0a1d73;
  public static final int vAIvPhotoUser=0x7f0a1d74;
  public static final int vAIvRecordIcon=0x7f0a1d75;
  public static final int vAIvReportClose=0x7f0a1d76;
  public static final int vAIvReportIcon=0x7f0a1d77;
  public static final int vAIvRightBuddhaStar1=0x7f0a1d78;
  public static final int vAIvRightBuddhaStar2=0x7f0a1d79;
  public static final int vAIvRightRes=0x7f0a1d7a;
  public static final int vAIvSelfFemaleRecordIcon=0x7f0a1d7b;
  public static final int vAIvSelfIcon=0x7f0a1d7c;
  public static final int vAIvSelfMaleRecordIcon=0x7f0a1d7d;
  public static final int vAIvSelfRecordIcon=0x7f0a1d7e;
  public static final int vAIvVoice=0x7f0a1d7f;
  public static final int vAIvVoiceChange=0x7f0a1d80;
  public static final int vAIvVoiceSelf=0x7f0a1d81;
  public static final int vAIvVoiceUser=0x7f0a1d82;
  public static final int vATVCoinNum=0x7f0a1d83;
  public static final int vATVFuNum=0x7f0a1d84;
  public static final int vATvAskDescTitle=0x7f0a1d85;
  public static final int vATvCallPrice=0x7f0a1d86;
  public static final int vATvCancel=0x7f0a1d87;
  public static final int vATvChooseRecord=0x7f0a1d88;
  public static final int vATvContent=0x7f0a1d89;
  public static final int vATvDes=0x7f0a1d8a;
  public static final int vATvEndTips=0x7f0a1d8b;
  public static final int vATvEvaluate=0x7f0a1d8c;
  public static final int vATvFemaleRecordBirthday=0x7f0a1d8d;
  public static final int vATvFemaleRecordName=0x7f0a1d8e;
  public static final int vATvFollowMsg=0x7f0a1d8f;
  public static final int vATvIntro=0x7f0a1d90;
  public static final int vATvIntroAskTime=0x7f0a1d91;
  public static final int vATvIntroHelp=0x7f0a1d92;
  public static final int vATvIntroWorkTime=0x7f0a1d93;
  /**
   * The last constant, 0x7f0a1d94, is the top of the range. It equals tvXingZuo + 453.
   */
  public static final int vATvLeft=0x7f0a1d94;
}
