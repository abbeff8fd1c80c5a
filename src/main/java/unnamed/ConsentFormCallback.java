/*
 * Receives a non-null error when a consent form fails to load.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

public interface ConsentFormCallback {
    public void onConsentFormLoadFailure(@RecentlyNonNull ConsentFormError formError);
}
