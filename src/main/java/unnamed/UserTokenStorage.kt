/*
 * Stores the token under the userToken key with a synchronous commit; sharedPreferences must be
 * set first.
 */
package unnamed

import android.content.SharedPreferences

class UserTokenStorage {

    lateinit var sharedPreferences: SharedPreferences

    fun saveUserToken(token: String?) {
        val editor = sharedPreferences.edit()
        editor.putString("userToken", token)
        editor.commit()
    }
}
