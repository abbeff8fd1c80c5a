/*
 * Converts ContentBlockType values to and from a bare JSON string that holds an enum constant's
 * key, across seven horoscope block enums. Reading searches the enums in a fixed order and takes
 * the first matching key. Writing emits the key of whichever of those enums the value belongs to,
 * so those values come back as a constant with the same key.
 */
package genesis.nebula.data.source.database.api.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import genesis.nebula.model.contentblock.ContentBlockType
import genesis.nebula.model.contentblock.HoroscopeBlockMonthlyRedesignType
import genesis.nebula.model.contentblock.HoroscopeBlockMonthlyType
import genesis.nebula.model.contentblock.HoroscopeBlockNextYearType
import genesis.nebula.model.contentblock.HoroscopeBlockPersonalTipsType
import genesis.nebula.model.contentblock.HoroscopeBlockWeeklyRedesignType
import genesis.nebula.model.contentblock.HoroscopeBlockWeeklyType
import genesis.nebula.model.contentblock.HoroscopeBlockYearType

import java.lang.reflect.Type

class ContentBlockTypeDeserializer :
    JsonDeserializer<ContentBlockType>, JsonSerializer<ContentBlockType> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ContentBlockType? {
        // A null element yields null. Otherwise the string is compared with every constant's key,
        // one enum after another, and the first match wins, so a key shared by two enums resolves
        // to the earlier one. For example, a string equal to a HoroscopeBlockWeeklyType key fails
        // the first four searches and matches on the fifth. A string that matches no key yields
        // null.
        return json?.asString?.let { type ->
            HoroscopeBlockNextYearType.values().find { it.key == type }
                ?: HoroscopeBlockYearType.values().find { it.key == type }
                ?: HoroscopeBlockPersonalTipsType.values().find { it.key == type }
                ?: HoroscopeBlockMonthlyType.values().find { it.key == type }
                ?: HoroscopeBlockWeeklyType.values().find { it.key == type }
                ?: HoroscopeBlockWeeklyRedesignType.values().find { it.key == type }
                ?: HoroscopeBlockMonthlyRedesignType.values().find { it.key == type }
        }
    }

    override fun serialize(
        src: ContentBlockType?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // Each of the seven enums writes its key. Any other ContentBlockType falls back to
        // toString, which deserialize reads back only if it equals some key. A null source writes
        // an empty string.
        val key = when (src) {
            is HoroscopeBlockNextYearType -> src.key
            is HoroscopeBlockWeeklyType -> src.key
            is HoroscopeBlockMonthlyType -> src.key
            is HoroscopeBlockWeeklyRedesignType -> src.key
            is HoroscopeBlockMonthlyRedesignType -> src.key
            is HoroscopeBlockPersonalTipsType -> src.key
            is HoroscopeBlockYearType -> src.key
            else -> src?.toString() ?: ""
        }
        return JsonPrimitive(key)
    }
}
