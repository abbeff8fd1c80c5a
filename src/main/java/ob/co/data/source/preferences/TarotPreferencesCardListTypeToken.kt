/*
 * TypeToken that keeps List<TarotCardEntity>'s element type visible to Gson at runtime.
 */
package ob.co.data.source.preferences

import com.google.gson.reflect.TypeToken
import ob.co.data.entity.tarot.TarotCardEntity

class TarotPreferencesCardListTypeToken : TypeToken<List<TarotCardEntity>>()
