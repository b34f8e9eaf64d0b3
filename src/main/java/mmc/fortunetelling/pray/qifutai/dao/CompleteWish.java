/*
 * Holds one fulfilled wish as a mutable bean. Each private field has a matching getter and setter,
 * and there is no other logic. Being Serializable, it can go into an Intent or Bundle as a single
 * extra.
 */
package mmc.fortunetelling.pray.qifutai.dao;

import java.io.Serializable;

/**
 * 一条已还愿的愿望，按神明（godid）存于本地库（GodDataStore）
 */
public class CompleteWish implements Serializable {

    private Long id;
    private String userName;
    private String content;
    /**
     * The times are boxed Longs and may be null, and unboxing a null into long arithmetic throws
     * NullPointerException.
     */
    private Long create_time;
    private Long complete_time;
    private Integer godid;
    /**
     * A boxed Integer, so reading it into an int while it is null throws NullPointerException.
     */
    private Integer total_days;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public Long getComplete_time() {
        return complete_time;
    }

    public void setComplete_time(Long complete_time) {
        this.complete_time = complete_time;
    }

    public Integer getGodid() {
        return godid;
    }

    public void setGodid(Integer godid) {
        this.godid = godid;
    }

    public Integer getTotal_days() {
        return total_days;
    }

    public void setTotal_days(Integer total_days) {
        this.total_days = total_days;
    }
}
