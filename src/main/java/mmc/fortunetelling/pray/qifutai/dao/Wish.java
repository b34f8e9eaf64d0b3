/*
 * A mutable bean for one wish, with a getter and setter for each field and no other logic. All
 * fields are boxed or strings and may be null.
 */
package mmc.fortunetelling.pray.qifutai.dao;

import java.io.Serializable;

/**
 * 一条愿望，按用户神明（usergodid）存于本地库（GodDataStore）；create_time 以秒计
 */
public class Wish implements Serializable {

    private Long id;
    /**
     * userid is a String, godid an Integer and usergodid a Long, so each id is compared in its own
     * type.
     */
    private String userid;
    private String userName;
    private String content;
    /**
     * Multiply by 1000 before comparing with millisecond clocks such as System.currentTimeMillis.
     */
    private Long create_time;
    private Integer godid;
    /**
     * A Long like id, unlike the Integer godid.
     */
    private Long usergodid;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Long create_time) {
        this.create_time = create_time;
    }

    public Integer getGodid() {
        return godid;
    }

    public void setGodid(Integer godid) {
        this.godid = godid;
    }

    public Long getUsergodid() {
        return usergodid;
    }

    public void setUsergodid(Long usergodid) {
        this.usergodid = usergodid;
    }
}
