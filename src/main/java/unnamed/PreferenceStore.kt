package unnamed

import android.content.SharedPreferences

/** The app's preferences, as the astrologer chat repository keeps its flags in them. */
class PreferenceStore(val prefs: SharedPreferences)
