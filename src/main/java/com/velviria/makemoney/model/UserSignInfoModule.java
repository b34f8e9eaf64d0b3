/*
 * Models a sign-in response: a message plus a list of per-day DataBean entries. Each entry has a
 * day string, an integral amount, a today int, a continue_day count and a clocked flag.
 */
package com.velviria.makemoney.model;

import java.io.Serializable;
import java.util.List;

public class UserSignInfoModule implements Serializable {


    public String msg;
    public List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested class, so entries can be built one at a time without an outer
     * UserSignInfoModule.
     */
    public static class DataBean implements Serializable {

        public String day;
        public int integral;
        public int today;
        public int continue_day;
        /**
         * The boolean's getter is isClocked rather than getClocked, following the usual JavaBean
         * naming for booleans. It is false until set.
         */
        public boolean clocked;

        public int getContinue_day() {
            return continue_day;
        }

        public String getDay() {
            return day;
        }

        public int getIntegral() {
            return integral;
        }

        public int getToday() {
            return today;
        }

        public boolean isClocked() {
            return clocked;
        }

        public void setClocked(boolean clocked) {
            this.clocked = clocked;
        }

        public void setContinue_day(int continue_day) {
            this.continue_day = continue_day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setToday(int today) {
            this.today = today;
        }
    }
}
