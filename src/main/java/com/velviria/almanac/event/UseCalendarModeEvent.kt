/*
 * Event that carries a CalendarMode value to its subscribers.
 */
package com.velviria.almanac.event

import com.velviria.almanac.calendar.CalendarMode

class UseCalendarModeEvent(val mode: CalendarMode)
