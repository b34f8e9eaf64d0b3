/*
 * Describes one price tier of a lamp group: its prices, its lamp, background and effect images,
 * and the texts for the buy button and the validity. Every field is a String with a plain getter
 * and setter, so users of the class must parse prices and compare flags as text. Compared with
 * LampDetailPay, it adds give_fude and lacks a lamp id and the two pay point ids.
 */
package galmerio.model;

import java.io.Serializable;

/**
 * 灯组的一档价格
 */
public class GroupLampDetailPay implements Serializable {

    private String id;
    /**
     * Price and VIP price are separate strings; neither is derived from the other here, and a null
     * vip_price is not replaced by price.
     */
    private String price;
    private String give_fude;
    private String buy_bar;
    private String explain;
    /**
     * flag and default_pay are strings, so any test on them compares text, and a null value fails
     * every equals test made against a literal.
     */
    private String flag;
    private String introduction;
    private String lamp_image;
    private String background_image;
    private String light_effect_image;
    private String vip_price;
    /**
     * Holds only the coupon's id; the coupon itself is not part of this object.
     */
    private String usable_coupon_id;
    private String validity;
    /**
     * The normal and VIP buy texts are stored side by side; this class never chooses between them.
     */
    private String buy_desc;
    private String vip_buy_desc;
    private String default_pay;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGive_fude() {
        return give_fude;
    }

    public void setGive_fude(String give_fude) {
        this.give_fude = give_fude;
    }

    public String getBuy_bar() {
        return buy_bar;
    }

    public void setBuy_bar(String buy_bar) {
        this.buy_bar = buy_bar;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getLamp_image() {
        return lamp_image;
    }

    public void setLamp_image(String lamp_image) {
        this.lamp_image = lamp_image;
    }

    public String getBackground_image() {
        return background_image;
    }

    public void setBackground_image(String background_image) {
        this.background_image = background_image;
    }

    public String getLight_effect_image() {
        return light_effect_image;
    }

    public void setLight_effect_image(String light_effect_image) {
        this.light_effect_image = light_effect_image;
    }

    public String getVip_price() {
        return vip_price;
    }

    public void setVip_price(String vip_price) {
        this.vip_price = vip_price;
    }

    public String getUsable_coupon_id() {
        return usable_coupon_id;
    }

    public void setUsable_coupon_id(String usable_coupon_id) {
        this.usable_coupon_id = usable_coupon_id;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getBuy_desc() {
        return buy_desc;
    }

    public void setBuy_desc(String buy_desc) {
        this.buy_desc = buy_desc;
    }

    public String getVip_buy_desc() {
        return vip_buy_desc;
    }

    public void setVip_buy_desc(String vip_buy_desc) {
        this.vip_buy_desc = vip_buy_desc;
    }

    public String getDefault_pay() {
        return default_pay;
    }

    public void setDefault_pay(String default_pay) {
        this.default_pay = default_pay;
    }
}
