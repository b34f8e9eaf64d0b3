/*
 * Closed set of holiday filter options, each carrying the label text used when logging a click.
 */
package com.velviria.almanac.almanac.zeri.vm

sealed class HolidayType(val text: String) {
    object WeekendType : HolidayType("周末")
    object SaturdayType : HolidayType("周六")
    object SundayType : HolidayType("周日")
    object LegalHolidayType : HolidayType("法定假日")
}
