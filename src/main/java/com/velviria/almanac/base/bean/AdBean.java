/*
 * Serializable beans for self-served ads: a list of ads, each with a list of materials made of a
 * title, content, image url and extend info. The fields are public as well as exposed by getters.
 * No field has a default, so any list or string may be null.
 */
package com.velviria.almanac.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 自营广告：某一广告位下的广告，每条广告带若干素材（标题与跳转内容），展示时随机取一个素材
 */
public class AdBean implements Serializable {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        public List<MaterialBean> material;

        public List<MaterialBean> getMaterial() {
            return material;
        }

        /**
         * content 为 http(s) 链接或模块路由
         */
        public static class MaterialBean implements Serializable {

            /**
             * All four values are kept as given strings; nothing here parses extend_info or checks
             * content.
             */
            public String title;
            public String content;
            public String img_url;
            public String extend_info;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getImg_url() {
                return img_url;
            }

            public String getExtend_info() {
                return extend_info;
            }
        }
    }
}
