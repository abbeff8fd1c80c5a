/*
 * Turns one JSON object describing a yearly horoscope block into a NextYearHoroscopeBlockEntity,
 * or returns null when the block cannot be used. The "block_name" value is parsed first into a
 * block type. That type chooses which fields to read from the "content" object and which content
 * class to build. A missing block-level field drops the whole block, while a fault inside one
 * entry of an item list drops only that entry. Typed values are parsed by new Gson instances, and
 * JsonHelper reads the plain strings and arrays.
 */
package genesis.nebula.data.source.remote.api.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import genesis.nebula.data.entity.birthchart.PlanetTypeEntity
import genesis.nebula.data.entity.horoscope.NextYearHoroscopeBlockContentEntity.Focus
import genesis.nebula.data.entity.horoscope.NextYearHoroscopeBlockContentEntity.Greeting
import genesis.nebula.data.entity.horoscope.NextYearHoroscopeBlockContentEntity.Main
import genesis.nebula.data.entity.horoscope.NextYearHoroscopeBlockContentEntity.Months
import genesis.nebula.data.entity.horoscope.NextYearHoroscopeBlockContentEntity.Planets
import genesis.nebula.data.entity.horoscope.NextYearHoroscopeBlockContentEntity.Superpower
import genesis.nebula.data.entity.horoscope.NextYearHoroscopeBlockContentEntity.Transits
import genesis.nebula.data.entity.horoscope.NextYearHoroscopeBlockEntity
import genesis.nebula.data.entity.horoscope.NextYearHoroscopeBlockTypeEntity
import genesis.nebula.data.entity.zodiac.ZodiacSignTypeEntity
import unnamed.JsonHelper
import java.lang.reflect.Type

/**
 * Keeps no state, so each call depends only on the element it is given.
 */
class NextYearHoroscopeBlocksDeserializer : JsonDeserializer<NextYearHoroscopeBlockEntity> {

    /**
     * Returns null instead of throwing so that a bad block can be skipped; typeOfT and context are
     * not used.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?,
    ): NextYearHoroscopeBlockEntity? {
        // asJsonObject needs the element to be a JSON object, and a missing "block_name" key
        // rejects the block at once.
        val blockName = json.asJsonObject.get("block_name") ?: return null
        // An unknown block type makes the whole block unusable
        val blockType = try {
            // A parse exception is caught and turned into null, so the elvis below rejects the
            // block whether Gson throws or yields null.
            Gson().fromJson<NextYearHoroscopeBlockTypeEntity>(
                blockName,
                object : TypeToken<NextYearHoroscopeBlockTypeEntity>() {}.type
            )
        } catch (e: Throwable) {
            null
        } ?: return null
        // Every block type needs "content", even Greeting, which reads only "text".
        val content = JsonHelper.getElement(field = "content", jsonObject = (json.asJsonObject))
            ?: return null
        // A bare return null in these branches leaves deserialize and discards the block, while
        // return@mapNotNull null skips only the current list entry.
        val item =
            when (blockType) {
                NextYearHoroscopeBlockTypeEntity.NextYearlyMainHoroscope -> {
                    Main(
                        title = JsonHelper.getString("title", content.asJsonObject)
                            ?: return null,
                        description = JsonHelper.getString("description", content.asJsonObject)
                            ?: return null,
                    )
                }

                NextYearHoroscopeBlockTypeEntity.NextYearlyPlanets -> {
                    // If three entries arrive and one lacks "subtitle", two items are kept. A
                    // missing "items" array drops the block, and an empty array gives an empty
                    // list.
                    Planets(
                        items = JsonHelper.getArray("items", content.asJsonObject)?.mapNotNull {
                            val typeJson: JsonElement = it.asJsonObject["type"]
                            // Type, title, subtitle and description are all required for each
                            // planet entry, and a type that fails to parse drops only that entry.
                            Planets.Item(
                                type = try {
                                    Gson().fromJson<PlanetTypeEntity>(
                                        typeJson,
                                        object : TypeToken<PlanetTypeEntity>() {}.type
                                    )
                                } catch (e: Throwable) {
                                    null
                                } ?: return@mapNotNull null,
                                title = JsonHelper.getString("title", it.asJsonObject)
                                    ?: return@mapNotNull null,
                                subtitle = JsonHelper.getString("subtitle", it.asJsonObject)
                                    ?: return@mapNotNull null,
                                description = JsonHelper.getString(
                                    "description",
                                    it.asJsonObject
                                )
                                    ?: return@mapNotNull null,
                            )
                        } ?: return null
                    )
                }

                NextYearHoroscopeBlockTypeEntity.NextYearlyTransits -> {
                    Transits(
                        items = JsonHelper.getArray("items", content.asJsonObject)?.mapNotNull {
                            // Here a missing "type" key drops only this entry before Gson is
                            // called.
                            val typeJson: JsonElement = it.asJsonObject["type"]
                                ?: return@mapNotNull null
                            val type = try {
                                Gson().fromJson<Transits.Item.Type>(
                                    typeJson,
                                    object : TypeToken<Transits.Item.Type>() {}.type
                                )
                            } catch (e: Throwable) {
                                null
                            } ?: return@mapNotNull null
                            // zodiac is the only optional field: if its key is absent it stays
                            // null and the entry is kept.
                            Transits.Item(
                                type = type,
                                zodiac = it.asJsonObject["zodiac"]?.let { zodiac ->
                                    Gson().fromJson(zodiac, ZodiacSignTypeEntity::class.java)
                                },
                                title = JsonHelper.getString("title", it.asJsonObject)
                                    ?: return@mapNotNull null,
                                subtitle = JsonHelper.getString("subtitle", it.asJsonObject)
                                    ?: return@mapNotNull null,
                                description = JsonHelper.getString(
                                    "description",
                                    it.asJsonObject
                                ) ?: return@mapNotNull null,
                            )
                        } ?: return null
                    )
                }

                NextYearHoroscopeBlockTypeEntity.NextYearlySuperpower -> {
                    // All three strings are required, and if any one is missing the whole block is
                    // discarded.
                    Superpower(
                        title = JsonHelper.getString("title", content.asJsonObject)
                            ?: return null,
                        subtitle = JsonHelper.getString("subtitle", content.asJsonObject)
                            ?: return null,
                        description = JsonHelper.getString("description", content.asJsonObject)
                            ?: return null,
                    )
                }

                NextYearHoroscopeBlockTypeEntity.NextYearlyFocus -> {
                    // Title, subtitle and the "focus_points" array are required, and each array
                    // element is read as a string.
                    Focus(
                        title = JsonHelper.getString("title", content.asJsonObject)
                            ?: return null,
                        subtitle = JsonHelper.getString("subtitle", content.asJsonObject)
                            ?: return null,
                        focusPoints = JsonHelper.getArray("focus_points", content.asJsonObject)
                            ?.mapNotNull { it.asString } ?: return null
                    )
                }

                NextYearHoroscopeBlockTypeEntity.NextYearlyMonths -> {
                    // This branch reads the array straight from the JsonObject, whose
                    // getAsJsonArray gives null for an absent key, so a missing "items" discards
                    // the block.
                    Months(
                        items = content.asJsonObject.getAsJsonArray("items")?.mapNotNull {
                            // Entries without a title or description are skipped, and the rest
                            // keep their order.
                            Months.Item(
                                title = JsonHelper.getString("title", it.asJsonObject)
                                    ?: return@mapNotNull null,
                                description = JsonHelper.getString(
                                    "description",
                                    it.asJsonObject
                                ) ?: return@mapNotNull null,
                            )
                        } ?: return null
                    )
                }

                NextYearHoroscopeBlockTypeEntity.NextYearlyGreeting -> {
                    // A greeting holds one required "text" string.
                    Greeting(
                        text = JsonHelper.getString("text", content.asJsonObject)
                            ?: return null
                    )
                }
            }
        // The parsed block type is stored next to the content so that callers know which content
        // class to expect.
        return NextYearHoroscopeBlockEntity(
            contentType = blockType,
            content = item,
        )
    }
}
