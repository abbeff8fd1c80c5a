/*
 * Holds a SharedPreferences instance that is lateinit, so it must be assigned before it is read.
 */
package unnamed

import android.content.SharedPreferences

class PreferencesHolder4 {

    lateinit var sharedPreferences: SharedPreferences
}
