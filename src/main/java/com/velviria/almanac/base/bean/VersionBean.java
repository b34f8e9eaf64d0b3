/*
 * date holds seconds as text, so it must be parsed before computing elapsed time.
 */
package com.velviria.almanac.base.bean;

/**
 * 缓存 alc_version_connection 里的版本记录：date 是首次使用的时间（秒）
 */
public class VersionBean {

    public String date;
    /**
     * 最近一次使用的版本名
     */
    public String theLastUseVersion;

    public String getDate() {
        return date;
    }

    public String getTheLastUseVersion() {
        return theLastUseVersion;
    }
}
