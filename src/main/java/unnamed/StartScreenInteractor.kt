package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * The first-run start screen's interactor (see StartScreenPresenter's calls): which screen of
 * the first run was shown last, so that the default attributes of a new user are set on the
 * first start alone.
 */
class StartScreenInteractor(private val preferences: SharedPreferences) {

    val lastShownScreen: String?
        get() = preferences.getString(LAST_SHOWN_SCREEN, null)

    /** The start screen closes: it is the last first-run screen shown. */
    fun close() {
        preferences.edit(commit = true) { putString(LAST_SHOWN_SCREEN, "start") }
    }

    private companion object {
        const val LAST_SHOWN_SCREEN = "lastShownScreenKey"
    }
}
