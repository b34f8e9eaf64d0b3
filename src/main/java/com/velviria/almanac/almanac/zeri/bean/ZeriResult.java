/*
 * Pairs the couple's profile with one page of dates as a single Serializable result. Either field
 * stays null until it is assigned.
 */
package com.velviria.almanac.almanac.zeri.bean;

import java.io.Serializable;

/**
 * 择日结果: 双方资料与日期列表
 */
public class ZeriResult implements Serializable {

    public ResultProfile profile;
    public ResultData dates;
}
