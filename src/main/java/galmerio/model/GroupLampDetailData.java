/*
 * Carries the display text, images, labels and price tiers of a group of lamps, each as a plain
 * field with one getter and setter. It mirrors LampDetailData for a single lamp, but holds a list
 * of lamp ids instead of one id, and has no purchase status, wish or adverts. Because it is
 * Serializable, its lists and their elements must also be serializable for Java serialization to
 * succeed; LampDetailLabel and GroupLampDetailPay both are.
 */
package galmerio.model;

import java.io.Serializable;
import java.util.List;

/**
 * 一组灯的详情；lamp_ids 为组内各灯的 id
 */
public class GroupLampDetailData implements Serializable {

    /**
     * May be null or empty when unset, and nothing here checks it. Code that pairs these ids with
     * a chosen tier, as GroupDetailPayBean does, must check the list first.
     */
    private List<String> lamp_ids;
    private String name;
    private String image;
    private List<LampDetailLabel> label;
    private String desc;
    private String effect;
    private String profile;
    private String target;
    /**
     * Day and time are held as separate strings and are not parsed here, so their format is
     * whatever was set.
     */
    private String good_day;
    private String good_time;
    private String buy_desc;
    private String buy_profile;
    private String detail_image;
    private String common_detail_image;
    private String background_image;
    /**
     * A string, not a number, so any countdown must parse it first; with Integer.parseInt, null or
     * non-numeric text throws NumberFormatException.
     */
    private String end_time;
    /**
     * Each element is one price tier; which tier is preselected is carried in the tier's own
     * default_pay string, not in this object.
     */
    private List<GroupLampDetailPay> pays;

    public List<String> getLamp_ids() {
        return lamp_ids;
    }

    public void setLamp_ids(List<String> lamp_ids) {
        this.lamp_ids = lamp_ids;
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

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public List<GroupLampDetailPay> getPays() {
        return pays;
    }

    public void setPays(List<GroupLampDetailPay> pays) {
        this.pays = pays;
    }
}
