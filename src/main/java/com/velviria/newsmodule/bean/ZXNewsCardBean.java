/*
 * Holds one news-card response as plain Serializable objects: a top-level message, status and
 * sign, plus a ResultBean that carries extras and a list of DataBean entries, one per card. Every
 * class only stores and returns values, with no checks or conversion, so any field not set stays
 * null, 0 or 0L. DataBean also implements MultiItemEntity, but its getItemType returns a constant,
 * so an adapter that switches on item type puts every card in one type whatever its type or
 * renderType holds. Serializing the top object writes the whole graph, so each nested value must
 * itself be serializable or a NotSerializableException is thrown at write time.
 */
package com.velviria.newsmodule.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class ZXNewsCardBean implements Serializable {
    /**
     * Fixed so that serialized forms stay readable after compatible edits to the class; changing
     * it makes data written earlier fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -5823040377211759639L;

    private String msg;
    private ResultBean result;
    /**
     * Declared as Object, so whatever value is set is kept as it is; callers must check its
     * runtime type before casting.
     */
    private Object sign;
    /**
     * A primitive int, so it reads 0 when never set and a real 0 cannot be told apart from an
     * absent value.
     */
    private int status;

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public Object getSign() {
        return sign;
    }

    public int getStatus() {
        return status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setSign(Object sign) {
        this.sign = sign;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Wraps the card list together with an untyped extras value; it is Serializable because the
     * outer bean holds it as a field.
     */
    public static class ResultBean implements Serializable {
        private static final long serialVersionUID = 977190411350528889L;

        private Object extras;
        /**
         * Stays null until set; the getter hands back the same list reference, so changes a caller
         * makes to it show up in this bean.
         */
        private List<DataBean> data;

        public Object getExtras() {
            return extras;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setExtras(Object extras) {
            this.extras = extras;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One card; it implements MultiItemEntity so a list of these can be handed straight to a
         * multi-type adapter.
         */
        public static class DataBean implements MultiItemEntity, Serializable {
           private static final long serialVersionUID = -3569293983067424612L;

            private String articleFrom;
            private String channel;
            /**
             * Counts are kept as strings, so numeric sorting or arithmetic needs the caller to
             * parse them and handle null or non-numeric text.
             */
            private String commentCount;
            private String contentUrl;
            private String date;
            private String description;
            private Object from;
            private Object html;
            private String pk;
            private String readCount;
            /**
             * A primitive long that defaults to 0 when absent.
             */
            private long rowKey;
            private Object shareUrl;
            private String source;
            private String title;
            /**
             * Stored only; getItemType below does not read this field or renderType.
             */
            private int type;
            private String url;
            /**
             * The tracking and image lists are kept as given and stay null when never set, so
             * callers must null-check before iterating.
             */
            private List<String> clk_tracking;
            private List<String> images;
            private List<String> imp_tracking;
            private int renderType;

            public String getArticleFrom() {
                return articleFrom;
            }

            public String getChannel() {
                return channel;
            }

            public String getCommentCount() {
                return commentCount;
            }

            public String getContentUrl() {
                return contentUrl;
            }

            public String getDate() {
                return date;
            }

            public String getDescription() {
                return description;
            }

            public Object getFrom() {
                return from;
            }

            public Object getHtml() {
                return html;
            }

            public String getPk() {
                return pk;
            }

            public String getReadCount() {
                return readCount;
            }

            public long getRowKey() {
                return rowKey;
            }

            public Object getShareUrl() {
                return shareUrl;
            }

            public String getSource() {
                return source;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public List<String> getClk_tracking() {
                return clk_tracking;
            }

            public List<String> getImages() {
                return images;
            }

            public List<String> getImp_tracking() {
                return imp_tracking;
            }

            public int getRenderType() {
                return renderType;
            }

            public void setArticleFrom(String articleFrom) {
                this.articleFrom = articleFrom;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public void setCommentCount(String commentCount) {
                this.commentCount = commentCount;
            }

            public void setContentUrl(String contentUrl) {
                this.contentUrl = contentUrl;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setFrom(Object from) {
                this.from = from;
            }

            public void setHtml(Object html) {
                this.html = html;
            }

            public void setPk(String pk) {
                this.pk = pk;
            }

            public void setReadCount(String readCount) {
                this.readCount = readCount;
            }

            public void setRowKey(long rowKey) {
                this.rowKey = rowKey;
            }

            public void setShareUrl(Object shareUrl) {
                this.shareUrl = shareUrl;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setClk_tracking(List<String> clk_tracking) {
                this.clk_tracking = clk_tracking;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public void setImp_tracking(List<String> imp_tracking) {
                this.imp_tracking = imp_tracking;
            }

            public void setRenderType(int renderType) {
                this.renderType = renderType;
            }

            /**
             * Always reports type 0, so every card uses the single layout registered for that
             * type.
             */
            @Override
            public int getItemType() {
                return 0;
            }
        }
    }
}
