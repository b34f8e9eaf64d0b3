/*
 * Maps the service id stored on an order to a fu type, a row within that type and a level within
 * the row. Nine groups of rows, taken from DaDeServiceMapper tables, are stacked in FUS, and
 * getFuDatas searches them in order and returns the first hit as {type counting from 1, row index,
 * element index}. The other tables regroup prize rule ids and V3 point ids under the same type
 * numbers. The group order in FUS fixes the type numbers, and the row order inside each group
 * fixes the ids that findLingFus uses to look up names.
 */
package dade.fu;

import app.util3.DaDeServiceMapper;
import app.util3.PrizeRuleIds;
import app.points.PointIds;

/**
 * order中 serviceId 转换成 具体符的类型
 */

public class FuTypes {

	/**
	 * Each FU_TYPEn groups rows of DADEFUYUN_TIANSHIFU into one fu type. A row's position in this
	 * list becomes the DalroZa id. findLingFus uses that id to index the FU_NAME string array for
	 * the type, so rows must stay in the same order as those names.
	 */
	public static final String[][] FU_TYPE1 = new String[][]{
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[1],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[2],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[7],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[32],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[30],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[31],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[10],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[28],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[14],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[33],
	};

	/**
	 * Type 2 has eight rows, so its ids run 0 to 7; for example, id 7 is source row 50.
	 */
	public static final String[][] FU_TYPE2 = new String[][]{
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[8],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[23],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[12],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[16],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[20],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[26],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[34],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[50],
	};

	/**
	 * Type 3 has four rows with ids 0 to 3. Id 0 is source row 29 and id 1 is row 17, so ids
	 * follow this list, not the source row numbers.
	 */
	public static final String[][] FU_TYPE3 = new String[][]{
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[29],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[17],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[35],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[49],
	};

	/**
	 * Type 4 has seven rows with ids 0 to 6; a hit in source row 48 gives id 6, so a level-0 match
	 * there returns {4, 6, 0}.
	 */
	public static final String[][] FU_TYPE4 = new String[][]{
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[3],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[4],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[5],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[6],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[15],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[13],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[48],
	};

	/**
	 * Type 5 has eight rows, ids 0 to 7, taken from source rows in the order listed.
	 */
	public static final String[][] FU_TYPE5 = new String[][]{
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[24],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[22],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[36],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[18],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[9],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[27],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[25],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[19],
	};

	/**
	 * Type 6 has two rows, source rows 21 and 37, which become ids 0 and 1.
	 */
	public static final String[][] FU_TYPE6 = new String[][]{
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[21],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[37],
	};

	/**
	 * Type 7 is the largest group, with eighteen rows and ids 0 to 17. Source rows 43, 42 and 41
	 * sit at ids 3, 4 and 5 in that order, and rows 51 to 58 take ids 10 to 17.
	 */
	public static final String[][] FU_TYPE7 = new String[][]{
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[0],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[39],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[40],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[43],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[42],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[41],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[44],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[45],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[46],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[47],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[51],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[52],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[53],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[54],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[55],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[56],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[57],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[58],
	};

	/**
	 * Type 8 has two rows with ids 0 and 1. Across the eight groups, each source row from 0 to 58
	 * of DADEFUYUN_TIANSHIFU appears exactly once (10+8+4+7+8+2+18+2 = 59 rows), so each of those
	 * rows has one type and one id.
	 */
	public static final String[][] FU_TYPE8 = new String[][]{
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[11],
			DaDeServiceMapper.DADEFUYUN_TIANSHIFU[38],
	};

	/**
	 * Type 9 takes the whole DADEFUYUN_HUSHENFU table unchanged, so its ids are that table's own
	 * row indices, and its row count is whatever that table holds.
	 */
	public static final String[][] FU_TYPE9 = DaDeServiceMapper.DADEFUYUN_HUSHENFU;

	/*
	 * 下标依次为：
	 * 第几种符
	 * 第几个条目
	 * 条目中的第几个
	 * */
	public static String[][][] FUS = new String[][][]{
			FU_TYPE1, FU_TYPE2, FU_TYPE3, FU_TYPE4, FU_TYPE5, FU_TYPE6, FU_TYPE7, FU_TYPE8, FU_TYPE9
	};

	/**
	 * Prize rule ids grouped by the same source row numbers, in the same order, as FU_TYPE1, so id
	 * n here matches id n there.
	 */
	public static final String[][] FU_PRIZERULEID_TYPE1 = new String[][]{
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[1],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[2],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[7],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[32],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[30],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[31],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[10],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[28],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[14],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[33],
	};

	/**
	 * Same source rows and order as FU_TYPE2.
	 */
	public static final String[][] FU_PRIZERULEID_TYPE2 = new String[][]{
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[8],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[23],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[12],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[16],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[20],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[26],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[34],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[50],
	};

	/**
	 * Same source rows and order as FU_TYPE3.
	 */
	public static final String[][] FU_PRIZERULEID_TYPE3 = new String[][]{
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[29],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[17],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[35],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[49],
	};

	/**
	 * Same source rows and order as FU_TYPE4.
	 */
	public static final String[][] FU_PRIZERULEID_TYPE4 = new String[][]{
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[3],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[4],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[5],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[6],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[15],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[13],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[48],
	};

	/**
	 * Same source rows and order as FU_TYPE5.
	 */
	public static final String[][] FU_PRIZERULEID_TYPE5 = new String[][]{
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[24],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[22],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[36],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[18],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[9],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[27],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[25],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[19],
	};

	/**
	 * Same source rows and order as FU_TYPE6.
	 */
	public static final String[][] FU_PRIZERULEID_TYPE6 = new String[][]{
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[21],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[37],
	};

	/**
	 * Unlike FU_TYPE7, this table lists rows 41 and 43 in ascending order. As a result, ids 3 and
	 * 5 refer to different source rows in the two tables, while the remaining ids line up.
	 */
	public static final String[][] FU_PRIZERULEID_TYPE7 = new String[][]{
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[0],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[39],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[40],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[41],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[42],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[43],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[44],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[45],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[46],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[47],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[51],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[52],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[53],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[54],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[55],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[56],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[57],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[58],
	};

	/**
	 * Same source rows and order as FU_TYPE8.
	 */
	public static final String[][] FU_PRIZERULEID_TYPE8 = new String[][]{
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[11],
			PrizeRuleIds.DADEFUYUN_TIANSHIFU_PRIZERULEID[38],
	};


	/**
	 * Takes the whole hushenfu prize rule table, as FU_TYPE9 does with its service ids.
	 */
	public static final String[][] FU_PRIZERULEID_TYPE9 = PrizeRuleIds.DADEFUYUN_HUSHENFU_PRIZERULEID;


	/**
	 * V3 point ids grouped with the same source row numbers and order as FU_TYPE1.
	 */
	public static final String[][] FU_TYPE1_V3 = new String[][]{
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[1],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[2],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[7],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[32],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[30],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[31],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[10],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[28],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[14],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[33],
	};

	/**
	 * Same rows and order as FU_TYPE2; ids 0 to 7.
	 */
	public static final String[][] FU_TYPE2_V3 = new String[][]{
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[8],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[23],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[12],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[16],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[20],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[26],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[34],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[50],
	};

	/**
	 * Same rows and order as FU_TYPE3; ids 0 to 3.
	 */
	public static final String[][] FU_TYPE3_V3 = new String[][]{
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[29],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[17],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[35],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[49],
	};

	/**
	 * Same rows and order as FU_TYPE4; ids 0 to 6.
	 */
	public static final String[][] FU_TYPE4_V3 = new String[][]{
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[3],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[4],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[5],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[6],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[15],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[13],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[48],
	};

	/**
	 * Same rows and order as FU_TYPE5; ids 0 to 7.
	 */
	public static final String[][] FU_TYPE5_V3 = new String[][]{
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[24],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[22],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[36],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[18],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[9],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[27],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[25],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[19],
	};

	/**
	 * Same rows and order as FU_TYPE6; ids 0 and 1.
	 */
	public static final String[][] FU_TYPE6_V3 = new String[][]{
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[21],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[37],
	};

	/**
	 * Keeps FU_TYPE7's order, with rows 43, 42 and 41 at ids 3 to 5, so ids line up with FU_TYPE7
	 * for all eighteen rows.
	 */
	public static final String[][] FU_TYPE7_V3 = new String[][]{
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[0],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[39],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[40],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[43],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[42],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[41],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[44],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[45],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[46],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[47],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[51],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[52],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[53],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[54],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[55],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[56],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[57],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[58],
	};

	/**
	 * Same rows and order as FU_TYPE8; ids 0 and 1.
	 */
	public static final String[][] FU_TYPE8_V3 = new String[][]{
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[11],
			PointIds.DADEFUYUN_TIANSHIFU_V3_POINT[38],
	};

	/**
	 * Takes the whole hushenfu V3 point table unchanged, like FU_TYPE9.
	 */
	public static final String[][] FU_TYPE9_V3 = PointIds.DADEFUYUN_HUSHENFU_V3_POINT;

	/**
	 * 传入订单的服务ID，返回这个符在FUS中的位置
	 * 首位是第几种符（从1开始），
	 * 第二位是第几个条目，
	 * 第三位是条目中的下标；找不到时返回null
	 */
	public static int[] getFuDatas(String contentId) {
		// Searches types, then rows, then elements, so the first match in FUS order wins. A null
		// contentId matches nothing and yields null. Each call costs up to one comparison per
		// service id across all nine groups.
		for (int i = 0; i < FUS.length; i++) {
			for (int j = 0; j < FUS[i].length; j++) {
				for (int x = 0; x < FUS[i][j].length; x++) {
					if (FUS[i][j][x].equals(contentId)) {
						// For example, a match at FUS[2][1][0] returns {3, 1, 0}. The third value
						// is the level read by getDalroZaFromOrderData: 0 is qingfu, 1 adds
						// kaiguang, 2 adds jiachi.
						return new int[]{i + 1, j, x};
					}
				}
			}
		}
		// Returned when no group holds the id; getDalroZaFromOrderData logs this case and drops
		// the order.
		return null;
	}

}
