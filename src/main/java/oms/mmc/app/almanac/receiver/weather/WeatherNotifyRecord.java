/*
 * Plain holder filled and read by WeatherNotifyStore; id is the creation time in milliseconds.
 */
package oms.mmc.app.almanac.receiver.weather;

/**
 * 一条未弹出的天气预警：标题、内容与推送的 JSON
 */
public class WeatherNotifyRecord {
    public long id;
    public String title;
    public String content;
    public String json;
}
