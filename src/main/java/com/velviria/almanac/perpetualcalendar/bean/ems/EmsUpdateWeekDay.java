/*
 * Another EmsUpdateDate subtype with no added fields, distinguishable only by class.
 */
package com.velviria.almanac.perpetualcalendar.bean.ems;

import java.util.Calendar;

public class EmsUpdateWeekDay extends EmsUpdateDate {

    public EmsUpdateWeekDay(Calendar tempCalendar) {
        super(tempCalendar);
    }
}
