/*
 * Models a user-info response: a message plus one DataBean holding identity fields, several
 * integral counters, a status, device and channel values, and a nested WeChatInfo record. Every
 * member is a plain field with a getter and setter. No method computes or checks anything, so the
 * counters are only as consistent as whatever filled them.
 */
package com.velviria.makemoney.model;

import java.io.Serializable;

public class TaskModelUserInfo implements Serializable {


    public String msg;
    /**
     * A single object rather than a list, unlike the other response models in this package; it
     * stays null until set.
     */
    public DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static, so a DataBean can be created without a TaskModelUserInfo. Its WeChatInfo member, by
     * contrast, is tied to a DataBean instance.
     */
    public static class DataBean implements Serializable {

        public String id;
        public String phone;
        public String nickname;
        public String email;
        /**
         * The five integral counters (integral, today_integral, today_surplus_integral,
         * consume_integral and total_integral) are independent ints. None is derived from another
         * here, and each is 0 until set.
         */
        public int integral;
        public int today_integral;
        public int today_surplus_integral;
        public String device_sn;
        public String register_time;
        /**
         * A plain int with no named constants here, so its meaning depends on whoever sets it; it
         * is 0 until set.
         */
        public int status;
        public String avatar;
        public String sign;
        public String push_token;
        /**
         * Holds a WeChatInfo, which can only exist attached to some DataBean. setWechat can still
         * store one that was created from a different DataBean.
         */
        public WeChatInfo wechat;
        public int consume_integral;
        public int total_integral;
        public String market_channel;

        public String getAvatar() {
            return avatar;
        }

        public int getConsume_integral() {
            return consume_integral;
        }

        public String getDevice_sn() {
            return device_sn;
        }

        public String getEmail() {
            return email;
        }

        public String getId() {
            return id;
        }

        public int getIntegral() {
            return integral;
        }

        public String getMarket_channel() {
            return market_channel;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public String getPush_token() {
            return push_token;
        }

        public String getRegister_time() {
            return register_time;
        }

        public String getSign() {
            return sign;
        }

        public int getStatus() {
            return status;
        }

        public int getToday_integral() {
            return today_integral;
        }

        public int getToday_surplus_integral() {
            return today_surplus_integral;
        }

        public int getTotal_integral() {
            return total_integral;
        }

        public WeChatInfo getWechat() {
            return wechat;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setConsume_integral(int consume_integral) {
            this.consume_integral = consume_integral;
        }

        public void setDevice_sn(String device_sn) {
            this.device_sn = device_sn;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setMarket_channel(String market_channel) {
            this.market_channel = market_channel;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPush_token(String push_token) {
            this.push_token = push_token;
        }

        public void setRegister_time(String register_time) {
            this.register_time = register_time;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setToday_integral(int today_integral) {
            this.today_integral = today_integral;
        }

        public void setToday_surplus_integral(int today_surplus_integral) {
            this.today_surplus_integral = today_surplus_integral;
        }

        public void setTotal_integral(int total_integral) {
            this.total_integral = total_integral;
        }

        public void setWechat(WeChatInfo wechat) {
            this.wechat = wechat;
        }

        /**
         * Non-static inner class: each instance keeps a hidden reference to the DataBean it was
         * created from and must be built as dataBean.new WeChatInfo(). Because DataBean is
         * Serializable, serializing a WeChatInfo also writes that enclosing DataBean.
         */
        public class WeChatInfo implements Serializable {

            public String avatar;
            public String nickname;
            /**
             * created_at and updated_at are kept as raw strings; no date parsing or ordering check
             * happens here.
             */
            public String created_at;
            public String updated_at;

            public String getAvatar() {
                return avatar;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getNickname() {
                return nickname;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }
        }
    }
}
