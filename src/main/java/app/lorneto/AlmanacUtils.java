/*
 * Static helpers for the almanac screens: opening asset streams with null on failure, looking up
 * the user id, converting weekday digits, truncating or rounding decimals through their text,
 * showing one shared toast, and turning tagged blocks of an asset text file into HTML.
 * readCustomData and changeIntArrToStrArr are instance methods, reached through getInstance.
 */
package app.lorneto;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.velviria.almanac.bean.jiaju.CommonData;
import com.velviria.almanac.feature.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Stack;

import account.AccountManager;
import asset.AssetLoader;

/**
 * 工具类
 */
public class AlmanacUtils implements CommonData {
	public static final HashMap<String, String> cache = new HashMap<String, String>();

	/**
	 * Builds a new object on each call; no instance is kept.
	 */
	public static AlmanacUtils getInstance() {
		return new AlmanacUtils();
	}

	// 空实现
	public static void loadOnlineDataToModule(Context context, String serviceName, String parma) {
	}

	/**
	 * 打开文件输入流，失败时返回null
	 */
	public static InputStream getInputStream(Context context, String path, String key) {
		// Callers must check for null, since missing-resource and read errors are both logged and
		// turned into a null return.
		InputStream is = null;
		try {
			is = AssetLoader.getInputStream(context, path, key);
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
			is = null;
		} catch (IOException e) {
			e.printStackTrace();
			is = null;
		}
		return is;
	}

	/**
	 * 获取当前用户的ID，没有时返回空字符串
	 */
	public static String getUserId() {
		// Each link of the chain is checked, so a missing manager, user or id gives the empty
		// string rather than null.
		AccountManager um = AccountManager.getMsgHandler();
		if (um != null && um.getUserInFo() != null && um.getUserInFo().getUserId() != null) {
			return um.getUserInFo().getUserId();
		}
		return "";
	}

	/**
	 * The digits 1 to 7 map to weekday characters, 1 giving the Sunday one; any other value, null
	 * included, is returned unchanged.
	 */
	public static String getWeek(String week) {
		if ("1".equals(week)) {
			week = "天";
		} else if ("2".equals(week)) {
			week = "一";
		} else if ("3".equals(week)) {
			week = "二";
		} else if ("4".equals(week)) {
			week = "三";
		} else if ("5".equals(week)) {
			week = "四";
		} else if ("6".equals(week)) {
			week = "五";
		} else if ("7".equals(week)) {
			week = "六";
		}
		return week;
	}

	/**
	 * 保留小数位数
	 * 
	 * @param num
	 *            原数值
	 * @param n
	 *            保留的位数
	 * @param isUp
	 *            是否四舍五入
	 */
	public static double formatNum(double num, int n, boolean isUp) {
		// Works on the decimal text of num. Example: 3.146, n=2, isUp=true looks at digit '6',
		// which is 5 or more, so 3.14 + 0.01 gives 3.15; with isUp=false the result is 3.14.
		String tempN = String.valueOf(num);
		if (!tempN.contains(".")) {
			tempN += ".0";
		}
		String[] parts = tempN.split("\\.");
		String fraction = parts[1];
		// A negative n, or one longer than the fraction, keeps the whole fraction, so the value
		// comes back unchanged.
		if (n <= fraction.length() && n >= 0) {
			if (n < fraction.length()) {
				if (isUp) {
					if (Integer.parseInt("" + fraction.charAt(n)) >= 5) {
						// The step is one unit in the last kept place, e.g. 0.01 for n=2, negated
						// for negative input so rounding moves away from zero.
						BigDecimal step = BigDecimal.ONE.movePointLeft(n);
						return new BigDecimal(parts[0] + "." + fraction.substring(0, n))
								.add(num < 0 ? step.negate() : step).doubleValue();
					} else {
						fraction = fraction.substring(0, n);
					}
				} else {
					fraction = fraction.substring(0, n);
				}
			} else {
				fraction = fraction.substring(0, n);
			}
		}
		return Double.valueOf(parts[0] + "." + fraction);
	}

	/**
	 * 保留小数位数
	 * 
	 * @param num
	 *            原数值
	 * @param n
	 *            保留的位数
	 * @param isUp
	 *            是否四舍五入
	 */
	public static float formatNum(float num, int n, boolean isUp) {
		// Runs through the double overload and reparses its text, so the float gets the same
		// truncation or rounding.
		return Float.valueOf("" + formatNum((double) num, n, isUp));
	}

	public static Toast toast = null;

	/**
	 * One static Toast is reused so quick calls replace the text instead of queueing; it keeps the
	 * context from its first call.
	 */
	public static void showToast(int alc_dname_avoid, Context context) {
		if (toast != null) {
			toast.setText(alc_dname_avoid);
			toast.setDuration(Toast.LENGTH_SHORT);
		} else {
			toast = Toast.makeText(context, alc_dname_avoid, Toast.LENGTH_SHORT);
		}
		toast.show();
	}

	/**
	 * Collects the lines of the block whose ##start name, or one of its |-separated names, equals
	 * data, up to the first ##end after the match. Headings get their h3 text colored; other lines
	 * are indented with eight non-breaking spaces and end with a break. No match or an IOException
	 * gives an empty string.
	 */
	public String readCustomData(String data, Activity activity) {
		try {
			InputStream is = AssetLoader.getInputStream(activity, "xuankong/xuankong.txt");

			BufferedReader br = new BufferedReader(new InputStreamReader(is));

			boolean end = false;
			String line;
			Stack<String> stack = new Stack<String>();
			StringBuffer buf = new StringBuffer();

			while (!end) {
				if ((line = br.readLine()) != null) {

					if (line.startsWith("##start")) {
						if (line.contains("|")) {
							// Names start after the first space, e.g. "##start a|b" yields a and
							// b.
							int start = line.indexOf(" ") + 1;
							String value = line.substring(start);
							String[] values = value.split("\\|");
							for (int k = 0; k < values.length; k++) {
								if (values[k].equals(data)) {
									stack.push(data);
									break;
								}
							}

						} else if (line.equals("##start " + data)) {
							stack.push(data);
						}
					} else if (line.equals("##end")) {
						// An ##end before any match is ignored; the first one after a match stops
						// reading.
						if (!stack.empty()) {
							stack.pop();
							break;
						}
					} else {
						if (!stack.empty()) {
							if (line.contains("<h")) {
								line = line.replaceAll("<h3>", "<h3><font color=\"#852e19\">");
								line = line.replace("</h3>", "</font></h3>");
								buf.append(line);
							} else {
								buf.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
										+ line + "<br>");
							}
						}

					}
				} else {
					end = true;
				}
			}
			br.close();
			is.close();
			return buf.toString();
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}

	}

	public String changeIntArrToStrArr(int number, Activity activity) {
		String[] array = activity.getResources().getStringArray(R.array.alc_card_number_string);
		// Only 0 to 9 index the string array, which must hold at least ten entries; other numbers
		// give the empty string.
		return number == 0 ? array[0]
				: (number == 1 ? array[1]
						: number == 2 ? array[2]
								: number == 3 ? array[3]
										: number == 4 ? array[4]
												: number == 5 ? array[5]
														: number == 6 ? array[6]
																: number == 7 ? array[7]
																		: number == 8 ? array[8]
																				: number == 9 ? array[9]
																						: "");

	}
}
