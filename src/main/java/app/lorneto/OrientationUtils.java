/*
 * Converts compass degrees and direction text for the orientation screens. getOrientationCode
 * splits the circle into eight 45-degree sectors and getOrientationById turns such a code into a
 * name from a string array; getGeomancyIdByOrientation splits it into twenty-four 15-degree
 * sectors instead. changeFangWei reshapes four-character direction text.
 */
package app.lorneto;

import android.content.Context;
import android.text.TextUtils;

import com.velviria.almanac.bean.jiaju.CommonData;
import com.velviria.almanac.feature.R;

/**
 * 处理朝向/坐向等相关功能
 */
public class OrientationUtils implements CommonData {

	/**
	 * 把四字方位转换为“坐X向Y”的形式
	 */
	public static String changeFangWei(String orientation) {
		// Null or empty input returns null, not an empty string.
		if (TextUtils.isEmpty(orientation)) {
			return null;
		}
		// Replaces the traditional form of this character with the simplified one before
		// reshaping.
		orientation = orientation.replace("醜", "丑");
		// Only four-character text is reshaped, using the first and third characters, e.g. ABCD
		// becomes 坐A向C; other lengths come back with just the replacement applied.
		if ((orientation.length() >= 4) && (orientation.length() <= 4)) {
			orientation = "坐" + orientation.substring(0, 1) + "向"
					+ orientation.substring(2, 3);
		}
		return orientation;
	}

	/**
	 * 根据朝向获取编号
	 * 
	 * @param orientationCode
	 *            朝向值
	 */
	public static int getOrientationCode(float orientationCode){
		// Sector 1 spans 337.5 to 22.5 degrees across the 0/360 wrap; later sectors step by 45,
		// e.g. 100 degrees lands in 67.5 to 112.5 and gives 3. Negative or above-360 input returns
		// 0.
		if (337.5f < orientationCode && orientationCode <= 360f
				|| 0 <= orientationCode && orientationCode < 22.5f) {
			return 1;
		} else if (22.5f <= orientationCode && orientationCode < 67.5f) {
			return 2;
		} else if (67.5f <= orientationCode && orientationCode < 112.5f) {
			return 3;
		} else if (112.5f <= orientationCode && orientationCode < 157.5f) {
			return 4;
		} else if (157.5f <= orientationCode && orientationCode < 202.5f) {
			return 5;
		} else if (202.5f <= orientationCode && orientationCode < 247.5f) {
			return 6;
		} else if (247.5f <= orientationCode && orientationCode < 292.5f) {
			return 7;
		} else if (292.5f <= orientationCode && orientationCode < 337.5f) {
			return 8;
		}
		return 0;
	}

	/**
	 * 根据编号获取朝向名称
	 * 
	 * @param orientationCode
	 *            朝向编号
	 */
	public static String getOrientationById(Context context, int orientationCode) {
		String[] orientationts = context.getResources().getStringArray(R.array.fslp_fangxiangs);
		// Codes 1 to 8 read array index code minus one, so the array needs at least eight entries;
		// any other code, including 0 from getOrientationCode, gives the empty string.
		switch (orientationCode) {
		case 1:
			return orientationts[0];
		case 2:
			return orientationts[1];
		case 3:
			return orientationts[2];
		case 4:
			return orientationts[3];
		case 5:
			return orientationts[4];
		case 6:
			return orientationts[5];
		case 7:
			return orientationts[6];
		case 8:
			return orientationts[7];
		default:
			return "";
		}
	}

	public static int getGeomancyIdByOrientation(float orientationCode) {
		// Sector 1 is centred on 0, covering 352.5 to 360 and 0 up to 7.5; each later id takes the
		// next 15 degrees, e.g. 100 falls in 97.5 to 112.5 and gives 8. Input outside 0 to 360
		// returns 0.
		if (orientationCode >= 0 && orientationCode < 7.5 || (orientationCode >= 352.5 && orientationCode <= 360)) {
			return 1;
		} else if (orientationCode >= 7.5 && orientationCode < 22.5) {
			return 2;
		} else if (orientationCode >= 22.5 && orientationCode < 37.5) {
			return 3;
		} else if (orientationCode >= 37.5 && orientationCode < 52.5) {
			return 4;
		} else if (orientationCode >= 52.5 && orientationCode < 67.5) {
			return 5;
		} else if (orientationCode >= 67.5 && orientationCode < 82.5) {
			return 6;
		} else if (orientationCode >= 82.5 && orientationCode < 97.5) {
			return 7;
		} else if (orientationCode >= 97.5 && orientationCode < 112.5) {
			return 8;
		} else if (orientationCode >= 112.5 && orientationCode < 127.5) {
			return 9;
		} else if (orientationCode >= 127.5 && orientationCode < 142.5) {
			return 10;
		} else if (orientationCode >= 142.5 && orientationCode < 157.5) {
			return 11;
		} else if (orientationCode >= 157.5 && orientationCode < 172.5) {
			return 12;
		} else if (orientationCode >= 172.5 && orientationCode < 187.5) {
			return 13;
		} else if (orientationCode >= 187.5 && orientationCode < 202.5) {
			return 14;
		} else if (orientationCode >= 202.5 && orientationCode < 217.5) {
			return 15;
		} else if (orientationCode >= 217.5 && orientationCode < 232.5) {
			return 16;
		} else if (orientationCode >= 232.5 && orientationCode < 247.5) {
			return 17;
		} else if (orientationCode >= 247.5 && orientationCode < 262.5) {
			return 18;
		} else if (orientationCode >= 262.5 && orientationCode < 277.5) {
			return 19;
		} else if (orientationCode >= 277.5 && orientationCode < 292.5) {
			return 20;
		} else if (orientationCode >= 292.5 && orientationCode < 307.5) {
			return 21;
		} else if (orientationCode >= 307.5 && orientationCode < 322.5) {
			return 22;
		} else if (orientationCode >= 322.5 && orientationCode < 337.5) {
			return 23;
		} else if (orientationCode >= 337.5 && orientationCode < 352.5) {
			return 24;
		}
		return 0;
	}
}
