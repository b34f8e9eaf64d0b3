/*
 * One entry in a package's contents, whose offerid and type can be set. subclassification has a
 * getter but no setter, so it stays null unless assigned without one, for example by a field-based
 * JSON parser.
 */
package mmc.fortunetelling.pray.qifutai.dao;

import java.io.Serializable;

/**
 * 套餐中的一件供品
 */
public class TaoCanGongPing implements Serializable {

    private Integer offerid;
    private Integer type;
    private Integer subclassification;

    public Integer getOfferid() {
        return offerid;
    }

    public void setOfferid(Integer offerid) {
        this.offerid = offerid;
    }

    public Integer getSubclassification() {
        return subclassification;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
