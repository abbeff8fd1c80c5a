/*
 * Builds one DailyHoroscopeResponseEntity.Component from a JSON object, or returns null when a
 * required part is missing or cannot be parsed. The "type" string picks one of four item shapes;
 * each shape needs a parseable "period" plus its own required fields, while optional fields such
 * as "locale" and the titles pass through as null. The type, period and sphere values are parsed
 * with a fresh Gson instance per call, and any exception from those parses is caught and turned
 * into null.
 */
package ob.co.data.source.remote.api.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import ob.co.data.entity.horoscope.DailyHoroscopeResponseEntity
import ob.co.data.entity.horoscope.HoroscopeTypeEntity

import unnamed.getArray
import unnamed.getObject
import unnamed.getString

/**
 * The nullable target type lets a component that cannot be built come back as null rather than as
 * an exception.
 */
class DailyHoroscopeDeserializer : JsonDeserializer<DailyHoroscopeResponseEntity.Component?> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): DailyHoroscopeResponseEntity.Component? {
        val element = json.asJsonObject
        // The raw "type" text is handed to Gson and converted to the Type enum; a missing key, a
        // thrown parse error or a null result all end the method with null.
        val type = element.getString("type")?.let {
            try {
                Gson().fromJson<DailyHoroscopeResponseEntity.Component.Type>(it,
                    object : TypeToken<DailyHoroscopeResponseEntity.Component.Type>() {}.type)
            } catch (e: Throwable) {
                null
            }
        }
            ?: return null
        // The returns inside this block leave deserialize itself, not just a lambda, so any
        // missing required field in a branch makes the whole component null; a missing "model"
        // object does the same.
        val item = with(element.getObject("model") ?: return null) {
            // The when has no else, so it must cover every Type value; adding a value requires a
            // new branch here.
            when(type) {
                DailyHoroscopeResponseEntity.Component.Type.Horoscope -> with(asJsonObject) {
                    // Every branch repeats this period parse; an unparseable or absent period
                    // gives a null item, and the elvis after the block then returns null.
                    getString("period")?.let {
                        try {
                            Gson().fromJson<HoroscopeTypeEntity>(it,
                                object : TypeToken<HoroscopeTypeEntity>() {}.type)
                        } catch (e: Throwable) {
                            null
                        }
                    }
                        ?.let { period ->
                            DailyHoroscopeResponseEntity.Component.Item.Horoscope(
                                period,
                                getString("locale"),
                                with(getObject("text_block") ?: return null) {
                                    getString("description")?.let {
                                        DailyHoroscopeResponseEntity.Component.Item.Horoscope.TextBlock(it)
                                    }
                                } ?: return null
                            )
                        }
                }
                DailyHoroscopeResponseEntity.Component.Type.YesAndNo -> with(asJsonObject) {
                    getString("period")?.let {
                        try {
                            Gson().fromJson<HoroscopeTypeEntity>(it,
                                object : TypeToken<HoroscopeTypeEntity>() {}.type)
                        } catch (e: Throwable) {
                            null
                        }
                    }
                        ?.let { period ->
                            DailyHoroscopeResponseEntity.Component.Item.YesAndNo(
                                period,
                                getString("locale"),
                                getString("yes_title"),
                                getString("yes_title_en"),
                                getString("no_title"),
                                getString("no_title_en"),
                                getArray("yes_items")?.mapNotNull { if (it.isJsonNull) null else it.asString }
                                    ?: return null,
                                getArray("no_items")?.mapNotNull { if (it.isJsonNull) null else it.asString }
                                    ?: return null,
                            )
                        }
                }
                DailyHoroscopeResponseEntity.Component.Type.Tip -> with(asJsonObject) {
                    getString("period")?.let {
                        try {
                            Gson().fromJson<HoroscopeTypeEntity>(it,
                                object : TypeToken<HoroscopeTypeEntity>() {}.type)
                        } catch (e: Throwable) {
                            null
                        }
                    }
                        ?.let { period ->
                            DailyHoroscopeResponseEntity.Component.Item.Tip(
                                period,
                                getString("locale"),
                                getString("tip")
                                    ?: return null,
                            )
                        }
                }
                DailyHoroscopeResponseEntity.Component.Type.Scoring -> with(asJsonObject) {
                    getString("period")?.let {
                        try {
                            Gson().fromJson<HoroscopeTypeEntity>(it,
                                object : TypeToken<HoroscopeTypeEntity>() {}.type)
                        } catch (e: Throwable) {
                            null
                        }
                    }
                        ?.let { period ->
                            DailyHoroscopeResponseEntity.Component.Item.Scoring(
                                period,
                                getString("locale"),
                                getString("title"),
                                getString("title_en"),
                                getString("description"),
                                sphereItems =
                                getArray("sphere_items")
                                    ?.mapNotNull {
                                        try {
                                            Gson().fromJson<DailyHoroscopeResponseEntity.Component.Item.Scoring.Sphere>(
                                                it,
                                                object : TypeToken<DailyHoroscopeResponseEntity.Component.Item.Scoring.Sphere>() {}.type
                                            )
                                        } catch (e: Throwable) {
                                            null
                                        }
                                    } ?: return null,
                            )
                        }
                }
            }
        } ?: return null
        return DailyHoroscopeResponseEntity.Component(type, item)
    }
}
