package com.velviria.almanac.modelnterface.module.weather.bean;

import java.io.Serializable;

/**
 * 昨天的天气记录, 与预报列表一同返回
 */
public class YesterdayDialy implements Serializable {
}
