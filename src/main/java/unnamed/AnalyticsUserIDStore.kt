/*
 * Loads a user ID from the app's default shared preferences into userId once, on the first
 * ensureInitialized call; before that call userId stays null.
 */
package unnamed

import android.preference.PreferenceManager
import java.util.concurrent.locks.ReentrantReadWriteLock

internal object AnalyticsUserIDStore {
    private val TAG = AnalyticsUserIDStore::class.java.simpleName
    var userId: String? = null
    private val lock = ReentrantReadWriteLock()

    @Volatile
    private var initialized = false
    fun ensureInitialized() {
        // The volatile flag lets later callers skip the lock, and the second check under the write
        // lock stops two racing threads from both reading preferences.
        if (initialized) {
            return
        }
        lock.writeLock().lock()
        try {
            if (!initialized) {
                val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(KeyStore.getApplicationContext())
                userId = sharedPrefs.getString("com.facebook.appevents.AnalyticsUserIDStore.userID", null)
                initialized = true
            }
        } finally {
            lock.writeLock().unlock()
        }
    }
}
