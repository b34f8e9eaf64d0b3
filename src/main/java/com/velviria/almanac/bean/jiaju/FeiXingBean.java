/*
 * A mutable holder for one nested BrineRen and one nested FeiXing object, each of which can be
 * replaced through setters. No field is checked for null.
 */
package com.velviria.almanac.bean.jiaju;

/**
 * Pairs payment strings with a year, month and day. BrineRen here is the nested class below, not the
 * CommonData enum of the same name.
 */
public class FeiXingBean {
    private BrineRen brineRen;
    private FeiXing feiXing;
    /**
     * Stores both references as given, with no copy or check, so a null part stays null until a
     * setter replaces it.
     */
    public FeiXingBean(BrineRen brineRen, FeiXing feiXing) {
        this.brineRen = brineRen;
        this.feiXing = feiXing;
    }

    public BrineRen getBrineRen() {
        return brineRen;
    }

    public FeiXing getFeiXing() {
        return feiXing;
    }

    public void setBrineRen(BrineRen brineRen) {
        this.brineRen = brineRen;
    }

    public void setFeiXing(FeiXing feiXing) {
        this.feiXing = feiXing;
    }

    public static class BrineRen {
        private String payName;
        private String payService;
        private String paycpName;

        /**
         * Argument order differs from field order: payService comes first, then payName, then
         * paycpName. Swapping the first two still compiles but mixes up the values.
         */
        public BrineRen(String payService, String payName, String paycpName) {
            this.payName = payName;
            this.payService = payService;
            this.paycpName = paycpName;
        }

        public String getPayName() {
            return payName;
        }

        public String getPayService() {
            return payService;
        }

        public String getPaycpName() {
            return paycpName;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        public void setPayService(String payService) {
            this.payService = payService;
        }

        public void setPaycpName(String paycpName) {
            this.paycpName = paycpName;
        }
    }

    public static class FeiXing {
        private String year;
        private String month;
        private String day;

        /**
         * All three parts stay strings, and nothing parses them or checks ranges, so any text,
         * whether empty or null, is kept as given.
         */
        public FeiXing(String year, String month, String day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public String getDay() {
            return day;
        }

        public String getMonth() {
            return month;
        }

        public String getYear() {
            return year;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }
}
