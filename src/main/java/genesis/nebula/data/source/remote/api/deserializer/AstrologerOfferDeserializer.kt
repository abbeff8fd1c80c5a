/*
 * Gson deserializer that turns a JSON object into an astrologer offer. It reads the "name" key,
 * looks for the offer type whose typeName matches it, and returns null when no type matches.
 */
package genesis.nebula.data.source.remote.api.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import genesis.nebula.data.entity.astrologer.AstrologerOfferEntity
import genesis.nebula.data.entity.astrologer.AstrologerOfferTypeEntity
import java.lang.reflect.Type

class AstrologerOfferDeserializer : JsonDeserializer<AstrologerOfferEntity> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): AstrologerOfferEntity? {
        json.asJsonObject.let {
            val name = it.get("name").asString
            // Inside this lambda, `it` is each enum entry and no longer the JSON object. The first
            // entry whose typeName equals the name is used, so "gift" with no matching entry gives
            // null.
            val promotion = AstrologerOfferTypeEntity.entries.firstOrNull { it.typeName == name }
            // "subscription" is only read when the offer type is known
            return promotion?.let { promo -> AstrologerOfferEntity(promo, it.get("subscription").asString) }
        }
    }
}
