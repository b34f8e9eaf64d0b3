/*
 * Declares three typed format-attribute keys through Time4J's Attributes.createKey: one carries a
 * ChronoHistory and two carry Boolean flags, each looked up by its string name.
 */
package app.calendar.keys;

import net.time4j.engine.AttributeKey;
import net.time4j.format.Attributes;
import net.time4j.history.ChronoHistory;

public final class CalendarKeys {

    public static final AttributeKey<ChronoHistory> CALENDAR_HISTORY =
            Attributes.createKey("CALENDAR_HISTORY", ChronoHistory.class);

    public static final AttributeKey<Boolean> COMMON_ERA =
            Attributes.createKey("COMMON_ERA", Boolean.class);

    public static final AttributeKey<Boolean> LATIN_ERA =
            Attributes.createKey("LATIN_ERA", Boolean.class);

}
