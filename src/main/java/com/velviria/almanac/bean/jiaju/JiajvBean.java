/*
 * Parsed form of the local layout data: huajie nests three levels, from HuajieBean to GongweiBean
 * to ProductBean, while jinji is a flat list of texts.
 */
package com.velviria.almanac.bean.jiaju;

import java.util.List;

/**
 * 家居布局本地数据（assets/jiajv/jiajv.json）：huajie 为各场景在各宫位的化解物品，jinji 为各场景的禁忌
 * （顺序同 JiajvResultFragment 的页面：大门、阳台、厕所、卧室、餐厅、书房、厨房、大厅）。
 * JiajvResultFragment 按场景名和宫位名反射读取字段，字段名即 json 的键。
 */
public class JiajvBean {
    private List<HuajieBean> huajie;
    private List<JinjiBean> jinji;

    public List<HuajieBean> getHuajie() {
        return huajie;
    }

    public List<JinjiBean> getJinji() {
        return jinji;
    }

    /**
     * 各场景的化解数据
     */
    public static class HuajieBean {
        /**
         * Only the outer lists and JinjiBean have getters, and these nested beans expose nothing,
         * so their fields can be reached only by reflection; renaming one breaks both the JSON
         * mapping and that lookup.
         */
        private GongweiBean gate;
        private GongweiBean balcony;
        private GongweiBean wc;
        private GongweiBean bedroom;
        private GongweiBean restaurant;
        private GongweiBean study;
        private GongweiBean kitchen;
        private GongweiBean hall;
    }

    /**
     * 一个场景在八个宫位（八宅八星）的化解物品
     */
    public static class GongweiBean {
        private ProductBean shengqi; // 生气
        private ProductBean tianyi; // 天医
        private ProductBean yannian; // 延年
        private ProductBean fuwei; // 伏位
        private ProductBean jueming; // 绝命
        private ProductBean wugui; // 五鬼
        private ProductBean liusha; // 六煞
        private ProductBean huohai; // 祸害
    }

    /**
     * 化解物品：名称、说明、副说明、图片地址、寓意
     */
    public static class ProductBean {
        /**
         * Private with no getters, like the other nested beans; a field absent from the JSON stays
         * null.
         */
        private String name;
        private String desc;
        private String subDesc;
        private String img;
        private String meaning;
    }

    public static class JinjiBean {
        private String text;

        public String getText() {
            return text;
        }
    }
}
