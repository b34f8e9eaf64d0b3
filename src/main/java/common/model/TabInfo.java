/*
 * Describes one tab as a tag, the class to show for it and an argument Bundle, all stored as given
 * by the constructor.
 */
package common.model;

import android.os.Bundle;

/**
 * tab信息
 */
public class TabInfo {
    /**
     * 标签
     */
    public String _tag;
    /**
     * 类名称
     */
    public Class<?> _class;
    /**
     * 参数
     */
    public Bundle _data;


    public TabInfo(String tag, Class<?> clazz, Bundle param) {
        this._tag = tag;
        this._class = clazz;
        this._data = param;
    }
}
