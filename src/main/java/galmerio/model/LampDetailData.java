/*
 * Carries everything a lamp detail screen shows: descriptive text, images, labels, price tiers,
 * the user's wish and adverts. Each field has one plain getter and setter, and no field is checked
 * or derived from another, so nulls pass straight through. Every type it references is itself
 * Serializable, which keeps Java serialization of the whole object tree working. It shares most
 * fields with GroupLampDetailData; the extras are a single lamp id, a purchase status, a light
 * effect image, the candle switch, the wish and the adverts.
 */
package galmerio.model;

import java.io.Serializable;
import java.util.List;

/**
 * 一盏灯的详情：介绍、价格档位、用户的愿望与广告；end_time 以秒计，-1 表示无倒计时
 */
public class LampDetailData implements Serializable {

    private String lamp_id;
    private String name;
    private String image;
    private List<LampDetailLabel> label;
    private String desc;
    private String effect;
    private String profile;
    private String target;
    private String good_day;
    private String good_time;
    /**
     * A string, so its states are compared as text; nothing here limits it to a known set of
     * values.
     */
    private String buy_status;
    private String buy_desc;
    private String buy_profile;
    private String detail_image;
    private String common_detail_image;
    private String background_image;
    private String light_effect_image;
    /**
     * Held as a string rather than a boolean, so a missing value is null, not false.
     */
    private String is_show_candle;
    /**
     * A string, so code must parse it before any arithmetic. With Integer.parseInt, null or
     * non-numeric text throws NumberFormatException instead of being read as a special value.
     */
    private String end_time;
    /**
     * Each tier is a LampDetailPay. LampModel's list uses the same type, so code that handles
     * tiers can take them from either source.
     */
    private List<LampDetailPay> pays;
    /**
     * A single wish, null when none was set. Its end_time is separate from this object's end_time.
     */
    private LampDetailWish wish;
    /**
     * A list, so a page may carry zero, one or several adverts; null and empty are distinct cases
     * here.
     */
    private List<LampDetailAdvert> advert;

    public String getLamp_id() {
        return lamp_id;
    }

    public void setLamp_id(String lamp_id) {
        this.lamp_id = lamp_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<LampDetailLabel> getLabel() {
        return label;
    }

    public void setLabel(List<LampDetailLabel> label) {
        this.label = label;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getGood_day() {
        return good_day;
    }

    public void setGood_day(String good_day) {
        this.good_day = good_day;
    }

    public String getGood_time() {
        return good_time;
    }

    public void setGood_time(String good_time) {
        this.good_time = good_time;
    }

    public String getBuy_status() {
        return buy_status;
    }

    public void setBuy_status(String buy_status) {
        this.buy_status = buy_status;
    }

    public String getBuy_desc() {
        return buy_desc;
    }

    public void setBuy_desc(String buy_desc) {
        this.buy_desc = buy_desc;
    }

    public String getBuy_profile() {
        return buy_profile;
    }

    public void setBuy_profile(String buy_profile) {
        this.buy_profile = buy_profile;
    }

    public String getDetail_image() {
        return detail_image;
    }

    public void setDetail_image(String detail_image) {
        this.detail_image = detail_image;
    }

    public String getCommon_detail_image() {
        return common_detail_image;
    }

    public void setCommon_detail_image(String common_detail_image) {
        this.common_detail_image = common_detail_image;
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

    public String getIs_show_candle() {
        return is_show_candle;
    }

    public void setIs_show_candle(String is_show_candle) {
        this.is_show_candle = is_show_candle;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public List<LampDetailPay> getPays() {
        return pays;
    }

    public void setPays(List<LampDetailPay> pays) {
        this.pays = pays;
    }

    public LampDetailWish getWish() {
        return wish;
    }

    public void setWish(LampDetailWish wish) {
        this.wish = wish;
    }

    public List<LampDetailAdvert> getAdvert() {
        return advert;
    }

    public void setAdvert(List<LampDetailAdvert> advert) {
        this.advert = advert;
    }
}
