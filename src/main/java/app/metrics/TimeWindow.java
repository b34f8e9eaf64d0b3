/*
 * Immutable protobuf message holding a start and an end timestamp in milliseconds under tags 1 and
 * 2, built directly or through a chained Builder whose fields default to 0. Neither path checks
 * that start precedes end, so a window such as start 5000, end 1000 is stored unchanged.
 */
package app.metrics;

import com.google.firebase.encoders.proto.Protobuf;

public final class TimeWindow {
  /**
   * Both bounds are 0, the Builder defaults.
   */
  public static final app.metrics.TimeWindow DEFAULT_INSTANCE = new Builder().build();

  public final long startMs;

  public final long endMs;

  public TimeWindow(long startMs, long endMs) {
    this.startMs = startMs;
    this.endMs = endMs;
  }

  public static app.metrics.TimeWindow getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Protobuf(tag = 1)
  /**
   * Start time of availability.
   */
  public long getStartMs() {
    return startMs;
  }

  @Protobuf(tag = 2)
  /**
   * End time of availibility.
   */
  public long getEndMs() {
    return endMs;
  }

  public static app.metrics.TimeWindow.Builder newBuilder() {
    return new app.metrics.TimeWindow.Builder();
  }

  public static final class Builder {
    public long startMs = 0L;
    public long endMs = 0L;
    public Builder() {
    }

    public app.metrics.TimeWindow.Builder setStartMs(long startMs) {
      this.startMs = startMs;
      return this;
    }

    public app.metrics.TimeWindow.Builder setEndMs(long endMs) {
      this.endMs = endMs;
      return this;
    }

    public app.metrics.TimeWindow build() {
      return new app.metrics.TimeWindow( startMs,  endMs);
    }
  }
}
