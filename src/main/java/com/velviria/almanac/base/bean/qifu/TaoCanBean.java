/*
 * Holds the package list the prayer altar reads: a status plus one ContentBean per package, each
 * nesting an InfoBean with its price, rules, offerings and purchasable quantities. No type here
 * has a setter or a constructor that fills it, so values arrive only through reflection, such as a
 * JSON deserializer writing the private fields. Every nested class implements Serializable because
 * serializing a TaoCanBean serializes the whole graph, and the List objects it holds must be
 * serializable as well.
 */
package com.velviria.almanac.base.bean.qifu;

import java.io.Serializable;
import java.util.List;

/**
 * 祈福台的套餐（礼包）列表：状态与各套餐
 */
public class TaoCanBean implements Serializable {

    /**
     * Stays 0 when the source data has no status; this class gives no meaning to its values.
     */
    private int status;
    private List<ContentBean> content;

    public int getStatus() {
        return status;
    }

    /**
     * Returns the held list itself, not a copy, so changes a caller makes show up in this bean; it
     * is null when the data has no content.
     */
    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * 一个套餐：图、特色说明与详情
     */
    public static class ContentBean implements Serializable {

        private String image;
        private List<String> special;
        private InfoBean info;

        public String getImage() {
            return image;
        }

        public List<String> getSpecial() {
            return special;
        }

        public InfoBean getInfo() {
            return info;
        }

        /**
         * 套餐详情：id、名称、类型、赠送的福德、价格、规则说明、所含供品与可选数量
         */
        public static class InfoBean implements Serializable {

            /**
             * An int, while ProductsBean.id below is a String, so the package id and the product
             * id cannot be compared without conversion.
             */
            private int id;
            private String name;
            private int type;
            private int grant_fude_num;
            private ProductsBean products;
            private List<RuleContentBean> rule_content;
            private List<PackagesListBean> packages_list;
            private List<PackagesNumsBean> packages_nums;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getType() {
                return type;
            }

            public int getGrant_fude_num() {
                return grant_fude_num;
            }

            public ProductsBean getProducts() {
                return products;
            }

            public List<RuleContentBean> getRule_content() {
                return rule_content;
            }

            public List<PackagesListBean> getPackages_list() {
                return packages_list;
            }

            public List<PackagesNumsBean> getPackages_nums() {
                return packages_nums;
            }

            /**
             * 价格：商品 id、金额与支付点（用福币兑换的套餐没有支付点）
             */
            public static class ProductsBean implements Serializable {

                private String id;
                /**
                 * Kept as a String, so any arithmetic on the amount needs parsing first, and text
                 * that does not parse fails there rather than when the bean is filled.
                 */
                private String amount;
                private String pay_point;

                public String getId() {
                    return id;
                }

                public String getAmount() {
                    return amount;
                }

                public String getPay_point() {
                    return pay_point;
                }
            }

            public static class RuleContentBean implements Serializable {

                private String title;
                private String content;

                public String getTitle() {
                    return title;
                }

                public String getContent() {
                    return content;
                }
            }

            /**
             * 套餐里的一样供品：供品 id 与类型
             */
            public static class PackagesListBean implements Serializable {

                private int offerid;
                private int type;

                public int getOfferid() {
                    return offerid;
                }

                public int getType() {
                    return type;
                }
            }

            /**
             * 可选的购买数量与所需福币
             */
            public static class PackagesNumsBean implements Serializable {

                /**
                 * Both fields are primitives, so a key missing from the data leaves 0 rather than
                 * null, and a zero quantity cannot be told apart from an absent one.
                 */
                private int nums;
                private int score;

                public int getNums() {
                    return nums;
                }

                public int getScore() {
                    return score;
                }
            }
        }
    }
}
