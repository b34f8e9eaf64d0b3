/*
 * Pairs a DayInfo with an android Rect in two public, mutable fields, with no checks.
 */
package app.calendar.layout;

import android.graphics.Rect;

import com.velviria.almanac.base.algorithmic.modul.DayInfo;

public class DayRect {

    public DayInfo dayInfo;
    public Rect rect;

    public DayRect(DayInfo dayInfo, Rect rect) {
        this.dayInfo = dayInfo;
        this.rect = rect;
    }
}
