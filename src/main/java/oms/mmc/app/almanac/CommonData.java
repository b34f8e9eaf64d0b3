/*
 * Shared constants for the almanac app: an external-storage picture folder and the user avatar
 * path built from it, plus enums for notes, repeats, reminders and countries. Each enum adds a
 * static valueOf(int) that maps a stored integer back to a constant and falls back to a fixed
 * default for out-of-range input.
 */
package oms.mmc.app.almanac;

import android.os.Environment;

import java.io.File;

import oms.mmc.util.BaseCommonData;

/**
 * 常量数据
 */
public interface CommonData extends BaseCommonData {
	/**
	 * Evaluated once, when the interface is first initialized, from the external storage root at
	 * that time; e.g. a root of "/storage/emulated/0" gives
	 * "/storage/emulated/0/Immortal/picture/".
	 */
	final static String PICTURE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator +"Immortal/picture/";
	/**用户头像的保存路径*/
	final static String USER_HEAD_PORTRAIT_PATH = PICTURE_DIR + "userHeadPortrait.jpg";

	public static class YueLiEnum {

		public static enum DateType {
			SOLAR, LUNAR
		}

		public static enum NoteStatus {

			/**提醒未完成*/
			NO_COMPLETE,

			/**提醒被完成*/
			COMPLETE,

			DELETE;

			/**
			 * Overloads the built-in valueOf(String); 0, 1 and 2 follow declaration order, and any
			 * other value, including negatives, gives NO_COMPLETE.
			 */
			public static NoteStatus valueOf(int value) {
				NoteStatus status;
				switch (value) {
					case 0:
						status = NO_COMPLETE;
						break;
					case 1:
						status = COMPLETE;
						break;
					case 2:
						status = DELETE;
						break;
					default:
						status = NO_COMPLETE;
						break;
				}
				return status;
			}
		}

		public static enum NoteType {

			/**
			 * 记事类型
			 */
			JISHI,

			/**
			 * 日程类型
			 */
			RICHENG,

			/**
			 * 生日事件类型
			 */
			BIRTH,

			CHONGFU,

			/**
			 * 节日
			 */
			JIERI,

			/**
			 * 订阅
			 */
			DINGYUE,;

			/**
			 * 0 to 5 follow declaration order; any other value falls back to JISHI.
			 */
			public static NoteType valueOf(int value) {
				NoteType type;
				switch (value) {
					case 0:
						type = JISHI;
						break;
					case 1:
						type = RICHENG;
						break;
					case 2:
						type = BIRTH;
						break;
					case 3:
						type = CHONGFU;
						break;
					case 4:
						type = JIERI;
						break;
					case 5:
						type = DINGYUE;
						break;
					default:
						type = JISHI;
						break;
				}
				return type;
			}
		}

		public static enum RepeatType {

			/**
			 * 无重复
			 */
			ONES,

			/**
			 * 按年循环
			 */
			YEAR,

			/**
			 * 按月循环
			 */
			MONTH,

			/**
			 * 按周循环
			 */
			WEEK,

			/**
			 * 按天循环
			 */
			DAY;

			/**
			 * Unknown values fall back to DAY, the last constant, not ONES, so e.g. 7 reads as
			 * daily repetition.
			 */
			public static RepeatType valueOf(int value) {
				RepeatType type;
				switch (value) {
					case 0:
						type = ONES;
						break;
					case 1:
						type = YEAR;
						break;
					case 2:
						type = MONTH;
						break;
					case 3:
						type = WEEK;
						break;
					case 4:
						type = DAY;
						break;
					default:
						type = DAY;
						break;
				}
				return type;
			}
		}

		public static enum RemindType {
			/**不提示*/
			NULL,
			/**立即*/
			O_MIN,
			/**5分钟*/
			FIVE_MIN,
			TEN_MIN,
			/**30分钟*/
			THIRTY_MIN,
			/**1天*/
			ONE_DAY,
			/**3天*/
			THREE_DAY;

			/**
			 * 0 to 6 follow declaration order; unknown values map to NULL, the no-reminder
			 * constant.
			 */
			public static RemindType valueOf(int value) {
				RemindType type;
				switch (value) {
					case 0:
						type = NULL;
						break;
					case 1:
						type = O_MIN;
						break;
					case 2:
						type = FIVE_MIN;
						break;
					case 3:
						type = TEN_MIN;
						break;
					case 4:
						type = THIRTY_MIN;
						break;
					case 5:
						type = ONE_DAY;
						break;
					case 6:
						type = THREE_DAY;
						break;
					default:
						type = NULL;
						break;
				}
				return type;
			}
		}
	}

	public static class Settings {
		public static enum Country {
			CN(0), HK(1), TW(2);

			/**
			 * The number each constant passes is not stored; converting from an int goes through
			 * valueOf(int), where unknown values give CN.
			 */
			private Country(int countryInt) {
			}

			public static Country valueOf(int value) {
				Country country;
				switch (value) {
					case 0:
						country = CN;
						break;
					case 1:
						country = HK;
						break;
					case 2:
						country = TW;
						break;
					default:
						country = CN;
						break;
				}
				return country;
			}
		}
	}
}
