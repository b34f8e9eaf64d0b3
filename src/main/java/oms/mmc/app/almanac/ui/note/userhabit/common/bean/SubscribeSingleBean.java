/*
 * Gson target for one column fetched by id. It has no setters, so only parsing fills it.
 */
package oms.mmc.app.almanac.ui.note.userhabit.common.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 单个习惯专栏：服务器按专栏 id 返回的专栏。status 为 1 表示成功。
 */
public class SubscribeSingleBean implements Serializable {

    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("data")
    private SubscribeColumnBean data;

    public int getStatus() {
        // Reads 0 when the JSON has no status, which is not the success value 1.
        return status;
    }

    public SubscribeColumnBean getData() {
        return data;
    }
}
