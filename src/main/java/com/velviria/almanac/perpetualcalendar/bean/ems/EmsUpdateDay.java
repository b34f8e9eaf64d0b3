/*
 * Same Calendar payload and toString as EmsUpdateDate, under a separate class.
 */
package com.velviria.almanac.perpetualcalendar.bean.ems;

import java.util.Calendar;

public class EmsUpdateDay extends EmsUpdateDate {
    public EmsUpdateDay(Calendar tempCalendar) {
        super(tempCalendar);
    }
}
