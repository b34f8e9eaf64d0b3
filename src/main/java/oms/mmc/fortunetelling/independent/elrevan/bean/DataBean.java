package oms.mmc.fortunetelling.independent.elrevan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 紫微数据：每段以请求的种类（ElreVanRequestType 的名字）为键，没请求的段为 null
 */
public class DataBean implements Serializable {
    private MingPanKan mingPanKan;
    private List<List<ElreVanLiuNianXiangPiBean>> liuNianXiangPi;
    private ElreVanDailyYunChengBean dailyYunCheng;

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
     * 本命盘：十二宫（按地支，子为 0）和中宫的文字
     */
    public static class MingPanKan implements Serializable {
        private List<TwelveGong> twelveGong;
        private CenterText centerText;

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

        public List<String> getLines() {
            return lines;
        }
    }
}
