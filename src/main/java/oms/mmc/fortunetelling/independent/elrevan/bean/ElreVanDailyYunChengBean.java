package oms.mmc.fortunetelling.independent.elrevan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 一天的运程：各项运势（标题和吉凶）
 */
public class ElreVanDailyYunChengBean implements Serializable {
    private List<SeftInfoBean> seft_info;

    public List<SeftInfoBean> getSeft_info() {
        return seft_info;
    }

    public static class SeftInfoBean implements Serializable {
        private String title;
        private String lucky;

        public String getTitle() {
            return title;
        }

        public String getLucky() {
            return lucky;
        }
    }
}
