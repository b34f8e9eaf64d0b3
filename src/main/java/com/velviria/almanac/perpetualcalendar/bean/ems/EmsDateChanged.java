/*
 * Carries a Calendar exactly as EmsUpdateDate does; only its class tells it apart.
 */
package com.velviria.almanac.perpetualcalendar.bean.ems;

import java.util.Calendar;

public class EmsDateChanged extends EmsUpdateDate {

    public EmsDateChanged(Calendar tempCalendar) {
        super(tempCalendar);
    }
}
