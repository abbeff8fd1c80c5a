/*
 * Builds a UserEntity from a stored user JSON record, hooked into Gson as a custom deserializer.
 * deserialize reads each top-level key and copies scalar values directly. Nested objects and
 * enum-like values go to two private fromJson helpers, which return null instead of throwing. As a
 * result, one malformed nested field leaves only that property null and does not fail the whole
 * user.
 */
package genesis.nebula.data.source.database.api.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import genesis.nebula.data.entity.user.CsInteractionEntity
import genesis.nebula.data.entity.user.GenderEntity
import genesis.nebula.data.entity.user.InterestEntity
import genesis.nebula.data.entity.user.LastFunnelEntity
import genesis.nebula.data.entity.user.MaritalStatusEntity
import genesis.nebula.data.entity.user.PalmScanEntity
import genesis.nebula.data.entity.user.PlaceEntity
import genesis.nebula.data.entity.user.UserAuthAccountEntity
import genesis.nebula.data.entity.user.UserEntity
import genesis.nebula.data.entity.user.UserExtraDataEntity
import genesis.nebula.data.entity.user.UserServiceDataEntity
import genesis.nebula.data.entity.zodiac.ZodiacSignTypeEntity
import java.lang.reflect.Type
import java.util.Date

/**
 * Mapping by hand lets stored keys such as birthDate, birthPlace or relationship differ from the
 * entity's property names.
 */
class UserDbDeserializer : JsonDeserializer<UserEntity> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): UserEntity {
        // Throws if the element is not an object; birthDate is read without a null check, so a
        // record lacking it also throws.
        val jsonObject = json.asJsonObject

        // Nested objects are turned back into text with toString and reparsed into their entity
        // types. Missing boolean flags default to false, and a missing or unparsable
        // zodiacSignType is derived from the birth date.
        return UserEntity(
            date = jsonObject["birthDate"].asLong,
            time = jsonObject["birthTime"]?.asLong,
            place = jsonObject["birthPlace"]?.toString()?.fromJson(),
            gender = jsonObject["gender"]?.asString?.fromJson(),
            maritalStatus = jsonObject["relationship"]?.asString?.fromJson(),
            name = jsonObject["name"]?.asString,
            pushTime = jsonObject["pushTime"]?.asLong,
            email = jsonObject["email"]?.asString,
            // The phone number is stored either as a plain string or as a {code, number} object
            phone = if (jsonObject.has("phoneNumber")) {
                // With code 44 and number 7700900 the result is +447700900; any other form is read
                // as a string.
                if (jsonObject["phoneNumber"] is JsonObject) {
                    "+" + jsonObject["phoneNumber"].asJsonObject.getAsString("code") +
                            jsonObject["phoneNumber"].asJsonObject.getAsString("number")
                } else jsonObject.getAsString("phoneNumber")
            } else null,
            zodiacSignType = jsonObject["zodiacSignType"]?.asString?.fromJson<ZodiacSignTypeEntity>()
                ?: ZodiacSignTypeEntity.type(Date(jsonObject["birthDate"].asLong)),
            differentSignType = jsonObject["differentSignType"]?.asString?.fromJson(),
            interests = jsonObject["interests"]?.asJsonArray?.mapNotNull {
                // Each interest is parsed separately, so mapNotNull drops a bad entry while the
                // rest survive; an empty result becomes null.
                it.fromJson<InterestEntity>()
            }?.ifEmpty { null },
            id = jsonObject["id"]?.asString,
            palmistry = jsonObject["palmistry"]?.toString()?.fromJson(),
            isAnonymous = jsonObject["isAnonymous"]?.asBoolean ?: false,
            extra = jsonObject["extraData"]?.toString()?.fromJson(),
            isMe = jsonObject["isMe"]?.asBoolean ?: false,
            service = jsonObject["serviceData"]?.toString()?.fromJson(),
            isEmailConsent = jsonObject["isEmailConsent"]?.asBoolean ?: false,
            isEmailConfirmed = jsonObject["isEmailConfirmed"]?.asBoolean ?: false,
            account = jsonObject["account"]?.toString()?.fromJson(),
            origin = jsonObject.getAsString("originPlatform"),
            isFraud = jsonObject["isFraud"]?.asBoolean ?: false,
            webFunnel = jsonObject.getAsString("webFunnel"),
            lastFunnel = jsonObject["lastFunnel"]?.toString()?.fromJson(),
            csInteraction = jsonObject["csInteraction"]?.toString()?.fromJson()
        )
    }
}

// Parses the JSON text into T, returning null when parsing fails
private inline fun <reified T> String.fromJson(): T? {
    // A plain Gson has no custom adapters, so nested types are read by default reflection.
    val gson = Gson()
    return try {
        // The anonymous TypeToken with reified T keeps the full generic type.
        gson.fromJson<T>(this, object : TypeToken<T>() {}.type)
    } catch (e: Throwable) {
        // Catching Throwable turns every failure, errors included, into null.
        null
    }
}

// Parses the JSON element into T, returning null when parsing fails
private inline fun <reified T> JsonElement.fromJson(): T? {
    val gson = Gson()
    return try {
        gson.fromJson<T>(this, object : TypeToken<T>() {}.type)
    } catch (e: Throwable) {
        null
    }
}
