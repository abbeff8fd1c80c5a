/*
 * Persists a single astrologer intro offer as Gson JSON under "introOffer". getIntroOffer returns
 * null when nothing usable is stored.
 */
package genesis.nebula.data.source.preferences

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import genesis.nebula.data.entity.astrologer.AstrologerIntroOfferEntity

class IntroOfferPreferences {

    lateinit var sharedPreferences: SharedPreferences

    fun getIntroOffer(): AstrologerIntroOfferEntity? {
        val json = sharedPreferences.getString("introOffer", null)
        val gson = Gson()
        var result: AstrologerIntroOfferEntity? = null
        try {
            // Parse errors are swallowed, so bad data reads as null.
            result = gson.fromJson(json, object : TypeToken<AstrologerIntroOfferEntity?>() {}.type)
        } catch (ignored: Throwable) {
        }
        return result
    }

    fun saveIntroOffer(entity: AstrologerIntroOfferEntity?) {
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        // A null entity serializes to "null", which getIntroOffer parses back to null.
        val entityString = Gson().toJson(entity)
        editor.putString("introOffer", entityString)
        // commit writes synchronously before returning.
        editor.commit()
    }
}
