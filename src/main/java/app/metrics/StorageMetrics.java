/*
 * Immutable two-field protobuf message reporting the on-device cache's current and maximum size in
 * bytes, as tags 1 and 2. Instances come from the constructor or from a chained Builder whose
 * fields start at 0. Values are stored exactly as given, and nothing requires them to be
 * non-negative or current to stay at or below max.
 */
package app.metrics;

import com.google.firebase.encoders.proto.Protobuf;

public final class StorageMetrics {
  /**
   * Equivalent to new StorageMetrics(0, 0), because the Builder fields default to 0L.
   */
  public static final app.metrics.StorageMetrics DEFAULT_INSTANCE = new Builder().build();

  public final long currentCacheSizeBytes;

  public final long maxCacheSizeBytes;

  public StorageMetrics(long currentCacheSizeBytes, long maxCacheSizeBytes) {
    this.currentCacheSizeBytes = currentCacheSizeBytes;
    this.maxCacheSizeBytes = maxCacheSizeBytes;
  }

  public static app.metrics.StorageMetrics getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Protobuf(tag = 1)
  /**
   * Current size of the on device cache.
   */
  public long getCurrentCacheSizeBytes() {
    return currentCacheSizeBytes;
  }

  @Protobuf(tag = 2)
  /**
   * Maximum size of the on device cache.
   */
  public long getMaxCacheSizeBytes() {
    return maxCacheSizeBytes;
  }

  public static app.metrics.StorageMetrics.Builder newBuilder() {
    return new app.metrics.StorageMetrics.Builder();
  }

  /**
   * Setters mutate and return the same builder, e.g.
   * newBuilder().setCurrentCacheSizeBytes(1024).setMaxCacheSizeBytes(4096).build() yields current
   * 1024 and max 4096; any field left unset builds as 0.
   */
  public static final class Builder {
    public long currentCacheSizeBytes = 0L;
    public long maxCacheSizeBytes = 0L;
    public Builder() {
    }

    public app.metrics.StorageMetrics.Builder setCurrentCacheSizeBytes(long currentCacheSizeBytes) {
      this.currentCacheSizeBytes = currentCacheSizeBytes;
      return this;
    }

    public app.metrics.StorageMetrics.Builder setMaxCacheSizeBytes(long maxCacheSizeBytes) {
      this.maxCacheSizeBytes = maxCacheSizeBytes;
      return this;
    }

    public app.metrics.StorageMetrics build() {
      return new app.metrics.StorageMetrics( currentCacheSizeBytes,  maxCacheSizeBytes);
    }
  }
}
