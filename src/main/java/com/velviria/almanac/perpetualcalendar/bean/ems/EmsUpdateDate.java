/*
 * Holds a Calendar reference, stored as given in a public mutable field, and formats it for
 * toString through DateUtils.getSimpleDateInfo; subclasses reuse both.
 */
package com.velviria.almanac.perpetualcalendar.bean.ems;

import java.util.Calendar;

import app.almanac.util.DateUtils;

public class EmsUpdateDate {

    public Calendar thatDay;

    public EmsUpdateDate(Calendar thatDay) {
        this.thatDay = thatDay;
    }

    @Override
    public String toString() {
        return "[ems] date: " + DateUtils.getSimpleDateInfo(thatDay);
    }
}
