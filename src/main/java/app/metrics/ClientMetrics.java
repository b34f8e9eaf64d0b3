/*
 * Immutable encodable message with one optional StorageMetrics field under protobuf tag 1, created
 * through a mutable chained Builder. The field may hold null: getStorageMetrics hides that by
 * returning the StorageMetrics default instance, while the encoder is pointed at
 * getStorageMetricsInternal, which returns the raw value.
 */
package app.metrics;

import com.google.firebase.encoders.annotations.Encodable;
import com.google.firebase.encoders.proto.Protobuf;

public final class ClientMetrics {
  /**
   * Built from an empty Builder, so its storageMetrics is null, and getStorageMetrics on it yields
   * the StorageMetrics default instance.
   */
  public static final app.metrics.ClientMetrics DEFAULT_INSTANCE = new Builder().build();

  public final app.metrics.StorageMetrics storageMetrics;

  public ClientMetrics(app.metrics.StorageMetrics storageMetrics) {
    this.storageMetrics = storageMetrics;
  }

  /**
   * Excluded from encoding; only the raw getter below carries the field name and tag.
   */
  @Encodable.Ignore
  public app.metrics.StorageMetrics getStorageMetrics() {
    return storageMetrics == null ? app.metrics.StorageMetrics.getDefaultInstance() : storageMetrics;
  }

  public static app.metrics.ClientMetrics getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Encodable.Field(name = "storageMetrics")
  @Protobuf(tag = 1)
  /**
   * Storage metrics represent storage information about the client.
   */
  public app.metrics.StorageMetrics getStorageMetricsInternal() {
    return storageMetrics;
  }

  public static app.metrics.ClientMetrics.Builder newBuilder() {
    return new app.metrics.ClientMetrics.Builder();
  }

  public static final class Builder {
    public app.metrics.StorageMetrics storageMetrics = null;
    public Builder() {
    }

    public app.metrics.ClientMetrics.Builder setStorageMetrics(app.metrics.StorageMetrics storageMetrics) {
      this.storageMetrics = storageMetrics;
      return this;
    }

    /**
     * Passes the builder's current value, null if setStorageMetrics was never called; build does
     * not reset the builder, so it can be reused.
     */
    public app.metrics.ClientMetrics build() {
      return new app.metrics.ClientMetrics( storageMetrics);
    }
  }
}
