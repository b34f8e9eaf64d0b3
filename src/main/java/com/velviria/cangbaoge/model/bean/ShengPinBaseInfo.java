/*
 * Serializable description of one shop goods item. AlbumUtils builds it from the goods list reply
 * and saves it through ShengPinDatabase, and it is passed to the detail, pay-result and wallpaper
 * pages in intent extras. It holds display texts and picture fields, the popup pictures and the
 * list of price packages. Separately, it can carry a list of the user's purchases of this item.
 */
package com.velviria.cangbaoge.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 藏宝阁商品的基本信息
 */
public class ShengPinBaseInfo implements Serializable {

    /**
     * A purchase record (ShengPin) carries the same kind of goods id.
     */
    private int goods_id;
    /** 实物商品在商城的 id，0 表示没有实物 */
    private int goods_shop_id;
    /**
     * Matches ShengPinType.goodsType; AlbumUtils reads both with the same GOODS_TYPE key.
     */
    private String goods_type;
    /**
     * CbgBasePayableActivity.p uses this as the payment subject.
     */
    private String goods_name;
    private String goods_thump_pic;
    private String goods_distinct_pic;
    private String goods_expire_pic;
    private String goods_effect;
    private String goods_effect_tag;
    private String goods_market_tag;
    /** 功效弹窗的图片 */
    private String[] goods_popup_pic;
    /** 套餐 */
    private List<ShengPinPayPoint> goods_pay_point;
    /** 用户已恭请的这件商品（本地已购表） */
    private List<ShengPin> list;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getGoods_shop_id() {
        return goods_shop_id;
    }

    public void setGoods_shop_id(int goods_shop_id) {
        // AlbumUtils reads this with optInt, so a missing key stores 0, which the field comment
        // takes to mean no physical item.
        this.goods_shop_id = goods_shop_id;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_thump_pic() {
        return goods_thump_pic;
    }

    public void setGoods_thump_pic(String goods_thump_pic) {
        this.goods_thump_pic = goods_thump_pic;
    }

    public String getGoods_distinct_pic() {
        return goods_distinct_pic;
    }

    public void setGoods_distinct_pic(String goods_distinct_pic) {
        this.goods_distinct_pic = goods_distinct_pic;
    }

    public String getGoods_expire_pic() {
        return goods_expire_pic;
    }

    public void setGoods_expire_pic(String goods_expire_pic) {
        this.goods_expire_pic = goods_expire_pic;
    }

    public String getGoods_effect() {
        return goods_effect;
    }

    public void setGoods_effect(String goods_effect) {
        this.goods_effect = goods_effect;
    }

    public String getGoods_effect_tag() {
        return goods_effect_tag;
    }

    public void setGoods_effect_tag(String goods_effect_tag) {
        this.goods_effect_tag = goods_effect_tag;
    }

    public String getGoods_market_tag() {
        return goods_market_tag;
    }

    public void setGoods_market_tag(String goods_market_tag) {
        this.goods_market_tag = goods_market_tag;
    }

    public String[] getGoods_popup_pic() {
        return goods_popup_pic;
    }

    public void setGoods_popup_pic(String[] goods_popup_pic) {
        // AlbumUtils stores an empty array, not null, when the reply has no popup picture list.
        this.goods_popup_pic = goods_popup_pic;
    }

    public List<ShengPinPayPoint> getGoods_pay_point() {
        return goods_pay_point;
    }

    public void setGoods_pay_point(List<ShengPinPayPoint> goods_pay_point) {
        // AlbumUtils stores an empty list when the reply has no pay-point array, so objects built
        // there never hold null here.
        this.goods_pay_point = goods_pay_point;
    }

    public List<ShengPin> getList() {
        return list;
    }

    /**
     * requestBaseGoodsByType does not set this list, so objects built there carry null here.
     */
    public void setList(List<ShengPin> list) {
        this.list = list;
    }
}
