package app.transport;

import androidx.annotation.Nullable;

import com.google.android.datatransport.Priority;
import com.google.auto.value.AutoValue;

/**
 * 封装一个事件，该事件可以通过 {@link Transport} 进行发送。
 */
@AutoValue
public abstract class Event<T> {

    /** Creates an event with priority set to DEFAULT. */
    public static <T> Event<T> ofData(int code, T payload) {
        return new EventImpl<>(code, payload, Priority.DEFAULT);
    }

    /** Creates an event with priority set to VERY_LOW. */
    public static <T> Event<T> ofTelemetry(int code, T payload) {
        return new EventImpl<>(code, payload, Priority.VERY_LOW);
    }

    /** Creates an event with priority set to HIGHEST. */
    public static <T> Event<T> ofUrgent(int code, T payload) {
        return new EventImpl<>(code, payload, Priority.HIGHEST);
    }


    /** 获取事件的代码。 */
    @Nullable
    public abstract Integer getCode();

    /** Returns the payload of the event. */
    public abstract T getPayload();

    /** Returns the priority of the event. */
    public abstract Priority getPriority();

    /** 创建一个 {@link Event} with priority set to {@link Priority#DEFAULT}. */
    public static <T> Event<T> ofData(T payload) {
        return new EventImpl<>(null, payload, Priority.DEFAULT);
    }

    /** 创建一个 {@link Event} with priority set to {@link Priority#VERY_LOW}. */
    public static <T> Event<T> ofTelemetry(T payload) {
        return new EventImpl<>(null, payload, Priority.VERY_LOW);
    }

    /** 创建一个 {@link Event} with priority set to {@link Priority#HIGHEST}. */
    public static <T> Event<T> ofUrgent(T payload) {
        return new EventImpl<>(null, payload, Priority.HIGHEST);
    }
}
