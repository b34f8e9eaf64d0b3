/*
 * Represents one lamp the user has lit: which lamp and god, the owner, the wish, the expiry and
 * the offering data. Every field except is_limit_offering is a reference type with plain accessors
 * and may be null. The boolean is false when it was never set. This class is the element type of
 * LampBean's own-lamp list.
 */
package galmerio.model;

import java.io.Serializable;
import java.util.List;

/**
 * 用户点亮的一盏灯：所供的灯、许愿的内容与到期时间（end_time 以秒计）
 */
public class MyLampModel implements Serializable {

    /**
     * list_id names this lit entry, while lamp_id names the kind of lamp. Nothing here keeps
     * lamp_id unique across entries.
     */
    private String list_id;
    private String lamp_id;
    private String lamp_name;
    private String god_name;
    private String image;
    private String user_id;
    private String end_time;
    private String wish_bless;
    private String wish_birthday;
    private String offering_fude;
    private String advise_offering;
    /**
     * A primitive, so a missing value reads as false rather than null. Its getter keeps the is_
     * prefix in its name.
     */
    private boolean is_limit_offering;
    /**
     * Nothing ties this list to is_limit_offering. It may be null or empty while the flag is true,
     * or filled while the flag is false.
     */
    private List<LimitOfferingData> limit_offering_data;

    public String getList_id() {
        return list_id;
    }

    public void setList_id(String list_id) {
        this.list_id = list_id;
    }

    public String getLamp_id() {
        return lamp_id;
    }

    public void setLamp_id(String lamp_id) {
        this.lamp_id = lamp_id;
    }

    public String getLamp_name() {
        return lamp_name;
    }

    public void setLamp_name(String lamp_name) {
        this.lamp_name = lamp_name;
    }

    public String getGod_name() {
        return god_name;
    }

    public void setGod_name(String god_name) {
        this.god_name = god_name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getWish_bless() {
        return wish_bless;
    }

    public void setWish_bless(String wish_bless) {
        this.wish_bless = wish_bless;
    }

    public String getWish_birthday() {
        return wish_birthday;
    }

    public void setWish_birthday(String wish_birthday) {
        this.wish_birthday = wish_birthday;
    }

    public String getOffering_fude() {
        return offering_fude;
    }

    public void setOffering_fude(String offering_fude) {
        this.offering_fude = offering_fude;
    }

    public String getAdvise_offering() {
        return advise_offering;
    }

    public void setAdvise_offering(String advise_offering) {
        this.advise_offering = advise_offering;
    }

    public boolean getIs_limit_offering() {
        return is_limit_offering;
    }

    public void setIs_limit_offering(boolean is_limit_offering) {
        this.is_limit_offering = is_limit_offering;
    }

    public List<LimitOfferingData> getLimit_offering_data() {
        return limit_offering_data;
    }

    public void setLimit_offering_data(List<LimitOfferingData> limit_offering_data) {
        this.limit_offering_data = limit_offering_data;
    }

    /**
     * 限定供奉的一位神明：灯 id、神明 id 与神像
     */
    public static class LimitOfferingData implements Serializable {
        /**
         * Public fields with no accessors. The class is static, so its instances hold no reference
         * to a MyLampModel and serialize on their own.
         */
        public String lamp_id;
        public String godid;
        public String god_image;
    }
}
