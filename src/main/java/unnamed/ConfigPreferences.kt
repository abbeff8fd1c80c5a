package unnamed

import android.content.SharedPreferences

/**
 * The preferences the remote config service keeps beside Firebase's own store.
 */
class ConfigPreferences {

    lateinit var sharedPreferences: SharedPreferences
}
