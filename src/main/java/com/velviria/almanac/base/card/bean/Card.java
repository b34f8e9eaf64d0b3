/*
 * Holds a card's numeric id and its CType kind. CType.valueOf(int) converts stored integer codes
 * back into kinds and never returns null.
 */
package com.velviria.almanac.base.card.bean;

/**
 * 卡片实体类
 */
public class Card {

    /**
     * 卡片id
     */
    public int id;
    /**
     * 卡片类型
     */
    public CType type;

    @Override
    public String toString() {
        // The printed hash is Object's identity hash, since Card does not override hashCode, so
        // two cards with equal id and type still print differently.
        return "Card{" +
                "type=" + type +
                ", id=" + id +
                ", hash=" + Card.this.hashCode() +
                '}';
    }

    /**
     * 卡片类型枚举类
     */
    public enum CType {
        /**
         * 今日
         */
        TODAY(0),
        /**
         * 天气
         */
        WETH(1),
        /**
         * 宜忌
         */
        YIJI(2),
        /**
         * 时辰
         */
        SHICHEN(3),
        /**
         * 星曜
         */
        XINGYAO(4),
        /**
         * 神煞
         */
        SHENSHA(5),
        /**
         * 黄历节假日
         */
        FEAST(6),
        /**
         * 罗盘
         */
        LUOPAN(7),
        /**
         * 星宿
         */
        XINGXIU(8),
        /**
         * 日程
         */
        RICHENG(9),
        /**
         * 运势卡片
         */
        QUATATOR(10),
        /**
         * 飞星
         */
        FEIXING(11),
        /**
         * 卡片管理
         */
        MANAGE(12),
        /**
         * 历史上的今天
         */
        TODAYHISTORY(13),
        /**
         * 广告卡片
         */
        ADCARDVIEW(14),
        /**
         * 热点资讯
         */
        HOTNEWS(15),
        /**
         * 健康资讯
         */
        HEALTHINFO(16),
        /**
         * 彩票卡片
         */
        CAIPIAO(17),
        /**
         * 足球卡片
         */
        FOOTBALL(18),
        /**
         * 今日美食
         */
        TODAYFOOD(19),
        /**
         * 广告类型-图片
         */
        ADIMAGETYPE(20),
        /**
         * 广告类型-文字链
         */
        ADTEXTTYPE(21),
        /**
         * GoogleNativeAd广告
         */
        GOOGLE_NATIVE_AD(22),
        /**
         * 笑话卡片
         */
        JOKE(23),
       /**
         * 箴言
         */
        MOTTO(24),
        /**
         * 小说卡片
         */
        XIAOSHUO(25),
        /**
         * 财经卡片
         */
        CAIJING(26);

        /**
         * The number given to each constant is not stored in any field. The declared order, 0
         * through 26, lines up with those numbers, so the listed number only records the code that
         * valueOf(int) maps to this constant.
         */
        CType(int value) {
        }

        /**
         * Maps a stored code to its constant with an explicit switch instead of by ordinal; it
         * sits beside the enum's built-in valueOf(String), which looks up by constant name. Codes
         * 14 and 22 have no case, so ADCARDVIEW and GOOGLE_NATIVE_AD are never returned here and
         * those codes fall to the default like any unlisted one.
         */
        public static CType valueOf(int value) {
            CType type = null;
            switch (value) {
                case 0:
                    type = TODAY;
                    break;
                case 1:
                    type = WETH;
                    break;
                case 2:
                    type = YIJI;
                    break;
                case 3:
                    type = SHICHEN;
                    break;
                case 4:
                    type = XINGYAO;
                    break;
                case 5:
                    type = SHENSHA;
                    break;
                case 6:
                    type = FEAST;
                    break;
                case 7:
                    type = LUOPAN;
                    break;
                case 8:
                    type = XINGXIU;
                    break;
                case 9:
                    type = RICHENG;
                    break;
                case 10:
                    type = QUATATOR;
                    break;
                case 11:
                    type = FEIXING;
                    break;
                case 12:
                    type = MANAGE;
                    break;
                case 13:
                    type = TODAYHISTORY;
                    break;
                // Code 14 has no case and reaches the default branch.
                case 15:
                    type = HOTNEWS;
                    break;
                case 16:
                    type = HEALTHINFO;
                    break;
                case 17:
                    type = CAIPIAO;
                    break;
                case 18:
                    type = FOOTBALL;
                    break;
                case 19:
                    type = TODAYFOOD;
                    break;
                case 20:
                    type=ADIMAGETYPE;
                    break;
                case 21:
                    type=ADTEXTTYPE;
                    break;
                // Code 22 has no case and also reaches the default branch.
                case 23:
                    //每日笑话
                    type=JOKE;
                    break;
                case 24:
                    type = MOTTO;
                    break;
                case 25:
                    //小说卡片
                    type = XIAOSHUO;
                    break;
                case 26:
                    type = CAIJING;
                    break;
                // Every unlisted code, including negatives and anything above 26, yields MANAGE,
                // so callers never receive null; for example, valueOf(14) and valueOf(99) both
                // return MANAGE.
                default:
                    type = MANAGE;
                    break;
            }
            return type;
        }

    }
}
