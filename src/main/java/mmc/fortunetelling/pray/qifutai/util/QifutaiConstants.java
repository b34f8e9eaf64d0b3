/*
 * Holds the string keys, identifier strings, request codes, numeric ids and resource-id arrays
 * used elsewhere in the prayer module. Most values are compile-time constants, but
 * MEIRIXIUXING_CLICK, QIFU_CLICK, FUDEBANG_CLICK, NEWYEAR_PAY_TYPE and every Integer[] array are
 * public non-final statics, so any caller can reassign them or overwrite array elements. The three
 * getters ignore their arguments and return a fixed drawable.
 */
package mmc.fortunetelling.pray.qifutai.util;

import android.content.Context;

import com.velviria.almanac.qifu.R;

public class QifutaiConstants {
	public static final String DB_NAME = "QIFUTAI_DB";

	/**
	 * The key text is the stored identity, so changing any string in this block makes values saved
	 * under the old text unreachable.
	 */
	public static final String SP_LINGJI_ZUOCHAN_TODAY = "sp_lingji_zuochan_today";

	public static final String QIFUTAI_LAMP_DATA_VERSION = "QIFUTAI_LAMP_DATA_VERSION";
	public static final String QIFUTAI_GONGPING_DATA_VERSION = "QIFUTAI_GONGPING_DATA_VERSION";
	public static final String QIFUTAI_GOD_DATA_VERSION = "QIFUTAI_GOD_DATA_VERSION";
	public static final String QIFUTAI_FIRST_BELT_LIGHT = "QIFUTAI_FIRST_BELT_LIGHT";
	public static final String QIFUTAI_ADD_GOD_TIME = "QIFUTAI_ADD_GOD_TIME";
	public static final String QIFUTAI_LAST_USERID = "qifutai_last_user_id";
	public static final String QIFUTAI_IS_FANTI = "QIFUTAI_IS_FANTI";
	public static final String QIFUTAI_GONGFENG_IS_STOP = "QIFUTAI_GONGFENG_IS_STOP";
	public static final String QIFUTAI_PEACE_TIME = "QIFUTAI_PEACE_TIME";
	public static final String QIFUTAI_LAST_CHECK_BASE_LAMP_DATA = "qifutai_last_check_base_lamp_data";
	/**
	 * The "_1" suffix is part of the key text; reading without it finds nothing written under this
	 * key.
	 */
	public static final String QIFUTAI_LAST_CHECK_BASE_DATA = "QIFUTAI_LAST_CHECK_BASE_DATA_1";
	public static final String QIFUTAI_PRIZE_RECORD = "QIFUTAI_PRIZE_RECORD";

	/**
	 * This key ends in "2" while its sibling keys below have no suffix, so the key names are not a
	 * uniform pattern and each must be used exactly as written.
	 */
	public static final String QIFUTAI_LAST_DAXIAN_NAME = "qifutai_last_daxian_name2";
	public static final String QIFUTAI_LAST_DAXIAN_TYPE = "qifutai_last_daxian_type";
	public static final String QIFUTAI_LAST_DAXIAN_TIME = "qifutai_last_daxian_time";
	public static final String QIFUTAI_LAST_DAXIAN_INDEX = "qifutai_last_daxian_index";
	public static final String QIFUTAI_LAST_DAXIAN_CONTINUE_DAY = "qifutai_last_daxian_continue_day";
	public static final String QIFUTAI_LAST_DAXIAN_TOTAL_DAY = "qifutai_last_daxian_total_day";
	public static final String QIFUTAI_LAST_DAXIAN_URL = "qifutai_last_daxian_url";

	public static final String QIFUTA_LAST_MENGDENGNAME = "qifuta_last_mengdengname";

	public static final String QIFUTAI_LOCALPUSH = "qifutai_localpush";

	// 功德数据
	public static final String GONGDEZHI_NUMBER = "gongdezhi_number";
	public static final String DAYTASK_OBTAIN_NUMBER = "daytask_obtain_number";
	public static final String LINGJI_QIFUTAI_GONGFENG_DAY = "lingji_qifutai_gongfeng_day";

	public static final String LINGJI_QIFUTAI_GUIDE = "lingji_qifutai_guide_v2";
	public static final String LINGJI_QIFUTAI_OLD_DATA = "lingji_qifutai_old_data";
	public static final String LINGJI_QIFUTAI_OLD_SHENTAIDATA = "lingji_qifutai_old_shentaidata";
	public static final String LINGJI_QIFUTAI_OLD_XIANDATA = "lingji_qifutai_old_xiandata";

	// 新年礼包
	public static String MEIRIXIUXING_CLICK = "MEIRIXIUXING_CLICK"; //每日修行的内容点击
	public static String QIFU_CLICK = "QIFU_CLICK"; //祈福按钮点击
	public static String FUDEBANG_CLICK = "FUDEBANG_CLICK"; //福德榜点击
	public static String NEWYEAR_PAY_TYPE = "newyear_pay_type";
	/**
	 * Stored as a plain int literal, so callers compare against 155 directly.
	 */
	public static final int QIFUTAI_OFFERID_NEWYEAR_GIFT = 155; //祈福台新年礼包id
	public static final String QIFU_NEWYEAR_JUMP = "qifutai_newyear_jump";
	public static final String QIFU_NEWYEAR_ID = "qifu_newyear_id";
	public static final String QIFU_NEWYEAR_TYPE = "qifu_newyear_type";

	/**
	 * Plain strings with no package prefix, so senders and receivers must use exactly these texts
	 * to match.
	 */
	public static final String ACTION_QIFUWISH_CHANGE = "qifu_wish_change";//心愿的修改
	public static final String ACTION_QIFUTAI_GO = "action_qifutai_go";//前往祈福
	public static final String ACTION_QIFUTAI_BIGGIFT_SUCCESS = "action_qifutai_biggift_success";
	public static final String ACTION_QIFUTAI_GALMERIO_WISH_CHANGE = "action_qifutai_galmerio_wish_change";

	/**
	 * The "_v7" suffix is part of each key, so values stored under keys with other suffixes are
	 * not read through these constants.
	 */
	public static final String QIFUTAI_DENGPOINT_HEIGHT = "qifutai_dengPoint_height_v7";
	public static final String QIFUTAI_DENGPOINT_WIDTH = "qifutai_dengPoint_width_v7";
	public static final String QIFUTAI_LAZHUPOINT_HEIGHT = "qifutai_laZhuPoint_height_v7";
	public static final String QIFUTAI_LAZHUPOINT_WIDTH = "qifutai_laZhuPoint_width_v7";
	public static final String QIFUTAI_XIANGLUPOINT_HEIGHT = "qifutai_xiangLuPoint_height_v7";
	public static final String QIFUTAI_XIANGLUPOINT_WIDTH = "qifutai_xiangLuPoint_width_v7";
	public static final String LINGJI_KEY_QIFUTAI_BASE_DAXIAN_DATA = "main_qifutai_base_daxian_data";
	/**
	 * The "_924" suffix belongs to the key text like any other character.
	 */
	public static final String LINGJI_KEY_QIFUTAI_BASE_GONGPING_DATA = "main_qifutai_base_gongping_data_924";

	public static final String KV_LJ_WISH_FUDE_NUM = "kv_lj_wish_fude_num";
	public static final String KV_LJ_WISH_IS_GO_WISH_SHOP = "kv_lj_wish_is_go_wish_shop";
	public static final String KV_LJ_WISH_IS_GO_MEIRIXIUXING = "kv_lj_wish_is_go_meirixiuxing";
	public static final String KV_LJ_WISH_IS_GO_FUDEBANG = "kv_lj_wish_is_go_fudebang";
	public static final String KV_LJ_WISH_IS_GO_WODEQIFU = "kv_lj_wish_is_go_wodeqifu";
	public static final String KV_LJ_WISH_RESULT_NUM = "kv_lj_wish_result_num";
	public static final String KV_LJ_WISH_MAIN_IS_SHOW_GUIDE = "kv_lj_wish_main_is_show_guide";

	public static final String KV_MENGDENG_DATA_IS_REFRESH = "kv_mengdeng_data_is_refresh";
	public static final String KV_QIFUTAI_FIRST_GUIDE = "kv_qifutai_first_guide";

	public static final String KV_LJ_MAIN_IS_NEW_INSTALL_SHOW_BZ_DIALOG = "kv_lj_main_is_new_install_show_bz_dialog";
	public static final String KV_HOME_DADE_MING_GUIDE_POP_SHOW = "kv_home_dade_ming_guide_pop_show";
	public static final String KV_LJ_PLUG_MINE_TODAY_IS_GET_OLD_GIFT = "kv_lj_plug_mine_today_is_get_old_gift";
	public static final String KV_LJ_PLUG_MINE_TODAY_OLD_GIFT_CHECK_COUNT = "kv_lj_plug_mine_today_old_gift_check_count";

	/**
	 * Short camelCase names, unlike the prefixed keys above, so a collision check must compare
	 * them against every other key used with the same store.
	 */
	public static final String USERGOD_ID = "usergodId";
	public static final String WISH_ID = "wishId";
	public static final String WISH_CONTENT = "wishContent";
	public static final String USER_LAMP = "userLamp";
	public static final String USER_ID = "userId";
	public static final String GOD_ID = "godId";
	public static final String WISHTYPE = "wishType";

	// userdata变化
	public static final String ACTION_USERDATA_CHANGE = "lingji_userdata_change";
	public static final String ACTION_FRESH_XIAN = "lingji_fresh_god_broadcast";
	public static final String EXTRA_FRESH_XIAN_USERGODID = "extra_user_godid";
	public static final String ACTION_USER_AVATAR_CHANGE = "lingji_user_avatar_change";//更改头像后发送
	public static final String ACTION_MARQUEE_XUWISH = "lingji_xuwish_broadcast";
	public static final String ACTION_GONGDE_XIAN_XUWISH = "lingji_gongdexian_broadcast";

	public static final String ACTION_PLUGIN_INIT_FINISHED = "lingji_plugin_init_finished";

	/**
	 * The values "type" and "god_id" are generic, so any store that also holds other data must not
	 * reuse them for something else.
	 */
	public static final String RANK_TYPE = "type";
	public static final String RANK_GOD_ID = "god_id";

	/**
	 * The five codes 99, 100, 101, 150 and 200 are all distinct, so a caller comparing against
	 * them can tell each one apart.
	 */
	public static final int REQUEST_GOD_AND_WISH = 100;
	public static final int REQUEST_WRITE_WISH = 99;
	public static final int REQUEST_HUANYUAN = 101;
	public static final int REQUEST_RE_WISH = 150;
	public static final int REQUEST_CLICK_A_GOD = 200;

	/**
	 * Raw ids, compared as numbers with no lookup table here.
	 */
	public static final int ID_WU_CAIGOD = 5;
	public static final int ID_WEN_CAIGOD = 71;
	public static final int ID_FU_CAIGOD = 73;
	public static final int ID_PIAN_CAIGOD = 75;
	public static final int ID_HEAD_XIANG = 179;

	/**
	 * Runs in parallel with guideTexts: index i of each array belongs to the same step, and both
	 * hold three entries (1, 2, 4), so adding a step means extending both arrays.
	 */
	public static Integer[] guideImages = { R.drawable.lingji_qifutai_first_guide1,
			R.drawable.lingji_qifutai_first_guide2, R.drawable.lingji_qifutai_first_guide4 };
	public static Integer[] guideTexts = { R.string.qifu_guide_text1, R.string.qifu_guide_text2,
			R.string.qifu_guide_text4 };
	/**
	 * Four entries, and indexes 0, 2 and 3 all point to light_content_01, so only index 1 differs.
	 */
	public static Integer[] LightContents = { R.string.light_content_01, R.string.light_content_02,
			R.string.light_content_01, R.string.light_content_01 };
	/**
	 * Two entries, the checked image at index 0 and the unchecked one at index 1.
	 */
	public static Integer[] guidepoints = { R.drawable.lingji_qifutai_guide_check_true,
			R.drawable.lingji_qifutai_guide_check_false };
	/**
	 * Thirteen entries that step by 7 days from day0 to day77, then end at day81, a gap of 4.
	 */
	public static Integer[] XuYuanDayStr = { R.string.qifu_xuyuan_day0, R.string.qifu_xuyuan_day7,
			R.string.qifu_xuyuan_day14, R.string.qifu_xuyuan_day21, R.string.qifu_xuyuan_day28, R.string.qifu_xuyuan_day35,
			R.string.qifu_xuyuan_day42, R.string.qifu_xuyuan_day49, R.string.qifu_xuyuan_day56, R.string.qifu_xuyuan_day63,
			R.string.qifu_xuyuan_day70, R.string.qifu_xuyuan_day77, R.string.qifu_xuyuan_day81 };
	/**
	 * 14 is less than the 18 entries in each daXian array below, so indexes 14 to 17 fall outside
	 * this count.
	 */
	public static final int oldDaXianCount = 14;
	/**
	 * The four daXian arrays are parallel, with indexes 00 to 17 in each: index i across them
	 * refers to the same entry, so their lengths and order must change together.
	 */
	public static Integer[] daXianNames = { R.string.qifu_daxian_name_00, R.string.qifu_daxian_name_01,
			R.string.qifu_daxian_name_02, R.string.qifu_daxian_name_03, R.string.qifu_daxian_name_04,
			R.string.qifu_daxian_name_05, R.string.qifu_daxian_name_06, R.string.qifu_daxian_name_07,
			R.string.qifu_daxian_name_08, R.string.qifu_daxian_name_09, R.string.qifu_daxian_name_10,
			R.string.qifu_daxian_name_11, R.string.qifu_daxian_name_12, R.string.qifu_daxian_name_13,
			R.string.qifu_daxian_name_14, R.string.qifu_daxian_name_15, R.string.qifu_daxian_name_16,
			R.string.qifu_daxian_name_17 };
	public static Integer[] daXianWorks = { R.string.qifu_daxian_work_00, R.string.qifu_daxian_work_01,
			R.string.qifu_daxian_work_02, R.string.qifu_daxian_work_03, R.string.qifu_daxian_work_04,
			R.string.qifu_daxian_work_05, R.string.qifu_daxian_work_06, R.string.qifu_daxian_work_07,
			R.string.qifu_daxian_work_08, R.string.qifu_daxian_work_09, R.string.qifu_daxian_work_10,
			R.string.qifu_daxian_work_11, R.string.qifu_daxian_work_12, R.string.qifu_daxian_work_13,
			R.string.qifu_daxian_work_14, R.string.qifu_daxian_work_15, R.string.qifu_daxian_work_16,
			R.string.qifu_daxian_work_17 };
	public static Integer[] daXianEffect = { R.string.qifu_daxian_effect_00, R.string.qifu_daxian_effect_01,
			R.string.qifu_daxian_effect_02, R.string.qifu_daxian_effect_03, R.string.qifu_daxian_effect_04,
			R.string.qifu_daxian_effect_05, R.string.qifu_daxian_effect_06, R.string.qifu_daxian_effect_07,
			R.string.qifu_daxian_effect_08, R.string.qifu_daxian_effect_09, R.string.qifu_daxian_effect_10,
			R.string.qifu_daxian_effect_11, R.string.qifu_daxian_effect_12, R.string.qifu_daxian_effect_13,
			R.string.qifu_daxian_effect_14, R.string.qifu_daxian_effect_15, R.string.qifu_daxian_effect_16,
			R.string.qifu_daxian_effect_17 };
	public static Integer[] daXianIntroduces = { R.string.qifu_daxian_introduce_00, R.string.qifu_daxian_introduce_01,
			R.string.qifu_daxian_introduce_02, R.string.qifu_daxian_introduce_03, R.string.qifu_daxian_introduce_04,
			R.string.qifu_daxian_introduce_05, R.string.qifu_daxian_introduce_06, R.string.qifu_daxian_introduce_07,
			R.string.qifu_daxian_introduce_08, R.string.qifu_daxian_introduce_09, R.string.qifu_daxian_introduce_10,
			R.string.qifu_daxian_introduce_11, R.string.qifu_daxian_introduce_12, R.string.qifu_daxian_introduce_13,
			R.string.qifu_daxian_introduce_14, R.string.qifu_daxian_introduce_15, R.string.qifu_daxian_introduce_16,
			R.string.qifu_daxian_introduce_17 };

	/**
	 * Returns gp_0 for every context and gId.
	 */
	public static int getGongPingId(Context context, int gId) {
		return R.drawable.gp_0;
	}

	/**
	 * Same result as getGongPingId: gp_0 whatever the arguments.
	 */
	public static int getGongPingIdGao(Context context, int gId) {
		return R.drawable.gp_0;
	}

	/**
	 * Returns qifu_qingxian for every chooseIndex.
	 */
	public static int getGodRid(Context context, int chooseIndex) {
		return R.drawable.qifu_qingxian;
	}
}
