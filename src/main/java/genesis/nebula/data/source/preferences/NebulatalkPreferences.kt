/*
 * Reads the Nebulatalk language and user from SharedPreferences. The language falls back to "en"
 * when unset, and the user is parsed from Gson JSON.
 */
package genesis.nebula.data.source.preferences

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import genesis.nebula.data.entity.nebulatalk.NebulatalkUserEntity

class NebulatalkPreferences {

    lateinit var sharedPreferences: SharedPreferences

    fun getLanguage(): String {
        val stringLanguage = sharedPreferences
            .getString("nebulatalkLanguageKey", "en")
        // The elvis operator only satisfies getString's nullable return. The default above already
        // covers a missing key.
        return stringLanguage ?: "en"
    }

    fun getUser(): NebulatalkUserEntity? {
        val json =
            sharedPreferences.getString("nebulatalkUserKey", null)
        val gson = Gson()
        var result: NebulatalkUserEntity? = null
        try {
            // Returns null for a missing key or unparsable JSON, because the exception is
            // swallowed.
            result = gson.fromJson<NebulatalkUserEntity?>(
                json,
                object : TypeToken<NebulatalkUserEntity?>() {
                }.getType()
            )
        } catch (ignored: Throwable) {
        }
        return result
    }
}
