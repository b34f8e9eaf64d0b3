package com.velviria.talvavan.plugin.talvavan_database.entity;

import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.HehunWrapper;

/**
 * A stored hehun (couple) record, with the fields of a HehunWrapper. The stored form spells the
 * time zones TimeZone.
 */
public class HehunEntity extends HehunWrapper {

    public int getMaleTimeZone() {
        return getMaleTimezone();
    }

    public void setMaleTimeZone(int maleTimeZone) {
        setMaleTimezone(maleTimeZone);
    }

    public int getFemaleTimeZone() {
        return getFemaleTimezone();
    }

    public void setFemaleTimeZone(int femaleTimeZone) {
        setFemaleTimezone(femaleTimeZone);
    }
}
