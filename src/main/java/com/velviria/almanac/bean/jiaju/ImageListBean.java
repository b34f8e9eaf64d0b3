/*
 * Models a list of image entries, each with layout numbers, a title, an image address and a nested
 * list of MaterialBean items. Every class here is a plain mutable bean: getters return the stored
 * object and setters replace it, with no defaults, copies or validation. The snake_case field and
 * accessor names are kept as they stand, so any property-based mapper used with these classes
 * would see those names.
 */
package com.velviria.almanac.bean.jiaju;

import java.util.List;

public class ImageListBean {

    /**
     * Null on a new instance, since nothing initializes it; callers must set it or check for null
     * before iterating.
     */
    private List<ListBean> list;

    /**
     * Returns the held list itself, so changes made through it show up in this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String extend_info;
        /**
         * An int here, while MaterialBean.type is a String, so the two are not interchangeable.
         */
        private int type;
        /**
         * Only stored, since nothing in these classes orders by it; list order is whatever the
         * setter received.
         */
        private int sort;
        private String location;
        private String img_url;
        /**
         * Unset int fields such as width and height read as 0.
         */
        private int width;
        private int height;
        private String title;
        /**
         * Named material, like the String field inside MaterialBean, but here it is the list of
         * those items and it may be null.
         */
        private List<MaterialBean> material;

        public String getExtend_info() {
            return extend_info;
        }

        public void setExtend_info(String extend_info) {
            this.extend_info = extend_info;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<MaterialBean> getMaterial() {
            return material;
        }

        public void setMaterial(List<MaterialBean> material) {
            this.material = material;
        }

        /**
         * A static nested class, so it needs no ListBean instance and can be created on its own.
         */
        public static class MaterialBean {
            /**
             * A plain String, distinct from ListBean.material, which is the list that holds these
             * beans.
             */
            private String material;
            private String statistics;
            private String location;
            private int sort;
            /**
             * Stored as ints, with no unit and no check that start_time comes before end_time.
             */
            private int start_time;
            private int end_time;
            private String type;
            private String content_type;
            private String content;
            private String extend_info;
            private String img_url;
            private String title;
            private int width;
            private int height;
            /**
             * parent is a String and child an untyped list; nothing here links the two.
             */
            private String parent;
            /**
             * Declared as List<?>, so elements come out as Object and nothing but null can be
             * added through this reference.
             */
            private List<?> child;

            public String getMaterial() {
                return material;
            }

            public void setMaterial(String material) {
                this.material = material;
            }

            public String getStatistics() {
                return statistics;
            }

            public void setStatistics(String statistics) {
                this.statistics = statistics;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public int getStart_time() {
                return start_time;
            }

            public void setStart_time(int start_time) {
                this.start_time = start_time;
            }

            public int getEnd_time() {
                return end_time;
            }

            public void setEnd_time(int end_time) {
                this.end_time = end_time;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getContent_type() {
                return content_type;
            }

            public void setContent_type(String content_type) {
                this.content_type = content_type;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getExtend_info() {
                return extend_info;
            }

            public void setExtend_info(String extend_info) {
                this.extend_info = extend_info;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public String getParent() {
                return parent;
            }

            public void setParent(String parent) {
                this.parent = parent;
            }

            public List<?> getChild() {
                return child;
            }

            public void setChild(List<?> child) {
                this.child = child;
            }
        }
    }
}
