/*
 * Serializable response body for an ad request. It holds a code, a description and a nested
 * DataBean. The DataBean carries what TuiaAdCustomView needs: the image, the landing URL and the
 * exposure and click report URLs.
 */
package oms.mmc.app.almanac_inland.ad.tuia.bean;

import java.io.Serializable;

public class TuiaAdResponse implements Serializable {
    private String code;
    private String desc;
    /**
     * Holds the ad itself; showAd dereferences it without a check, so a response reaching the view
     * must carry it.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Per-ad payload; its fields are read only through the getters, and the view uses the URL
     * fields.
     */
    public static class DataBean implements Serializable {
        private String activityUrl;
        private int sckId;
        private String imageUrl;
        private String reportExposureUrl;
        /**
         * Requested by the view through TuiaAdManager.uploadLog only when the icon is clicked.
         */
        private String reportClickUrl;
        private String size;
        /**
         * Typed as Object, so any JSON shape for these two fields is accepted as-is.
         */
        private Object extTitle;
        private Object extDesc;

        public String getActivityUrl() {
            return activityUrl;
        }

        public void setActivityUrl(String activityUrl) {
            this.activityUrl = activityUrl;
        }

        public int getSckId() {
            return sckId;
        }

        public void setSckId(int sckId) {
            this.sckId = sckId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getReportExposureUrl() {
            return reportExposureUrl;
        }

        public void setReportExposureUrl(String reportExposureUrl) {
            this.reportExposureUrl = reportExposureUrl;
        }

        public String getReportClickUrl() {
            return reportClickUrl;
        }

        public void setReportClickUrl(String reportClickUrl) {
            this.reportClickUrl = reportClickUrl;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public Object getExtTitle() {
            return extTitle;
        }

        public void setExtTitle(Object extTitle) {
            this.extTitle = extTitle;
        }

        public Object getExtDesc() {
            return extDesc;
        }

        public void setExtDesc(Object extDesc) {
            this.extDesc = extDesc;
        }
    }
}
