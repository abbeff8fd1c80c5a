package unnamed

import android.content.SharedPreferences

/** The free-minutes offer's availability, kept in the app's preferences; open until taken. */
class FreeMinutesStore(private val preferences: SharedPreferences) {

    fun isAvailable(): Boolean = preferences.getBoolean(KEY, true)

    fun setAvailable(available: Boolean) {
        preferences.edit().putBoolean(KEY, available).apply()
    }

    private companion object {
        const val KEY = "isFreeMinutesOfferAvailable"
    }
}
