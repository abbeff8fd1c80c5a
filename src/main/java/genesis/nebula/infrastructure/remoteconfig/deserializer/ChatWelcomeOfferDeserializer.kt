/*
 * Turns the welcome-offer JSON into a ChatWelcomeOfferConfig. deserialize reads "option" and
 * "configs" and hands each object entry to offer, which builds a Minutes offer or returns null. A
 * missing option, or a minutes offer without id, fails the whole parse with JsonParseException.
 */
package genesis.nebula.infrastructure.remoteconfig.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import genesis.nebula.model.remoteconfig.ChatOfferConfig
import genesis.nebula.model.remoteconfig.ChatWelcomeOfferConfig
import java.lang.reflect.Type

/**
 * Reads the chat's welcome offers ("chat_welcome_offer_config"): the option in force and the
 * offers, each by its "type"; an offer of a type this build does not know reads as null.
 */
class ChatWelcomeOfferDeserializer : JsonDeserializer<ChatWelcomeOfferConfig> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext?): ChatWelcomeOfferConfig {
        // Throws IllegalStateException when the root is not a JSON object.
        val root = json.asJsonObject
        // A number also passes, as its text: 3 reads as "3".
        val option = root.get("option")?.takeIf { it.isJsonPrimitive }?.asString
            ?: throw JsonParseException("chat_welcome_offer_config has no option")
        // A missing or non-array configs gives an empty list; map keeps nulls, so [offer, 5] gives
        // [offer's result, null] and positions stay.
        val configs = root.get("configs")?.takeIf { it.isJsonArray }?.asJsonArray?.toList().orEmpty().map { entry ->
            entry.takeIf { it.isJsonObject }?.asJsonObject?.let(::offer)
        }
        return ChatWelcomeOfferConfig(option, configs)
    }

    private fun offer(json: JsonObject): ChatOfferConfig? {
        val type = json.get("type")?.takeIf { it.isJsonPrimitive }?.asString
        // Any type other than the Minutes key yields null.
        return when (type) {
            // is_enabled defaults to false and value to 0f when absent, but a present value of the
            // wrong JSON kind still throws.
            ChatOfferConfig.Type.Minutes.key -> ChatOfferConfig.Minutes(
                key = type,
                isEnabled = json.get("is_enabled")?.asBoolean ?: false,
                value = json.get("value")?.asFloat ?: 0f,
                id = json.get("id")?.asString ?: throw JsonParseException("a minutes offer has no id"),
                infoScreen = json.getAsJsonObject("info_screen")?.let {
                    // design_name stays null when absent or not a primitive, yet the InfoScreen is
                    // still made.
                    ChatOfferConfig.InfoScreen(it.get("design_name")?.takeIf { name -> name.isJsonPrimitive }?.asString)
                },
            )
            else -> null
        }
    }
}
