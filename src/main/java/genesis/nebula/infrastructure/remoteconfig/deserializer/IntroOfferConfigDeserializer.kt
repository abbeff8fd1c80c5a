package genesis.nebula.infrastructure.remoteconfig.deserializer

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import genesis.nebula.model.remoteconfig.IntroOffer
import genesis.nebula.model.remoteconfig.IntroOfferConfig
import genesis.nebula.model.remoteconfig.IntroOfferOptionConfig
import genesis.nebula.model.remoteconfig.KeenOfferConfig
import genesis.nebula.model.remoteconfig.RoundaboutIntroOfferConfig
import java.lang.reflect.Type

/**
 * Reads the intro offers ("intro_offer_config"): the option in force and the options listed, each
 * read on its own; an entry that is no object with an "option" is left out.
 */
class IntroOfferConfigDeserializer : JsonDeserializer<IntroOfferOptionConfig> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext?): IntroOfferOptionConfig {
        val root = json.asJsonObject
        val option = root.get("option")?.takeIf { it.isJsonPrimitive }?.asString
            ?: throw JsonParseException("intro_offer_config has no option")
        val options = root.get("options")?.takeIf { it.isJsonArray }?.asJsonArray?.toList().orEmpty().mapNotNull { entry ->
            entry.takeIf { it.isJsonObject && it.asJsonObject.has("option") }
                ?.let { offerGson.fromJson(it, IntroOfferConfig::class.java) }
        }
        return IntroOfferOptionConfig(option, options)
    }

    /** Reads each offer of an option as the kind its "type" names. */
    private val offerGson = GsonBuilder()
        .registerTypeAdapter(IntroOffer::class.java, JsonDeserializer { json, _, _ ->
            val offer = Gson().fromJson(json, IntroOffer::class.java)
            when (offer.type) {
                IntroOfferConfig.Type.Keen -> Gson().fromJson(json, KeenOfferConfig::class.java)
                IntroOfferConfig.Type.Roundabout -> Gson().fromJson(json, RoundaboutIntroOfferConfig::class.java)
                else -> offer
            }
        })
        .create()
}
