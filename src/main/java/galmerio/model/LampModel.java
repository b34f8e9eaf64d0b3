/*
 * Describes one lamp a user can pick, with its name, image, corner flag, texts and price tiers. It
 * is the element type of LampBean's lamp list, which sits next to the user's lit lamps in
 * MyLampModel. Its tiers reuse LampDetailPay, so a tier taken from this list has the same shape as
 * one from a detail response.
 */
package galmerio.model;

import java.io.Serializable;
import java.util.List;

/**
 * 一种灯：名称、图片、角标与介绍
 */
public class LampModel implements Serializable {

    private String lamp_id;
    private String name;
    private String image;
    /**
     * flag and flag_icon are independent strings; nothing here ties the icon to the flag value.
     */
    private String flag;
    private String flag_icon;
    private String desc;
    private String effect;
    private String profile;
    private String target;
    /**
     * Null when no tiers were set, so callers must check it before indexing.
     */
    private List<LampDetailPay> pays;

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

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFlag_icon() {
        return flag_icon;
    }

    public void setFlag_icon(String flag_icon) {
        this.flag_icon = flag_icon;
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

    public List<LampDetailPay> getPays() {
        return pays;
    }

    public void setPays(List<LampDetailPay> pays) {
        this.pays = pays;
    }
}
