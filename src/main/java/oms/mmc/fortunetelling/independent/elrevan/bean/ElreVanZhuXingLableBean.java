/*
 * Pairs one main-star name with a list of label words; both fields are null until set from
 * outside.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 命宫主星的标签：主星名和描述它的几个词
 */
public class ElreVanZhuXingLableBean implements Serializable {
    private String zhu_xing;
    private List<String> lable;

    public String getZhu_xing() {
        return zhu_xing;
    }

    public List<String> getLable() {
        return lable;
    }
}
