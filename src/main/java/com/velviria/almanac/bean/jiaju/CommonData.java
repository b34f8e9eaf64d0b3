/*
 * Collects the shared constants and types of this package. These are string keys grouped as
 * extras, preferences, broadcast actions and guide flags, integer codes for orientations and
 * years, and three enums whose int values drive the lookup tables in BrineRenLorneTo. ShiJing is
 * the only nested class with logic: it packs a screen flag and a next-step code into one int and
 * decodes them with two masks. FangXiang and FangWei add an int-to-constant lookup that falls back
 * to INVALID. It extends ConfigurableLocale and holds no instance state.
 */
package com.velviria.almanac.bean.jiaju;

import oms.mmc.util.ConfigurableLocale;

/**
 * 常量
 */
public interface CommonData extends ConfigurableLocale {
    /**
     * Fields here are implicitly public static final. Implementing classes such as BrineRenLorneTo
     * use them and the nested types unqualified.
     */
    String TAG = "fslp";
    String TOP_EDIT_ACTION = "com.velviria.lorneto.pass.receiver.record_edit";
    String TOP_EDIT_STATUS = "fslp_top_record_edit_status";

    class BroadCastKey {
        public static final String CAST_ACTION = "com.velviria.lorneto.pass.receiver.syncorder";
    }

    /**
     * share数据Key
     */
    final class Key {
        /** 建筑角度 */
        public static final String JIANZHU_DEGREE = "jz_deg";
        /** 是否更新上线了订单 */
        public static final String NET_ORDER_UP = "upOrder";
        /** 更新订单中最后一次的编号 */
        public static final String ORDER_LASTID = "order_lastid";
    }

    /**
     * 数据key
     */
    final class Extra {
        public static final String DATA = "extra_data";
        public static final String DATA1 = "extra_data_1";
        public static final String DATA2 = "extra_data_2";
        public static final String DATA3 = "extra_data_3";
        public static final String DATA4 = "extra_data_4";
        public static final String DATA5 = "extra_data_5";
        public static final String DATA6 = "extra_data_6";
        public static final String DATA7 = "extra_data_7";
        public static final String DATA8 = "extra_data_8";
        /** 页面来源 */
        public static final String COME_FROM = "extra_come_from";
        /** 方向 */
        public static final String DIRECTION = "extra_direction";
        /** 朝向 */
        public static final String ORIENTE = "extra_oriente";
        public static final String ORIENTE_IMGURL = "extra_imgurl";
        /** 是否不保存到本地 */
        public static final String IS_NO_SAVE = "extra_save";
        /** 评论 */
        public static final String PINGLUN = "extra_pinglun";
        /** 方位 */
        public static final String FANGWEI = "extra_fangwei";
        public static final String FREEFW = "extra_free_fangwei";
        /**
         * This is separate from the interface-level TAG: inside Extra, or written as Extra.TAG,
         * the name means this key, not the top-level TAG value.
         */
        public static final String TAG = "extra_tag";
        /** 家居风水跳转配置的key **/
        public static final String JIAJVFENGSHUI_CONFIG = "jiajvfengshui_config";
        /** 家居风水跳转配置 **/
        public static final String JIAJVFENGSHUI_CONFIG_VALUE = "{\"modulename\":\"http\",\"data\":\"https://cs.almanac.example/jiajubuju/index?channel=app_az_1003_dhl\"}";

        public static final String URI = "extra_uri";

    }

    /**
     * SP中数据key
     */
    final class Preference {
        public static final String H_NAME = "_history";
        public static final String H_KEY = "data";
        public static final String SP_LOGIN_PAY = "spLoginPay";
    }

    /**
     * 向导key
     */
    final class Guide {
        /** 罗盘向导 */
        public static final String LUOPAN = "luopan";
        /** 是否显示方位的向导 */
        public static final String ISHOW_FW = "ishow_fw";
        /** 是否显示罗盘向导 */
        public static final String ISHOW_LP = "ishow_lp";
        /** 是否显示时景的向导 */
        public static final String ISHOW_SJ = "ishow_sj";
        public static final String ISHOW_TOOL = "ishow_tool";
        public static final String SHIJING = "shijing";
    }

    /**
     * 加密解密
     */
    final class Encrypt {
        public static final String Key = "test";
        public static final String DEC_KEY = "abcdefghijklmnop";
        public static final String FILE_LN_2007 = "fslp_data_15.xml";
        public static final String FILE_LN_2008 = "fslp_data_16.xml";
        public static final String FILE_LN_2009 = "fslp_data_17.xml";
        public static final String FILE_LN_2020 = "fslp_data_18.xml";
    }

    /**
     * 时景用的一些数据
     */
    final class ShiJing {
        /** 时景显示状态 */
        public static final int SHIJING_SCR_FULL = 0;
        public static final int SHIJING_SCR_PORT = 1;
        /**
         * Bit 0 of a packed scene tag: 0 matches SHIJING_SCR_FULL and 1 matches SHIJING_SCR_PORT.
         */
        public static final int MASK_SHIJING_TAG = 0x00000001;

        public static final int SHIJING_NEXT_BUJU = 4;
        public static final int SHIJING_NEXT_FANGWEI = 5;
        public static final int SHIJING_NEXT_LIUNIAN = 6;
        /**
         * Covers bits 1 to 3 (binary 1110), so a next-step code from 0 to 7 fits. The
         * SHIJING_NEXT_ values 4 to 6 sit here after a shift left by one.
         */
        public static final int MASK_SHIJING_NEXT = 0x00000E;

        /**
         * Each packed value equals the next code times 2 plus the screen flag: BUJU 4 gives 8 and
         * 9, FANGWEI 5 gives 10 and 11, and LIUNIAN 6 gives 12 and 13.
         */
        public static final int SHIJING_BUJU_FULL = 8;
        public static final int SHIJING_BUJU_PORT = 9;
        public static final int SHIJING_FANGWEI_FULL = 10;
        public static final int SHIJING_FANGWEI_PORT = 11;
        public static final int SHIJING_LIUNIAN_FULL = 12;
        public static final int SHIJING_LIUNIAN_PORT = 13;

        public static final String SHIJING_CLICKS_NUMBER = "shijing_clicks_number";

        public static final String SHIJING_IS_REVIEW = "shijing_is_review";


        public static int getShiJingNextTag(int tag) {
            // Masks bits 1 to 3, then shifts right by one. Example: 13 is binary 1101, 13 & 14 is
            // 12, and 12 >> 1 is 6, which is SHIJING_NEXT_LIUNIAN.
            return (tag & MASK_SHIJING_NEXT) >> 1;
        }

        public static int getShiJingScrTag(int tag) {
            // Keeps only bit 0. Example: 9 is binary 1001 and gives 1, SHIJING_SCR_PORT, while 10
            // gives 0, SHIJING_SCR_FULL.
            return tag & MASK_SHIJING_TAG;
        }
    }

    /**
     * 方位编号
     */
    class Orientation {
        /**
         * The numbers match FangXiang values one for one, so FangXiang.valueOf(Orientation.EAST)
         * returns EAST and the same int indexes the ZHAI tables.
         */
        public static final int NORTH = 1;
        public static final int NORTH_EAST = 2;
        public static final int EAST = 3;
        public static final int SOUTH_EAST = 4;
        public static final int SOUTH = 5;
        public static final int SOUTH_WEST = 6;
        public static final int WEST = 7;
        public static final int NORTH_WEST = 8;
    }

    class YEAR {
        public static final int Y_2017 = 2017;
        public static final int Y_2018 = 2018;
        public static final int Y_2019 = 2019;
        public static final int Y_2020 = 2020;
        public static final int Y_2021 = 2021;
    }

    enum FangXiang {
        /**
         * Values 0 to 8 index the ZHAI tables in BrineRenLorneTo, so renumbering changes every
         * lookup.
         */
        INVALID (0),
        NORTH (1),
        NORTH_EAST (2),
        EAST (3),
        SOUTH_EAST (4),
        SOUTH (5),
        SOUTH_WEST (6),
        WEST (7),
        NORTH_WEST (8);

        /**
         * Set only by the constructor; no setter exists.
         */
        private int value;

        FangXiang(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Overloads the built-in valueOf(String). It scans all nine constants and returns INVALID
         * for any unmatched int instead of throwing, so callers cannot tell an unknown number from
         * an explicit 0.
         */
        public static FangXiang valueOf(int value) {
            for (FangXiang fangXiang : FangXiang.values()) {
                if (value == fangXiang.getValue()) {
                    return fangXiang;
                }
            }

            return FangXiang.INVALID;
        }
    }

    enum FangWei {
        INVALID (0),
        /**
         * Values 1 to 4 are the stars that BrineRenLorneTo.isLuck counts as lucky.
         */
        SHENGQI (1),
        TIANYI (2),
        YANNIAN (3),
        FUWEI (4),
        JUEMING (5),
        WUGUI (6),
        LIUSHA (7),
        HUOHAI (8);

        private int value;

        FangWei(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Uses the same scan as FangXiang.valueOf(int), so an unknown number returns INVALID.
         */
        public static FangWei valueOf(int value) {
            for (FangWei fangWei : FangWei.values()) {
                if (value == fangWei.getValue()) {
                    return fangWei;
                }
            }

            return FangWei.INVALID;
        }
    }

    /**
     * Unlike FangXiang and FangWei, this enum has no int lookup, so an int cannot be turned back
     * into a house here; getValue is the only numeric access.
     */
    enum BrineRen {
        INVALID (0),
        KAN (1),
        KEN (2),
        ZHEN (3),
        XUN (4),
        LI (5),
        KUN (6),
        DUI (7),
        QIAN (8);

        private int value;

        BrineRen(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }
}
