/*
 * Supplies a Uri on request; implementations may return null.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

public interface UriProvider {
    @Nullable
    Uri getUri();
}
