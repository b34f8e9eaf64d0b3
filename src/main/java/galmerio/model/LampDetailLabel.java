/*
 * Plain holder for one label. Both fields are strings with no checks, so an empty icon or url is
 * passed on unchanged.
 */
package galmerio.model;

import java.io.Serializable;

/**
 * 灯详情页的挂件标签: 图标与点开的详情地址
 */
public class LampDetailLabel implements Serializable {

    private String label_icon;
    private String detail_url;

    public String getLabel_icon() {
        return label_icon;
    }

    public void setLabel_icon(String label_icon) {
        this.label_icon = label_icon;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }
}
