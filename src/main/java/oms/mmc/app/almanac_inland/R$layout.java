/*
 * Maps each layout resource name to the int ID that Android calls such as LayoutInflater.inflate,
 * Activity.setContentView or DataBindingUtil.inflate take, so Java code can name a layout by a
 * checked symbol rather than a string. Every field is a public static final int with a literal
 * initializer, which makes it a compile-time constant: javac copies the number into each class
 * that reads it instead of loading it from here at run time. The class has no methods and no
 * mutable state; its one rule is that each number must match the entry the packaged resource table
 * gives the layout of the same name.
 */
package oms.mmc.app.almanac_inland;

/**
 * Declared final so no subclass can add or hide layout constants. It has no explicit constructor,
 * so the language supplies a public no-argument one, but every member is static and an instance
 * would hold nothing. Callers read fields as R$layout.name or, from Java source, R.layout.name.
 */
public final class R$layout {
		/**
		 * Android resource IDs pack three parts as 0xPPTTEEEE. Here 0x7f0d02b6 splits into package
		 * byte 0x7f, type byte 0x0d and entry 0x02b6, which is 694 in decimal. Every field in this
		 * class shares the 0x7f0d prefix, so only the low 16 bits tell the layouts apart. As a
		 * full int this value is 2131558400 + 694 = 2131559094, a positive number, because the top
		 * bit of 0x7f is clear.
		 */
		public static final int anythink_myoffer_native_player_view = 0x7f0d02b6;
		/**
		 * Each constant in this run is one more than the one above it: 0x02b6 above, 0x02b7 here.
		 * When the platform resolves 0x7f0d02b7 it looks up entry 695 of type 0x0d and loads the
		 * layout file recorded there, so this number and that table entry must agree.
		 */
		public static final int anythink_myoffer_panel_view_bottom_banner = 0x7f0d02b7;
		public static final int anythink_myoffer_panel_view_bottom_banner_without_icon = 0x7f0d02b8;
		/**
		 * The entry index selects the file, not the name. If this number drifted to 0x02ba, code
		 * using this field would inflate whatever layout sits at that entry without any error,
		 * because nothing checks that the name matches.
		 */
		public static final int anythink_myoffer_panel_view_empty_info = 0x7f0d02b9;
		public static final int anythink_myoffer_panel_view_endcard_horizontal_portrait = 0x7f0d02ba;
		public static final int anythink_myoffer_panel_view_endcard_landscape = 0x7f0d02bb;
		public static final int anythink_myoffer_panel_view_endcard_landscape_without_icon = 0x7f0d02bc;
		/**
		 * The "_without_icon" layouts are separate resources with their own IDs, not options on
		 * the layout with the shorter name. Here 0x02bd and 0x02bc sit next to the icon versions
		 * only by number; nothing in this class links a layout to its variant.
		 */
		public static final int anythink_myoffer_panel_view_endcard_portrait_without_icon = 0x7f0d02bd;
		public static final int anythink_myoffer_panel_view_endcard_vertical_portrait = 0x7f0d02be;
		public static final int anythink_myoffer_panel_view_full_screen_empty_info = 0x7f0d02bf;
		public static final int anythink_myoffer_panel_view_horizontal = 0x7f0d02c0;
		public static final int anythink_myoffer_panel_view_horizontal_without_icon = 0x7f0d02c1;
		public static final int anythink_myoffer_panel_view_letter = 0x7f0d02c2;
		public static final int anythink_myoffer_panel_view_vertical = 0x7f0d02c3;
		public static final int anythink_myoffer_panel_view_vertical_without_icon = 0x7f0d02c4;
		/**
		 * The three "scale_" layouts hold adjacent values 0x02c5, 0x02c6 and 0x02c7, yet this
		 * class exposes no array or count for them. Code that wants them in order must list the
		 * three fields itself, not compute first + 1 and first + 2, because any layout placed
		 * between them would renumber the rest.
		 */
		public static final int anythink_myoffer_scale_first = 0x7f0d02c5;
		public static final int anythink_myoffer_scale_second = 0x7f0d02c6;
		public static final int anythink_myoffer_scale_third = 0x7f0d02c7;
		public static final int anythink_myoffer_shake_border_thumb = 0x7f0d02c8;
		public static final int anythink_myoffer_shake_native_border_thumb = 0x7f0d02c9;
		public static final int anythink_myoffer_shake_text_hint = 0x7f0d02ca;
		public static final int anythink_myoffer_shake_text_hint_splash = 0x7f0d02cb;
		public static final int anythink_myoffer_shake_text_hint_splash_bottom = 0x7f0d02cc;
		public static final int anythink_myoffer_shake_text_hint_white = 0x7f0d02cd;
		public static final int anythink_myoffer_simple_guide_to_click = 0x7f0d02ce;
		public static final int anythink_myoffer_simple_guide_to_click_cta = 0x7f0d02cf;
		public static final int anythink_myoffer_simple_guide_to_click_s = 0x7f0d02d0;
		public static final int anythink_myoffer_simple_media_ad_view = 0x7f0d02d1;
		public static final int anythink_myoffer_simple_player_banner_media_ad_view = 0x7f0d02d2;
		public static final int anythink_myoffer_simple_player_media_ad_view = 0x7f0d02d3;
		public static final int anythink_myoffer_simple_player_no_g2c_media_ad_view = 0x7f0d02d4;
		public static final int anythink_myoffer_special_note = 0x7f0d02d5;
		public static final int anythink_myoffer_special_note_simple = 0x7f0d02d6;
		/**
		 * Names are kept exactly as declared, spelling included. By the Android resource
		 * convention each field name is the file name under res/layout without its .xml extension,
		 * so renaming the field alone, or the file alone, leaves references pointing at a name
		 * that no longer exists.
		 */
		public static final int anythink_myoffer_splash_ad_layout_asseblem_card_horizontal = 0x7f0d02d7;
		public static final int anythink_myoffer_splash_ad_layout_asseblem_card_vertical = 0x7f0d02d8;
		public static final int anythink_myoffer_splash_ad_layout_asseblem_vertical_land = 0x7f0d02d9;
		public static final int anythink_myoffer_splash_ad_layout_asseblem_vertical_port = 0x7f0d02da;
		public static final int anythink_myoffer_splash_ad_layout_single_bottom_slide = 0x7f0d02db;
		public static final int anythink_myoffer_splash_ad_layout_single_land = 0x7f0d02dc;
		public static final int anythink_myoffer_splash_ad_layout_single_port = 0x7f0d02dd;
		public static final int anythink_myoffer_splash_endcard = 0x7f0d02de;
		public static final int anythink_myoffer_splash_shake_button = 0x7f0d02df;
		public static final int anythink_myoffer_splash_shake_hint_text = 0x7f0d02e0;
		public static final int anythink_myoffer_template_left_image = 0x7f0d02e1;
		public static final int anythink_myoffer_template_left_text = 0x7f0d02e2;
		public static final int anythink_myoffer_template_text_float = 0x7f0d02e3;
		public static final int anythink_myoffer_template_top_image = 0x7f0d02e4;
		public static final int anythink_myoffer_template_top_text = 0x7f0d02e5;
		public static final int anythink_myoffer_thirdparty_full_screen = 0x7f0d02e6;
		public static final int anythink_myoffer_web_banner_ad_layout = 0x7f0d02e7;
		public static final int anythink_myoffer_web_splash_ad_layout = 0x7f0d02e8;
		public static final int anythink_privace_policy_layout = 0x7f0d02e9;
		/**
		 * This run of 53 layouts covers entries 0x02b6 through 0x02ea; 0x02ea - 0x02b6 = 0x34 = 52
		 * steps, plus the starting entry, gives 53. The next field therefore starts at 0x02eb.
		 */
		public static final int anythink_web_load_fail_refresh = 0x7f0d02ea;
	/**
	 * Entry 0x02eb is 747 in decimal, and 747 - 694 = 53, so this is the 54th layout declared,
	 * after the 53 entries above. Indentation changes here and elsewhere carry no meaning; the
	 * value alone decides which file loads.
	 */
	public static final int app_activity_guide = 0x7f0d02eb;
        public static final int app_activity_splash = 0x7f0d02ec;
        public static final int app_binder_guide = 0x7f0d02ed;
        /**
         * Passing this ID to a method that expects a different resource type would still compile,
         * since every ID is a plain int. Only the type byte 0x0d in the value marks it as a
         * layout, so the Java type system gives no guard against mixing it with string or drawable
         * IDs.
         */
        public static final int app_dialog_privacy_confirm = 0x7f0d02ee;
        public static final int app_item_permission_explain = 0x7f0d02ef;
		/**
		 * The five entries above run 0x02eb to 0x02ef, and this one continues at 0x02f0 with no
		 * gap. Adding a layout to the group above would need a number between 0x02ef and 0x02f0,
		 * which does not exist, so every value from here down would have to move by one.
		 */
		public static final int archives_activity_marriage_picker = 0x7f0d02f0;
        public static final int archives_activity_picker = 0x7f0d02f1;
	public static final int archives_binder_editable = 0x7f0d02f2;
        public static final int archives_binder_marriage = 0x7f0d02f3;
        public static final int archives_binder_marriage_editable = 0x7f0d02f4;
        public static final int archives_binder_user = 0x7f0d02f5;
        public static final int archives_binder_user_pay_menus = 0x7f0d02f6;
        public static final int archives_dialog_user_pay_menus = 0x7f0d02f7;
	/**
	 * This group spans 0x02f8 through 0x031c: 0x031c - 0x02f8 = 0x24 = 36 steps, so 37 layouts,
	 * one per declared field. The next group then begins at 0x031d.
	 */
	public static final int ask_activity_anchor_list = 0x7f0d02f8;
        public static final int ask_activity_details = 0x7f0d02f9;
        public static final int ask_activity_main = 0x7f0d02fa;
        public static final int ask_activity_post = 0x7f0d02fb;
        public static final int ask_activity_teacher_detail = 0x7f0d02fc;
        public static final int ask_dialog_category = 0x7f0d02fd;
        public static final int ask_dialog_platform_intro = 0x7f0d02fe;
        /**
         * This value is 0x02ff, the last entry whose low byte is 0xff.
         */
        public static final int ask_dialog_post_intro = 0x7f0d02ff;
        /**
         * Adding one to 0x02ff carries into the next byte and gives 0x0300; the change of the high
         * digits is an ordinary step of one, not a gap or a new range.
         */
        public static final int ask_fragment_tab_main = 0x7f0d0300;
        public static final int ask_item_anchor = 0x7f0d0301;
        public static final int ask_item_anchor_label = 0x7f0d0302;
        /**
         * The trailing digit is part of the name, so ask_item_anchor_label2 is its own layout with
         * its own entry, 0x0303. This class establishes no ordering or fallback between it and
         * ask_item_anchor_label at 0x0302.
         */
        public static final int ask_item_anchor_label2 = 0x7f0d0303;
        public static final int ask_item_caregory_block = 0x7f0d0304;
        public static final int ask_item_caregory_content = 0x7f0d0305;
        public static final int ask_item_category = 0x7f0d0306;
        public static final int ask_item_hot = 0x7f0d0307;
        public static final int ask_item_main_dynamic = 0x7f0d0308;
        public static final int ask_item_main_hot = 0x7f0d0309;
        public static final int ask_item_main_hot_ask = 0x7f0d030a;
        public static final int ask_item_main_title = 0x7f0d030b;
        public static final int ask_item_platform_intro = 0x7f0d030c;
        public static final int ask_item_reply_text = 0x7f0d030d;
        public static final int ask_item_reply_voice = 0x7f0d030e;
        public static final int ask_item_tab_ask_anchor = 0x7f0d030f;
        public static final int ask_item_tab_ask_caregory_block = 0x7f0d0310;
        public static final int ask_item_tab_ask_caregory_content = 0x7f0d0311;
        public static final int ask_item_tab_ask_hot_block = 0x7f0d0312;
        public static final int ask_item_tab_ask_hot_content = 0x7f0d0313;
        public static final int ask_item_tab_ask_single_block = 0x7f0d0314;
        public static final int ask_item_teacher_auth = 0x7f0d0315;
        public static final int ask_item_teacher_authentication = 0x7f0d0316;
        public static final int ask_item_teacher_authentication_block = 0x7f0d0317;
        public static final int ask_item_teacher_evaluate = 0x7f0d0318;
        public static final int ask_item_teacher_evaluate_block = 0x7f0d0319;
        public static final int ask_item_teacher_intro = 0x7f0d031a;
        public static final int ask_item_teacher_label = 0x7f0d031b;
        public static final int ask_item_teacher_label_block = 0x7f0d031c;
        /**
         * First of the base_ fields at 0x031d, directly after the 37 ask_ layouts that end at
         * 0x031c. The "columns1" and "columns2" suffixes name two separate resources, 0x031d and
         * 0x031e, and neither value can be obtained from the other by a rule this class defines.
         */
        public static final int base_binder_block_columns1 = 0x7f0d031d;
        public static final int base_binder_block_columns2 = 0x7f0d031e;
        public static final int base_binder_block_content_ratio_img = 0x7f0d031f;
        public static final int base_binder_block_content_size_img = 0x7f0d0320;
        public static final int base_binder_block_grid_image = 0x7f0d0321;
        public static final int base_binder_block_teacher = 0x7f0d0322;
        public static final int base_binder_block_text_link = 0x7f0d0323;
        public static final int base_container = 0x7f0d0324;
        /**
         * As a static final int with a constant initializer this can serve as a case label in a
         * switch. If two fields ever held the same number, a switch listing both would not
         * compile, failing with a duplicate case label; no two values in this class are equal.
         */
        public static final int base_data_binding_layout = 0x7f0d0325;
        public static final int base_dialog_loading = 0x7f0d0326;
        public static final int base_dialog_pager = 0x7f0d0327;
        public static final int base_dialog_pager_item = 0x7f0d0328;
        public static final int base_dialog_rate = 0x7f0d0329;
        public static final int base_dialog_rate_error = 0x7f0d032a;
        public static final int base_dialog_rate_success = 0x7f0d032b;
        public static final int base_dialog_tips = 0x7f0d032c;
        public static final int base_dialog_vip_bind_phone = 0x7f0d032d;
        public static final int base_item_date_svga = 0x7f0d032e;
        public static final int base_layout_custom_video = 0x7f0d032f;
        public static final int base_layout_heart_rate = 0x7f0d0330;
        public static final int base_layout_pullview = 0x7f0d0331;
        /**
         * The four status layouts here run 0x0332 to 0x0335 and the three base_list_ ones below
         * 0x0336 to 0x0338. Their closeness comes only from their place in the table; code should
         * switch among them by field, because an offset such as empty + 1 would break as soon as
         * another layout took a number in between.
         */
        public static final int base_layout_status_empty = 0x7f0d0332;
        public static final int base_layout_status_error = 0x7f0d0333;
        public static final int base_layout_status_loading = 0x7f0d0334;
        public static final int base_layout_status_network_error = 0x7f0d0335;
        public static final int base_list_empty = 0x7f0d0336;
        public static final int base_list_error = 0x7f0d0337;
        public static final int base_list_loading = 0x7f0d0338;
        public static final int base_load_more_layout = 0x7f0d0339;
        public static final int base_smartrefresh_footer_load_more = 0x7f0d033a;
        public static final int base_status_empty = 0x7f0d033b;
        /**
         * Values keep increasing down the group even where names do not follow alphabetical order,
         * as with base_title_belnetor at 0x033d after base_title_calendar at 0x033c. Only the
         * numbers carry a rule, so do not rely on the order of names when looking a value up.
         */
        public static final int base_title_calendar = 0x7f0d033c;
        public static final int base_title_belnetor = 0x7f0d033d;
        public static final int base_title_main = 0x7f0d033e;
        public static final int base_title_tab = 0x7f0d033f;
	/**
	 * A two-field group, 0x0340 and 0x0341, between the base_ layouts that end at 0x033f and the
	 * beizi_ layouts that start at 0x0342.
	 */
	public static final int bazi_activity_quatator = 0x7f0d0340;
        public static final int bazi_tab_text = 0x7f0d0341;
	/**
	 * This group runs 0x0342 through 0x0357, which is 0x15 + 1 = 22 layouts.
	 */
	public static final int beizi_complaint_dialog = 0x7f0d0342;
        public static final int beizi_complaint_item_multi_one = 0x7f0d0343;
        public static final int beizi_dislike_dialog = 0x7f0d0344;
        public static final int beizi_dislike_item_multi_one = 0x7f0d0345;
        public static final int beizi_dislike_item_multi_two = 0x7f0d0346;
        public static final int beizi_dislike_item_multi_two_recycle_item = 0x7f0d0347;
        public static final int beizi_download_appinfo_activity = 0x7f0d0348;
        public static final int beizi_download_confirm_dialog = 0x7f0d0349;
        public static final int beizi_download_dialog = 0x7f0d034a;
        public static final int beizi_download_dialog_expand_child_item = 0x7f0d034b;
        public static final int beizi_download_dialog_expand_parent_item = 0x7f0d034c;
        public static final int beizi_interaction_euler_angle_view = 0x7f0d034d;
        public static final int beizi_layout_native_left_text_right_picture_view = 0x7f0d034e;
        public static final int beizi_layout_native_top_picture_bottom_text_view = 0x7f0d034f;
        public static final int beizi_layout_scrollview_down = 0x7f0d0350;
        public static final int beizi_layout_scrollview_left = 0x7f0d0351;
        public static final int beizi_layout_scrollview_right = 0x7f0d0352;
        public static final int beizi_layout_scrollview_up = 0x7f0d0353;
        public static final int beizi_layout_unified_view = 0x7f0d0354;
        public static final int beizi_native_custom_view = 0x7f0d0355;
        public static final int beizi_reward_video_end_car_normal = 0x7f0d0356;
        public static final int beizi_twist_view = 0x7f0d0357;
        /**
         * Three one-field names follow at 0x0358, 0x0359 and 0x035a, each reachable only through
         * its own field. Names with no shared prefix are still consecutive entries of the same
         * layout type.
         */
        public static final int bind_system_message_view = 0x7f0d0358;
        public static final int brvah_quick_view_load_more = 0x7f0d0359;
        public static final int btn_item = 0x7f0d035a;
	/**
	 * This group runs 0x035b through 0x0382: 0x0382 - 0x035b = 0x27 = 39 steps, so 40 layouts,
	 * matching the 40 fields that begin here.
	 */
	public static final int calendar_activity_preview = 0x7f0d035b;
        public static final int calendar_block_advert = 0x7f0d035c;
        public static final int calendar_block_festival = 0x7f0d035d;
        public static final int calendar_block_horizontal_image = 0x7f0d035e;
        public static final int calendar_block_lunar_day = 0x7f0d035f;
        public static final int calendar_block_lunar_label = 0x7f0d0360;
        public static final int calendar_block_month = 0x7f0d0361;
        public static final int calendar_block_month_label = 0x7f0d0362;
        public static final int calendar_block_remind = 0x7f0d0363;
        public static final int calendar_block_remind_item = 0x7f0d0364;
        public static final int calendar_block_setting_direction = 0x7f0d0365;
        public static final int calendar_block_setting_fei_xing = 0x7f0d0366;
        public static final int calendar_block_setting_hour = 0x7f0d0367;
        public static final int calendar_block_setting_hour_item = 0x7f0d0368;
        public static final int calendar_block_setting_jin_fu_jing = 0x7f0d0369;
        public static final int calendar_block_setting_peng_zu_bai_ji = 0x7f0d036a;
        public static final int calendar_block_setting_ri_lu = 0x7f0d036b;
        public static final int calendar_block_setting_tai_shen = 0x7f0d036c;
        public static final int calendar_block_setting_xing_yao = 0x7f0d036d;
        public static final int calendar_block_suggest = 0x7f0d036e;
        /**
         * The related suggest_ entries sit at 0x036e to 0x0371; their names group them, but the
         * IDs hold no parent-child link, and inflating one layout does not bring in the others by
         * number.
         */
        public static final int calendar_block_suggest_day = 0x7f0d036f;
        public static final int calendar_block_suggest_label = 0x7f0d0370;
        public static final int calendar_block_suggest_label_empty = 0x7f0d0371;
        public static final int calendar_block_vip_gift = 0x7f0d0372;
        public static final int calendar_block_vip_weal = 0x7f0d0373;
        public static final int calendar_block_weather = 0x7f0d0374;
        /**
         * This entry, 0x0375, follows calendar_block_weather at 0x0374 even though the name would
         * sort earlier by letter; the number, not the place of the name, is what the table lookup
         * uses.
         */
        public static final int calendar_block_quatator = 0x7f0d0375;
        public static final int calendar_block_quatator_day = 0x7f0d0376;
        public static final int calendar_empty_item = 0x7f0d0377;
        public static final int calendar_empty_white_item = 0x7f0d0378;
        public static final int calendar_fm_main = 0x7f0d0379;
        public static final int calendar_foot = 0x7f0d037a;
        public static final int calendar_head = 0x7f0d037b;
        public static final int calendar_item_festival = 0x7f0d037c;
        public static final int calendar_item_weather = 0x7f0d037d;
        public static final int calendar_layout_container = 0x7f0d037e;
        public static final int calendar_layout_item = 0x7f0d037f;
        public static final int calendar_view = 0x7f0d0380;
        public static final int calendar_view_item_date = 0x7f0d0381;
        public static final int calendar_week = 0x7f0d0382;
	/**
	 * A single field at 0x0383 between the calendar_ entries ending at 0x0382 and the cardpager_
	 * entries at 0x0384 through 0x0387.
	 */
	public static final int cangbaoge_coupon_top_item = 0x7f0d0383;
	public static final int cardpager_fragment = 0x7f0d0384;
        public static final int cardpager_item = 0x7f0d0385;
        public static final int cardpager_view = 0x7f0d0386;
        public static final int cardpager_view_indicator = 0x7f0d0387;
	/**
	 * This group spans 0x0388 through 0x03b2: 0x03b2 - 0x0388 = 0x2a = 42 steps, so 43 layouts.
	 */
	public static final int cbg_activity_main = 0x7f0d0388;
        public static final int cbg_address_selector = 0x7f0d0389;
        public static final int cbg_area_choice_layout = 0x7f0d038a;
        public static final int cbg_base_top_layout = 0x7f0d038b;
        public static final int cbg_buy_taocan_select_item_layout = 0x7f0d038c;
        public static final int cbg_buy_taocan_select_popwindow = 0x7f0d038d;
        public static final int cbg_fix_wish_layout = 0x7f0d038e;
        public static final int cbg_fragment_home = 0x7f0d038f;
        public static final int cbg_good_detail_layout = 0x7f0d0390;
        public static final int cbg_goodtype_item_layout = 0x7f0d0391;
        public static final int cbg_gqdj_order_dialog = 0x7f0d0392;
        public static final int cbg_hight_item_layout = 0x7f0d0393;
        public static final int cbg_item_area = 0x7f0d0394;
        public static final int cbg_layout_dialog_gongxiao = 0x7f0d0395;
        public static final int cbg_layout_dialog_introductions = 0x7f0d0396;
        public static final int cbg_layout_haspay_sp_item_bottom = 0x7f0d0397;
        public static final int cbg_layout_item_introductions = 0x7f0d0398;
        public static final int cbg_layout_shengpin_container = 0x7f0d0399;
        public static final int cbg_layout_shengpin_item_toplabel = 0x7f0d039a;
        public static final int cbg_layout_sp_item = 0x7f0d039b;
        public static final int cbg_layout_sp_item_bottom = 0x7f0d039c;
        public static final int cbg_layout_sp_item_end = 0x7f0d039d;
        public static final int cbg_layout_sp_item_preoption = 0x7f0d039e;
        public static final int cbg_layout_waiting = 0x7f0d039f;
        public static final int cbg_login_sure_dialog = 0x7f0d03a0;
        public static final int cbg_main_goodsitem_layout = 0x7f0d03a1;
        public static final int cbg_mygoods_layout = 0x7f0d03a2;
        public static final int cbg_mygoods_rv_item_layout = 0x7f0d03a3;
        public static final int cbg_new_base_top_layout = 0x7f0d03a4;
        public static final int cbg_no_vip_guide_dialog = 0x7f0d03a5;
        public static final int cbg_number_button = 0x7f0d03a6;
        public static final int cbg_order_dialog_line = 0x7f0d03a7;
        public static final int cbg_pay_success_activity = 0x7f0d03a8;
        public static final int cbg_qiyuan_popwindow = 0x7f0d03a9;
        public static final int cbg_shengpin_detail_layout = 0x7f0d03aa;
        public static final int cbg_shengpin_order_dialog = 0x7f0d03ab;
        public static final int cbg_syncs_userdata_dialog = 0x7f0d03ac;
        /**
         * The "1" suffix makes this a separate layout at 0x03ad, one above
         * cbg_syncs_userdata_dialog at 0x03ac. Choosing between the two is up to the code that
         * reads these fields; this class treats them as unrelated numbers.
         */
        public static final int cbg_syncs_userdata_dialog1 = 0x7f0d03ad;
        public static final int cbg_tuijian_item_layout = 0x7f0d03ae;
        public static final int cbg_vip_get_coupon_dialog = 0x7f0d03af;
        public static final int cbg_wallpaper_layout = 0x7f0d03b0;
        public static final int cbg_wish_commit_dialog = 0x7f0d03b1;
        public static final int cbg_wish_container = 0x7f0d03b2;
	/**
	 * "com_velviria_frame_layout" sorts after every "cbg_" name and before the "com_velviria_pay_" names,
	 * since f precedes p. Its index is therefore 0x03b3, just ahead of 0x03b4.
	 */
	public static final int com_velviria_frame_layout = 0x7f0d03b3;
		/**
		 * Six layouts at 0x03b4 through 0x03b9 share the com_velviria_pay_ prefix. The group ends
		 * at 0x03b9 and the course_ group starts at 0x03ba, so none of them borders the next group
		 * by a spare number.
		 */
		public static final int com_velviria_pay_activity_main = 0x7f0d03b4;
        public static final int com_velviria_pay_fail_dialog = 0x7f0d03b5;
        public static final int com_velviria_pay_line = 0x7f0d03b6;
        public static final int com_velviria_pay_list_item = 0x7f0d03b7;
        public static final int com_velviria_pay_loading = 0x7f0d03b8;
        public static final int com_velviria_pay_success = 0x7f0d03b9;
	/**
	 * This group runs 0x03ba through 0x03dd: 0x23 steps, 36 layouts in all.
	 */
	public static final int course_activity_book_chapter_content = 0x7f0d03ba;
        public static final int course_activity_book_chapter_list = 0x7f0d03bb;
        public static final int course_activity_book_list = 0x7f0d03bc;
        public static final int course_activity_book_reading_settings = 0x7f0d03bd;
        public static final int course_activity_course_details = 0x7f0d03be;
        public static final int course_activity_belnetor_tab_explain = 0x7f0d03bf;
        public static final int course_activity_main = 0x7f0d03c0;
        public static final int course_adapter_book = 0x7f0d03c1;
        public static final int course_adapter_book_tab = 0x7f0d03c2;
        public static final int course_adapter_explain_detail_item = 0x7f0d03c3;
        public static final int course_adapter_reading_theme = 0x7f0d03c4;
        public static final int course_binder_block_books = 0x7f0d03c5;
        public static final int course_binder_block_books_child = 0x7f0d03c6;
        public static final int course_binder_block_category = 0x7f0d03c7;
        public static final int course_binder_block_category_child = 0x7f0d03c8;
        public static final int course_binder_block_courses = 0x7f0d03c9;
        public static final int course_binder_block_courses_child = 0x7f0d03ca;
        public static final int course_binder_book_chapter = 0x7f0d03cb;
        public static final int course_binder_book_chapter_author = 0x7f0d03cc;
        public static final int course_binder_book_list = 0x7f0d03cd;
        public static final int course_binder_hand_book = 0x7f0d03ce;
        public static final int course_binder_belnetor_chart = 0x7f0d03cf;
        public static final int course_binder_belnetor_data = 0x7f0d03d0;
        public static final int course_book_tab = 0x7f0d03d1;
        public static final int course_details_binder_banner = 0x7f0d03d2;
        public static final int course_details_binder_classes = 0x7f0d03d3;
        public static final int course_details_binder_intro = 0x7f0d03d4;
        public static final int course_details_binder_node = 0x7f0d03d5;
        public static final int course_dialog_explain = 0x7f0d03d6;
        public static final int course_dialog_sixty_explain = 0x7f0d03d7;
        public static final int course_fragment_book_list = 0x7f0d03d8;
        public static final int course_fragment_class = 0x7f0d03d9;
        public static final int course_fragment_details = 0x7f0d03da;
        public static final int course_fragment_hand_book = 0x7f0d03db;
        public static final int course_fragment_belnetor_tab_explain = 0x7f0d03dc;
        public static final int course_fragment_intro = 0x7f0d03dd;

        /**
         * A blank line between fields has no effect on numbering: 0x03de follows 0x03dd directly,
         * as the values show.
         */
        public static final int cube_views_load_more_default_footer = 0x7f0d03de;

	    /**
	     * Single field 0x03df. Its extra indentation only affects how it looks in the source.
	     */
	    public static final int custom_dialog = 0x7f0d03df;

	    public static final int daily_activity_today_daily = 0x7f0d03e0;

	/**
	 * This group runs 0x03e1 through 0x03ef, 15 layouts, directly after daily_activity_today_daily
	 * at 0x03e0.
	 */
	public static final int design_bottom_navigation_item = 0x7f0d03e1;
        public static final int design_bottom_sheet_dialog = 0x7f0d03e2;
        public static final int design_layout_snackbar = 0x7f0d03e3;
        public static final int design_layout_snackbar_include = 0x7f0d03e4;
        public static final int design_layout_tab_icon = 0x7f0d03e5;
        public static final int design_layout_tab_text = 0x7f0d03e6;
        public static final int design_menu_item_action_area = 0x7f0d03e7;
        public static final int design_navigation_item = 0x7f0d03e8;
        public static final int design_navigation_item_header = 0x7f0d03e9;
        public static final int design_navigation_item_separator = 0x7f0d03ea;
        public static final int design_navigation_item_subheader = 0x7f0d03eb;
        public static final int design_navigation_menu = 0x7f0d03ec;
        public static final int design_navigation_menu_item = 0x7f0d03ed;
        public static final int design_text_input_end_icon = 0x7f0d03ee;
        public static final int design_text_input_start_icon = 0x7f0d03ef;

	/**
	 * Eight layouts, 0x03f0 through 0x03f7. Their shared dialog_ prefix is the only grouping; the
	 * resource lookup does not treat prefixes as folders.
	 */
	public static final int dialog_background_control = 0x7f0d03f0;
        public static final int dialog_background_control_list = 0x7f0d03f1;
        public static final int dialog_jiajv_guide = 0x7f0d03f2;
        public static final int dialog_module_sure_pay = 0x7f0d03f3;
        public static final int dialog_qian_detail_pay = 0x7f0d03f4;
        public static final int dialog_shijing_guide = 0x7f0d03f5;
        public static final int dialog_system_message_clear = 0x7f0d03f6;
        public static final int dialog_update = 0x7f0d03f7;
	    /**
	     * This group runs 0x03f8 through 0x0407: 0x0407 - 0x03f8 = 0x0f = 15 steps, so 16 layouts.
	     */
	    public static final int discover_block_columns = 0x7f0d03f8;
        public static final int discover_block_columns2_child = 0x7f0d03f9;
        public static final int discover_block_columns4_child = 0x7f0d03fa;
        public static final int discover_block_qifu = 0x7f0d03fb;
        public static final int discover_fm_main = 0x7f0d03fc;
        public static final int discover_fm_picture_baisui = 0x7f0d03fd;
        public static final int discover_fm_picture_big = 0x7f0d03fe;
        /**
         * Entry 0x03ff; the next field carries over to 0x0400, the second carry of this kind in
         * the class after 0x02ff to 0x0300.
         */
        public static final int discover_fm_picture_dimujing = 0x7f0d03ff;
        /**
         * 0x03ff + 1 = 0x0400, so this layout is entry 1024, with no gap from the one above.
         */
        public static final int discover_item_baisui_header = 0x7f0d0400;
        public static final int discover_item_baisui_list = 0x7f0d0401;
        public static final int discover_item_dimujing_card = 0x7f0d0402;
        public static final int discover_item_dimujing_header = 0x7f0d0403;
        public static final int discover_item_picture = 0x7f0d0404;
        public static final int discover_tab_pictures = 0x7f0d0405;
        public static final int discover_ui_pictures_centenary = 0x7f0d0406;
        public static final int discover_ui_preview = 0x7f0d0407;
	public static final int download_confirm_dialog = 0x7f0d0408;
	public static final int dream_item_hot = 0x7f0d0409;
        public static final int dream_item_search = 0x7f0d040a;
        public static final int dream_item_type = 0x7f0d040b;
        public static final int dream_ui_details = 0x7f0d040c;
        public static final int dream_ui_main = 0x7f0d040d;
        public static final int dream_ui_search = 0x7f0d040e;
	/**
	 * No field in this class is zero. The platform treats resource ID 0 as "no resource", so code
	 * that keeps 0 as a marker for "no layout chosen" cannot collide with any of these values.
	 */
	public static final int empty_view = 0x7f0d040f;
	public static final int error_view = 0x7f0d0410;

	/**
	 * The last group before the break runs 0x0411 through 0x041b, 11 layouts, and leads into
	 * fast_list_dialog_loading at 0x041c.
	 */
	public static final int fanti_activity_download_app = 0x7f0d0411;
        public static final int fanti_activity_webview = 0x7f0d0412;
        public static final int fanti_ad_bar_edit_delete = 0x7f0d0413;
        public static final int fanti_ad_download_default_layout = 0x7f0d0414;
        public static final int fanti_ad_download_list_content_item_layout = 0x7f0d0415;
        public static final int fanti_ad_download_list_title_item_layout = 0x7f0d0416;
        public static final int fanti_ad_download_manager_layout = 0x7f0d0417;
        public static final int fanti_ad_download_title_layout = 0x7f0d0418;
        public static final int fanti_ad_layout_web_container_bottom = 0x7f0d0419;
        public static final int fanti_resource_ykdialog_a1 = 0x7f0d041a;
        public static final int fanti_xadsdk_layout_splash_ad_stub_default = 0x7f0d041b;

	/**
	 * This ends the block: 0x041c = 1052. The block runs from 0x02b6 to 0x041c, which is
	 * 1052 - 694 + 1 = 359 layouts with no gaps, and that matches the 359 fields declared up to
	 * here. A new layout whose name sorts after this one would take 0x041d.
	 */
	public static final int fast_list_dialog_loading = 0x7f0d041c;

	/**
	 * From here the fields are written "public final static" instead of "public static final",
	 * with padded columns. Java accepts modifiers in any order and ignores the padding, so these
	 * fields behave exactly like the ones above; this one is entry 0x041d, 1053 in decimal.
	 */
	public final static int fast_list_empty_status_view             = 0x7f0d041d;
	public final static int fast_list_layout                        = 0x7f0d041e;
	public final static int fast_list_loading_status_view           = 0x7f0d041f;
	public final static int fast_list_network_error_status_view     = 0x7f0d0420;
	public final static int fast_list_top_bar_btn_image_view        = 0x7f0d0421;
	public final static int fast_list_top_bar_btn_text_view         = 0x7f0d0422;
	public final static int fast_list_top_bar_view                  = 0x7f0d0423;
	public final static int fast_list_view                          = 0x7f0d0424;
	/**
	 * This group spans 0x0425 through 0x0487: 0x0487 - 0x0425 = 0x62 = 98 steps, so 99 layouts,
	 * the largest group in the class.
	 */
	public final static int fate_activity_bazi_vip                  = 0x7f0d0425;
	public final static int fate_activity_question_answer           = 0x7f0d0426;
	public final static int fate_activity_shensha_explain           = 0x7f0d0427;
	/**
	 * Again name order and number order differ: this entry, 0x0428, comes after
	 * fate_activity_shensha_explain at 0x0427. Anything that searches these fields by name must
	 * not use a binary search on the numbers.
	 */
	public final static int fate_activity_quatator_report             = 0x7f0d0428;
	public final static int fate_adapter_add_user                   = 0x7f0d0429;
	public final static int fate_adapter_current_pick               = 0x7f0d042a;
	public final static int fate_adapter_current_user               = 0x7f0d042b;
	public final static int fate_adapter_day_pick                   = 0x7f0d042c;
	public final static int fate_adapter_day_question               = 0x7f0d042d;
	public final static int fate_adapter_dayun_item                 = 0x7f0d042e;
	public final static int fate_adapter_explain_detail_item        = 0x7f0d042f;
	public final static int fate_adapter_explain_item               = 0x7f0d0430;
	public final static int fate_adapter_guji                       = 0x7f0d0431;
	public final static int fate_adapter_guji_chapter               = 0x7f0d0432;
	public final static int fate_adapter_liunian_full_item          = 0x7f0d0433;
	public final static int fate_adapter_liunian_full_subitem       = 0x7f0d0434;
	public final static int fate_adapter_liunian_item               = 0x7f0d0435;
	public final static int fate_adapter_liuri_item                 = 0x7f0d0436;
	public final static int fate_adapter_liushi_item                = 0x7f0d0437;
	public final static int fate_adapter_liuyue_item                = 0x7f0d0438;
	public final static int fate_adapter_month_pick                 = 0x7f0d0439;
	public final static int fate_adapter_month_question             = 0x7f0d043a;
	public final static int fate_adapter_month_yun                  = 0x7f0d043b;
	public final static int fate_adapter_more_item                  = 0x7f0d043c;
	public final static int fate_adapter_more_tab_item              = 0x7f0d043d;
	public final static int fate_adapter_shensha_explain            = 0x7f0d043e;
	public final static int fate_adapter_shichen_block              = 0x7f0d043f;
	public final static int fate_adapter_shichen_desc               = 0x7f0d0440;
	public final static int fate_adapter_sub_question               = 0x7f0d0441;
	public final static int fate_adapter_today_question             = 0x7f0d0442;
	public final static int fate_adapter_user_pick                  = 0x7f0d0443;
	public final static int fate_adapter_week_pick                  = 0x7f0d0444;
	public final static int fate_adapter_week_tab                   = 0x7f0d0445;
	public final static int fate_adapter_week_yun                   = 0x7f0d0446;
	public final static int fate_adapter_xingshen_analysis          = 0x7f0d0447;
	public final static int fate_adapter_year_pick                  = 0x7f0d0448;
	public final static int fate_bazi_vip_product                   = 0x7f0d0449;
	public final static int fate_binder_more_quatator                 = 0x7f0d044a;
	public final static int fate_block_bazi_paipan                  = 0x7f0d044b;
	public final static int fate_dialog_add_user_file               = 0x7f0d044c;
	public final static int fate_dialog_explain                     = 0x7f0d044d;
	public final static int fate_fragment_day_tab                   = 0x7f0d044e;
	public final static int fate_fragment_explain_detail            = 0x7f0d044f;
	public final static int fate_fragment_explain_list              = 0x7f0d0450;
	public final static int fate_fragment_month_question            = 0x7f0d0451;
	public final static int fate_fragment_month_tab                 = 0x7f0d0452;
	public final static int fate_fragment_shensha_explain           = 0x7f0d0453;
	public final static int fate_fragment_today_question            = 0x7f0d0454;
	public final static int fate_fragment_week_tab                  = 0x7f0d0455;
	public final static int fate_fragment_year_tab                  = 0x7f0d0456;
	/**
	 * The fate_holder_ entries occupy 0x0457 through 0x0471, a run of 27 inside the larger fate_
	 * group, with no number between them free for a new holder layout.
	 */
	public final static int fate_holder_day_chart                   = 0x7f0d0457;
	public final static int fate_holder_day_shichen                 = 0x7f0d0458;
	public final static int fate_holder_day_tag                     = 0x7f0d0459;
	public final static int fate_holder_day_yun                     = 0x7f0d045a;
	public final static int fate_holder_liunian_bujv                = 0x7f0d045b;
	public final static int fate_holder_liunian_emotion             = 0x7f0d045c;
	public final static int fate_holder_liunian_synthetical         = 0x7f0d045d;
	public final static int fate_holder_liunian_wealth              = 0x7f0d045e;
	public final static int fate_holder_liunian_whole               = 0x7f0d045f;
	public final static int fate_holder_month_analysis              = 0x7f0d0460;
	public final static int fate_holder_month_chart                 = 0x7f0d0461;
	public final static int fate_holder_month_desc_content          = 0x7f0d0462;
	public final static int fate_holder_month_desc_head             = 0x7f0d0463;
	public final static int fate_holder_month_desc_sub_content      = 0x7f0d0464;
	public final static int fate_holder_month_special               = 0x7f0d0465;
	public final static int fate_holder_month_yun                   = 0x7f0d0466;
	public final static int fate_holder_month_yun_list              = 0x7f0d0467;
	public final static int fate_holder_question                    = 0x7f0d0468;
	public final static int fate_holder_question_dec                = 0x7f0d0469;
	public final static int fate_holder_question_emotion            = 0x7f0d046a;
	public final static int fate_holder_ten_question                = 0x7f0d046b;
	public final static int fate_holder_tenquestion_head            = 0x7f0d046c;
	public final static int fate_holder_today_kaiyun                = 0x7f0d046d;
	public final static int fate_holder_user                        = 0x7f0d046e;
	public final static int fate_holder_user_info                   = 0x7f0d046f;
	public final static int fate_holder_week_chart                  = 0x7f0d0470;
	public final static int fate_holder_week_yun                    = 0x7f0d0471;
	public final static int fate_include_empty                      = 0x7f0d0472;
	public final static int fate_item_analysis                      = 0x7f0d0473;
	public final static int fate_item_dayun_jiedu                   = 0x7f0d0474;
	public final static int fate_item_dayun_lock                    = 0x7f0d0475;
	public final static int fate_item_kaiyun                        = 0x7f0d0476;
	public final static int fate_item_liunian                       = 0x7f0d0477;
	public final static int fate_item_liunian_emotion               = 0x7f0d0478;
	public final static int fate_item_ten_question_gua              = 0x7f0d0479;
	public final static int fate_layout_block_dayun                 = 0x7f0d047a;
	public final static int fate_layout_block_liunian               = 0x7f0d047b;
	public final static int fate_layout_ganzhi_analysis             = 0x7f0d047c;
	public final static int fate_layout_guji_cankao                 = 0x7f0d047d;
	public final static int fate_layout_more_quatator                 = 0x7f0d047e;
	public final static int fate_layout_user                        = 0x7f0d047f;
	public final static int fate_layout_wuxing_analysis             = 0x7f0d0480;
	public final static int fate_layout_xingshen_analysis           = 0x7f0d0481;
	public final static int fate_main_tab_item                      = 0x7f0d0482;
	public final static int fate_pop_more_item                      = 0x7f0d0483;
	public final static int fate_tab_item                           = 0x7f0d0484;
	public final static int fate_tab_wuxing_item                    = 0x7f0d0485;
	public final static int fate_view_lock                          = 0x7f0d0486;
	public final static int fate_week_tab_item                      = 0x7f0d0487;
	/**
	 * Three folklore_ layouts at 0x0488 to 0x048a, then footer_line at 0x048b.
	 */
	public final static int folklore_dialog_decode                  = 0x7f0d0488;
	public final static int folklore_item_omen                      = 0x7f0d0489;
	public final static int folklore_ui_main                        = 0x7f0d048a;
	public final static int footer_line                             = 0x7f0d048b;
	/**
	 * The ten fragment_ layouts run 0x048c through 0x0495.
	 */
	public final static int fragment_base_fast_list_view_list       = 0x7f0d048c;
	public final static int fragment_base_fast_recycler_view_list   = 0x7f0d048d;
	public final static int fragment_daily_list                     = 0x7f0d048e;
	public final static int fragment_daily_task                     = 0x7f0d048f;
	public final static int fragment_jiajv_result                   = 0x7f0d0490;
	public final static int fragment_my_message                     = 0x7f0d0491;
	public final static int fragment_new_my_message                 = 0x7f0d0492;
	public final static int fragment_pagercard                      = 0x7f0d0493;
	public final static int fragment_elrevan_home                     = 0x7f0d0494;
	public final static int fragment_elrevan_quatator                   = 0x7f0d0495;
	/**
	 * This group runs 0x0496 through 0x04bf: 0x29 steps, so 42 layouts.
	 */
	public final static int fy_activity_dadefuyun                   = 0x7f0d0496;
	public final static int fy_activity_fu                          = 0x7f0d0497;
	public final static int fy_activity_huafu                       = 0x7f0d0498;
	public final static int fy_activity_intro                       = 0x7f0d0499;
	public final static int fy_activity_test                        = 0x7f0d049a;
	public final static int fy_dade_dialog                          = 0x7f0d049b;
	public final static int fy_fu_my_dalroza                         = 0x7f0d049c;
	public final static int fy_info_tip                             = 0x7f0d049d;
	public final static int fy_layout_dadefuyun_items               = 0x7f0d049e;
	public final static int fy_layout_dialog_introductions          = 0x7f0d049f;
	public final static int fy_layout_fo_describe                   = 0x7f0d04a0;
	public final static int fy_layout_fu_container                  = 0x7f0d04a1;
	public final static int fy_layout_fu_dialog_cancelcount         = 0x7f0d04a2;
	public final static int fy_layout_fu_dialog_datepicker          = 0x7f0d04a3;
	public final static int fy_layout_fu_dialog_gongxiao             = 0x7f0d04a4;
	public final static int fy_layout_fu_dialog_huafu               = 0x7f0d04a5;
	public final static int fy_layout_fu_dialog_huafu2              = 0x7f0d04a6;
	public final static int fy_layout_fu_dialog_huafu_finish        = 0x7f0d04a7;
	public final static int fy_layout_fu_dialog_jiachi              = 0x7f0d04a8;
	public final static int fy_layout_fu_dialog_qianming            = 0x7f0d04a9;
	public final static int fy_layout_fu_dialog_qianming2           = 0x7f0d04aa;
	public final static int fy_layout_fu_dialog_tuijian             = 0x7f0d04ab;
	public final static int fy_layout_fu_item                       = 0x7f0d04ac;
	/**
	 * The item2 and item3 layouts, 0x04ad and 0x04ae, are separate entries from fy_layout_fu_item
	 * at 0x04ac. Their numeric suffixes match neither their values nor their offsets from the
	 * first item.
	 */
	public final static int fy_layout_fu_item2                      = 0x7f0d04ad;
	public final static int fy_layout_fu_item3                      = 0x7f0d04ae;
	public final static int fy_layout_fu_item_bottom                = 0x7f0d04af;
	public final static int fy_layout_fu_item_end                   = 0x7f0d04b0;
	public final static int fy_layout_fu_item_preoption             = 0x7f0d04b1;
	public final static int fy_layout_fu_item_toplabel              = 0x7f0d04b2;
	public final static int fy_layout_huafu                         = 0x7f0d04b3;
	public final static int fy_layout_huafu_gongde                  = 0x7f0d04b4;
	public final static int fy_layout_intro_items                   = 0x7f0d04b5;
	public final static int fy_layout_item_introductions            = 0x7f0d04b6;
	public final static int fy_layout_localpush_notify              = 0x7f0d04b7;
	public final static int fy_layout_lunar_date                    = 0x7f0d04b8;
	public final static int fy_layout_main_dialog_about             = 0x7f0d04b9;
	public final static int fy_layout_main_dialog_setting           = 0x7f0d04ba;
	public final static int fy_layout_test                          = 0x7f0d04bb;
	public final static int fy_layout_top                           = 0x7f0d04bc;
	public final static int fy_layout_verify_huafu_dialog           = 0x7f0d04bd;
	public final static int fy_my_dalroza_item                       = 0x7f0d04be;
	public final static int fy_view_my_dalroza_right_top_menu        = 0x7f0d04bf;
	public final static int getui_notification                      = 0x7f0d04c0;
	/**
	 * This group runs 0x04c1 through 0x04cd, 13 layouts, after the single getui_notification at
	 * 0x04c0.
	 */
	public final static int gongdebang_lifo_rank_item               = 0x7f0d04c1;
	public final static int gongdebang_one_fo_ranking_activity      = 0x7f0d04c2;
	public final static int gongdebang_one_fo_ranking_fragment      = 0x7f0d04c3;
	public final static int gongdebang_rank_base_fragment           = 0x7f0d04c4;
	public final static int gongdebang_rank_heart_state_fragment    = 0x7f0d04c5;
	public final static int gongdebang_rank_lifo_fragment           = 0x7f0d04c6;
	public final static int gongdebang_rank_normal_item             = 0x7f0d04c7;
	public final static int gongdebang_rank_special_item            = 0x7f0d04c8;
	public final static int gongdebang_ranking_activity             = 0x7f0d04c9;
	public final static int gongdebang_ranking_gongde_fragment      = 0x7f0d04ca;
	public final static int gongdebang_ranking_intro_activity       = 0x7f0d04cb;
	public final static int gongdebang_ranking_lifo_fragment        = 0x7f0d04cc;
	public final static int gongdebang_recycler_load_more_layout    = 0x7f0d04cd;
	public final static int guide_dialog                            = 0x7f0d04ce;
	public final static int guide_view_common                       = 0x7f0d04cf;
	public final static int guide_viewpager_layout                  = 0x7f0d04d0;
	public final static int handbook_activity_details               = 0x7f0d04d1;
	public final static int handbook_activity_main                  = 0x7f0d04d2;
	public final static int handbook_item_category                  = 0x7f0d04d3;
	public final static int handbook_item_details_image             = 0x7f0d04d4;
	public final static int handbook_item_details_text              = 0x7f0d04d5;
	public final static int handbook_item_essay                     = 0x7f0d04d6;

	/**
	 * Three single fields separated by blank lines, 0x04d7, 0x04d8 and 0x04d9; the blank lines
	 * change nothing in the numbering.
	 */
	public final static int hms_download_progress                   = 0x7f0d04d7;

	public final static int hms_installer_progress_dialog_watch     = 0x7f0d04d8;

	public final static int hms_installer_update_dialog_watch       = 0x7f0d04d9;

	public final static int home_dialog_privacy_policy              = 0x7f0d04da;
	/**
	 * Without a space before "=" the declaration means the same; the value 0x04db is all the
	 * lookup needs.
	 */
	public final static int hw_cloud_alert_dialog_button_bar_material= 0x7f0d04db;
	public final static int hw_cloud_alert_dialog_material          = 0x7f0d04dc;
	public final static int hw_cloud_alert_dialog_title_material    = 0x7f0d04dd;
	public final static int hw_cloud_select_dialog_item_material    = 0x7f0d04de;
	public final static int hw_cloud_select_dialog_material         = 0x7f0d04df;
	public final static int hw_cloud_select_dialog_multichoice_material= 0x7f0d04e0;
	public final static int hw_cloud_select_dialog_singlechoice_material= 0x7f0d04e1;

	public final static int hwpush_trans_activity                   = 0x7f0d04e2;

	/**
	 * This group runs 0x04e3 through 0x0509: 0x26 steps, so 39 layouts.
	 */
	public final static int im_activity_conversation_list           = 0x7f0d04e3;
	public final static int im_activity_dialing                     = 0x7f0d04e4;
	public final static int im_activity_user_chat                   = 0x7f0d04e5;
	public final static int im_activity_user_evaluate               = 0x7f0d04e6;
	public final static int im_adapter_menu                         = 0x7f0d04e7;
	public final static int im_binder_chat_message_calling          = 0x7f0d04e8;
	public final static int im_binder_chat_message_card             = 0x7f0d04e9;
	public final static int im_binder_chat_message_double_record    = 0x7f0d04ea;
	public final static int im_binder_chat_message_package          = 0x7f0d04eb;
	public final static int im_binder_chat_message_photo            = 0x7f0d04ec;
	public final static int im_binder_chat_message_recommend_package= 0x7f0d04ed;
	public final static int im_binder_chat_message_record           = 0x7f0d04ee;
	public final static int im_binder_chat_message_report           = 0x7f0d04ef;
	public final static int im_binder_chat_message_system           = 0x7f0d04f0;
	public final static int im_binder_chat_message_text             = 0x7f0d04f1;
	public final static int im_binder_chat_message_voice            = 0x7f0d04f2;
	public final static int im_dialog_connect_busy                  = 0x7f0d04f3;
	public final static int im_dialog_consume_agreement             = 0x7f0d04f4;
	public final static int im_dialog_conversation_action           = 0x7f0d04f5;
	public final static int im_dialog_graphic_product_list          = 0x7f0d04f6;
	public final static int im_dialog_message                       = 0x7f0d04f7;
	public final static int im_dialog_message_top_deal              = 0x7f0d04f8;
	public final static int im_dialog_record                        = 0x7f0d04f9;
	public final static int im_dialog_tip_off                       = 0x7f0d04fa;
	public final static int im_dialog_user_call_pay                 = 0x7f0d04fb;
	public final static int im_dialog_user_call_status              = 0x7f0d04fc;
	public final static int im_dialog_user_recommend_teacher        = 0x7f0d04fd;
	public final static int im_fragment_calling                     = 0x7f0d04fe;
	/**
	 * Entry 0x04ff, the last before another carry.
	 */
	public final static int im_fragment_chat                        = 0x7f0d04ff;
	/**
	 * 0x04ff + 1 = 0x0500, entry 1280, continuing the run with no gap.
	 */
	public final static int im_item_anchor_label                    = 0x7f0d0500;
	public final static int im_item_ask_question                    = 0x7f0d0501;
	public final static int im_item_conversation                    = 0x7f0d0502;
	public final static int im_item_evaluate_label                  = 0x7f0d0503;
	public final static int im_item_graphic_product                 = 0x7f0d0504;
	public final static int im_item_live_products                   = 0x7f0d0505;
	public final static int im_item_marquee_text                    = 0x7f0d0506;
	public final static int im_layout_chat_power                    = 0x7f0d0507;
	public final static int im_layout_chat_question                 = 0x7f0d0508;
	public final static int im_window_calling_tick                  = 0x7f0d0509;

	public final static int ime_base_split_test_activity            = 0x7f0d050a;

	public final static int ime_secondary_split_test_activity       = 0x7f0d050b;

	public final static int include_ad_block_title                  = 0x7f0d050c;
	public final static int include_jiajv_choose                    = 0x7f0d050d;
	public final static int include_jiajv_unlock_content            = 0x7f0d050e;
	public final static int include_viewpager                       = 0x7f0d050f;
	/**
	 * This group runs 0x0510 through 0x0522, 19 layouts.
	 */
	public final static int item_ad_block                           = 0x7f0d0510;
	public final static int item_ad_block_banner                    = 0x7f0d0511;
	public final static int item_ad_block_content                   = 0x7f0d0512;
	public final static int item_ad_block_horizontal_scroll         = 0x7f0d0513;
	public final static int item_ad_empty_block                     = 0x7f0d0514;
	public final static int item_card_pager                         = 0x7f0d0515;
	public final static int item_jiajv_brineren                       = 0x7f0d0516;
	public final static int item_jiajv_choose                       = 0x7f0d0517;
	public final static int item_jiajv_guide                        = 0x7f0d0518;
	public final static int item_jiajv_list                         = 0x7f0d0519;
	public final static int item_jiajv_other                        = 0x7f0d051a;
	public final static int item_jiajv_product                      = 0x7f0d051b;
	public final static int item_list_kaiyun_shengpin_view          = 0x7f0d051c;
	public final static int item_material                           = 0x7f0d051d;
	public final static int item_material_only_icon                 = 0x7f0d051e;
	public final static int item_normal                             = 0x7f0d051f;
	public final static int item_rec_waterwind_choose               = 0x7f0d0520;
	public final static int item_rec_waterwind_choose_all           = 0x7f0d0521;
	public final static int item_rec_waterwind_choose_jiugong       = 0x7f0d0522;

	/**
	 * Five jyad_ layouts at 0x0523 through 0x0527, followed by a single kaiyun_ one at 0x0528.
	 */
	public final static int jyad_banner_ad_layout                   = 0x7f0d0523;
	public final static int jyad_downloader_dialog_appinfo          = 0x7f0d0524;
	public final static int jyad_interstitial_ad_dialog_layout      = 0x7f0d0525;
	public final static int jyad_notify_download                    = 0x7f0d0526;
	public final static int jyad_splash_ad_layout                   = 0x7f0d0527;
	public final static int kaiyun_adapter_type                     = 0x7f0d0528;
	/**
	 * This group runs 0x0529 through 0x054d: 0x24 steps, so 37 layouts.
	 */
	public final static int layout_banner_list                      = 0x7f0d0529;
	public final static int layout_default_load_more_footer         = 0x7f0d052a;
	public final static int layout_dialog_recordsave                = 0x7f0d052b;
	public final static int layout_disabuse_banner                  = 0x7f0d052c;
	public final static int layout_disabuse_free_tools              = 0x7f0d052d;
	public final static int layout_disabuse_head_info               = 0x7f0d052e;
	public final static int layout_disabuse_hot                     = 0x7f0d052f;
	public final static int layout_disabuse_menu_tab                = 0x7f0d0530;
	public final static int layout_disabuse_tab                     = 0x7f0d0531;
	public final static int layout_disabuse_title                   = 0x7f0d0532;
	public final static int layout_disabuse_user_info               = 0x7f0d0533;
	public final static int layout_disabuse_zxpm_tab                = 0x7f0d0534;
	public final static int layout_guide_ming_pan_analysis          = 0x7f0d0535;
	public final static int layout_guide_next                       = 0x7f0d0536;
	public final static int layout_guide_pan_year_gong_text         = 0x7f0d0537;
	public final static int layout_guide_pan_year_text              = 0x7f0d0538;
	public final static int layout_guide_text                       = 0x7f0d0539;
	public final static int layout_jiajv_body                       = 0x7f0d053a;
	public final static int layout_jiajv_header                     = 0x7f0d053b;
	public final static int layout_jiajv_other_analysis              = 0x7f0d053c;
	public final static int layout_jianzhu_items                    = 0x7f0d053d;
	public final static int layout_jianzhu_items2                   = 0x7f0d053e;
	public final static int layout_load_view_empty                  = 0x7f0d053f;
	public final static int layout_load_view_error                  = 0x7f0d0540;
	public final static int layout_load_view_loading                = 0x7f0d0541;
	public final static int layout_pull_to_refresh                  = 0x7f0d0542;
	public final static int layout_tab                              = 0x7f0d0543;
	public final static int layout_tab_bottom                       = 0x7f0d0544;
	public final static int layout_tab_group                        = 0x7f0d0545;
	public final static int layout_tab_left                         = 0x7f0d0546;
	public final static int layout_tab_right                        = 0x7f0d0547;
	public final static int layout_tab_segment                      = 0x7f0d0548;
	public final static int layout_tab_top                          = 0x7f0d0549;
	public final static int layout_title_fortune                    = 0x7f0d054a;
	public final static int layout_web_top_bar                      = 0x7f0d054b;
	public final static int layout_yaoqian_detail                   = 0x7f0d054c;
	public final static int layout_yaoqian_item                     = 0x7f0d054d;
	/**
	 * Two lib_ layouts at 0x054e and 0x054f come just before the talvavan_ group.
	 */
	public final static int lib_adapter_loadmore                    = 0x7f0d054e;
	public final static int lib_adapter_stick_header                = 0x7f0d054f;
	/**
	 * This group starts at 0x0550 and runs to 0x056d, 30 layouts, even though its prefix would
	 * sort after lingji_ by letter; once more, only the values form an unbroken sequence.
	 */
	public final static int talvavan_bind_email_frag                 = 0x7f0d0550;
	public final static int talvavan_bindphone_frag                  = 0x7f0d0551;
	public final static int talvavan_cancellation_confirm_agreement_frag= 0x7f0d0552;
	public final static int talvavan_cancellation_confirm_frag       = 0x7f0d0553;
	public final static int talvavan_country_list_sheet_view         = 0x7f0d0554;
	public final static int talvavan_country_sheet_list_item         = 0x7f0d0555;
	public final static int talvavan_crop_frag                       = 0x7f0d0556;
	public final static int talvavan_forget_email_frag               = 0x7f0d0557;
	public final static int talvavan_forget_frag                     = 0x7f0d0558;
	public final static int talvavan_login_base_act                  = 0x7f0d0559;
	public final static int talvavan_login_base_frag                 = 0x7f0d055a;
	public final static int talvavan_login_confirm_btn_layout        = 0x7f0d055b;
	public final static int talvavan_login_frag                      = 0x7f0d055c;
	public final static int talvavan_login_msg_verify_layout         = 0x7f0d055d;
	public final static int talvavan_login_number_layout             = 0x7f0d055e;
	public final static int talvavan_login_password_layout           = 0x7f0d055f;
	public final static int talvavan_login_pic_verify_layout         = 0x7f0d0560;
	public final static int talvavan_login_quick_frag                = 0x7f0d0561;
	public final static int talvavan_login_tab                       = 0x7f0d0562;
	public final static int talvavan_modified_frag                   = 0x7f0d0563;
	public final static int talvavan_personal_frag                   = 0x7f0d0564;
	public final static int talvavan_phone_fragment                  = 0x7f0d0565;
	public final static int talvavan_privacy_frag                    = 0x7f0d0566;
	public final static int talvavan_profile_edit_nick_name_layout   = 0x7f0d0567;
	public final static int talvavan_profile_frag                    = 0x7f0d0568;
	public final static int talvavan_profile_item                    = 0x7f0d0569;
	public final static int talvavan_quick_login_dialog_layout       = 0x7f0d056a;
	public final static int talvavan_register_frag                   = 0x7f0d056b;
	public final static int talvavan_senderror_frag                  = 0x7f0d056c;
	public final static int talvavan_title_layout                    = 0x7f0d056d;
	/**
	 * The lingji_ group begins at 0x056e right after the talvavan_ group ends at 0x056d, and
	 * continues to 0x058b.
	 */
	public final static int lingji_ad_layout                        = 0x7f0d056e;
	public final static int lingji_cangbaoge_youhuiquan_dialog        = 0x7f0d056f;
	public final static int lingji_ce_suan_fragment                 = 0x7f0d0570;
	public final static int lingji_ce_suan_icon_ad_item             = 0x7f0d0571;
	public final static int lingji_ce_suan_icon_ad_item_margin      = 0x7f0d0572;
	public final static int lingji_ce_suan_icon_item                = 0x7f0d0573;
	public final static int lingji_ce_suan_icon_more_item           = 0x7f0d0574;
	public final static int lingji_ce_suan_item_1                   = 0x7f0d0575;
	public final static int lingji_ce_suan_item_15                  = 0x7f0d0576;
	public final static int lingji_ce_suan_item_17                  = 0x7f0d0577;
	/**
	 * One resource at 0x0578. The digits in its name belong to the name and do not stand for two
	 * layouts or two IDs.
	 */
	public final static int lingji_ce_suan_item_2_11                = 0x7f0d0578;
	public final static int lingji_ce_suan_item_3                   = 0x7f0d0579;
	public final static int lingji_ce_suan_item_4_5_8_10            = 0x7f0d057a;
	public final static int lingji_ce_suan_item_6                   = 0x7f0d057b;
	public final static int lingji_ce_suan_item_7                   = 0x7f0d057c;
	public final static int lingji_ce_suan_item_custom_view         = 0x7f0d057d;
	public final static int lingji_ce_suan_item_list                = 0x7f0d057e;
	public final static int lingji_ce_suan_news_layout              = 0x7f0d057f;
	public final static int lingji_dialog_logout_tip                = 0x7f0d0580;
	public final static int lingji_gongping_listview_item_3_special    = 0x7f0d0581;
	public final static int lingji_layout_discount_coupon           = 0x7f0d0582;
	public final static int lingji_loading_layout                   = 0x7f0d0583;
	public final static int lingji_plug_activity_almanac_month      = 0x7f0d0584;
	public final static int lingji_plug_adapter_almanac_month               = 0x7f0d0585;
	public final static int lingji_plug_container_layout            = 0x7f0d0586;
	public final static int lingji_plug_dialog_change_deng          = 0x7f0d0587;
	public final static int lingji_plug_dialog_consecreate       = 0x7f0d0588;
	public final static int lingji_plug_dialog_year_red_packet_result    = 0x7f0d0589;
	/**
	 * Second-highest value, 0x058a. With the final field this gives 0x058b - 0x02b6 + 1 = 1419 -
	 * 694 + 1 = 726 layouts in all, the same as 359 in the first block plus 367 in the second.
	 */
	public final static int lingji_qifu_bling                 = 0x7f0d058a;
	/**
	 * This is the last and highest value, 0x7f0d058b. From 0x7f0d041d to here is 0x16e steps, so
	 * this block holds 0x16f = 367 layout IDs with no gap and no number used twice.
	 */
	public final static int lingji_qifu_gongfeng_dialog             = 0x7f0d058b;
	}
