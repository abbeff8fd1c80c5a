/*
 * Holds a SharedPreferences instance that must be assigned before its first read.
 */
package unnamed

import android.content.SharedPreferences

class SharedPreferencesHolder {

    lateinit var sharedPreferences: SharedPreferences
}
