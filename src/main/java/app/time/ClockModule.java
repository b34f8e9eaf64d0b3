/*
 * Dagger module with two Clock bindings told apart by qualifiers: @WallTime gives a wall-clock
 * source and @Monotonic an uptime-based one.
 */
package app.time;

import com.google.android.datatransport.runtime.dagger.Module;
import com.google.android.datatransport.runtime.dagger.Provides;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.Monotonic;
import com.google.android.datatransport.runtime.time.UptimeClock;
import com.google.android.datatransport.runtime.time.WallTime;
import com.google.android.datatransport.runtime.time.WallTimeClock;

/** Module providing clocks. */
@Module
public abstract class ClockModule {
    @Provides
    @WallTime
    public static Clock wallTimeClock() {
        // Each call builds a new WallTimeClock; nothing is cached here.
        return new WallTimeClock();
    }

    @Provides
    @Monotonic
    public static Clock monotonicClock() {
        return new UptimeClock();
    }
}
