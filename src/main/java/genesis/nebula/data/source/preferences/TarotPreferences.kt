package genesis.nebula.data.source.preferences

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.TimedContent

class TarotPreferences {
    lateinit var sharedPreferences: SharedPreferences

    /**
     * A missing key or a stored null yields an empty list; a stored value that fails to parse throws to the caller.
     */
    fun getUsedTarotCards(): List<TimedContent> {
        val cardsJson = sharedPreferences.getString("used_tarot_cards", null)
            ?: return ArrayList()
        val gson = Gson()
        return gson.fromJson<List<TimedContent>?>(cardsJson, object : TypeToken<List<TimedContent?>?>() {}.type)
            ?: ArrayList()
    }

    /**
     * Passing null stores the JSON text "null" rather than removing the key.
     */
    fun saveUsedTarotCards(usedCards: List<TimedContent>?) {
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        val cards = Gson().toJson(usedCards)
        editor.putString("used_tarot_cards", cards)
        editor.commit()
    }
}
