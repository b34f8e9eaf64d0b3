package com.velviria.almanac.modelnterface.comment;

/**
 * 实体与json字符串互转
 */
public interface IJsonable<T> {

    /**
     * json字符串转实体
     */
    T toBean(String json);

    /**
     * 实体转json字符串
     */
    String toJson();
}
