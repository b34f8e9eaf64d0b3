/*
 * A serializable holder for a paged list of integral records. The outer type carries a message and
 * a DataBean. DataBean holds the paging counters and the current page's ListBean entries. Each
 * entry records an integral amount, a type, a description, the values before and after, and a
 * creation time kept as text. All accessors read or write public fields directly, with no checks
 * or copies.
 */
package com.velviria.almanac.modelnterface.module.makeMoney.data;

import java.io.Serializable;
import java.util.List;

public class IntegralRecordModule implements Serializable {

    /**
     * Stays null until set, so callers must check it before reading the paging fields.
     */
    public DataBean data;
    public String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The paging counters are stored as given, and nothing enforces current_page <= total_page or
     * that list holds at most per_page entries.
     */
    public static class DataBean implements Serializable {

        public int total_num;
        public int per_page;
        public int current_page;
        public int total_page;
        /**
         * This list holds only the entries of current_page, not all total_num records.
         */
        public List<ListBean> list;

        public int getTotal_num() {
            return total_num;
        }

        public int getPer_page() {
            return per_page;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public int getTotal_page() {
            return total_page;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setTotal_num(int total_num) {
            this.total_num = total_num;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Static nested, so each record serializes without pulling in its enclosing page object.
         */
        public static class ListBean implements Serializable{

            public int integral;
            public String type;
            public String description;
            /**
             * integral, last_integral and current_integral are independent fields, and no
             * arithmetic link between them is enforced here.
             */
            public int last_integral;
            public int current_integral;
            /**
             * Kept as the raw string; nothing here parses it into a date, so its format is
             * whatever the source supplied.
             */
            public String created_at;

            public int getIntegral() {
                return integral;
            }

            public String getType() {
                return type;
            }

            public String getDescription() {
                return description;
            }

            public int getLast_integral() {
                return last_integral;
            }

            public int getCurrent_integral() {
                return current_integral;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setLast_integral(int last_integral) {
                this.last_integral = last_integral;
            }

            public void setCurrent_integral(int current_integral) {
                this.current_integral = current_integral;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }
        }
    }
}
