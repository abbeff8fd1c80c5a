/*
 * Callback that is handed an exception, which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ErrorCallback8 {
    void onError(@Nullable Exception exception);
}
