/*
 * Subtype of EmsUpdateDate holding the same Calendar; it adds no state or behavior.
 */
package com.velviria.almanac.perpetualcalendar.bean.ems;

import java.util.Calendar;

public class EmsUpdateMonth extends EmsUpdateDate {

    public EmsUpdateMonth(Calendar thatDay) {
        super(thatDay);
    }
}
