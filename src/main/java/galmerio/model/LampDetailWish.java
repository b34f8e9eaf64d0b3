/*
 * Holds the wish attached to a lit lamp: a list id, the blessing, a birthday, the content and an
 * end time. All fields are strings with plain accessors and no validation.
 */
package galmerio.model;

import java.io.Serializable;

/**
 * 灯的愿望：祝福、生日与到期时间（end_time 以秒计）
 */
public class LampDetailWish implements Serializable {

    private String list_id;
    private String wish_bless;
    /**
     * The birthday is stored as given; no date format is parsed or checked here.
     */
    private String wish_birthday;
    private String wish_content;
    /**
     * Must be parsed before any time arithmetic; a null value is not treated as zero.
     */
    private String end_time;

    public String getList_id() {
        return list_id;
    }

    public void setList_id(String list_id) {
        this.list_id = list_id;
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

    public String getWish_content() {
        return wish_content;
    }

    public void setWish_content(String wish_content) {
        this.wish_content = wish_content;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
