/*
 * Holds a lateinit SharedPreferences; reading it before assignment throws.
 */
package unnamed

import android.content.SharedPreferences

class ReviewCounterPreferences {
    lateinit var sharedPreferences: SharedPreferences
}
