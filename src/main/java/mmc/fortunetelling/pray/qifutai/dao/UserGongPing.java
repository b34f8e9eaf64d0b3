/*
 * A mutable bean for one owned offering and its count, with a getter and setter for each field and
 * no other logic. All fields are boxed or strings and start null.
 */
package mmc.fortunetelling.pray.qifutai.dao;

import java.io.Serializable;

/**
 * 用户拥有的供品及数量，存于本地库（GodDataStore）
 */
public class UserGongPing implements Serializable {

    private Long id;
    /**
     * offerid and type use Integer, as GongPing's id and type do, and subclassification is a
     * String, as in GongPing.
     */
    private Integer offerid;
    /**
     * A boxed count, so adding to it while it is null throws NullPointerException on unboxing.
     */
    private Integer nums;
    private Integer type;
    private String subclassification;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getOfferid() {
        return offerid;
    }

    public void setOfferid(Integer offerid) {
        this.offerid = offerid;
    }

    public Integer getNums() {
        return nums;
    }

    public void setNums(Integer nums) {
        this.nums = nums;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getSubclassification() {
        return subclassification;
    }

    public void setSubclassification(String subclassification) {
        this.subclassification = subclassification;
    }
}
