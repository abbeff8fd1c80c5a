/*
 * Turns one JSON component of a daily horoscope response into a typed component, or null when it
 * cannot be read. The "type" string picks one of four item shapes, and the matching branch reads
 * the "model" object into that item. Unknown or unreadable values and missing required fields
 * never throw: each yields null for the component. Optional fields such as locale and titles stay
 * null, while required ones drop the whole component.
 */
package genesis.nebula.data.source.remote.api.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import genesis.nebula.data.entity.horoscope.DailyHoroscopeResponseEntity
import genesis.nebula.data.entity.horoscope.HoroscopeTypeEntity
import java.lang.reflect.Type
import unnamed.getArray
import unnamed.getJsonObject
import unnamed.getString

class DailyHoroscopeDeserializer : JsonDeserializer<DailyHoroscopeResponseEntity.Component?> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): DailyHoroscopeResponseEntity.Component? {
        val jObject = json.asJsonObject
        // A missing "type" ends parsing at once, before "model" is looked at.
        val typeString = jObject.getString("type") ?: return null
        // Gson is lenient here, so a bare word such as Horoscope can still map to an enum
        // constant; any exception or null result drops the component.
        val type = try {
            Gson().fromJson<DailyHoroscopeResponseEntity.Component.Type>(typeString, object : TypeToken<DailyHoroscopeResponseEntity.Component.Type>() {}.type)
        } catch (e: Throwable) {
            null
        } ?: return null

        // Each return@run null leaves only this lambda with null, and the trailing elvis turns
        // that into a null component. A missing "model" object has the same effect. Because the
        // when is an expression with no else, its four branches cover every Type.
        val item = jObject.getJsonObject("model")?.run {
            when (type) {
                DailyHoroscopeResponseEntity.Component.Type.Horoscope -> {
                    val jItemObject = asJsonObject

                    // Every branch reads "period" the same way, and a missing or unparseable
                    // period drops the item.
                    val period = jItemObject.getString("period") ?: return@run null
                    val itemPeriod = try {
                        Gson().fromJson<HoroscopeTypeEntity>(period, object : TypeToken<HoroscopeTypeEntity>() {}.type)
                    } catch (e: Throwable) {
                        null
                    } ?: return@run null
                    // Locale is optional and may stay null.
                    val locale = jItemObject.getString("locale")
                    // The description inside "text_block" is required: if either the block or its
                    // description is missing, no Horoscope item is built.
                    val text = jItemObject.getJsonObject("text_block")?.getString("description")?.let { DailyHoroscopeResponseEntity.Component.Item.Horoscope.TextBlock(description = it) } ?: return@run null
                    DailyHoroscopeResponseEntity.Component.Item.Horoscope(period = itemPeriod, locale = locale, textBlock = text)
                }
                DailyHoroscopeResponseEntity.Component.Type.YesAndNo -> {
                    val jItemObject = asJsonObject

                    val period = jItemObject.getString("period") ?: return@run null
                    val itemPeriod = try {
                        Gson().fromJson<HoroscopeTypeEntity>(period, object : TypeToken<HoroscopeTypeEntity>() {}.type)
                    } catch (e: Throwable) {
                        null
                    } ?: return@run null
                    val locale = jItemObject.getString("locale")
                    val yesTitle = jItemObject.getString("yes_title")
                    val yesTitleEn = jItemObject.getString("yes_title_en")
                    val noTitle = jItemObject.getString("no_title")
                    val noTitleEn = jItemObject.getString("no_title_en")
                    // Elements that fail asString are skipped rather than failing the list, so
                    // ["a", {}, "b"] becomes ["a", "b"]. A missing array drops the item, but an
                    // empty array is kept as an empty list.
                    val yesItems =
                        jItemObject.getArray("yes_items")?.mapNotNull { runCatching { it.asString }.getOrNull() }
                            ?: return@run null
                    val noItems =
                        jItemObject.getArray("no_items")?.mapNotNull { runCatching { it.asString }.getOrNull() }
                            ?: return@run null
                    DailyHoroscopeResponseEntity.Component.Item.YesAndNo(
                        period = itemPeriod,
                        locale = locale,
                        yesTitle = yesTitle,
                        yesTitleEn = yesTitleEn,
                        noTitle = noTitle,
                        noTitleEn = noTitleEn,
                        yesItems = yesItems,
                        noItems = noItems
                    )
                }
                DailyHoroscopeResponseEntity.Component.Type.Tip -> {
                    val jItemObject = asJsonObject

                    val period = jItemObject.getString("period") ?: return@run null
                    val itemPeriod = try {
                        Gson().fromJson<HoroscopeTypeEntity>(period, object : TypeToken<HoroscopeTypeEntity>() {}.type)
                    } catch (e: Throwable) {
                        null
                    } ?: return@run null
                    val locale = jItemObject.getString("locale")
                    // The tip text is the only required field besides period.
                    val tip = jItemObject.getString("tip") ?: return@run null
                    DailyHoroscopeResponseEntity.Component.Item.Tip(
                        period = itemPeriod,
                        locale = locale,
                        tip = tip
                    )
                }
                DailyHoroscopeResponseEntity.Component.Type.Scoring ->{
                    val jItemObject = asJsonObject

                    val period = jItemObject.getString("period") ?: return@run null
                    val itemPeriod = try {
                        Gson().fromJson<HoroscopeTypeEntity>(period, object : TypeToken<HoroscopeTypeEntity>() {}.type)
                    } catch (e: Throwable) {
                        null
                    } ?: return@run null
                    val locale = jItemObject.getString("locale")
                    // Title, English title and description are all optional for scoring.
                    val title = jItemObject.getString("title")
                    val titleEn = jItemObject.getString("title_en")
                    val description = jItemObject.getString("description")
                    // Each sphere element is mapped by Gson reflection. Elements that throw, or
                    // that parse to null, are left out, while the list itself must be present.
                    val sphereItems = jItemObject.getArray("sphere_items")?.mapNotNull {
                        try {
                            Gson().fromJson<DailyHoroscopeResponseEntity.Component.Item.Scoring.Sphere>(it, object : TypeToken<DailyHoroscopeResponseEntity.Component.Item.Scoring.Sphere>() {}.type)
                        } catch (e: Throwable) {
                            null
                        }
                    } ?: return@run null
                    DailyHoroscopeResponseEntity.Component.Item.Scoring(
                        period = itemPeriod,
                        locale = locale,
                        title = title,
                        titleEn = titleEn,
                        description = description,
                        sphereItems = sphereItems
                    )
                }
            }
        } ?: return null

        // Reached only when both the type and its item were read.
        return DailyHoroscopeResponseEntity.Component(type = type, model = item)
    }
}
