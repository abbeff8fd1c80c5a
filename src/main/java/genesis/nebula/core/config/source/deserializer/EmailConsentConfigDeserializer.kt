/*
 * Accepts the email consent setting either as a bare boolean or as an object. A boolean sets only
 * the enable flag and uses the default text; an object is bound by Gson. Anything else, or an
 * object Gson rejects with a syntax error, becomes a disabled entry with the default text.
 */
package genesis.nebula.core.config.source.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import genesis.nebula.core.config.entity.EmailConsentConfigEntity

import java.lang.reflect.Type

class EmailConsentConfigDeserializer : JsonDeserializer<EmailConsentConfigEntity> {

    private companion object {
        private const val DEFAULT = "default"
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): EmailConsentConfigEntity {
        // handle if is JsonPrimitive (boolean)
        if (json.isJsonPrimitive && (json as JsonPrimitive).isBoolean) {
            // Example: true gives an enabled entry with text "default"; a string primitive such as
            // "true" is not a boolean and ends in the disabled fallback.
            return EmailConsentConfigEntity(
                text = DEFAULT,
                isEnable = json.asBoolean,
                isOnProfile = false
            )
        }

        // handle if is JsonObject; malformed content falls back to the default
        val jsonObj = when {
            // Only JsonSyntaxException is caught; any other exception from Gson still reaches the
            // caller.
            json.isJsonObject -> try {
                Gson().fromJson<EmailConsentConfigEntity?>(
                    json,
                    object : TypeToken<EmailConsentConfigEntity?>() {}.type
                )
            } catch (e: JsonSyntaxException) {
                null
            }

            else -> null
        }

        return jsonObj ?: EmailConsentConfigEntity(
            text = DEFAULT,
            isEnable = false,
            isOnProfile = false
        )
    }
}
