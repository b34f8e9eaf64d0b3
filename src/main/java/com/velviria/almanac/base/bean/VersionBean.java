package com.velviria.almanac.base.bean;

/**
 * 缓存 alc_version_connection 里的版本记录：date 是首次使用的时间（秒）
 */
public class VersionBean {

    public String date;

    public String getDate() {
        return date;
    }
}
