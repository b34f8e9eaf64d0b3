/*
 * Immutable value that wraps an encoding name. Two instances are equal exactly when their names
 * are equal, and the hash follows the name.
 */
package app.transport;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Encoding {
  private final String name;

  public Encoding(@NonNull String name) {
    // @NonNull is not enforced at runtime, so a null name is rejected here.
    if (name == null) {
      throw new NullPointerException("name is null");
    }
    this.name = name;
  }

  /** 通过编码名称创建一个 {@link Encoding} 实例。*/
  public static Encoding of(@NonNull String name) {
    return new Encoding(name);
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof Encoding)) {
      return false;
    }

    Encoding that = (Encoding) o;
    return this.name.equals(that.name);
  }

  /** 返回编码名称。 */
  public String getName() {
    return name;
  }

  @Override
  public int hashCode() {
    // Equal names give equal hashes, which keeps this consistent with equals.
    return 1000003 ^ name.hashCode();
  }

  @NonNull
  @Override
  public String toString() {
    return "Encoding{name=\"" + name + "\"}";
  }
}
