package com.velviria.almanac.base.bean;

/**
 * 月相接口的返回
 */
public class MoonFaceBean {
}
