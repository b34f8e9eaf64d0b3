/*
 * One platform's settings as ShareConfigParser builds them: the parser assigns the public fields
 * directly, and readers use the getters.
 */
package lib.share.core.platform.model;

import com.velviria.core.share.constant.MMCShareConstant;

/**
 * 分享配置里的一个平台：类型、排序、是否启用、是否通过客户端分享。
 */
public class SharePlatformConfig {

    public MMCShareConstant.PlatformType platformType;
    /**
     * Parsed from the SortId attribute; 0 when it is absent or not a number.
     */
    public int sortId;
    public boolean enable;
    public boolean byClient;

    public MMCShareConstant.PlatformType getPlatformType() {
        return platformType;
    }

    public int getSortId() {
        return sortId;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isByClient() {
        return byClient;
    }
}
