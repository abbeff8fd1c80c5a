/*
 * Decides whether to ask the user for an email, letting a yes through at most once per calendar
 * day by using a date kept in shared preferences.
 */
package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.Date

class CollectEmailPolicy(
    val preferences: SharedPreferences,
    val accountSource: UserInteractor,
    val configProvider: RemoteConfig
) : FlagProvider {

    override val isEnabled: Boolean get() {
        val date = preferences.getLong(DATE, 0)
        // Zero means never stamped; e.g. a stamp from yesterday gives true and is replaced with
        // now, so a second read today gives false.
        val isEnabledByDate = date == 0L || !Date(preferences.getLong(DATE, 0)).isToday(null)
        if (isEnabledByDate) {
            val time = System.currentTimeMillis()
            // The stamp is written before the other checks, so the day is used up even when config
            // or a stored email makes the result false.
            preferences.edit(commit = true) {
                putLong(DATE, time)
            }
        }
        return configProvider.alertMeConfig.isCollectEmailEnabled &&
            isEnabledByDate &&
            accountSource.userRepository.getEmail() == null
    }
    companion object {
        private const val DATE = "collectEmailDate"
    }
}
