/*
 * Describes one share-panel entry, filled through setters; only the platform type can be read back
 * from this class.
 */
package lib.share.core.platform.model;

import com.velviria.core.share.constant.MMCShareConstant;

/**
 * 分享面板上的一个平台：名称、图标、类型、排序和它的配置。
 */
public class SharePlatformItem {

    private String platformName;
    /**
     * Android resource id of the icon drawable.
     */
    private int platformIconResId;
    private MMCShareConstant.PlatformType platformType;
    /**
     * Kept as text, unlike the int sortId in SharePlatformConfig.
     */
    private String platformSortId;
    private SharePlatformConfig config;

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public void setPlatformIconResId(int platformIconResId) {
        this.platformIconResId = platformIconResId;
    }

    public MMCShareConstant.PlatformType getPlatformType() {
        return platformType;
    }

    public void setPlatformType(MMCShareConstant.PlatformType platformType) {
        this.platformType = platformType;
    }

    public void setPlatformSortId(String platformSortId) {
        this.platformSortId = platformSortId;
    }

    public void setConfig(SharePlatformConfig config) {
        this.config = config;
    }
}
