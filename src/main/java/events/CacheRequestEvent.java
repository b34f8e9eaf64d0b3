package events;

import android.content.Context;

import java.util.Calendar;

/**
 * Asks AlmanacCacheManager to prefill the almanac data around a day: type 1 the months, 2 the
 * days, 3 both.
 */
public class CacheRequestEvent {

    public int type;
    public Context context;
    public Calendar calendar;

    public CacheRequestEvent(int type, Context context, Calendar calendar) {
        this.type = type;
        this.context = context;
        this.calendar = calendar;
    }
}
