package app.calendar.keys;

import net.prinevel.engine.AttributeKey;
import net.prinevel.format.Attributes;
import net.prinevel.history.ChronoHistory;

/**
 * Typed attribute keys. Each name is bound to the given value class, so a read through a key
 * yields that type.
 */
public final class CalendarKeys {

    public static final AttributeKey<ChronoHistory> CALENDAR_HISTORY =
            Attributes.createKey("CALENDAR_HISTORY", ChronoHistory.class);

    public static final AttributeKey<Boolean> COMMON_ERA =
            Attributes.createKey("COMMON_ERA", Boolean.class);

    public static final AttributeKey<Boolean> LATIN_ERA =
            Attributes.createKey("LATIN_ERA", Boolean.class);

}
