/*
 * Holds a KeyRegistry.KeyType key and a KeyValue, both annotated non-null, in final fields.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class TypedPair {
  public final KeyRegistry.KeyType key;

  public final KeyValue value;

  public TypedPair(@NonNull KeyRegistry.KeyType key, @NonNull KeyValue value) {
    this.key = key;
    this.value = value;
  }
}
