/*
 * Holds one stored desktop widget row and turns its config text into the typed settings of each
 * widget kind. The getters at the end all pass the same config string to GsonUtils.fromJson with a
 * different target class. The caller must therefore pick the getter that matches the widget,
 * because nothing here checks type against the getter. Each call parses config anew, so edits to a
 * returned object do not reach config until new JSON is stored with setConfig.
 */
package com.velviria.almanac.base.bean;

import com.talvavan.pay.model.RecordModel;
import com.velviria.almanac.base.bean.qifu.UserGod;
import com.velviria.almanac.util.res.GsonUtils;

/**
 * 桌面小组件的一条本地记录（WidgetDbUtil 的一行）；id 为 -1 表示尚未存入
 */
public class WidgetBean {
    private int id = -1;
    private String name;
    private String type;
    /**
     * 该小组件的配置，JSON 文字
     */
    private String config;
    /**
     * 预览图
     */
    private byte[] icon;
    private int size;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public byte[] getIcon() {
        return icon;
    }

    /**
     * The array itself is stored and getIcon returns the same reference, so changing its bytes
     * afterwards also changes this bean's icon.
     */
    public void setIcon(byte[] icon) {
        this.icon = icon;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * 日历类小组件的配置，由 config 解析；没有时为 null
     */
    public CalendarConfig getCalendarConfig() {
        return GsonUtils.fromJson(config, CalendarConfig.class);
    }

    /**
     * 木鱼小组件的配置，由 config 解析；没有时为 null
     */
    public WoodenFishConfig getWoodFishConfig() {
        return GsonUtils.fromJson(config, WoodenFishConfig.class);
    }

    /**
     * 藏宝阁圣品小组件的配置，由 config 解析；没有时为 null
     */
    public ShengPinWidgetConfig getShengPinConfig() {
        return GsonUtils.fromJson(config, ShengPinWidgetConfig.class);
    }

    /**
     * 明灯小组件的配置，由 config 解析；没有时为 null
     */
    public LampWidgetConfig getLampConfig() {
        return GsonUtils.fromJson(config, LampWidgetConfig.class);
    }

    /**
     * 生肖运势小组件的配置，由 config 解析；没有时为 null
     */
    public ShengXiaoWidgetConfig getShengXiaoWidgetConfig() {
        return GsonUtils.fromJson(config, ShengXiaoWidgetConfig.class);
    }

    /**
     * GarraTix 小组件的配置，由 config 解析；没有时为 null
     */
    public GarraTixWidgetConfig getGarraTixConfig() {
        return GsonUtils.fromJson(config, GarraTixWidgetConfig.class);
    }

    /**
     * 八字小组件的档案，由 config 解析；没有时为 null
     */
    public RecordModel getBaZiConfig() {
        // getBaZiConfig and getElreVanConfig parse into the same RecordModel class, so the same
        // text yields the same result through either; only the widget kind decides which one to
        // call.
        return GsonUtils.fromJson(config, RecordModel.class);
    }

    /**
     * 紫微运势小组件的档案，由 config 解析；没有时为 null
     */
    public RecordModel getElreVanConfig() {
        return GsonUtils.fromJson(config, RecordModel.class);
    }

    /**
     * 灵符小组件的配置，由 config 解析；没有时为 null
     */
    public FuWidgetConfig getDalroZaConfig() {
        return GsonUtils.fromJson(config, FuWidgetConfig.class);
    }

    /**
     * 祈福台小组件的配置（所供的神明），由 config 解析；没有时为 null
     */
    public UserGod getQiFuConfig() {
        return GsonUtils.fromJson(config, UserGod.class);
    }
}
