/*
 * Single callback with no arguments for being told that locally stored goods data changed; the
 * listener rereads the data itself.
 */
package com.velviria.cangbaoge.listener;

/**
 * 本地圣品数据变化的监听
 */
public interface ShengPinDataListener {

    void onShengPinDataChanged();
}
