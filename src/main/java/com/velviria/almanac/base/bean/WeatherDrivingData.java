/*
 * Models the vehicle tail-number restriction response as a chain: results, then each ResultsBean,
 * then its RestrictionBean, then one LimitsBean per day. Every field is private with only a
 * getter, so nothing here can set them. They are filled only by code that writes fields directly,
 * as a reflection-based JSON parser does.
 */
package com.velviria.almanac.base.bean;

import java.util.List;

/**
 * 机动车尾号限行接口的返回：results 的第一条是所查城市的限行
 */
public class WeatherDrivingData {

    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean {

        private RestrictionBean restriction;

        public RestrictionBean getRestriction() {
            return restriction;
        }
    }

    /**
     * 限行规定：罚则、限行区域、说明，以及今天起几天的限行尾号
     */
    public static class RestrictionBean {

        private String penalty;
        private String region;
        private String remarks;
        private List<LimitsBean> limits;

        public String getPenalty() {
            return penalty;
        }

        public String getRegion() {
            return region;
        }

        public String getRemarks() {
            return remarks;
        }

        public List<LimitsBean> getLimits() {
            return limits;
        }
    }

    /**
     * 一天的限行：日期、限行尾号、限行类型说明
     */
    public static class LimitsBean {

        private String date;
        /**
         * One string per restricted tail number for that day.
         */
        private List<String> plates;
        private String memo;

        public String getDate() {
            return date;
        }

        public List<String> getPlates() {
            return plates;
        }

        public String getMemo() {
            return memo;
        }
    }
}
