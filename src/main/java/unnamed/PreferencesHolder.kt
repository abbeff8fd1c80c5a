/*
 * Holds a SharedPreferences instance that must be set before it is first read.
 */
package unnamed

import android.content.SharedPreferences

class PreferencesHolder {
    lateinit var sharedPreferences: SharedPreferences
}
