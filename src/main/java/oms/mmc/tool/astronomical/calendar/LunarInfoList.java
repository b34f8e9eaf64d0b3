/*
 * Plain holder of one day's rise, transit and set times; the sun fields use the type parameter,
 * while the moon times are declared as strings.
 */
package oms.mmc.tool.astronomical.calendar;

/**
 * 一天的日月升降：各时刻为当地时间 "HH:mm:ss"，没有该事件（极昼、极夜、月不升或不落）时为 "--:--:--"
 */
public class LunarInfoList<T> {
    // 日出、中天、日落
    public T s;
    public T z;
    public T j;
    // 天亮、天黑（民用晨昏光，太阳在地平下 6 度）
    public T c;
    public T h;
    // 昼长（日出到日落），晨昏光照时长（天亮到天黑），"HH:mm:ss"
    public T sj;
    public T ch;
    // 月出、月中天、月落
    public String Ms;
    public String Mz;
    public String Mj;
}
