/*
 * Model for one page of results: the page index, the total page count and a list of Items. Item
 * stores its date as strings plus timeStamp in millis, which getSolarCalendar turns into a
 * Calendar. toResultData copies a stored AlmanacDay onto an Item and parses its JSON ext into
 * detail. The classes implement Serializable so they can travel in Intent extras, as
 * ZeriDetailActivity reads an Item.
 */
package com.velviria.almanac.almanac.zeri.bean;

import com.google.gson.reflect.TypeToken;
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType;
import com.velviria.almanac.util.res.GsonUtils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

import almanac.entity.AlmanacDay;

/**
 * 择日结果的日期列表(一页)
 */
public class ResultData implements Serializable {

    /**
     * The snake_case field names serve directly as Gson's JSON keys, since no naming annotations
     * are used.
     */
    public int page;
    public int total_pages;
    public List<Item> list;

    /**
     * 一个合适(或不宜)的日子
     */
    public static class Item implements Serializable {
        public String jia_zi;
        public String yi;
        public String year;
        public String month;
        public String day;
        // 0 为周日, 6 为周六
        public int weekIndex;
        public String week;
        public String lunar;
        public String solar;
        public String xing_chen;
        public String jian_chu;
        public String xing_xiu;
        // 冲的生肖
        public String noAnaimal;
        /**
         * Epoch millis of the day; getSolarCalendar builds its Calendar from this.
         */
        public long timeStamp;
        public int score;
        public boolean isNormal;
        public List<Ext> detail;
        public ZeriType zeriType;
        // 二人择吉时男女双方的生日
        public Calendar maleCalendar;
        public Calendar femaleCalendar;

        /**
         * The day of timeStamp.
         */
        public Calendar getSolarCalendar() {
            // Returns a new Calendar on each call, so changing it does not affect the item. It
            // uses the default time zone.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeStamp);
            return calendar;
        }

        /**
         * 旧收藏库的一行转为新的条目; ext holds the detail list as JSON. The caller fills in
         * noAnaimal, timeStamp, zeriType and score from the day's almanac.
         */
        public static Item toResultData(AlmanacDay day) {
            Item item = new Item();
            // Field names differ between the two classes, e.g. jiazi goes to jia_zi and xingshen
            // to xing_chen. weekIndex stays 0, isNormal false, and both Calendars null.
            item.jia_zi = day.jiazi;
            item.yi = day.yi;
            item.year = day.year;
            item.month = day.month;
            item.day = day.day;
            item.week = day.week;
            item.lunar = day.lunar;
            item.solar = day.solar;
            item.xing_chen = day.xingshen;
            item.jian_chu = day.jianchu;
            item.xing_xiu = day.xingxiu;
            // The anonymous TypeToken subclass keeps the generic List<Ext> type, so Gson builds
            // Ext objects rather than maps.
            item.detail = GsonUtils.fromJson(day.ext, new TypeToken<List<Ext>>() {
            }.getType());
            return item;
        }
    }

    /**
     * 条目的说明(标题和内容)
     */
    public static class Ext implements Serializable {
        public String title;
        public String description;
    }
}
