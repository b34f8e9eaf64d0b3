/*
 * Wraps a lamp detail response as a message and a list of LampDetailData. A caller that shows one
 * lamp must check that the list is non-null and non-empty.
 */
package galmerio.model;

import java.io.Serializable;
import java.util.List;

/**
 * 灯详情的返回
 */
public class LampDetailBean implements Serializable {

    private String msg;
    private List<LampDetailData> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<LampDetailData> getData() {
        return data;
    }

    public void setData(List<LampDetailData> data) {
        this.data = data;
    }
}
