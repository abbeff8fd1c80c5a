/*
 * Reads the email consent config from a bare boolean, an object or anything else. A boolean
 * becomes the second entity field, with "default" as the first field and false as the third. An
 * object is mapped by a new Gson. A JsonSyntaxException, a null result or any other input falls
 * back to "default", false, false.
 */
package ob.co.core.config.data.source.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import ob.co.core.config.data.entity.EmailConsentConfigEntity

internal class EmailConsentConfigDeserializer : JsonDeserializer<EmailConsentConfigEntity> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): EmailConsentConfigEntity {
        if (json.isJsonPrimitive && json.asJsonPrimitive.isBoolean) {
            return EmailConsentConfigEntity(DEFAULT, json.asBoolean, false)
        }
        if (json.isJsonObject) {
            val gson = Gson()
            val result: EmailConsentConfigEntity? = try {
                // A new Gson is used instead of the context, so only default reflection rules
                // apply here. A field of the wrong JSON type throws JsonSyntaxException, which is
                // caught below.
                gson.fromJson(
                    json,
                    object : TypeToken<EmailConsentConfigEntity>() {}.type
                )
            } catch (e: JsonSyntaxException) {
                null
            }
            return result ?: EmailConsentConfigEntity(DEFAULT, false, false)
        } else {
            return EmailConsentConfigEntity(DEFAULT, false, false)
        }
    }

    private companion object {

        private const val DEFAULT = "default"
    }
}
