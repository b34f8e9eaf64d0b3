/*
 * Pairs a value with a time and the TimeUnit that time is measured in, with equality and hashing
 * over all three fields and conversion of the time into other units.
 */
package app.scheduler;

import io.reactivex.annotations.NonNull;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.TimeUnit;

public final class TimedValue<T> {

    public final T value;
    public final long time;
    public final TimeUnit unit;

    public TimedValue(@NonNull T value, long time, @NonNull TimeUnit unit) {
        this.value = value;
        this.time = time;
        // Only unit is checked for null; value is stored as given, and equals and hashCode both
        // tolerate a null value.
        this.unit = ObjectHelper.requireNonNull(unit, "unit is null");
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof TimedValue) {
            TimedValue<?> o = (TimedValue<?>) other;
            return ObjectHelper.equals(value, o.value)
                    && time == o.time
                    && ObjectHelper.equals(unit, o.unit);
        }
        return false;
    }

    @Override
    public int hashCode() {
        T v = value;
        int result = v != null ? v.hashCode() : 0;
        // XORs a shifted copy of time into itself before the cast to int, so high bits of the long
        // still affect the hash.
        result = result * 31 + (int) (time ^ (time >>> 31));
        result = result * 31 + unit.hashCode();
        return result;
    }

    public long time() {
        return time;
    }

    @Override
    public String toString() {
        return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
    }

    @NonNull
    public TimeUnit unit() {
        return unit;
    }

    @NonNull
    public T value() {
        return value;
    }

    public long time(@NonNull TimeUnit unit) {
        // Converts from the stored unit with truncation; a time of 1500 in MILLISECONDS read as
        // SECONDS gives 1.
        return unit.convert(time, this.unit);
    }

}
