/*
 * Plain data holder with public fields, filled from the ad json and from local bookkeeping; it has
 * no logic of its own.
 */
package app.common.core.main.splash.bean;

/**
 * 开屏广告：图片与链接、展示时段，以及本地记下的请求时间、请求次数与下载后的图片路径
 */
public class SplashAdBean {

    public int status;

    public int id;

    public String title;

    public String img;

    public String link;

    /**
     * 展示秒数
     */
    public int show_time;

    public long begin_time;

    public long expires_time;

    public boolean is_close;

    /**
     * 最近一次请求的时间
     */
    public long req_time;

    /**
     * 当天请求次数
     */
    public int req_count;

    /**
     * 已下载图片的本地路径，未下载时为空
     */
    public String path;
}
