/*
 * Accepts email consent config either as a bare boolean or as an object, and the result is never
 * null. A boolean sets policiesDecline under option "default". An object is parsed by Gson. A
 * parse failure or any other shape falls back to option "default" with both declines false.
 */
package genesis.nebula.data.source.config.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import genesis.nebula.data.entity.config.EmailConsentConfigEntity
import java.lang.reflect.Type

class EmailConsentConfigDeserializer : JsonDeserializer<EmailConsentConfigEntity?> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): EmailConsentConfigEntity {
        // JSON true gives policiesDecline true. A string "true" is a primitive but not a boolean,
        // so it skips this branch and ends at the final default.
        if (json.isJsonPrimitive && json.asJsonPrimitive.isBoolean) {
            return EmailConsentConfigEntity(
                option = "default",
                policiesDecline = json.asBoolean,
                eralyAccessDecline = false,
            )
        }
        if (json.isJsonObject) {
            // runCatching catches exceptions from Gson, such as mismatched field types, and turns
            // them into the default below.
            return (runCatching {
                Gson().fromJson<EmailConsentConfigEntity>(
                    json,
                    object : TypeToken<EmailConsentConfigEntity>() {}.type
                )
            }.getOrNull())
                ?: EmailConsentConfigEntity(
                    option = "default",
                    policiesDecline = false,
                    eralyAccessDecline = false,
                )
        }
        return EmailConsentConfigEntity(
            option = "default",
            policiesDecline = false,
            eralyAccessDecline = false,
        )
    }
}
