/*
 * Has no setters and no constructor taking values, so its fields stay null unless something writes
 * them directly, such as reflection.
 */
package galmerio.model;

import java.io.Serializable;

/**
 * 组合灯位：套餐 id、名称与缩略图
 */
public class GroupLampModel implements Serializable {

    private String pack_id;
    private String name;
    private String lampThumbUrl;

    public String getPack_id() {
        return pack_id;
    }

    public String getName() {
        return name;
    }

    public String getLampThumbUrl() {
        return lampThumbUrl;
    }
}
