/*
 * Nests one palace's reading three levels deep: the top bean names the palace and its position,
 * PartMidle holds the palace analysis with an optional GeJu, and each MingPanFenXiBean holds
 * FenXiBean entries whose content is a list of lines. Getters return fields as stored.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 命书中一个宫的详批：宫位（按地支，子为 0）、宫位分析、格局，和分项的命盘分析
 */
public class ElreVanMingPanDetailBean implements Serializable {
    private String title;
    /**
     * The outer gong_wei and PartMidle's gong_wei are separate fields; nothing here keeps them in
     * step.
     */
    private String gong_wei;
    /**
     * An int that defaults to 0 when unset, and 0 is also the first position, so a missing value
     * cannot be told apart from it.
     */
    private int gong_position;
    private PartMidle part_midle;
    private List<MingPanFenXiBean> ming_pan_fen_xi;

    public String getTitle() {
        return title;
    }

    /**
     * 宫名（命宫、兄弟宫……）
     */
    public String getGong_wei() {
        return gong_wei;
    }

    public int getGong_position() {
        return gong_position;
    }

    public PartMidle getPart_midle() {
        return part_midle;
    }

    public List<MingPanFenXiBean> getMing_pan_fen_xi() {
        return ming_pan_fen_xi;
    }

    /**
     * 宫位分析：宫位、主星、吉星、凶星、宫位吉凶，和格局（没有时为 null）
     */
    public static class PartMidle implements Serializable {
        private String gong_wei;
        private String zhu_xing;
        private String ji_xing;
        private String xiong_xing;
        private String gong_wei_ji_xiong;
        private GeJu ge_ju;

        public String getGong_wei() {
            return gong_wei;
        }

        public String getZhu_xing() {
            return zhu_xing;
        }

        public String getJi_xing() {
            return ji_xing;
        }

        public String getXiong_xing() {
            return xiong_xing;
        }

        public String getGong_wei_ji_xiong() {
            return gong_wei_ji_xiong;
        }

        public GeJu getGe_ju() {
            return ge_ju;
        }
    }

    /**
     * 格局：吉格、凶格和说明
     */
    public static class GeJu implements Serializable {
        /**
         * The two formation lists are independent; either may be null or empty without the other.
         */
        private List<String> ji_ge;
        private List<String> xiong_ge;
        private String remark;

        public List<String> getJi_ge() {
            return ji_ge;
        }

        public List<String> getXiong_ge() {
            return xiong_ge;
        }

        public String getRemark() {
            return remark;
        }
    }

    /**
     * 一项命盘分析，下分多条
     */
    public static class MingPanFenXiBean implements Serializable {
        private String title;
        /**
         * Each entry of fen_xi is one FenXiBean, so a full walk goes outer list, then fen_xi, then
         * each content list.
         */
        private List<FenXiBean> fen_xi;

        public String getTitle() {
            return title;
        }

        public List<FenXiBean> getFen_xi() {
            return fen_xi;
        }
    }

    /**
     * 一条分析：标题和逐行的内容
     */
    public static class FenXiBean implements Serializable {
        private String title;
        private List<String> content;

        public String getTitle() {
            return title;
        }

        public List<String> getContent() {
            return content;
        }
    }
}
