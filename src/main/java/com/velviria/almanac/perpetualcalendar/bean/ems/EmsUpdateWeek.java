/*
 * Passes its Calendar to EmsUpdateDate unchanged and differs from it by class alone.
 */
package com.velviria.almanac.perpetualcalendar.bean.ems;

import java.util.Calendar;

public class EmsUpdateWeek extends EmsUpdateDate {

    public EmsUpdateWeek(Calendar tempCalendar) {
        super(tempCalendar);
    }
}
