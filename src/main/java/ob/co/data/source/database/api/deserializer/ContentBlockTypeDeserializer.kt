/*
 * Converts ContentBlockType values to and from a plain JSON string key for Gson. Reading tries
 * seven horoscope block enums in a fixed order and returns the first constant whose getKey()
 * equals the string. Writing emits getKey() for those same seven enums.
 */
package ob.co.data.source.database.api.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import ob.co.model.contentblock.ContentBlockType
import ob.co.model.contentblock.HoroscopeBlockMonthlyRedesignType
import ob.co.model.contentblock.HoroscopeBlockMonthlyType
import ob.co.model.contentblock.HoroscopeBlockNextYearType
import ob.co.model.contentblock.HoroscopeBlockPersonalTipsType
import ob.co.model.contentblock.HoroscopeBlockWeeklyRedesignType
import ob.co.model.contentblock.HoroscopeBlockWeeklyType
import ob.co.model.contentblock.HoroscopeBlockYearType

internal class ContentBlockTypeDeserializer : JsonDeserializer<ContentBlockType>, JsonSerializer<ContentBlockType> {
    /**
     * A null element, or a key that no enum claims, yields null, which Gson stores as a null value
     * instead of failing.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ContentBlockType? {
        json ?: return null
        val key = json.asString ?: return null

        // The order settles clashes: if this enum and HoroscopeBlockYearType both had a constant
        // with key k, reading k would return this enum's constant.
        HoroscopeBlockNextYearType.values().find { it.getKey() == key }?.let { return it }

        HoroscopeBlockYearType.values().find { it.getKey() == key }?.let { return it }

        HoroscopeBlockPersonalTipsType.values().find { it.getKey() == key }?.let { return it }

        HoroscopeBlockMonthlyType.values().find { it.getKey() == key }?.let { return it }

        HoroscopeBlockWeeklyType.values().find { it.getKey() == key }?.let { return it }

        HoroscopeBlockWeeklyRedesignType.values().find { it.getKey() == key }?.let { return it }

        HoroscopeBlockMonthlyRedesignType.values().find { it.getKey() == key }?.let { return it }

        return null
    }

    override fun serialize(src: ContentBlockType?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // Any other ContentBlockType falls back to toString(), which deserialize maps back only if
        // that text equals one of the seven enums' keys.
        val key = when (src) {
            is HoroscopeBlockNextYearType -> src.getKey()
            is HoroscopeBlockWeeklyType -> src.getKey()
            is HoroscopeBlockMonthlyType -> src.getKey()
            is HoroscopeBlockWeeklyRedesignType -> src.getKey()
            is HoroscopeBlockMonthlyRedesignType -> src.getKey()
            is HoroscopeBlockPersonalTipsType -> src.getKey()
            is HoroscopeBlockYearType -> src.getKey()
            null -> ""
            else -> src.toString()
        }
        return JsonPrimitive(key)
    }
}
