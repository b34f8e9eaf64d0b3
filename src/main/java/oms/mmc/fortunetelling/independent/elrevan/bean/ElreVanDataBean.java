/*
 * Only wraps the data field; getData returns null when no data was set.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean;

import java.io.Serializable;

/**
 * 紫微数据接口的返回，data 里是按 filter 请求的那几段数据
 */
public class ElreVanDataBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }
}
