/*
 * One goods category, filled by AlbumUtils.saveTypes. It holds the type key that goods items carry
 * in goods_type and a display name. id and isSelected are public list-position and selection state
 * that setters also change.
 */
package com.velviria.cangbaoge.model.bean;

/**
 * 藏宝阁商品分类（首页顶部的分类标签）
 */
public class ShengPinType {

    private String goodsType;
    private String goodsTypeName;
    /** 在分类列表中的位置 */
    public int id;
    public boolean isSelected;

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
