/*
 * Reads the event-reminder switch from private preferences; a value that was never set counts as
 * on.
 */
package oms.mmc.app.almanac.util;

import android.content.Context;

/**
 * 活动提醒的开关，默认开。
 */
public class EventsSettings {

    public static boolean isEnabled(Context context) {
        return context.getSharedPreferences("alc_events", Context.MODE_PRIVATE).getBoolean("alc_events_enable", true);
    }
}
