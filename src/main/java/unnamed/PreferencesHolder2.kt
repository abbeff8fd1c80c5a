package unnamed

import android.content.SharedPreferences

class PreferencesHolder2 {
    /**
     * Must be assigned before the first read, or UninitializedPropertyAccessException is thrown.
     */
    lateinit var sharedPreferences: SharedPreferences
}
