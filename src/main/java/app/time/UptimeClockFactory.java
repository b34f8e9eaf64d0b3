/*
 * Dagger-style factory for the monotonic Clock. get() defers to the static uptimeClock, which
 * calls ClockModule.monotonicClock on every call and checks the result is non-null. One shared
 * factory lives in InstanceHolder, created when that holder class is first initialized.
 */
package app.time;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;
import com.google.android.datatransport.runtime.time.Clock;

/**
 * Simply provides the monotonic clock.
 */
public final class UptimeClockFactory implements Factory<Clock> {
    public static UptimeClockFactory create() {
        return InstanceHolder.instance();
    }

    public static Clock uptimeClock() {
        // Enforces the non-null provider contract, throwing with this message if the module
        // returns null.
        return Preconditions.checkNotNull(
                ClockModule.monotonicClock(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // Provider
    public Clock get() {
        return uptimeClock();
    }

    /**
     * INSTANCE is created lazily on first access, relying on JVM class initialization to happen
     * once.
     */
    public static final class InstanceHolder {
        public static final UptimeClockFactory INSTANCE = new UptimeClockFactory();

        public static UptimeClockFactory instance() {
            return INSTANCE;
        }
    }
}
