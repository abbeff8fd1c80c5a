/*
 * Gson deserializer that rebuilds ActivatedFreeMinuteOffersEntity by hand from the offers array of
 * a JSON object. Each element is read through JK1.e0 lookups for its id and expert id, and only
 * elements where both lookups give a value become Offer instances, so incomplete entries are
 * dropped rather than failing the whole result.
 */
package genesis.nebula.data.source.preferences

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import genesis.nebula.data.entity.astrologer.chat.ActivatedFreeMinuteOffersEntity
import java.lang.reflect.Type
import unnamed.JK1

private class ActivatedFreeMinuteOffersEntityDeserializer : JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?,
    ): Any {
        // If the offers key is absent, get returns null and the !! below throws
        // NullPointerException.
        val offersArray = json.asJsonObject["offers"] as JsonArray?
        val offers = offersArray!!
            .mapNotNull { element ->
                val offerJson = element.asJsonObject
                // Accept both the camelCase and the snake_case keys
                val offerId = JK1.e0("id", offerJson)
                    ?: JK1.e0("bonus_id", offerJson)
                // When both key styles are present, the camelCase value wins, because the
                // snake_case lookup runs only after a null result.
                val expertId = JK1.e0("expertId", offerJson)
                    ?: JK1.e0("expert_id", offerJson)

                // If either lookup gave null, this yields null and mapNotNull skips the element.
                offerId?.let { id ->
                    expertId?.let { expert ->
                        ActivatedFreeMinuteOffersEntity.Offer(id, expert)
                    }
                }
            }

        return ActivatedFreeMinuteOffersEntity(offers)
    }
}
