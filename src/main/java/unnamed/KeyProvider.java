/*
 * Supplies a key on demand; implementations may return null instead.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface KeyProvider {
    @Nullable
    String getKey();
}
