/*
 * Opens a shared preferences file in private mode (0) each time an instance is constructed.
 */
package unnamed

import android.content.SharedPreferences

class AccessTokenStore {
    val preferences: SharedPreferences = KeyStore.getApplicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0)
}
