/*
 * Reads a PremiumEntity stored as Gson JSON under "WebPremium". It returns null when the key is
 * absent or the JSON cannot be parsed.
 */
package genesis.nebula.data.source.preferences

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import genesis.nebula.data.entity.premium.PremiumEntity

class PremiumPreferences {

    lateinit var sharedPreferences: SharedPreferences

    fun getPremium(): PremiumEntity? {
        val json =
            sharedPreferences.getString("WebPremium", null)
        val gson = Gson()
        var result: PremiumEntity? = null
        try {
            // Exceptions are ignored, leaving result null.
            result = gson.fromJson(json, object : TypeToken<PremiumEntity?>() {}.type)
        } catch (ignored: Throwable) {
        }
        return result
    }
}
