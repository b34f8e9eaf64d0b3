/*
 * Holds one page of the culture channel's essay list: a DataBean with the page count and this
 * page's essays. Fields are public and also have getters, and every class is Serializable, so a
 * page or a single essay can go through Java serialization whole.
 */
package com.velviria.almanac.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 文化频道的随笔列表：data 下为总页数与本页随笔
 */
public class EssayBean implements Serializable {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        public int total_page;
        public List<ListBean> list;

        public int getTotal_page() {
            return total_page;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * 一篇随笔：标题、封面、浏览数与详情链接
         */
        public static class ListBean implements Serializable {

            /**
             * id and views are ints, so a value that is never set reads as 0.
             */
            public int id;
            public String title;
            public String img_url;
            public int views;
            public String url;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImg_url() {
                return img_url;
            }

            public int getViews() {
                return views;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
