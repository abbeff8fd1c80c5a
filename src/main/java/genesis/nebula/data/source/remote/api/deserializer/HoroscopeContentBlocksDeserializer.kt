/*
 * Turns one horoscope content-block JSON object into a ContentBlockEntity, or returns null when
 * the block cannot be read. The block_name value is matched against two enums in turn, and the
 * matched constant picks the branch that builds a typed body from the "content" object. A required
 * field missing at block level makes the whole block null, while inside item lists a bad entry is
 * only skipped. As a Gson JsonDeserializer it parses nested values with new Gson instances, not
 * through the context it is given.
 */
package genesis.nebula.data.source.remote.api.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import genesis.nebula.data.entity.birthchart.PlanetTypeEntity
import genesis.nebula.data.entity.horoscope.ContentBlockEntity
import genesis.nebula.data.entity.horoscope.ContentBlockTypeEntity
import genesis.nebula.data.entity.horoscope.HoroscopeBlockNextYearTypeEntity
import genesis.nebula.data.entity.horoscope.HoroscopeBlockPersonalTipsTypeEntity
import genesis.nebula.data.entity.horoscope.HoroscopePersonalTipsBlockBodyEntity
import genesis.nebula.data.entity.horoscope.NextYearHoroscopeBlockBodyEntity
import genesis.nebula.data.entity.zodiac.ZodiacSignTypeEntity
import java.lang.reflect.Type
import unnamed.JsonUtils

class HoroscopeContentBlocksDeserializer : JsonDeserializer<ContentBlockEntity> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ContentBlockEntity? {
        // asJsonObject throws if the element is not a JSON object; a missing block_name yields
        // null so the caller gets no block rather than an exception.
        val key = json.asJsonObject["block_name"] ?: return null

        // The next-year enum is tried first and the personal-tips enum second; a null result or
        // any thrown error moves on to the next attempt, and if neither matches the block is
        // dropped.
        val blockTypeEntity = try {
            Gson().fromJson<HoroscopeBlockNextYearTypeEntity>(
                key,
                object : TypeToken<HoroscopeBlockNextYearTypeEntity>() {}.type
            )
        } catch (e: Throwable) {
            null
        } ?: try {
            Gson().fromJson<HoroscopeBlockPersonalTipsTypeEntity>(
                key,
                object : TypeToken<HoroscopeBlockPersonalTipsTypeEntity>() {}.type
            )
        } catch (e: Throwable) {
            null
        } ?: return null

        // Every branch below reads from this object, so without "content" there is nothing to
        // build and the block is null.
        val content = JsonUtils.optElement("content", json.asJsonObject) ?: return null

        // Branches compare against enum constants in order. Any matched constant not listed
        // reaches the else branch and throws instead of returning null.
        val body = when {
            blockTypeEntity == HoroscopeBlockNextYearTypeEntity.NextYearlyPlanets -> {
                // A missing "items" array drops the whole block, but an empty one gives Planets
                // with an empty list. Each item needs a known planet type and all three strings:
                // with three items where one lacks "subtitle", Planets holds two.
                val validItems = JsonUtils.optArray("items", content.asJsonObject)?.mapNotNull {
                    // Parse errors on the item's "type" are caught here so that one bad item is
                    // skipped and the rest of the list still parses.
                    val type: PlanetTypeEntity = try {
                        Gson().fromJson<PlanetTypeEntity>(
                            it.asJsonObject["type"],
                            object : TypeToken<PlanetTypeEntity>() {}.type
                        )
                    } catch (e: Throwable) {
                        null
                    } ?: return@mapNotNull null

                    val title =
                        JsonUtils.optString("title", it.asJsonObject) ?: return@mapNotNull null
                    val subtitle = JsonUtils.optString("subtitle", it.asJsonObject)
                        ?: return@mapNotNull null
                    val description =
                        JsonUtils.optString("description", it.asJsonObject) ?: return@mapNotNull null

                    NextYearHoroscopeBlockBodyEntity.Planets.Item(type, title, subtitle, description)
                } ?: return null

                NextYearHoroscopeBlockBodyEntity.Planets(
                    items = validItems
                )
            }
            // Both title and description are required; if either is absent, the block is null.
            blockTypeEntity == HoroscopeBlockNextYearTypeEntity.NextYearlyMainHoroscope -> {
                NextYearHoroscopeBlockBodyEntity.Main(
                    title = JsonUtils.optString("title", content.asJsonObject) ?: return null,
                    description = JsonUtils.optString("description", content.asJsonObject)
                        ?: return null,
                )
            }
            blockTypeEntity == HoroscopeBlockNextYearTypeEntity.NextYearlyTransits -> {
                // Same drop-bad-items rule as the planets branch: an unknown transit type or a
                // missing title, subtitle or description skips only that item.
                val validItems = JsonUtils.optArray("items", content.asJsonObject)?.mapNotNull {
                    val type: NextYearHoroscopeBlockBodyEntity.Transits.Item.Type = try {
                        Gson().fromJson<NextYearHoroscopeBlockBodyEntity.Transits.Item.Type>(
                            it.asJsonObject["type"],
                            object :
                                TypeToken<NextYearHoroscopeBlockBodyEntity.Transits.Item.Type>() {}.type
                        )
                    } catch (e: Throwable) {
                        null
                    } ?: return@mapNotNull null

                    // Zodiac is optional: an absent key leaves it null and keeps the item, unlike
                    // the string fields.
                    val zodiac = it.asJsonObject["zodiac"]?.let {
                        Gson().fromJson<ZodiacSignTypeEntity>(
                            it,
                            ZodiacSignTypeEntity::class.java
                        )
                    }
                    val title =
                        JsonUtils.optString("title", it.asJsonObject) ?: return@mapNotNull null
                    val subtitle = JsonUtils.optString("subtitle", it.asJsonObject)
                        ?: return@mapNotNull null
                    val description =
                        JsonUtils.optString("description", it.asJsonObject) ?: return@mapNotNull null
                    NextYearHoroscopeBlockBodyEntity.Transits.Item(
                        type = type,
                        zodiac = zodiac,
                        title = title,
                        subtitle = subtitle,
                        description = description,
                    )
                } ?: return null

                NextYearHoroscopeBlockBodyEntity.Transits(
                    items = validItems
                )
            }
            blockTypeEntity == HoroscopeBlockNextYearTypeEntity.NextYearlySuperpower -> {
                NextYearHoroscopeBlockBodyEntity.Superpower(
                    title = JsonUtils.optString("title", content.asJsonObject) ?: return null,
                    subtitle = JsonUtils.optString("subtitle", content.asJsonObject) ?: return null,
                    description = JsonUtils.optString("description", content.asJsonObject)
                        ?: return null,
                )
            }
            // Title and subtitle are required, and a missing "focus_points" array makes the block
            // null. Each element is read with asString.
            blockTypeEntity == HoroscopeBlockNextYearTypeEntity.NextYearlyFocus -> {
                val title = JsonUtils.optString("title", content.asJsonObject) ?: return null
                val subtitle = JsonUtils.optString("subtitle", content.asJsonObject)
                    ?: return null
                val points =
                    JsonUtils.optArray("focus_points", content.asJsonObject)?.mapNotNull {
                        it.asString
                    } ?: return null

                NextYearHoroscopeBlockBodyEntity.Focus(
                    title = title,
                    subtitle = subtitle,
                    focusPoints = points
                )
            }
            blockTypeEntity == HoroscopeBlockNextYearTypeEntity.NextYearlyMonths -> {
                // This branch reads the array through getAsJsonArray rather than optArray; an
                // absent "items" key still yields null and drops the block.
                val items = content.asJsonObject.getAsJsonArray("items")?.mapNotNull {
                    // Items without a title or description are skipped; the remaining items keep
                    // their order.
                    val title = JsonUtils.optString("title", it.asJsonObject) ?: return@mapNotNull null
                    val description = JsonUtils.optString(
                        "description",
                        it.asJsonObject
                    ) ?: return@mapNotNull null
                    NextYearHoroscopeBlockBodyEntity.Months.Item(title, description)
                } ?: return null
                NextYearHoroscopeBlockBodyEntity.Months(
                    items = items,
                )
            }
            blockTypeEntity == HoroscopeBlockNextYearTypeEntity.NextYearlyGreeting -> {
                NextYearHoroscopeBlockBodyEntity.Greeting(
                    text = JsonUtils.optString("text", content.asJsonObject) ?: return null,
                )
            }
            // All three day-based tip types share one body class, which Gson fills directly from
            // the whole content object.
            blockTypeEntity == HoroscopeBlockPersonalTipsTypeEntity.Tomorrow ||
                blockTypeEntity == HoroscopeBlockPersonalTipsTypeEntity.Yesterday ||
                blockTypeEntity == HoroscopeBlockPersonalTipsTypeEntity.Today -> {
                // Any parse failure or null result drops the block instead of propagating an
                // exception.
                try {
                    Gson().fromJson<HoroscopePersonalTipsBlockBodyEntity>(
                        content,
                        object : TypeToken<HoroscopePersonalTipsBlockBodyEntity>() {}.type
                    )
                } catch (e: Throwable) {
                    null
                } ?: return null
            }
            else -> throw NoWhenBranchMatchedException()
        } ?: return null

        // The cast relies on whichever enum matched being a ContentBlockTypeEntity; body is
        // non-null here because every branch returns null or throws otherwise.
        return ContentBlockEntity(
            name = blockTypeEntity as ContentBlockTypeEntity,
            body = body
        )
    }
}
