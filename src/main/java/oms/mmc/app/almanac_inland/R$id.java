/*
 * Maps each name to one fixed int, declared public static final so other classes can use a
 * readable name in place of a raw number. The values form one unbroken run: each declared value is
 * exactly one more than the one before it, from 2131362567 down to 0x7f0a05e7. That holds across
 * blank lines, Javadoc lines and the switch from decimal to hexadecimal literals partway down.
 * Nothing here runs at call time: there are no methods, no mutable state and no required call
 * order, only compile-time constants.
 */
package oms.mmc.app.almanac_inland;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one; an
 * instance would carry nothing, because every member is static. Each field is a constant variable,
 * so Java compiles a reference to it in another class as the plain number, not as a field lookup.
 * A changed value only reaches classes that are recompiled against this one.
 */
public final class R$id {
	/**
	 * The fest cells run row by row, seven to a row, so fest_r_c = 2131362567 + (r - 2) * 7 + (c -
	 * 5). For example, fest_4_3 gives 2131362567 + 14 - 2 = 2131362579, the value on the fest_4_3
	 * line. In hexadecimal this first value is 0x7f0a0307, because 0x7f0a0000 is 2131361792 and
	 * 2131362567 - 2131361792 = 775 = 0x307.
	 */
	public final static int alc_grid_fest_2_5=2131362567;
	public final static int alc_grid_fest_2_6=2131362568;
	public final static int alc_grid_fest_2_7=2131362569;
	/**
	 * Row 3 starts here, three values after fest_2_5 because columns 5, 6 and 7 of row 2 fill
	 * 2131362567 to 2131362569. Moving down one row in the same column always adds 7: fest_3_1 is
	 * 2131362570 and fest_4_1 is 2131362577.
	 */
	public final static int alc_grid_fest_3_1=2131362570;
	public final static int alc_grid_fest_3_2=2131362571;
	public final static int alc_grid_fest_3_3=2131362572;
	public final static int alc_grid_fest_3_4=2131362573;
	public final static int alc_grid_fest_3_5=2131362574;
	public final static int alc_grid_fest_3_6=2131362575;
	public final static int alc_grid_fest_3_7=2131362576;
	/**
	 * Row 4 begins exactly 7 after row 3's first cell, 2131362577 against 2131362570. That keeps
	 * the rule that a cell's value fixes its row and column. The row-major layout only stays valid
	 * while no other name takes a value inside the run of cells.
	 */
	public final static int alc_grid_fest_4_1=2131362577;
	public final static int alc_grid_fest_4_2=2131362578;
	public final static int alc_grid_fest_4_3=2131362579;
	public final static int alc_grid_fest_4_4=2131362580;
	public final static int alc_grid_fest_4_5=2131362581;
	public final static int alc_grid_fest_4_6=2131362582;
	public final static int alc_grid_fest_4_7=2131362583;
	public final static int alc_grid_fest_5_1=2131362584;
	public final static int alc_grid_fest_5_2=2131362585;
	public final static int alc_grid_fest_5_3=2131362586;
	public final static int alc_grid_fest_5_4=2131362587;
	public final static int alc_grid_fest_5_5=2131362588;
	public final static int alc_grid_fest_5_6=2131362589;
	public final static int alc_grid_fest_5_7=2131362590;
	/**
	 * The last fest row closes at fest_6_7 = 2131362597. The next value, 2131362598, belongs to
	 * alc_grid_jieri, so no fest cell exists past row 6, column 7 in the shown fields.
	 */
	public final static int alc_grid_fest_6_1=2131362591;
	public final static int alc_grid_fest_6_2=2131362592;
	public final static int alc_grid_fest_6_3=2131362593;
	public final static int alc_grid_fest_6_4=2131362594;
	public final static int alc_grid_fest_6_5=2131362595;
	public final static int alc_grid_fest_6_6=2131362596;
	public final static int alc_grid_fest_6_7=2131362597;
	/**
	 * alc_grid_jieri takes the value just before its first cell, so jieri_r_c = 2131362599 + (r -
	 * 1) * 7 + (c - 1). Tracing jieri_3_4: 2131362599 + 14 + 3 = 2131362616, which matches the
	 * declared value.
	 */
	public final static int alc_grid_jieri=2131362598;
	public final static int alc_grid_jieri_1_1=2131362599;
	public final static int alc_grid_jieri_1_2=2131362600;
	public final static int alc_grid_jieri_1_3=2131362601;
	public final static int alc_grid_jieri_1_4=2131362602;
	public final static int alc_grid_jieri_1_5=2131362603;
	public final static int alc_grid_jieri_1_6=2131362604;
	public final static int alc_grid_jieri_1_7=2131362605;
	/**
	 * Row 2 of jieri opens at 2131362606 = 2131362599 + 7. That confirms the seven-column step
	 * also holds in this grid.
	 */
	public final static int alc_grid_jieri_2_1=2131362606;
	public final static int alc_grid_jieri_2_2=2131362607;
	public final static int alc_grid_jieri_2_3=2131362608;
	public final static int alc_grid_jieri_2_4=2131362609;
	public final static int alc_grid_jieri_2_5=2131362610;
	public final static int alc_grid_jieri_2_6=2131362611;
	public final static int alc_grid_jieri_2_7=2131362612;
	public final static int alc_grid_jieri_3_1=2131362613;
	public final static int alc_grid_jieri_3_2=2131362614;
	public final static int alc_grid_jieri_3_3=2131362615;
	public final static int alc_grid_jieri_3_4=2131362616;
	public final static int alc_grid_jieri_3_5=2131362617;
	public final static int alc_grid_jieri_3_6=2131362618;
	public final static int alc_grid_jieri_3_7=2131362619;
	public final static int alc_grid_jieri_4_1=2131362620;
	public final static int alc_grid_jieri_4_2=2131362621;
	public final static int alc_grid_jieri_4_3=2131362622;
	public final static int alc_grid_jieri_4_4=2131362623;
	public final static int alc_grid_jieri_4_5=2131362624;
	public final static int alc_grid_jieri_4_6=2131362625;
	public final static int alc_grid_jieri_4_7=2131362626;
	public final static int alc_grid_jieri_5_1=2131362627;
	public final static int alc_grid_jieri_5_2=2131362628;
	public final static int alc_grid_jieri_5_3=2131362629;
	public final static int alc_grid_jieri_5_4=2131362630;
	public final static int alc_grid_jieri_5_5=2131362631;
	public final static int alc_grid_jieri_5_6=2131362632;
	public final static int alc_grid_jieri_5_7=2131362633;
	/**
	 * jieri_6_7 = 2131362599 + 5 * 7 + 6 = 2131362640. The jieri cells therefore span 42
	 * consecutive values for 6 rows of 7. The next value, 2131362641, goes to alc_grid_top.
	 */
	public final static int alc_grid_jieri_6_1=2131362634;
	public final static int alc_grid_jieri_6_2=2131362635;
	public final static int alc_grid_jieri_6_3=2131362636;
	public final static int alc_grid_jieri_6_4=2131362637;
	public final static int alc_grid_jieri_6_5=2131362638;
	public final static int alc_grid_jieri_6_6=2131362639;
	public final static int alc_grid_jieri_6_7=2131362640;
	/**
	 * The top grid repeats the same shape: alc_grid_top comes first, then top_r_c = 2131362642 +
	 * (r - 1) * 7 + (c - 1). For example, top_5_2 gives 2131362642 + 28 + 1 = 2131362671. Any
	 * arithmetic that derives a cell's value from its row and column holds only while these 42
	 * cell constants stay consecutive.
	 */
	public final static int alc_grid_top=2131362641;
	public final static int alc_grid_top_1_1=2131362642;
	public final static int alc_grid_top_1_2=2131362643;
	public final static int alc_grid_top_1_3=2131362644;
	public final static int alc_grid_top_1_4=2131362645;
	public final static int alc_grid_top_1_5=2131362646;
	public final static int alc_grid_top_1_6=2131362647;
	public final static int alc_grid_top_1_7=2131362648;
	public final static int alc_grid_top_2_1=2131362649;
	public final static int alc_grid_top_2_2=2131362650;
	public final static int alc_grid_top_2_3=2131362651;
	public final static int alc_grid_top_2_4=2131362652;
	public final static int alc_grid_top_2_5=2131362653;
	public final static int alc_grid_top_2_6=2131362654;
	public final static int alc_grid_top_2_7=2131362655;
	public final static int alc_grid_top_3_1=2131362656;
	public final static int alc_grid_top_3_2=2131362657;
	public final static int alc_grid_top_3_3=2131362658;
	public final static int alc_grid_top_3_4=2131362659;
	public final static int alc_grid_top_3_5=2131362660;
	public final static int alc_grid_top_3_6=2131362661;
	public final static int alc_grid_top_3_7=2131362662;
	public final static int alc_grid_top_4_1=2131362663;
	public final static int alc_grid_top_4_2=2131362664;
	public final static int alc_grid_top_4_3=2131362665;
	public final static int alc_grid_top_4_4=2131362666;
	public final static int alc_grid_top_4_5=2131362667;
	public final static int alc_grid_top_4_6=2131362668;
	public final static int alc_grid_top_4_7=2131362669;
	public final static int alc_grid_top_5_1=2131362670;
	public final static int alc_grid_top_5_2=2131362671;
	public final static int alc_grid_top_5_3=2131362672;
	public final static int alc_grid_top_5_4=2131362673;
	public final static int alc_grid_top_5_5=2131362674;
	public final static int alc_grid_top_5_6=2131362675;
	public final static int alc_grid_top_5_7=2131362676;
	/**
	 * top_6_7 closes the grid at 2131362642 + 41 = 2131362683. The fields that follow no longer
	 * carry row and column suffixes, so from here on only the plus-one step links neighbouring
	 * values.
	 */
	public final static int alc_grid_top_6_1=2131362677;
	public final static int alc_grid_top_6_2=2131362678;
	public final static int alc_grid_top_6_3=2131362679;
	public final static int alc_grid_top_6_4=2131362680;
	public final static int alc_grid_top_6_5=2131362681;
	public final static int alc_grid_top_6_6=2131362682;
	public final static int alc_grid_top_6_7=2131362683;
	/**
	 * After the grids, each constant stands alone. Its value depends only on its position in this
	 * run, not on any row or column formula, so two names that look related share nothing but
	 * adjacency.
	 */
	public final static int alc_guide_clipview=2131362684;
	public final static int alc_guide_indicator=2131362685;
	public final static int alc_header=2131362686;
	public final static int alc_health_add_age_tv=2131362687;
	public final static int alc_health_add_man_rb=2131362688;
	public final static int alc_health_add_name_edit=2131362689;
	public final static int alc_health_add_sex_rg=2131362690;
	public final static int alc_health_add_test_tv=2131362691;
	public final static int alc_health_add_type_gv=2131362692;
	
	/**
	 * The blank line above leaves no gap in the values: alc_health_add_type_gv is 2131362692 and
	 * this one is 2131362693. Blank lines and comments inside the class never affect the
	 * numbering.
	 */
	public final static int alc_health_add_type_tv=2131362693;
	public final static int alc_health_add_woman_rb=2131362694;
	public final static int alc_health_contact_add=2131362695;
	public final static int alc_health_contact_cb=2131362696;
	public final static int alc_health_contact_ll=2131362697;
	public final static int alc_health_contact_name=2131362698;
	public final static int alc_health_contact_rl=2131362699;
	public final static int alc_health_contact_type=2131362700;
	public final static int alc_health_corporeity_img=2131362701;
	public final static int alc_health_corporeity_name=2131362702;
	/**
	 * The health detail fields take 2131362703 to 2131362710 across the blank line below, eight
	 * consecutive values. Because the values are distinct, code that tells these views apart by
	 * int value can never mistake one for another.
	 */
	public final static int alc_health_detail_banner_img=2131362703;
	public final static int alc_health_detail_checkbox=2131362704;
	public final static int alc_health_detail_content=2131362705;
	public final static int alc_health_detail_content_layout=2131362706;
	public final static int alc_health_detail_img=2131362707;
	public final static int alc_health_detail_rl=2131362708;
	
	public final static int alc_health_detail_title=2131362709;
	public final static int alc_health_detail_type=2131362710;
	public final static int alc_health_doctor_info=2131362711;
	public final static int alc_health_home_contact_ll=2131362712;
	public final static int alc_health_home_fl=2131362713;
	public final static int alc_health_home_jieqi_custom=2131362714;
	public final static int alc_health_home_jieqi_defend=2131362715;
	public final static int alc_health_home_jieqi_food=2131362716;
	public final static int alc_health_home_jieqi_living=2131362717;
	/**
	 * The health home fields run from 2131362712 to 2131362723. The values interleave the jieqi
	 * group and the tizhi group only as they appear in this file; nothing in the numbers marks
	 * where one group ends.
	 */
	public final static int alc_health_home_test=2131362718;
	public final static int alc_health_home_tizhi_guoshu=2131362719;
	public final static int alc_health_home_tizhi_jianyi=2131362720;
	public final static int alc_health_home_tizhi_ll1=2131362721;
	public final static int alc_health_home_tizhi_type_tx=2131362722;
	public final static int alc_health_home_tizhi_yaoshan=2131362723;
	public final static int alc_health_items_opt_layout=2131362724;
	public final static int alc_health_items_title=2131362725;
	public final static int alc_health_menu_choice=2131362726;
	public final static int alc_health_share_text=2131362727;
	public final static int alc_health_tese_result_name=2131362728;
	public final static int alc_health_test_footer_test=2131362729;
	/**
	 * The five option constants take 2131362730 to 2131362734, so opt_n = 2131362729 + n. For
	 * example, opt_4 is 2131362733. 2131362729 itself belongs to alc_health_test_footer_test, not
	 * to an option.
	 */
	public final static int alc_health_test_item_opt_1=2131362730;
	public final static int alc_health_test_item_opt_2=2131362731;
	public final static int alc_health_test_item_opt_3=2131362732;
	public final static int alc_health_test_item_opt_4=2131362733;
	public final static int alc_health_test_item_opt_5=2131362734;
	/**
	 * The nine test result names, pinghe through yingxu, hold 2131362735 to 2131362746. Their
	 * order in values is their order in this file, and nothing here ties any of them to a score or
	 * rank.
	 */
	public final static int alc_health_test_pinghe=2131362735;
	public final static int alc_health_test_qixu=2131362736;
	public final static int alc_health_test_qiyu=2131362737;
	public final static int alc_health_test_result_content=2131362738;
	public final static int alc_health_test_result_ll=2131362739;
	public final static int alc_health_test_result_title=2131362740;
	public final static int alc_health_test_sire=2131362741;
	public final static int alc_health_test_tansi=2131362742;
	public final static int alc_health_test_tebing=2131362743;
	public final static int alc_health_test_xueyu=2131362744;
	public final static int alc_health_test_yangxu=2131362745;
	public final static int alc_health_test_yingxu=2131362746;
	/**
	 * The four bazi pairs alternate a name and its _content partner, so each _content value is its
	 * partner's value plus one. For example, nianzhu is 2131362748 and nianzhu_content is
	 * 2131362749; shizhu is 2131362752 and shizhu_content is 2131362753.
	 */
	public final static int alc_hl_bazi_jieshi=2131362747;
	public final static int alc_hl_bazi_nianzhu=2131362748;
	public final static int alc_hl_bazi_nianzhu_content=2131362749;
	public final static int alc_hl_bazi_rizhu=2131362750;
	public final static int alc_hl_bazi_rizhu_content=2131362751;
	public final static int alc_hl_bazi_shizhu=2131362752;
	public final static int alc_hl_bazi_shizhu_content=2131362753;
	public final static int alc_hl_bazi_yuezhu=2131362754;
	public final static int alc_hl_bazi_yuezhu_content=2131362755;
	public final static int alc_hl_gray_vertical_line=2131362756;
	public final static int alc_home_content=2131362757;
	public final static int alc_home_daily_bottom=2131362758;
	public final static int alc_home_daily_content=2131362759;
	public final static int alc_home_daily_lunar_day=2131362760;
	public final static int alc_home_daily_month_and_year=2131362761;
	public final static int alc_home_daily_title=2131362762;
	public final static int alc_home_daily_yi_ji=2131362763;
	/**
	 * colse_btn and the three dialog fields below it take 2131362764 to 2131362767. The spelling
	 * is part of the Java identifier, so a caller must use colse exactly; a name written close
	 * would not resolve to this field.
	 */
	public final static int alc_home_dialog_ad_colse_btn=2131362764;
	public final static int alc_home_dialog_ad_img=2131362765;
	public final static int alc_home_dialog_ani_img=2131362766;
	public final static int alc_home_dialog_ani_text=2131362767;
	
	public final static int alc_home_hl_card_item_cancel=2131362768;
	public final static int alc_home_hl_card_item_confirm=2131362769;
	public final static int alc_home_hl_card_manage=2131362770;
	public final static int alc_home_hl_card_name=2131362771;
	/**
	 * Here the value follows the line's position, not the spelling: calravio_webview is
	 * 2131362772, one past alc_home_hl_card_name at 2131362771. Reordering these lines without
	 * renumbering would break the plus-one run.
	 */
	public final static int alc_home_hl_calravio_webview=2131362772;
	public final static int alc_home_hl_item_emty_tip=2131362773;
	public final static int alc_home_hl_item_fail_img=2131362774;
	public final static int alc_home_hl_message_point=2131362775;
	public final static int alc_home_hl_mingsu_jingfu_tv=2131362776;
	public final static int alc_home_hl_mingsu_jishen_tv=2131362777;
	public final static int alc_home_hl_mingsu_liuyao_tv=2131362778;
	public final static int alc_home_hl_mingsu_rilu_tv=2131362779;
	public final static int alc_home_hl_mingsu_taishen_tv=2131362780;
	public final static int alc_home_hl_mingsu_wuhou_tv=2131362781;
	public final static int alc_home_hl_mingsu_xiongsha_tv=2131362782;
	public final static int alc_home_hl_more_btn=2131362783;
	public final static int alc_home_ll=2131362784;
	public final static int alc_home_state_bar=2131362785;
	public final static int alc_home_toolbar_calendar_date_layout=2131362786;
	public final static int alc_hot_item_name=2131362787;
	
	/**
	 * The two sign button fields differ only in their _no and _yes endings. Their values are
	 * 2131362788 and 2131362789, so a comparison on the int alone always tells the two buttons
	 * apart.
	 */
	public final static int alc_belnetor_sign_btn_no=2131362788;
	public final static int alc_belnetor_sign_btn_yes=2131362789;
	public final static int alc_info_text=2131362790;
	public final static int alc_item_loading_fali_view=2131362791;
	public final static int alc_item_loading_ll=2131362792;
	public final static int alc_item_loading_progress_img=2131362793;
	public final static int alc_item_loading_progress_view=2131362794;
	public final static int alc_ji_text=2131362795;
	public final static int alc_jieqi_text=2131362796;
	public final static int alc_jieqi_time=2131362797;
	public final static int alc_jishi_sliding_tabs=2131362798;
	public final static int alc_layout_weather_ad_gdt=2131362799;
	public final static int alc_layout_wethdetails_air=2131362800;
	public final static int alc_listview_header=2131362801;
	public final static int alc_lunar_shape_green_line=2131362802;
	public final static int alc_luopan_correct=2131362803;
	public final static int alc_luopan_correct_chk=2131362804;
	/**
	 * The menu names take 33 consecutive values, from 2131362805 for alc_menu_add to 2131362837
	 * for alc_menu_zeri_collect_save. As constant variables they are legal case labels in a Java
	 * switch, and because all of them are distinct, a switch over these names compiles without
	 * duplicate labels.
	 */
	public final static int alc_menu_add=2131362805;
	public final static int alc_menu_calendar=2131362806;
	public final static int alc_menu_calendar_popup=2131362807;
	public final static int alc_menu_card_manage=2131362808;
	public final static int alc_menu_colse=2131362809;
	public final static int alc_menu_default_browser=2131362810;
	public final static int alc_menu_ganzhi=2131362811;
	public final static int alc_menu_health_contact_edit=2131362812;
	public final static int alc_menu_health_contact_save=2131362813;
	public final static int alc_menu_health_save=2131362814;
	public final static int alc_menu_huodong_enter=2131362815;
	public final static int alc_menu_luopan_correct=2131362816;
	public final static int alc_menu_luopan_edit=2131362817;
	public final static int alc_menu_more=2131362818;
	public final static int alc_menu_note_add=2131362819;
	public final static int alc_menu_note_list=2131362820;
	public final static int alc_menu_pingfen=2131362821;
	public final static int alc_menu_popdatepicker=2131362822;
	public final static int alc_menu_read_message=2131362823;
	public final static int alc_menu_refresh=2131362824;
	public final static int alc_menu_search=2131362825;
	public final static int alc_menu_settings=2131362826;
	public final static int alc_menu_share=2131362827;
	public final static int alc_menu_sub_manage=2131362828;
	public final static int alc_menu_tips=2131362829;
	public final static int alc_menu_today=2131362830;
	public final static int alc_menu_tuia_img=2131362831;
	public final static int alc_menu_voice=2131362832;
	public final static int alc_menu_xiaomi=2131362833;
	public final static int alc_menu_yiji_zeri=2131362834;
	public final static int alc_menu_zeri=2131362835;
	public final static int alc_menu_zeri_collect_del=2131362836;
	public final static int alc_menu_zeri_collect_save=2131362837;
	
	/**
	 * The message fields take 2131362838 to 2131362855, eighteen values across the blank line
	 * above. The tab pair holds 2131362852 for tab_my and 2131362853 for tab_system.
	 */
	public final static int alc_message_all_read_iv=2131362838;
	public final static int alc_message_back_iv=2131362839;
	public final static int alc_message_content=2131362840;
	public final static int alc_message_date=2131362841;
	public final static int alc_message_date_tab=2131362842;
	public final static int alc_message_empty_view=2131362843;
	public final static int alc_message_icon=2131362844;
	public final static int alc_message_info_content=2131362845;
	public final static int alc_message_info_tv=2131362846;
	public final static int alc_message_item_content=2131362847;
	public final static int alc_message_item_date=2131362848;
	public final static int alc_message_item_iv=2131362849;
	public final static int alc_message_item_title=2131362850;
	public final static int alc_message_system_tv=2131362851;
	public final static int alc_message_tab_my=2131362852;
	public final static int alc_message_tab_system=2131362853;
	public final static int alc_message_text=2131362854;
	public final static int alc_message_title=2131362855;
	public final static int alc_galmerio=2131362856;
	public final static int alc_galmerio_img=2131362857;
	public final static int alc_month_preview_img=2131362858;
	/**
	 * Here nav_next (2131362859) sits one below nav_prev (2131362860). Code must not assume that a
	 * lower value means an earlier or "previous" control.
	 */
	public final static int alc_nav_next=2131362859;
	public final static int alc_nav_prev=2131362860;
	/**
	 * The order here follows the names alphabetically, not any layout.
	 * alc_normal_belnetor_chong_chong_view comes before alc_normal_belnetor_chong_view because
	 * "chong_c" sorts before "chong_v".
	 */
	public final static int alc_normal_belnetor_chong_chong_view=2131362861;
	public final static int alc_normal_belnetor_chong_view=2131362862;
	public final static int alc_normal_belnetor_chong_zheng_view=2131362863;
	/**
	 * Each jishen pair places _tv exactly one above _left: cai is 2131362864 and 2131362865, gui
	 * 2131362866 and 2131362867, sheng 2131362868 and 2131362869, xi 2131362870 and 2131362871.
	 * This pairing holds only while the lines keep this order.
	 */
	public final static int alc_normal_belnetor_jishen_cai_left=2131362864;
	public final static int alc_normal_belnetor_jishen_cai_tv=2131362865;
	public final static int alc_normal_belnetor_jishen_gui_left=2131362866;
	public final static int alc_normal_belnetor_jishen_gui_tv=2131362867;
	public final static int alc_normal_belnetor_jishen_sheng_left=2131362868;
	public final static int alc_normal_belnetor_jishen_sheng_tv=2131362869;
	public final static int alc_normal_belnetor_jishen_xi_left=2131362870;
	public final static int alc_normal_belnetor_jishen_xi_tv=2131362871;
	/**
	 * The three shichen text fields take 2131362872, 2131362873 and 2131362874 in the order gan,
	 * jixiong, zhi. Right after them comes alc_normal_belnetor_zhengchong_view at 2131362875,
	 * which is separate from alc_normal_belnetor_chong_zheng_view at 2131362863 even though both
	 * names share the same syllables.
	 */
	public final static int alc_normal_belnetor_shichen_gan_text=2131362872;
	public final static int alc_normal_belnetor_shichen_jixiong_text=2131362873;
	public final static int alc_normal_belnetor_shichen_zhi_text=2131362874;
	public final static int alc_normal_belnetor_zhengchong_view=2131362875;
	public final static int alc_note_add_radiogroup=2131362876;
	/** 便签 */
	public final static int alc_note_bianqian_content_tv=2131362877;
	/**
	 * The bianqian group, started by the field under the Javadoc above, covers eight values from
	 * 2131362877 to 2131362884. Its refresh and load_more fields are 2131362884 and 2131362883,
	 * each distinct from the richeng group's refresh and load_more further down.
	 */
	public final static int alc_note_bianqian_date_tv=2131362878;
	public final static int alc_note_bianqian_edit=2131362879;
	public final static int alc_note_bianqian_input_date=2131362880;
	public final static int alc_note_bianqian_input_edit=2131362881;
	public final static int alc_note_bianqian_line=2131362882;
	public final static int alc_note_bianqian_load_more=2131362883;
	public final static int alc_note_bianqian_refresh=2131362884;
	/** 生辰 */
	public final static int alc_note_birth=2131362885;
	/**
	 * The birth fields continue straight on from 2131362885 to 2131362891. The Javadoc line above
	 * takes no value, so alc_note_birth_content_edit is exactly one past alc_note_birth.
	 */
	public final static int alc_note_birth_content_edit=2131362886;
	public final static int alc_note_birth_offset_date_tv=2131362887;
	public final static int alc_note_birth_remind_tv=2131362888;
	public final static int alc_note_birth_repeat_tv=2131362889;
	public final static int alc_note_birth_start_date_tv=2131362890;
	public final static int alc_note_birth_tv=2131362891;
	
	public final static int alc_note_empty_icon_img=2131362892;
	public final static int alc_note_empty_view=2131362893;
	/** 节日 */
	public final static int alc_note_jieri_content_tv=2131362894;
	/**
	 * Together with the content field under the Javadoc, the jieri note group holds 2131362894 to
	 * 2131362902. Its repoint image field is 2131362900, not to be confused with
	 * alc_note_richeng_repoint_img at 2131362930.
	 */
	public final static int alc_note_jieri_date_tv=2131362895;
	public final static int alc_note_jieri_detail_date_tv=2131362896;
	public final static int alc_note_jieri_detail_name_tv=2131362897;
	public final static int alc_note_jieri_detail_offset_tv=2131362898;
	public final static int alc_note_jieri_offsetday_tv=2131362899;
	public final static int alc_note_jieri_repoint_img=2131362900;
	public final static int alc_note_jieri_root=2131362901;
	public final static int alc_note_jieri_today_tv=2131362902;
	public final static int alc_note_label_add=2131362903;
	/** 登录 */
	public final static int alc_note_login_btn=2131362904;
	public final static int alc_note_login_root=2131362905;
	
	/** note menu */
	public final static int alc_note_menu_add=2131362906;
	/**
	 * The four note menu actions take 2131362906 to 2131362909 in the order add, del, edit, share.
	 * They are separate from the general alc_menu_ fields, so alc_note_menu_share (2131362909) and
	 * alc_menu_share (2131362827) never compare equal.
	 */
	public final static int alc_note_menu_del=2131362907;
	public final static int alc_note_menu_edit=2131362908;
	public final static int alc_note_menu_share=2131362909;
	
	/**
	 * The rc fields run from 2131362910 to 2131362919, and alc_note_recycleview closes the block
	 * at 2131362920. Several rc names share their tails with birth names (offset_date_tv,
	 * remind_tv, repeat_tv, start_date_tv), but each still holds its own value.
	 */
	public final static int alc_note_rc_birth_tv=2131362910;
	public final static int alc_note_rc_content_edit=2131362911;
	public final static int alc_note_rc_label_layout=2131362912;
	public final static int alc_note_rc_label_line=2131362913;
	public final static int alc_note_rc_label_root=2131362914;
	public final static int alc_note_rc_label_tv=2131362915;
	public final static int alc_note_rc_offset_date_tv=2131362916;
	public final static int alc_note_rc_remind_tv=2131362917;
	public final static int alc_note_rc_repeat_tv=2131362918;
	public final static int alc_note_rc_start_date_tv=2131362919;
	public final static int alc_note_recycleview=2131362920;
	/** 日程 */
	public final static int alc_note_richeng=2131362921;
	
	/**
	 * The richeng content fields start at 2131362922, one past alc_note_richeng, and the group
	 * runs on to 2131362931 across the blank line below. Its load_more and refresh fields are
	 * 2131362928 and 2131362929.
	 */
	public final static int alc_note_richeng_content_left=2131362922;
	public final static int alc_note_richeng_content_right=2131362923;
	public final static int alc_note_richeng_content_tv=2131362924;
	public final static int alc_note_richeng_date_tv=2131362925;
	public final static int alc_note_richeng_fl=2131362926;
	public final static int alc_note_richeng_histroy=2131362927;
	
	public final static int alc_note_richeng_load_more=2131362928;
	public final static int alc_note_richeng_refresh=2131362929;
	public final static int alc_note_richeng_repoint_img=2131362930;
	public final static int alc_note_richeng_today_tv=2131362931;
	public final static int alc_note_search_empty=2131362932;
	/**
	 * The notify and ntfy fields interleave in this file's order from 2131362933 onward. Their
	 * base fields also differ: alc_notify_content is 2131362934 while alc_ntfy_content is
	 * 2131362938.
	 */
	public final static int alc_notific_cal=2131362933;
	public final static int alc_notify_content=2131362934;
	public final static int alc_notify_content_bottom=2131362935;
	public final static int alc_notify_content_top=2131362936;
	public final static int alc_ntfy=2131362937;
	public final static int alc_ntfy_content=2131362938;
	public final static int alc_ntfy_daily_jieqi=2131362939;
	/**
	 * A name that sorts after this one would take 2131362941.
	 */
	public final static int alc_ntfy_daily_lunar=2131362940;

	/**
	 * From here on the literals are hexadecimal, yet the run does not break: 2131362940 is
	 * 0x7f0a047c, because 2131362940 - 2131361792 = 1148 = 0x47c. So 0x7f0a047d is 2131362941.
	 * Java gives both notations the same int, and every value here stays below Integer.MAX_VALUE,
	 * 2147483647, so none turns negative.
	 */
	public final static int alc_ntfy_daily_shichen=0x7f0a047d;
	public final static int alc_ntfy_daily_weth_temp=0x7f0a047e;
	public final static int alc_ntfy_icon=0x7f0a047f;
	/**
	 * The yi trio mirrors the ji trio four values higher: ji, ji_default and ji_label are
	 * 0x7f0a0480 to 0x7f0a0482, and yi, yi_default and yi_label are 0x7f0a0484 to 0x7f0a0486.
	 * alc_ntfy_title at 0x7f0a0483 sits between the two trios.
	 */
	public final static int alc_ntfy_ji=0x7f0a0480;
	public final static int alc_ntfy_ji_default=0x7f0a0481;
	public final static int alc_ntfy_ji_label=0x7f0a0482;
	public final static int alc_ntfy_title=0x7f0a0483;
	public final static int alc_ntfy_yi=0x7f0a0484;
	public final static int alc_ntfy_yi_default=0x7f0a0485;
	public final static int alc_ntfy_yi_label=0x7f0a0486;
	public final static int alc_ntfy_quatator=0x7f0a0487;
	public final static int alc_ntfy_quatator_content_text=0x7f0a0488;
	public final static int alc_ntfy_quatator_summary_text=0x7f0a0489;
	public final static int alc_ntfy_quatator_title_text=0x7f0a048a;
	/**
	 * The five pingfen fields take 0x7f0a048b to 0x7f0a048f, in the order advice, close, exit,
	 * notips, rate. As with every group here, none of the values reflects what the field does.
	 */
	public final static int alc_pingfen_advice=0x7f0a048b;
	public final static int alc_pingfen_close=0x7f0a048c;
	public final static int alc_pingfen_exit=0x7f0a048d;
	public final static int alc_pingfen_notips=0x7f0a048e;
	public final static int alc_pingfen_rate=0x7f0a048f;
	/**
	 * Java identifiers are case-sensitive and treat the underscore as an ordinary character, so
	 * alc_progress, alc_progressBar and alc_progress_bar are three separate fields. They hold
	 * 0x7f0a0490, 0x7f0a0491 and 0x7f0a0492.
	 */
	public final static int alc_progress=0x7f0a0490;
	public final static int alc_progressBar=0x7f0a0491;
	public final static int alc_progress_bar=0x7f0a0492;
	public final static int alc_pull_down_state_tv=0x7f0a0493;
	public final static int alc_pull_up_image=0x7f0a0494;
	public final static int alc_pull_up_state_tv=0x7f0a0495;
	public final static int alc_reward_name=0x7f0a0496;
	public final static int alc_reward_statue_img=0x7f0a0497;
	public final static int alc_reward_text=0x7f0a0498;
	public final static int alc_shichen_grid=0x7f0a0499;
	public final static int alc_shichen_item_text=0x7f0a049a;
	public final static int alc_shichen_item_view=0x7f0a049b;
	public final static int alc_shichen_layout_yangsheng=0x7f0a049c;
	public final static int alc_shichen_text_city=0x7f0a049d;
	public final static int alc_shichen_text_detail=0x7f0a049e;
	public final static int alc_shichen_text_yangsheng=0x7f0a049f;
	public final static int alc_shichen_viewpager=0x7f0a04a0;
	public final static int alc_slidemenu_about=0x7f0a04a1;
	public final static int alc_slidemenu_settings=0x7f0a04a2;
	/**
	 * The sub comment item fields run from 0x7f0a04a3 to 0x7f0a04ab, nine consecutive values.
	 * alc_sub_comment_reply_content at 0x7f0a04ac follows directly after them without being part
	 * of the item group.
	 */
	public final static int alc_sub_comment_item_avatar=0x7f0a04a3;
	public final static int alc_sub_comment_item_bottom_line=0x7f0a04a4;
	public final static int alc_sub_comment_item_comment=0x7f0a04a5;
	public final static int alc_sub_comment_item_content=0x7f0a04a6;
	public final static int alc_sub_comment_item_delete=0x7f0a04a7;
	public final static int alc_sub_comment_item_favorite=0x7f0a04a8;
	public final static int alc_sub_comment_item_line=0x7f0a04a9;
	public final static int alc_sub_comment_item_sub_recycler=0x7f0a04aa;
	public final static int alc_sub_comment_item_username=0x7f0a04ab;
	public final static int alc_sub_comment_reply_content=0x7f0a04ac;
	public final static int alc_sub_fragment_comment_reply=0x7f0a04ad;
	public final static int alc_sub_loading_img=0x7f0a04ae;
	public final static int alc_sub_man_left=0x7f0a04af;
	public final static int alc_sub_man_middle=0x7f0a04b0;
	public final static int alc_sub_man_notify_date_tv=0x7f0a04b1;
	public final static int alc_sub_man_notify_text_tv=0x7f0a04b2;
	public final static int alc_sub_man_notify_text_tv2=0x7f0a04b3;
	public final static int alc_sub_man_notify_time_tv=0x7f0a04b4;
	public final static int alc_sub_man_right=0x7f0a04b5;
	public final static int alc_sub_man_sub=0x7f0a04b6;
	public final static int alc_sub_sub_center_iv=0x7f0a04b7;
	public final static int alc_sub_sub_container_rl=0x7f0a04b8;
	public final static int alc_sub_sub_join_tv=0x7f0a04b9;
	public final static int alc_sub_sub_num_tv=0x7f0a04ba;
	public final static int alc_sub_sub_title_tv=0x7f0a04bb;
	/**
	 * The subscribe names fill 49 values, from 0x7f0a04bc for comment_comment_root to 0x7f0a04ec
	 * for alc_subscribe_reload: 0x4ec - 0x4bc = 0x30, which is 48, plus one.
	 */
	public final static int alc_subscribe_comment_comment_root=0x7f0a04bc;
	public final static int alc_subscribe_comment_comment_tv=0x7f0a04bd;
	public final static int alc_subscribe_comment_content=0x7f0a04be;
	public final static int alc_subscribe_comment_dialog=0x7f0a04bf;
	public final static int alc_subscribe_comment_dialog_content=0x7f0a04c0;
	public final static int alc_subscribe_comment_icon=0x7f0a04c1;
	public final static int alc_subscribe_comment_like_iv=0x7f0a04c2;
	public final static int alc_subscribe_comment_like_root=0x7f0a04c3;
	public final static int alc_subscribe_comment_like_tv=0x7f0a04c4;
	public final static int alc_subscribe_comment_name=0x7f0a04c5;
	public final static int alc_subscribe_comment_root=0x7f0a04c6;
	public final static int alc_subscribe_comment_time=0x7f0a04c7;
	public final static int alc_subscribe_detail_bottom_introduce=0x7f0a04c8;
	public final static int alc_subscribe_detail_bottom_switch=0x7f0a04c9;
	public final static int alc_subscribe_detail_bottom_time=0x7f0a04ca;
	public final static int alc_subscribe_detail_ranking_ling=0x7f0a04cb;
	public final static int alc_subscribe_detail_ranking_user_clock=0x7f0a04cc;
	public final static int alc_subscribe_detail_ranking_user_icon=0x7f0a04cd;
	public final static int alc_subscribe_detail_ranking_user_name=0x7f0a04ce;
	public final static int alc_subscribe_detail_ranking_user_ranking=0x7f0a04cf;
	public final static int alc_subscribe_detail_ranking_user_recycler=0x7f0a04d0;
	public final static int alc_subscribe_detail_ranking_user_root=0x7f0a04d1;
	public final static int alc_subscribe_detail_ranking_user_top=0x7f0a04d2;
	public final static int alc_subscribe_detail_ranking_user_win=0x7f0a04d3;
	public final static int alc_subscribe_detail_sign_day=0x7f0a04d4;
	public final static int alc_subscribe_detail_sign_time=0x7f0a04d5;
	public final static int alc_subscribe_detail_sub_icon=0x7f0a04d6;
	public final static int alc_subscribe_detail_sub_ranking=0x7f0a04d7;
	public final static int alc_subscribe_detail_sub_root=0x7f0a04d8;
	public final static int alc_subscribe_detail_sub_show_all=0x7f0a04d9;
	public final static int alc_subscribe_detail_sub_time=0x7f0a04da;
	public final static int alc_subscribe_detail_top_back=0x7f0a04db;
	public final static int alc_subscribe_detail_top_icon=0x7f0a04dc;
	public final static int alc_subscribe_detail_top_icon_root=0x7f0a04dd;
	public final static int alc_subscribe_detail_top_insist=0x7f0a04de;
	public final static int alc_subscribe_detail_top_join=0x7f0a04df;
	public final static int alc_subscribe_detail_top_share=0x7f0a04e0;
	public final static int alc_subscribe_detail_top_sign_btn=0x7f0a04e1;
	public final static int alc_subscribe_detail_top_title=0x7f0a04e2;
	public final static int alc_subscribe_no_data=0x7f0a04e3;
	public final static int alc_subscribe_rank_item_day=0x7f0a04e4;
	public final static int alc_subscribe_rank_item_icon=0x7f0a04e5;
	public final static int alc_subscribe_rank_item_iv=0x7f0a04e6;
	public final static int alc_subscribe_rank_item_title=0x7f0a04e7;
	public final static int alc_subscribe_rank_item_top=0x7f0a04e8;
	public final static int alc_subscribe_rank_item_tv=0x7f0a04e9;
	public final static int alc_subscribe_recycleview=0x7f0a04ea;
	public final static int alc_subscribe_refreshlayout=0x7f0a04eb;
	public final static int alc_subscribe_reload=0x7f0a04ec;
	/**
	 * The timepick fields are not numbered in time-unit order: day 0x7f0a04ed, hour 0x7f0a04ee,
	 * minute 0x7f0a04f0, month 0x7f0a04f1, year 0x7f0a04f3. item_text at 0x7f0a04ef and type at
	 * 0x7f0a04f2 sit between them.
	 */
	public final static int alc_timepick_day=0x7f0a04ed;
	public final static int alc_timepick_hour=0x7f0a04ee;
	public final static int alc_timepick_item_text=0x7f0a04ef;
	public final static int alc_timepick_minute=0x7f0a04f0;
	public final static int alc_timepick_month=0x7f0a04f1;
	public final static int alc_timepick_type=0x7f0a04f2;
	public final static int alc_timepick_year=0x7f0a04f3;
	public final static int alc_today_jieri_layout=0x7f0a04f4;
	public final static int alc_today_jieri_more=0x7f0a04f5;
	public final static int alc_today_more=0x7f0a04f6;
	public final static int alc_today_note_add_layout=0x7f0a04f7;
	public final static int alc_today_note_content_tv=0x7f0a04f8;
	public final static int alc_today_note_item_line=0x7f0a04f9;
	public final static int alc_today_note_layout=0x7f0a04fa;
	public final static int alc_today_note_more=0x7f0a04fb;
	public final static int alc_today_note_time_tv=0x7f0a04fc;
	public final static int alc_today_view=0x7f0a04fd;
	/**
	 * The eight today_voice fields take 0x7f0a04fe to 0x7f0a0505. The luar spelling is part of the
	 * identifier for 0x7f0a0503 and must be used exactly as written.
	 */
	public final static int alc_today_voice_checkbox=0x7f0a04fe;
	public final static int alc_today_voice_date_tv=0x7f0a04ff;
	public final static int alc_today_voice_festival_tv=0x7f0a0500;
	public final static int alc_today_voice_ganzhi_tv=0x7f0a0501;
	public final static int alc_today_voice_ji_tv=0x7f0a0502;
	public final static int alc_today_voice_luar_tv=0x7f0a0503;
	public final static int alc_today_voice_week_tv=0x7f0a0504;
	public final static int alc_today_voice_yi_tv=0x7f0a0505;
	/**
	 * The today_weather block covers 0x7f0a0506 to 0x7f0a0512, thirteen values. Its item_content,
	 * item_icon, item_root and item_title fields sit together at 0x7f0a050c to 0x7f0a050f.
	 */
	public final static int alc_today_weather_add_city_layout=0x7f0a0506;
	public final static int alc_today_weather_air_name_tv=0x7f0a0507;
	public final static int alc_today_weather_air_num_tv=0x7f0a0508;
	public final static int alc_today_weather_city_name_tv=0x7f0a0509;
	public final static int alc_today_weather_content_tv=0x7f0a050a;
	public final static int alc_today_weather_icon_iv=0x7f0a050b;
	public final static int alc_today_weather_item_content_tv=0x7f0a050c;
	public final static int alc_today_weather_item_icon_img=0x7f0a050d;
	public final static int alc_today_weather_item_root=0x7f0a050e;
	public final static int alc_today_weather_item_title_tv=0x7f0a050f;
	public final static int alc_today_weather_layout=0x7f0a0510;
	public final static int alc_today_weather_recycler=0x7f0a0511;
	public final static int alc_today_weather_temper_tv=0x7f0a0512;
	public final static int alc_today_zeri_add_layout=0x7f0a0513;
	public final static int alc_today_zeri_content_tv=0x7f0a0514;
	public final static int alc_today_zeri_layout=0x7f0a0515;
	public final static int alc_today_zeri_more=0x7f0a0516;
	public final static int alc_today_zeri_root=0x7f0a0517;
	public final static int alc_today_zeri_time_tv=0x7f0a0518;
	public final static int alc_toolbar_location=0x7f0a0519;
	public final static int alc_toolbar_weather_icon=0x7f0a051a;
	public final static int alc_toolbar_weather_temp_tv=0x7f0a051b;
	public final static int alc_unlock_close=0x7f0a051c;
	public final static int alc_unlock_download=0x7f0a051d;
	public final static int alc_unlock_unlocked=0x7f0a051e;
	public final static int alc_user_message_comment_content=0x7f0a051f;
	public final static int alc_user_message_icon=0x7f0a0520;
	public final static int alc_user_message_me=0x7f0a0521;
	public final static int alc_user_message_name=0x7f0a0522;
	public final static int alc_user_message_system_content=0x7f0a0523;
	public final static int alc_user_message_time=0x7f0a0524;
	public final static int alc_user_message_tips=0x7f0a0525;
	public final static int alc_user_message_top_root=0x7f0a0526;
	/**
	 * The wdt fields span 0x7f0a0527 to 0x7f0a053c. The yi and ji content and title text fields do
	 * not sit side by side: ji_content_text is 0x7f0a052d while yi_content_text is 0x7f0a053b.
	 */
	public final static int alc_wdt_base_config_view=0x7f0a0527;
	public final static int alc_wdt_bottom=0x7f0a0528;
	public final static int alc_wdt_config_move_ll=0x7f0a0529;
	public final static int alc_wdt_date_text=0x7f0a052a;
	public final static int alc_wdt_day_text=0x7f0a052b;
	public final static int alc_wdt_fes_text=0x7f0a052c;
	public final static int alc_wdt_ji_content_text=0x7f0a052d;
	public final static int alc_wdt_ji_title_text=0x7f0a052e;
	public final static int alc_wdt_layout=0x7f0a052f;
	public final static int alc_wdt_lunar_content_bg_image=0x7f0a0530;
	public final static int alc_wdt_lunar_ji_bg_image=0x7f0a0531;
	public final static int alc_wdt_lunar_text=0x7f0a0532;
	public final static int alc_wdt_lunar_yi_bg_image=0x7f0a0533;
	public final static int alc_wdt_middle=0x7f0a0534;
	public final static int alc_wdt_top=0x7f0a0535;
	public final static int alc_wdt_top_center=0x7f0a0536;
	public final static int alc_wdt_week_text=0x7f0a0537;
	public final static int alc_wdt_weth_top_bg=0x7f0a0538;
	public final static int alc_wdt_weth_top_quan1=0x7f0a0539;
	public final static int alc_wdt_weth_top_quan2=0x7f0a053a;
	public final static int alc_wdt_yi_content_text=0x7f0a053b;
	public final static int alc_wdt_yi_title_text=0x7f0a053c;
	/**
	 * Several weather names differ only in spelling or case, such as alc_weather_stateText at
	 * 0x7f0a0566 and alc_weather_state_text at 0x7f0a0568. Each holds its own value, so mixing
	 * them up points at a different constant without any compile error.
	 */
	public final static int alc_weahter_caishenTalkText=0x7f0a053d;
	public final static int alc_weather_15_days_chartview=0x7f0a053e;
	public final static int alc_weather_15_scrollvew=0x7f0a053f;
	public final static int alc_weather_15_title_ll=0x7f0a0540;
	public final static int alc_weather_15days_no_data=0x7f0a0541;
	public final static int alc_weather_15days_progressBar=0x7f0a0542;
	public final static int alc_weather_24_contaier=0x7f0a0543;
	public final static int alc_weather_24_no_data=0x7f0a0544;
	public final static int alc_weather_24_scrollvew=0x7f0a0545;
	public final static int alc_weather_action_edit=0x7f0a0546;
	public final static int alc_weather_add_layout=0x7f0a0547;
	public final static int alc_weather_air_pollutant_tv=0x7f0a0548;
	public final static int alc_weather_air_qualityLayout=0x7f0a0549;
	public final static int alc_weather_air_quality_tv=0x7f0a054a;
	public final static int alc_weather_air_suggest_tv=0x7f0a054b;
	public final static int alc_weather_bottom_ad_container=0x7f0a054c;
	public final static int alc_weather_caishenImage=0x7f0a054d;
	public final static int alc_weather_content=0x7f0a054e;
	public final static int alc_weather_defualt_text=0x7f0a054f;
	public final static int alc_weather_delete_image=0x7f0a0550;
	public final static int alc_weather_detail_Horizontal=0x7f0a0551;
	public final static int alc_weather_detail_fengsu_tv=0x7f0a0552;
	public final static int alc_weather_detail_nengjiandu_ll=0x7f0a0553;
	public final static int alc_weather_detail_nengjiandu_tv=0x7f0a0554;
	public final static int alc_weather_detail_no_data=0x7f0a0555;
	public final static int alc_weather_detail_qiya_tv=0x7f0a0556;
	public final static int alc_weather_detail_tigan_tv=0x7f0a0557;
	public final static int alc_weather_detail_title=0x7f0a0558;
	public final static int alc_weather_detail_yunliang_line=0x7f0a0559;
	public final static int alc_weather_fengsu_item_ll=0x7f0a055a;
	public final static int alc_weather_fengsu_line=0x7f0a055b;
	public final static int alc_weather_guideView=0x7f0a055c;
	public final static int alc_weather_guide_item=0x7f0a055d;
	public final static int alc_weather_kongqiText=0x7f0a055e;
	public final static int alc_weather_layout=0x7f0a055f;
	public final static int alc_weather_life_content_tv=0x7f0a0560;
	public final static int alc_weather_life_icon_img=0x7f0a0561;
	public final static int alc_weather_life_title_tv=0x7f0a0562;
	public final static int alc_weather_line=0x7f0a0563;
	public final static int alc_weather_location_text=0x7f0a0564;
	public final static int alc_weather_richu_view=0x7f0a0565;
	public final static int alc_weather_stateText=0x7f0a0566;
	public final static int alc_weather_state_image=0x7f0a0567;
	public final static int alc_weather_state_text=0x7f0a0568;
	public final static int alc_weather_tem_text=0x7f0a0569;
	public final static int alc_weather_tempText=0x7f0a056a;
	public final static int alc_weather_tigan_item_ll=0x7f0a056b;
	public final static int alc_weather_top_ad=0x7f0a056c;
	public final static int alc_weather_top_ad_icon=0x7f0a056d;
	public final static int alc_weather_top_ad_line=0x7f0a056e;
	public final static int alc_weather_top_ad_text=0x7f0a056f;
	public final static int alc_weather_top_container=0x7f0a0570;
	public final static int alc_weather_top_fengli_tv=0x7f0a0571;
	public final static int alc_weather_top_keyText=0x7f0a0572;
	public final static int alc_weather_top_shidu_tv=0x7f0a0573;
	public final static int alc_weather_top_typeImage=0x7f0a0574;
	public final static int alc_weather_top_valueText=0x7f0a0575;
	public final static int alc_weather_top_xianxing_container=0x7f0a0576;
	public final static int alc_weather_top_xianxing_line=0x7f0a0577;
	public final static int alc_weather_top_xianxing_tv=0x7f0a0578;
	public final static int alc_weather_updateText=0x7f0a0579;
	public final static int alc_web_bottom_ad=0x7f0a057a;
	public final static int alc_web_bottom_container=0x7f0a057b;
	public final static int alc_web_container=0x7f0a057c;
	public final static int alc_web_top_progress=0x7f0a057d;
	public final static int alc_webview_error_view=0x7f0a057e;
	/**
	 * The weekday names are not in calendar order: fri is 0x7f0a057f, mon 0x7f0a0582, sat
	 * 0x7f0a0584, sun 0x7f0a0585, thu 0x7f0a0587, tue 0x7f0a0588 and wed 0x7f0a0589. Subtracting
	 * alc_week_mon from another day's value does not give a day offset.
	 */
	public final static int alc_week_fri=0x7f0a057f;
	public final static int alc_week_layout=0x7f0a0580;
	public final static int alc_week_layout_items=0x7f0a0581;
	public final static int alc_week_mon=0x7f0a0582;
	public final static int alc_week_preview_img=0x7f0a0583;
	public final static int alc_week_sat=0x7f0a0584;
	public final static int alc_week_sun=0x7f0a0585;
	public final static int alc_week_text=0x7f0a0586;
	public final static int alc_week_thu=0x7f0a0587;
	public final static int alc_week_tue=0x7f0a0588;
	public final static int alc_week_wed=0x7f0a0589;
	/**
	 * The four ad fields follow ad_n = 0x7f0a0589 + n, so ad_3 is 0x7f0a058c. The base,
	 * 0x7f0a0589, belongs to alc_week_wed, not to an ad field.
	 */
	public final static int alc_weth_ad_1=0x7f0a058a;
	public final static int alc_weth_ad_2=0x7f0a058b;
	public final static int alc_weth_ad_3=0x7f0a058c;
	public final static int alc_weth_ad_4=0x7f0a058d;
	public final static int alc_weth_cancel_btn=0x7f0a058e;
	public final static int alc_weth_image_icon=0x7f0a058f;
	public final static int alc_weth_notify_air_tv=0x7f0a0590;
	public final static int alc_weth_notify_city=0x7f0a0591;
	public final static int alc_weth_notify_city_name_tv=0x7f0a0592;
	public final static int alc_weth_notify_date=0x7f0a0593;
	public final static int alc_weth_notify_hours_tv=0x7f0a0594;
	public final static int alc_weth_notify_lunar_tv=0x7f0a0595;
	public final static int alc_weth_notify_temp_tv=0x7f0a0596;
	public final static int alc_weth_notify_temp_tv_du=0x7f0a0597;
	public final static int alc_weth_notify_wethername=0x7f0a0598;
	public final static int alc_weth_preview_img=0x7f0a0599;
	public final static int alc_weth_save_btn=0x7f0a059a;
	public final static int alc_weth_widget_alpha_bar=0x7f0a059b;
	public final static int alc_weth_widget_bg_image=0x7f0a059c;
	public final static int alc_weth_widget_bottom=0x7f0a059d;
	public final static int alc_wethdetails_air_icon=0x7f0a059e;
	public final static int alc_wethdetails_air_level=0x7f0a059f;
	public final static int alc_wethdetails_air_status=0x7f0a05a0;
	public final static int alc_wether_name=0x7f0a05a1;
	public final static int alc_widget_calendar_date=0x7f0a05a2;
	public final static int alc_widget_calendar_grid=0x7f0a05a3;
	/**
	 * The widget calendar cells use the same row-major step of seven: item_r_c = 0x7f0a05a4 + (r -
	 * 1) * 7 + (c - 1). For item_6_7 that is 0x7f0a05a4 + 41 = 0x7f0a05a4 + 0x29 = 0x7f0a05cd, the
	 * value on the last cell line.
	 */
	public final static int alc_widget_calendar_grid_item_1_1=0x7f0a05a4;
	public final static int alc_widget_calendar_grid_item_1_2=0x7f0a05a5;
	public final static int alc_widget_calendar_grid_item_1_3=0x7f0a05a6;
	public final static int alc_widget_calendar_grid_item_1_4=0x7f0a05a7;
	public final static int alc_widget_calendar_grid_item_1_5=0x7f0a05a8;
	public final static int alc_widget_calendar_grid_item_1_6=0x7f0a05a9;
	public final static int alc_widget_calendar_grid_item_1_7=0x7f0a05aa;
	public final static int alc_widget_calendar_grid_item_2_1=0x7f0a05ab;
	public final static int alc_widget_calendar_grid_item_2_2=0x7f0a05ac;
	public final static int alc_widget_calendar_grid_item_2_3=0x7f0a05ad;
	public final static int alc_widget_calendar_grid_item_2_4=0x7f0a05ae;
	public final static int alc_widget_calendar_grid_item_2_5=0x7f0a05af;
	public final static int alc_widget_calendar_grid_item_2_6=0x7f0a05b0;
	public final static int alc_widget_calendar_grid_item_2_7=0x7f0a05b1;
	public final static int alc_widget_calendar_grid_item_3_1=0x7f0a05b2;
	public final static int alc_widget_calendar_grid_item_3_2=0x7f0a05b3;
	public final static int alc_widget_calendar_grid_item_3_3=0x7f0a05b4;
	public final static int alc_widget_calendar_grid_item_3_4=0x7f0a05b5;
	public final static int alc_widget_calendar_grid_item_3_5=0x7f0a05b6;
	public final static int alc_widget_calendar_grid_item_3_6=0x7f0a05b7;
	public final static int alc_widget_calendar_grid_item_3_7=0x7f0a05b8;
	public final static int alc_widget_calendar_grid_item_4_1=0x7f0a05b9;
	public final static int alc_widget_calendar_grid_item_4_2=0x7f0a05ba;
	public final static int alc_widget_calendar_grid_item_4_3=0x7f0a05bb;
	public final static int alc_widget_calendar_grid_item_4_4=0x7f0a05bc;
	public final static int alc_widget_calendar_grid_item_4_5=0x7f0a05bd;
	public final static int alc_widget_calendar_grid_item_4_6=0x7f0a05be;
	public final static int alc_widget_calendar_grid_item_4_7=0x7f0a05bf;
	public final static int alc_widget_calendar_grid_item_5_1=0x7f0a05c0;
	public final static int alc_widget_calendar_grid_item_5_2=0x7f0a05c1;
	public final static int alc_widget_calendar_grid_item_5_3=0x7f0a05c2;
	public final static int alc_widget_calendar_grid_item_5_4=0x7f0a05c3;
	public final static int alc_widget_calendar_grid_item_5_5=0x7f0a05c4;
	public final static int alc_widget_calendar_grid_item_5_6=0x7f0a05c5;
	public final static int alc_widget_calendar_grid_item_5_7=0x7f0a05c6;
	public final static int alc_widget_calendar_grid_item_6_1=0x7f0a05c7;
	public final static int alc_widget_calendar_grid_item_6_2=0x7f0a05c8;
	public final static int alc_widget_calendar_grid_item_6_3=0x7f0a05c9;
	public final static int alc_widget_calendar_grid_item_6_4=0x7f0a05ca;
	public final static int alc_widget_calendar_grid_item_6_5=0x7f0a05cb;
	public final static int alc_widget_calendar_grid_item_6_6=0x7f0a05cc;
	public final static int alc_widget_calendar_grid_item_6_7=0x7f0a05cd;
	/**
	 * The row fields come right after the 42 cells, so row_r = 0x7f0a05cd + r; row_1 is 0x7f0a05ce
	 * and row_6 is 0x7f0a05d3. A row value never equals any cell value in its row.
	 */
	public final static int alc_widget_calendar_grid_row_1=0x7f0a05ce;
	public final static int alc_widget_calendar_grid_row_2=0x7f0a05cf;
	public final static int alc_widget_calendar_grid_row_3=0x7f0a05d0;
	public final static int alc_widget_calendar_grid_row_4=0x7f0a05d1;
	public final static int alc_widget_calendar_grid_row_5=0x7f0a05d2;
	public final static int alc_widget_calendar_grid_row_6=0x7f0a05d3;
	public final static int alc_widget_calendar_lunar=0x7f0a05d4;
	public final static int alc_widget_date=0x7f0a05d5;
	public final static int alc_widget_ji_text=0x7f0a05d6;
	public final static int alc_widget_lunar_date=0x7f0a05d7;
	public final static int alc_widget_week=0x7f0a05d8;
	/**
	 * The widget_weth fields take 0x7f0a05d9 to 0x7f0a05e4. They are distinct from the plain
	 * widget fields around them, so alc_widget_weth_ji_text (0x7f0a05dd) and alc_widget_ji_text
	 * (0x7f0a05d6) are not interchangeable.
	 */
	public final static int alc_widget_weth_city_text=0x7f0a05d9;
	public final static int alc_widget_weth_date_day=0x7f0a05da;
	public final static int alc_widget_weth_date_text=0x7f0a05db;
	public final static int alc_widget_weth_icon_image=0x7f0a05dc;
	public final static int alc_widget_weth_ji_text=0x7f0a05dd;
	public final static int alc_widget_weth_layout=0x7f0a05de;
	public final static int alc_widget_weth_lunar_text=0x7f0a05df;
	public final static int alc_widget_weth_temp_text=0x7f0a05e0;
	public final static int alc_widget_weth_time_text=0x7f0a05e1;
	public final static int alc_widget_weth_week_text=0x7f0a05e2;
	public final static int alc_widget_weth_wethname_text=0x7f0a05e3;
	public final static int alc_widget_weth_yi_text=0x7f0a05e4;
	public final static int alc_widget_yi_text=0x7f0a05e5;
	public final static int alc_yi_text=0x7f0a05e6;
	/**
	 * The last constant is 0x7f0a05e7, which is 2131361792 + 1511 = 2131363303. Counting both
	 * literal styles, the class holds 374 decimal and 363 hexadecimal constants, 737 in all, each
	 * one above its predecessor.
	 */
	public final static int alc_yueli_ad_colse_img=0x7f0a05e7;

}
