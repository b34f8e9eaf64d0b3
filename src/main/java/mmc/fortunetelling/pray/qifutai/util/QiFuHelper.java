/*
 * Static lookup rules keyed by integer type codes: they map day and offering types to rule ids,
 * resource strings and score values, roll a random chance, add to a god's fude value through
 * GodDataStore, and pick a preferred god record. Most methods are pure lookups; the fude methods
 * and getCaiGodId read or write GodDataStore. The string lookups resolve resource names built at
 * runtime, so a missing name lands in their fallback branch.
 */
package mmc.fortunetelling.pray.qifutai.util;

import android.content.Context;
import android.content.res.Resources;

import com.velviria.almanac.base.bean.qifu.UserGod;
import com.velviria.almanac.qifu.R;

import java.util.List;
import java.util.Random;

import app.navigation.AppLauncher;

public class QiFuHelper {

	/**
	 * Operation codes read by getHearts; code 3 is not defined here and scores 0 there.
	 */
	public static final int ADD_GOD = 0;
	public static final int ADD_WISH = 1;
	public static final int ADD_GONGPING = 2;
	public static final int ADD_FROM_FRIEND = 4;
	public static final int STOP_ONE_DAY = 5;

	public static String getQiFuRuleId(int type, int parentType) {
		// Types form blocks of seven: each run of six consecutive types shares one id and the
		// seventh gets the next, ids rising by one, e.g. 9 gives "103" and 14 gives "104"; the
		// last run is shorter, 78 to 80.
		if (type >= 1 && type <= 6) {
			return "101";
		}
		 if (type == 7) {
			return "102";
		 }
		if (type >= 8 && type <= 13) {
			return "103";
		}
		 if (type == 14) {
			return "104";
		 }
		if (type >= 15 && type <= 20) {
			return "105";
		}
		 if (type == 21) {
		 return "106";
		 }
		if (type >= 22 && type <= 27) {
			return "107";
		}
		 if (type == 28) {
		 return "108";
		 }
		if (type >= 29 && type <= 34) {
			return "109";
		}
		 if (type == 35) {
		 return "110";
		 }
		if (type >= 36 && type <= 41) {
			return "111";
		}
		 if (type == 42) {
		 return "112";
		 }
		if (type >= 43 && type <= 48) {
			return "113";
		}
		 if (type == 49) {
		 return "114";
		 }
		if (type >= 50 && type <= 55) {
			return "115";
		}
		 if (type == 56) {
		 return "116";
		 }
		if (type >= 57 && type <= 62) {
			return "117";
		}
		 if (type == 63) {
		 return "118";
		 }
		if (type >= 64 && type <= 69) {
			return "119";
		}
		 if (type == 70) {
		 return "120";
		 }
		if (type >= 71 && type <= 76) {
			return "121";
		} 
		 if (type == 77) {
			return "122";
		} 
		if (type >= 78 && type <= 80) {
			return "123";
		} 
		 if (type == 81) {
			return "124";
		} 
		// parentType matters only here: above 81, parents 1 to 3 give "126" to "128" and any other
		// parent gives "125".
		if (type > 81) {
			if (parentType == 1)
				return "126";
			else if (parentType == 2)
				return "127";
			else if (parentType == 3)
				return "128";
			return "125";
		} 
		
		// Reached only for type 0 or below.
		return "0";
	}

	public static String gongFengString(Context context, int gongfengType, int dayType) {
		try {
			// Day type is grouped by fourteen, e.g. 28 gives group 2 and 27 gives group 1, except
			// 81, which maps to group 7 instead of 5.
			int parendId = dayType == 81 ? 7 : dayType / 14;
			String resourceName = "qifu_gongfeng_text_" + gongfengType + "_" + parendId;
			Resources res = context.getResources();
			// getIdentifier returns 0 for an unknown name and getString then throws, which sends
			// control to the fixed fallback string.
			return context.getString(res.getIdentifier(resourceName, "string", context.getPackageName()));
		} catch (Exception e) {
			return context.getString(R.string.qifu_gongfeng_text_7_2);
		}
	}

	public static String getScoreString(Context context, int dayType) {
		try {
			// Unlike gongFengString there is no special case for 81, so 81 falls in group 5.
			int parendId = dayType / 14;
			String resourceName = "qifu_days_prize_" + parendId;
			Resources res = context.getResources();
			return context.getString(res.getIdentifier(resourceName, "string", context.getPackageName()));
		} catch (Exception e) {
			return "";
		}
	}

	public static Integer checkIn(Integer parendId) {
		return parendId == null ? 0 : parendId;
	}

	public static Integer checkIn1(Integer parendId) {
		return parendId == null ? 1 : parendId;
	}

	public static Long checkLong(Long parendId) {
		return parendId == null ? 0 : parendId;
	}

	public static int getScoreValue(int dayType) {
		int score = 0;
		// Groups of fourteen: groups 1 to 6 score 50 to 75 in steps of 5, e.g. day type 42 is
		// group 3 and scores 60; below 14 or from 98 upward scores 0.
		switch (dayType / 14) {
		case 1:
			score = 50;
			break;
		case 2:
			score = 55;
			break;
		case 3:
			score = 60;
			break;
		case 4:
			score = 65;
			break;
		case 5:
			score = 70;
			break;
		case 6:
			score = 75;
			break;
		default:
			score = 0;
		}
		return score;
	}

	public static boolean fuZhouCup(int dayType) {
		// 福几率
		Random rand = new Random();
		// rate is uniform over 0 to 99, so a test rate <= k succeeds k + 1 times in 100.
		int rate = rand.nextInt(100);
		// Day type grouped by seven: group 1 wins 3 in 100, group 3 wins when rate <= 10 (11 in
		// 100), group 6 wins 23 in 100, group 7 wins when rate <= 25 and group 16 when rate <= 70;
		// group 0 and groups above 16 never win.
		int num = dayType / 7;
		if (num == 1 && rate <= 2)
			return true;
		if (num == 6 && rate <= 22)
			return true;
		if ((num >= 2 && num <= 5) && rate <= (num - 1) * 5)
			return true;
		if ((num >= 7 && num <= 16) && rate <= (num - 2) * 5)
			return true;
		return false;

	}

	public static long getFuDeValues(long mId) {
		UserGod caiUserGod = GodDataStore.queryUserGodById(mId);
		// Reads the fude value of the stored record with this id.
		return caiUserGod.getGod_fude();
	}

	public static void setFuDeValues(long values, UserGod caiUserGod) {
		setFuDeValues(values, caiUserGod.getId().longValue());
	}

	public static void setFuDeValues(long values, long id) {
		UserGod caiUserGod = GodDataStore.queryUserGodById(id);
		if (caiUserGod == null) {
			return;
		}
		// Adds the amount to the stored value rather than replacing it, so a negative amount
		// lowers it; an id with no record leaves the store untouched.
		caiUserGod.setGod_fude(caiUserGod.getGod_fude() + values);
		GodDataStore.saveUserGod(caiUserGod);
	}

	public static int setCountFuDe(float fuDeValue) {
		// Anything below 1, including zero and negatives, counts as 1; otherwise rounds half up,
		// so 2.5 gives 3 and 2.4 gives 2.
		if (fuDeValue < 1) {
			return 1;
		} else {
			return Math.round(fuDeValue);
		}
	}
	
	/**
	 * 根据分类和供品序号获取供品得分
	 */
	public static String gongPingScore(int parendId, int gongpingId) {
		// Scores come back as strings; an unknown category or index gives "0", and category 5 also
		// scores index 0 as "0".
		String score = "0";
		if (parendId == 1) {
			switch (gongpingId) {
			case 0:
				score = "80";
				break;
			case 1:
				score = "60";
				break;
			case 2:
				score = "40";
				break;
			case 3:
				score = "20";
				break;
			case 4:
				score = "10";
				break;
			default:
				score = "0";
				break;
			}

		} else if (parendId == 2) {
			switch (gongpingId) {
			case 0:
				score = "35";
				break;
			case 1:
				score = "20";
				break;
			case 4:
				score = "0";
				break;
			case 2:
				score = "10";
				break;
			case 3:
				score = "0";
				break;
			case 5:
				score = "10";
				break;
			case 6:
				score = "20";
				break;
			case 7:
				score = "35";
				break;
			default:
				score = "0";
				break;
			}
		} else if (parendId == 3) {
			switch (gongpingId) {
			case 0:
				score = "10";
				break;
			case 1:
				score = "20";
				break;
			case 2:
				score = "40";
				break;
			case 3:
				score = "60";
				break;
			default:
				score = "0";
				break;
			}
		} else if (parendId == 4) {
			switch (gongpingId) {
			case 0:
				score = "0";
				break;
			case 1:
				score = "10";
				break;
			case 2:
				score = "25";
				break;
			case 3:
				score = "50";
				break;
			case 4:
				score = "65";
				break;
			case 5:
				score = "80";
				break;
			case 6:
				score = "100";
				break;
			case 7:
				score = "120";
				break;
			default:
				score = "0";
				break;
			}
		} else if (parendId == 5) {
			switch (gongpingId) {
			case 1:
				score = "80";
				break;
			case 2:
				score = "120";
				break;
			case 3:
				score = "180";
				break;
			case 0:
			default:
				score = "0";
				break;
			}
		} else {
			score = "0";
		}
		return score;
	}

	/**
	 * 根据分类和供品序号获取供品规则id
	 */
	public static String getGongPingRuleId(int parendId, int gongpingId) {
		// Every nonzero score from gongPingScore for the same category and index maps here to that
		// score plus 200, e.g. category 1 index 0 scores "80" and has rule "280"; zero scores map
		// to "0". Editing one table without the other breaks that match.
		String score = "0";
		if (parendId == 1) {
			switch (gongpingId) {
			case 0:
				score = "280";
				break;
			case 1:
				score = "260";
				break;
			case 2:
				score = "240";
				break;
			case 3:
				score = "220";
				break;
			case 4:
				score = "210";
				break;
			default:
				score = "0";
				break;
			}

		} else if (parendId == 2) {
			switch (gongpingId) {
			case 0:
				score = "235";
				break;
			case 1:
				score = "220";
				break;
			case 4:
				score = "0";
				break;
			case 2:
				score = "210";
				break;
			case 3:
				score = "0";
				break;
			case 5:
				score = "210";
				break;
			case 6:
				score = "220";
				break;
			case 7:
				score = "235";
				break;
			default:
				score = "0";
				break;
			}
		} else if (parendId == 3) {
			switch (gongpingId) {
			case 0:
				score = "210";
				break;
			case 1:
				score = "220";
				break;
			case 2:
				score = "240";
				break;
			case 3:
				score = "260";
				break;
			default:
				score = "0";
				break;
			}
		} else if (parendId == 4) {
			switch (gongpingId) {
			case 0:
				score = "0";
				break;
			case 1:
				score = "210";
				break;
			case 2:
				score = "225";
				break;
			case 3:
				score = "250";
				break;
			case 4:
				score = "265";
				break;
			case 5:
				score = "280";
				break;
			case 6:
				score = "300";
				break;
			case 7:
				score = "320";
				break;
			default:
				score = "0";
				break;
			}
		} else if (parendId == 5) {
			switch (gongpingId) {
			case 1:
				score = "280";
				break;
			case 2:
				score = "320";
				break;
			case 3:
				score = "380";
				break;
			case 0:
			default:
				score = "0";
				break;
			}
		} else {
			score = "0";
		}
		return score;
	}

	/**
	 * @param type
	 *            操作类型（ADD_GOD、ADD_WISH、ADD_GONGPING、ADD_FROM_FRIEND、STOP_ONE_DAY）
	 */
	public static int getHearts(int type) {
		// Adding a god, a wish or an entry from a friend gives 10, an offering 5 and a stopped day
		// -3; any other code, such as 3, gives 0.
		switch (type) {
		case ADD_FROM_FRIEND:
			return 10;
		case ADD_WISH:
		case ADD_GOD:
			return 10; 
		case ADD_GONGPING:
			return 5;
		case QiFuHelper.STOP_ONE_DAY:
			return -3;
		default:
			return 0;
		}
	}
	
	public static void openInnerUrl(Context context, String url) {
		AppLauncher.launchWeb(context, url);
	}

	public static void goPluginApp(Context context, int index, int id) {
	}

	public static boolean isHaveCaiGod() {
		// Runs the full scan in getCaiGodId on each call.
		return getCaiGodId() != null;
	}
	
	public static UserGod getCaiGodId() {
		// One slot per accepted god id, so a later record with the same god id overwrites an
		// earlier one.
		UserGod[] gods = new UserGod[4];
		gods[0] = null;
		gods[1] = null;
		gods[2] = null;
		gods[3] = null;
		List<UserGod> l = GodDataStore.queryAllUserGods();
		if (l != null && !l.isEmpty()) {
			for (int i = 0; i < l.size(); i++) {
				UserGod ug = l.get(i);
				int gid = ug.getGodid();
				if (gid == 5) {
					gods[0] = ug;
				} else if (gid == 71) {
					gods[1] = ug;
				} else if (gid == 75) {
					gods[2] = ug;
				} else if (gid == 73) {
					gods[3] = ug;
				}
			}
			// Priority is god id 5, then 71, then 75, then 73; a null or empty list, or no match,
			// returns null.
			if (gods[0] != null) {
				return gods[0];
			} else {
				if (gods[1] != null) {
					return gods[1];
				} else if (gods[2] != null) {
					return gods[2];
				} else if (gods[3] != null) {
					return gods[3];
				}
			}
		}
		return null;
	}
}
