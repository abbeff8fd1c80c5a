/*
 * Holds a SharedPreferences that must be assigned before first read, or access throws.
 */
package unnamed

import android.content.SharedPreferences

class PreferencesHolder3 {

    lateinit var sharedPreferences: SharedPreferences
}
