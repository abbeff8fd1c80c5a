/*
 * Stores the UserEntity as Gson JSON under "userKey" and reads it back. Missing or unparsable data
 * reads as null.
 */
package genesis.nebula.data.source.preferences

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import genesis.nebula.data.entity.user.UserEntity

class UserPreferences {

    lateinit var sharedPreferences: SharedPreferences

    fun getUser(): UserEntity? {
        val json =
            sharedPreferences.getString("userKey", null)
        val gson = Gson()
        var result: UserEntity? = null
        try {
            result = gson.fromJson(json, object : TypeToken<UserEntity?>() {}.type)
        } catch (ignored: Throwable) {
        }
        return result
    }

    /**
     * Only saves are serialized on this instance. getUser does not take the lock.
     */
    @Synchronized
    fun saveUser(entity: UserEntity?) {
        // A null entity is written as "null", which getUser reads back as null.
        val entityJson: String = Gson().toJson(entity)
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        editor.putString("userKey", entityJson)
        editor.commit()
    }
}
