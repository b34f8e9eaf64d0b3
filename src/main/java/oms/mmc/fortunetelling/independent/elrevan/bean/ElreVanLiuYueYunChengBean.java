/*
 * Holds one month's sections; each GoogView gives a title and its content as a list of lines, and
 * both stay null until set from outside.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 流月运程：这个月各方面（googView）的标题和内容
 */
public class ElreVanLiuYueYunChengBean implements Serializable {
    private List<GoogView> googView;

    public List<GoogView> getGoogView() {
        return googView;
    }

    public static class GoogView implements Serializable {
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
