/*
 * One price package of a goods item, parsed by Gson from a pay-point array. id and isSelected are
 * public fields that setters also change, used for the package list's position and selection.
 */
package com.velviria.cangbaoge.model.bean;

import java.io.Serializable;

/**
 * 圣品的一个套餐：恭请天数和价格
 */
public class ShengPinPayPoint implements Serializable {

    /**
     * Has no setter, so only Gson fills it, by field name. In CbgBasePayableActivity.p only 30, 90
     * or 365 lead to a payment.
     */
    private int expire_day;
    private String pay_price;
    private String vipPrice;
    private String prizeTitle;
    /** 在套餐列表中的位置 */
    public int id;
    public boolean isSelected;

    public int getExpire_day() {
        return expire_day;
    }

    public String getPay_price() {
        return pay_price;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public void setPrizeTitle(String prizeTitle) {
        this.prizeTitle = prizeTitle;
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
