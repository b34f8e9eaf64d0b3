/*
 * Models a response body made of a message string and a list of finished-task records. Each
 * DataBean record holds an order id, a task id, a task description, a finish time and a coin
 * count, exposed through plain getters and setters.
 */
package com.velviria.makemoney.model;

import java.io.Serializable;
import java.util.List;

public class TaskFinishedListModule implements Serializable {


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
     * Static, so records can be created and deserialized on their own without an enclosing
     * TaskFinishedListModule.
     */
    public static class DataBean implements Serializable {

        public String order_id;
        public String task_id;
        public String task_desc;
        /**
         * Held as a 32-bit int, which caps it at 2147483647. Epoch seconds fit in that range, but
         * epoch milliseconds would not.
         */
        public int finish_timestamp;
        public int coin_num;

        public int getCoin_num() {
            return coin_num;
        }

        public int getFinish_timestamp() {
            return finish_timestamp;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getTask_desc() {
            return task_desc;
        }

        public String getTask_id() {
            return task_id;
        }

        public void setCoin_num(int coin_num) {
            this.coin_num = coin_num;
        }

        public void setFinish_timestamp(int finish_timestamp) {
            this.finish_timestamp = finish_timestamp;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setTask_desc(String task_desc) {
            this.task_desc = task_desc;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }
    }
}
