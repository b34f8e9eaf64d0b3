/*
 * Concrete immutable Event holding an optional integer code, a required payload and a required
 * priority, with value equality over all three.
 */
package app.transport;

import androidx.annotation.Nullable;

import com.google.android.datatransport.Priority;

public final class EventImpl<T> extends Event<T> {

    public EventImpl(@Nullable Integer code, T payload, Priority priority) {
        // code may be null. payload is checked before priority, so when both are null the message
        // names the payload.
        this.code=code;
        if (payload == null) {
            throw new NullPointerException("Null payload");
        } else {
            this.payload = payload;
            if (priority == null) {
                throw new NullPointerException("Null priority");
            } else {
                this.priority = priority;
            }
        }
    }

    @Override
    @Nullable
    public Integer getCode() {
        return code;
    }

    @Override
    public T getPayload() {
        return payload;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof Event) {
            Event<?> that = (Event<?>)o;
            return (this.code == null ? that.getCode() == null : this.code.equals(that.getCode())) && this.payload.equals(that.getPayload()) && this.priority.equals(that.getPriority());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // A null code adds 0. Each field is mixed in by multiplying by 1000003 and then XOR-ing.
        h$ ^= this.code == null ? 0 : this.code.hashCode();
        h$ *= 1000003;
        h$ ^= this.payload.hashCode();
        h$ *= 1000003;
        h$ ^= this.priority.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "Event{code=" + code + ", payload=" + this.payload + ", priority=" + this.priority + "}";
    }




    @Nullable
    private final Integer code;
    private final T payload;
    private final Priority priority;



}
