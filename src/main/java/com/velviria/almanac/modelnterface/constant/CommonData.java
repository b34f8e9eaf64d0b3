/*
 * Groups the enums used by calendar notes and by settings. NoteType, RepeatType and RemindType are
 * read back from a stored ordinal through their own valueOf(int), so their constant order is part
 * of the stored data. Country is looked up through its explicit code instead, so its position does
 * not matter.
 */
package com.velviria.almanac.modelnterface.constant;

/**
 * 公共常量。枚举的 ordinal 存进数据库，新增的值只能加在最后。
 */
public interface CommonData {

    /**
     * 月历（日程、生日、记事）
     */
    interface YueLiEnum {

        enum NoteType {
            RICHENG, BIRTH, JISHI, CHONGFU, DINGYUE;

            /**
             * 由存下的 ordinal 取回
             */
            public static NoteType valueOf(int ordinal) {
                // Indexes values() directly: a stored 1 gives BIRTH, and anything outside 0..4
                // throws ArrayIndexOutOfBoundsException.
                return values()[ordinal];
            }
        }

        enum RepeatType {
            ONES, DAY, WEEK, MONTH, YEAR;

            /**
             * 由存下的 ordinal 取回
             */
            public static RepeatType valueOf(int ordinal) {
                // For example, a stored 2 gives WEEK; 0 gives ONES, the default that RemindBean
                // uses.
                return values()[ordinal];
            }
        }

        // O_MIN 为准时提醒
        enum RemindType {
            /**
             * NULL sits at ordinal 0, O_MIN at 1 and THREE_DAY at 6; a stored 7 or more throws.
             */
            NULL, O_MIN, FIVE_MIN, TEN_MIN, THIRTY_MIN, ONE_DAY, THREE_DAY;

            /**
             * 由存下的 ordinal 取回
             */
            public static RemindType valueOf(int ordinal) {
                return values()[ordinal];
            }
        }

        /**
         * Unlike the three enums above, NoteStatus and DateType define no int lookup here.
         */
        enum NoteStatus {
            NO_COMPLETE, COMPLETE, DELETE
        }

        enum DateType {
            SOLAR, LUNAR
        }
    }

    interface Settings {

        /**
         * 地区，code 同 LocaleManager.REGION
         */
        enum Country {
            CN(0), HK(1), TW(2);

            /**
             * valueOf(int) matches on this code, not on the ordinal.
             */
            public final int code;

            Country(int code) {
                this.code = code;
            }

            /**
             * 没有该地区时抛 IllegalArgumentException
             */
            public static Country valueOf(int code) {
                // Walks the three constants in turn; for example, code 1 returns HK, and code 3
                // reaches the throw.
                for (Country country : values()) {
                    if (country.code == code) {
                        return country;
                    }
                }
                throw new IllegalArgumentException("no country " + code);
            }
        }
    }
}
