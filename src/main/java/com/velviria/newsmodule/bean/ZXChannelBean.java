/*
 * Holds a channel list response: status and msg at the top, then result.data, a list of DataBean
 * entries each pairing a channel string with a name string. Getters and setters only, so a missing
 * result or data stays null and callers must check both levels before reading entries.
 */
package com.velviria.newsmodule.bean;

import java.io.Serializable;
import java.util.List;

public class ZXChannelBean implements Serializable {

    /**
     * Fixed, so Java serialization keeps matching after compatible field changes instead of
     * computing a new id from the class shape.
     */
    private static final long serialVersionUID = 5879035060181875588L;
    private String msg;
    private ResultBean result;
    /**
     * Typed Object, so serializing this bean throws NotSerializableException unless the value held
     * here is null or Serializable; the same holds for extras.
     */
    private Object sign;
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

    public static class ResultBean implements Serializable {


        private static final long serialVersionUID = 723427685991342301L;
        private List<DataBean> data;
        private Object extras;

        public List<DataBean> getData() {
            return data;
        }

        public Object getExtras() {
            return extras;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public void setExtras(Object extras) {
            this.extras = extras;
        }

        /**
         * Static nested and Serializable, so each entry serializes without an enclosing
         * ResultBean, and it fixes its own serialVersionUID too.
         */
        public static class DataBean implements Serializable {

            private static final long serialVersionUID = 899364311033249835L;
            private String channel;
            private String name;

            public String getChannel() {
                return channel;
            }

            public String getName() {
                return name;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
