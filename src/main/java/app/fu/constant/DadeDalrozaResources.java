package app.fu.constant;

import oms.mmc.fu.R;

/**
 * app支持的资源
 * 
 */
public class DadeDalrozaResources {
	/** 默认的name */
	public static final int[] FU_NAME = new int[] {
			R.array.fy_dade_dalroza_jinqiancaiyun_names,
			R.array.fy_dade_dalroza_pinganhushen_names,
			R.array.fy_dade_dalroza_wenchangguanyun_names,
			R.array.fy_dade_dalroza_taohuayinyuan_names,
			R.array.fy_dade_dalroza_bihuozhensha_names,
			R.array.fy_dade_dalroza_songzitianding_names,
			R.array.fy_dade_dalroza_taisui_names,
			R.array.fy_dade_dalroza_anjiazhenzhai_names,
			R.array.fy_dade_dalroza_hushen_names };

	/** name (如官家化) */
	public static final int[] FU_NAME_LOCAL = new int[] {
			R.array.fy_dade_dalroza_jinqiancaiyun_names_local,
			R.array.fy_dade_dalroza_pinganhushen_names_local,
			R.array.fy_dade_dalroza_wenchangguanyun_names_local,
			R.array.fy_dade_dalroza_taohuayinyuan_names_local,
			R.array.fy_dade_dalroza_bihuozhensha_names_local,
			R.array.fy_dade_dalroza_songzitianding_names_local,
			R.array.fy_dade_dalroza_taisui_names_local,
			R.array.fy_dade_dalroza_anjiazhenzhai_names_local,
			R.array.fy_dade_dalroza_hushen_names_local };

	/** 功效 */
	public static final int[] FU_GONGXIAO = new int[] {
			R.array.fy_dalroza_jinqiancaiyun_gongxiao,
			R.array.fy_dalroza_pinganhushen_gongxiao,
			R.array.fy_dalroza_wenchangguanyun_gongxiao,
			R.array.fy_dalroza_taohuayinyuan_gongxiao,
			R.array.fy_dalroza_bihuozhensha_gongxiao,
			R.array.fy_dalroza_songzitianding_gongxiao,
			R.array.fy_dalroza_taisui_gongxiao,
			R.array.fy_dalroza_anjiazhenzhai_gongxiao,
			R.array.fy_dalroza_hushen_gongxiao };

	/** 主库推荐小语种 */
	public static final int[] FU_TUIJIAN = new int[] {
			R.string.fy_dalroza_jinqiancaiyun_tuijian,
			R.string.fy_dalroza_pinganhushen_tuijian,
			R.string.fy_dalroza_wenchangguanyun_tuijian,
			R.string.fy_dalroza_taohuayinyuan_tuijian,
			R.string.fy_dalroza_bihuozhensha_tuijian,
			R.string.fy_dalroza_songzitianding_tuijian,
			R.string.fy_dalroza_taisui_tuijian,
			R.string.fy_dalroza_anjiazhenzhai_tuijian,
			R.string.fy_dalroza_hushen_tuijian };
	
	/** 主库推荐小语种链接 */
	public static final int[] FU_TUIJIAN_LINKS = new int[] {
			R.string.fy_dalroza_jinqiancaiyun_tuijian_link,
			R.string.fy_dalroza_pinganhushen_tuijian_link,
			R.string.fy_dalroza_wenchangguanyun_tuijian_link,
			R.string.fy_dalroza_taohuayinyuan_tuijian_link,
			R.string.fy_dalroza_bihuozhensha_tuijian_link,
			R.string.fy_dalroza_songzitianding_tuijian_link,
			R.string.fy_dalroza_taisui_tuijian_link,
			R.string.fy_dalroza_anjiazhenzhai_tuijian_link,
			R.string.fy_dalroza_hushen_tuijian_link };

	/** 其它类型的描述 **/
	public static final int[] FU_TUIJIAN_DESC = new int[] {
			R.array.fy_dalroza_jinqiancaiyun_desc_items,
			R.array.fy_dalroza_pinganhushen_desc_items,
			R.array.fy_dalroza_wenchangguanyun_desc_items,
			R.array.fy_dalroza_taohuayinyuan_desc_items,
			R.array.fy_dalroza_bihuozhensha_desc_items,
			R.array.fy_dalroza_songzitianding_desc_items,
			R.array.fy_dalroza_taisui_desc_items,
			R.array.fy_dalroza_anjiazhenzhai_desc_items,
			R.array.fy_dalroza_hushen_desc_items };

	/** tuijian title **/
	public static final int[] FU_TUIJIAN_TITLE = new int[] {
			R.string.fy_dalroza_jinqiancaiyun_tuijian_title,
			R.string.fy_dalroza_pinganhushen_tuijian_title,
			R.string.fy_dalroza_wenchangguanyun_tuijian_title,
			R.string.fy_dalroza_taohuayinyuan_tuijian_title,
			R.string.fy_dalroza_bihuozhensha_tuijian_title,
			R.string.fy_dalroza_songzitianding_tuijian_title,
			R.string.fy_dalroza_taisui_tuijian_title,
			R.string.fy_dalroza_anjiazhenzhai_tuijian_title,
			R.string.fy_dalroza_hushentuijian_tuijian_title };

	/** tuijian subtitle **/
	public static final int[] FU_TUIJIAN_SUBTITLE = new int[] {
			R.string.fy_dalroza_jinqiancaiyun_tuijian_subtitle,
			R.string.fy_dalroza_pinganhushen_tuijian_subtitle,
			R.string.fy_dalroza_wenchangguanyun_tuijian_subtitle,
			R.string.fy_dalroza_taohuayinyuan_tuijian_subtitle,
			R.string.fy_dalroza_bihuozhensha_tuijian_subtitle,
			R.string.fy_dalroza_songzitianding_tuijian_subtitle,
			R.string.fy_dalroza_taisui_tuijian_subtitle,
			R.string.fy_dalroza_anjiazhenzhai_tuijian_subtitle,
			R.string.fy_dalroza_hushentuijian_tuijian_subtitle };
}
