/*
 * Dagger-style factory for the wall-time Clock. get() defers to the static eventClock, which calls
 * ClockModule.wallTimeClock on every call and checks the result is non-null. One shared factory
 * lives in InstanceHolder, created when that holder class is first initialized.
 */
package app.time;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;
import com.google.android.datatransport.runtime.time.Clock;

/**
 * Simply provides the wall time clock.
 */
public final class EventClockFactory implements Factory<Clock> {
    public static EventClockFactory create() {
        return InstanceHolder.instance();
    }

    public static Clock eventClock() {
        // Enforces that a non-@Nullable provider never hands out null; a null result throws with
        // this message.
        return Preconditions.checkNotNull(
                ClockModule.wallTimeClock(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // Provider
    public Clock get() {
        return eventClock();
    }

    /**
     * The nested holder means INSTANCE is built on first access through create(), using the JVM's
     * class-initialization guarantee.
     */
    public static final class InstanceHolder {
        public static final EventClockFactory INSTANCE = new EventClockFactory();

        public static EventClockFactory instance() {
            return INSTANCE;
        }
    }
}
