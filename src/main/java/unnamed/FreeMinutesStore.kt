package unnamed

import android.content.SharedPreferences
import io.reactivex.Observable

/** The free-minutes offer's availability, kept in the app's preferences; open until taken. */
class FreeMinutesStore(private val preferences: SharedPreferences) {

    fun isAvailable(): Boolean = preferences.getBoolean(KEY, true)

    fun setAvailable(available: Boolean) {
        preferences.edit().putBoolean(KEY, available).apply()
    }

    /** Emits the availability each time it is stored, until disposed. */
    fun observe(): Observable<Boolean> = Observable.create { emitter ->
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == KEY) emitter.onNext(isAvailable())
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        emitter.setCancellable { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    private companion object {
        const val KEY = "isFreeMinutesOfferAvailable"
    }
}
