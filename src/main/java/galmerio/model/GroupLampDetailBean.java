/*
 * Holds one group-lamp detail response as a message and a single GroupLampDetailData.
 * LampDetailBean differs: its data is a list.
 */
package galmerio.model;

import java.io.Serializable;

/**
 * 灯组详情的返回
 */
public class GroupLampDetailBean implements Serializable {

    private String msg;
    private GroupLampDetailData data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public GroupLampDetailData getData() {
        return data;
    }

    public void setData(GroupLampDetailData data) {
        this.data = data;
    }
}
