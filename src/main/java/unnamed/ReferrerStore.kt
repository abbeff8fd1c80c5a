package unnamed

import android.content.SharedPreferences

/**
 * The referrer a deep link named (its deep_link_sub1), kept in the app's preferences.
 */
class ReferrerStore(private val preferences: SharedPreferences) {

    fun save(referrer: String) {
        preferences.edit().putString(REFERRER_KEY, referrer).apply()
    }

    private companion object {
        const val REFERRER_KEY = "deep_link_sub1"
    }
}
