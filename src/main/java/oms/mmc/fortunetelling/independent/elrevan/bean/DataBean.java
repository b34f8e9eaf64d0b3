/*
 * Serializable holder of a ziwei reading split into sections, each in one private field with a
 * getter; nothing in the class writes the fields. Three sections share the MingPanKan shape:
 * twelve palaces plus center text. The nested classes also implement Serializable, so those charts
 * serialize with the bean.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 紫微数据：每段以请求的种类（ElreVanRequestType 的名字）为键，没请求的段为 null
 */
public class DataBean implements Serializable {
    private MingPanKan mingPanKan;
    /**
     * A list of lists: each outer element is itself a list of ElreVanLiuNianXiangPiBean.
     */
    private List<List<ElreVanLiuNianXiangPiBean>> liuNianXiangPi;
    private ElreVanDailyYunChengBean dailyYunCheng;
    private List<ElreVanMingPanDetailBean> mingPanDetail;
    private ElreVanZhuXingLableBean zhuXingLable;
    private ElreVanDaShiZengYanBean daShiZengYan;
    /**
     * liuRiMingPan and liuYueMingPan reuse MingPanKan, so they have the same twelveGong and
     * centerText accessors as mingPanKan.
     */
    private MingPanKan liuRiMingPan;
    private MingPanKan liuYueMingPan;
    private List<ElreVanLiuYueYunChengBean> liuYueYunCheng;
    private ElreVanLiuNianYunChengBean liuNianYunCheng;

    public MingPanKan getMingPanKan() {
        return mingPanKan;
    }

    public List<List<ElreVanLiuNianXiangPiBean>> getLiuNianXiangPi() {
        return liuNianXiangPi;
    }

    public ElreVanDailyYunChengBean getDailyYunCheng() {
        return dailyYunCheng;
    }

    /**
     * 十二宫的分析，按宫的顺序（第 0 个为命宫）
     */
    public List<ElreVanMingPanDetailBean> getMingPanDetail() {
        return mingPanDetail;
    }

    public ElreVanZhuXingLableBean getZhuXingLable() {
        return zhuXingLable;
    }

    public ElreVanDaShiZengYanBean getDaShiZengYan() {
        return daShiZengYan;
    }

    /**
     * 流日盘、流月盘：与本命盘同样的十二宫和中宫
     */
    public MingPanKan getLiuRiMingPan() {
        return liuRiMingPan;
    }

    public MingPanKan getLiuYueMingPan() {
        return liuYueMingPan;
    }

    public List<ElreVanLiuYueYunChengBean> getLiuYueYunCheng() {
        return liuYueYunCheng;
    }

    /**
     * 流年运程盘（一年的盘）
     */
    public ElreVanLiuNianYunChengBean getLiuNianYunCheng() {
        return liuNianYunCheng;
    }

    /**
     * 本命盘：十二宫（按地支，子为 0）和中宫的文字
     */
    public static class MingPanKan implements Serializable {
        private List<TwelveGong> twelveGong;
        private CenterText centerText;

        /**
         * Returns the stored list itself, not a copy, so a caller's edits change this object.
         */
        public List<TwelveGong> getTwelveGong() {
            return twelveGong;
        }

        public CenterText getCenterText() {
            return centerText;
        }
    }

    /**
     * 中宫：命宫所在，和逐行显示的命主资料
     */
    public static class CenterText implements Serializable {
        private String minggong;
        private List<String> lines;

        public String getMinggong() {
            return minggong;
        }

        /**
         * Returns the stored list directly, so changes made through it show up in this CenterText.
         */
        public List<String> getLines() {
            return lines;
        }
    }
}
