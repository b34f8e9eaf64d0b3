package com.velviria.cangbaoge.model.bean;

/**
 * 藏宝阁商品的基本信息
 */
public class ShengPinBaseInfo {

    private int goods_id;

    public int getGoods_id() {
        return goods_id;
    }
}
