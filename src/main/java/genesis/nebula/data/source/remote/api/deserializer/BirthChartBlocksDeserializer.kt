/*
 * Turns one JSON birth-chart block into a BirthChartBlockEntity, or into null when the block
 * cannot be built. deserialize reads "block_name" through the Gson context into a
 * BirthChartBlockTypeEntity. It then picks a content class for that type, deserializes the
 * "content" object into that class, and wraps the type and content together. Most groups go
 * straight through the context, and the plain symbol traits are built by hand from their title.
 * The typed traits go through parseTrait, which gives the trait class a JSON object holding only
 * the "type" field.
 */
package genesis.nebula.data.source.remote.api.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import genesis.nebula.data.entity.birthchart.feed.BirthChartBlockContentEntity
import genesis.nebula.data.entity.birthchart.feed.BirthChartBlockEntity
import genesis.nebula.data.entity.birthchart.feed.BirthChartBlockTypeEntity
import genesis.nebula.data.entity.birthchart.feed.BirthChartHouseEntity
import genesis.nebula.data.entity.birthchart.feed.BirthChartKeyRevelationDescriptionEntity
import genesis.nebula.data.entity.birthchart.feed.BirthChartPlanetEntity
import genesis.nebula.data.entity.birthchart.feed.BirthChartTagsEntity
import genesis.nebula.data.entity.birthchart.feed.BirthChartTraitEntity
import genesis.nebula.data.entity.birthchart.feed.BirthChartWordEntity

import java.lang.reflect.Type

import unnamed.getJsonObject
import unnamed.getString

/**
 * The deserializer is declared for Any, and its nullable return lets an unreadable block come back
 * as null instead of as a block entity.
 */
class BirthChartBlocksDeserializer : JsonDeserializer<Any> {

    override fun deserialize(
        element: JsonElement,
        type: Type,
        context: JsonDeserializationContext?
    ): Any? {
        // Stays null unless every step below succeeds: a block_name must be present, the context
        // must be non-null, the name must resolve, and the content must be non-null.
        var feedEntity: BirthChartBlockEntity? = null
        // A missing block_name skips all parsing, but element.asJsonObject still throws if the
        // element is not a JSON object.
        if (element.asJsonObject.get("block_name") != null) {
            // The enum is read through the context, so whatever mapping the Gson instance has for
            // BirthChartBlockTypeEntity applies. A null context or an unresolved name gives a null
            // blockName.
            val blockName = context
                ?.deserialize<BirthChartBlockTypeEntity>(
                    element.asJsonObject.get("block_name"),
                    BirthChartBlockTypeEntity::class.java
                )
            if (blockName != null) {
                val parentJson = element.asJsonObject
                // The content object may be absent. Every branch then gets a null jsonData, and
                // the title-only branch still builds an entity whose title is null.
                val jsonData = parentJson.getJsonObject("content")
                // Each block type maps to exactly one content class, and the branches differ only
                // in that class and in whether they need the context. Any constant not listed here
                // falls to the else branch and throws NoWhenBranchMatchedException instead of
                // returning null.
                val content: BirthChartBlockContentEntity? = when (blockName) {
                    // The three Big 3 tag blocks share one tags shape.
                    BirthChartBlockTypeEntity.KeyRevelationsBig3MoonTags,
                    BirthChartBlockTypeEntity.KeyRevelationsBig3AscendantTags,
                    BirthChartBlockTypeEntity.KeyRevelationsBig3SunTags,
                        -> context?.deserialize<BirthChartTagsEntity>(
                        jsonData,
                        BirthChartTagsEntity::class.java
                    )

                    BirthChartBlockTypeEntity.KeyRevelationsBig3Description,
                    BirthChartBlockTypeEntity.KeyRevelationsSunAscendantDescription,
                    BirthChartBlockTypeEntity.KeyRevelationsElementDescription,
                    BirthChartBlockTypeEntity.KeyRevelationsModalityDescription,
                        -> context?.deserialize<BirthChartKeyRevelationDescriptionEntity>(
                        jsonData,
                        BirthChartKeyRevelationDescriptionEntity::class.java
                    )

                    // These seven symbol and insight blocks carry only a title. They are built
                    // without the context, and their trait type stays null.
                    BirthChartBlockTypeEntity.TraitsMainInsightsRulingPlanet,
                    BirthChartBlockTypeEntity.TraitsMainInsightsLuckyNumbers,
                    BirthChartBlockTypeEntity.TraitsMainInsightsElement,
                    BirthChartBlockTypeEntity.TraitsSymbolsZodiac,
                    BirthChartBlockTypeEntity.TraitsSymbolsFlower,
                    BirthChartBlockTypeEntity.TraitsSymbolsTarot,
                    BirthChartBlockTypeEntity.TraitsSymbolsCrystal,
                        -> BirthChartTraitEntity(title = jsonData?.getString("title"), type = null)

                    // Typed traits go through parseTrait, each with its own TraitType subclass. A
                    // missing content object or "type" string makes content null, and the block is
                    // dropped.
                    BirthChartBlockTypeEntity.TraitsMainInsightsDay ->
                        parseTrait(jsonData, context, BirthChartTraitEntity.DayTrait::class.java)

                    BirthChartBlockTypeEntity.TraitsMainInsightsHouse ->
                        parseTrait(jsonData, context, BirthChartTraitEntity.HouseTrait::class.java)

                    BirthChartBlockTypeEntity.TraitsSymbolsColor ->
                        parseTrait(jsonData, context, BirthChartTraitEntity.ColorTrait::class.java)

                    BirthChartBlockTypeEntity.TraitsAlternativeHoroscopesEgyptian ->
                        parseTrait(jsonData, context, BirthChartTraitEntity.EgyptianTrait::class.java)

                    BirthChartBlockTypeEntity.TraitsAlternativeHoroscopesAztec ->
                        parseTrait(jsonData, context, BirthChartTraitEntity.AztecTrait::class.java)

                    BirthChartBlockTypeEntity.TraitsAlternativeHoroscopesChineseHoroscope ->
                        parseTrait(jsonData, context, BirthChartTraitEntity.ChineseTrait::class.java)

                    BirthChartBlockTypeEntity.TraitsAlternativeHoroscopesCeltic ->
                        parseTrait(jsonData, context, BirthChartTraitEntity.CelticTrait::class.java)

                    BirthChartBlockTypeEntity.TraitsAlternativeHoroscopesDruid ->
                        parseTrait(jsonData, context, BirthChartTraitEntity.DruidTrait::class.java)

                    // All ten planet description blocks share BirthChartPlanetEntity.
                    BirthChartBlockTypeEntity.SocialPlanetsSaturnDescription,
                    BirthChartBlockTypeEntity.SocialPlanetsJupiterDescription,
                    BirthChartBlockTypeEntity.PersonalPlanetsVenusDescription,
                    BirthChartBlockTypeEntity.PersonalPlanetsSunDescription,
                    BirthChartBlockTypeEntity.PersonalPlanetsMoonDescription,
                    BirthChartBlockTypeEntity.PersonalPlanetsMercuryDescription,
                    BirthChartBlockTypeEntity.PersonalPlanetsMarsDescription,
                    BirthChartBlockTypeEntity.GenerationalPlanetsPlutoDescription,
                    BirthChartBlockTypeEntity.GenerationalPlanetsUranusDescription,
                    BirthChartBlockTypeEntity.GenerationalPlanetsNeptuneDescription,
                        -> context?.deserialize<BirthChartPlanetEntity>(
                        jsonData,
                        BirthChartPlanetEntity::class.java
                    )

                    // The twelve house descriptions and the twelve house-planet descriptions all
                    // map to BirthChartHouseEntity.
                    BirthChartBlockTypeEntity.HousesFirstDescription,
                    BirthChartBlockTypeEntity.HousesSecondDescription,
                    BirthChartBlockTypeEntity.HousesThirdDescription,
                    BirthChartBlockTypeEntity.HousesFourthDescription,
                    BirthChartBlockTypeEntity.HousesFifthDescription,
                    BirthChartBlockTypeEntity.HousesSixthDescription,
                    BirthChartBlockTypeEntity.HousesSeventhDescription,
                    BirthChartBlockTypeEntity.HousesEighthDescription,
                    BirthChartBlockTypeEntity.HousesNinthDescription,
                    BirthChartBlockTypeEntity.HousesTenthDescription,
                    BirthChartBlockTypeEntity.HousesEleventhDescription,
                    BirthChartBlockTypeEntity.HousesTwelfthDescription,
                    BirthChartBlockTypeEntity.HousesFirstPlanetDescription,
                    BirthChartBlockTypeEntity.HousesSecondPlanetDescription,
                    BirthChartBlockTypeEntity.HousesThirdPlanetDescription,
                    BirthChartBlockTypeEntity.HousesFourthPlanetDescription,
                    BirthChartBlockTypeEntity.HousesFifthPlanetDescription,
                    BirthChartBlockTypeEntity.HousesSixthPlanetDescription,
                    BirthChartBlockTypeEntity.HousesSeventhPlanetDescription,
                    BirthChartBlockTypeEntity.HousesEighthPlanetDescription,
                    BirthChartBlockTypeEntity.HousesNinthPlanetDescription,
                    BirthChartBlockTypeEntity.HousesTenthPlanetDescription,
                    BirthChartBlockTypeEntity.HousesEleventhPlanetDescription,
                    BirthChartBlockTypeEntity.HousesTwelfthPlanetDescription, -> context?.deserialize<BirthChartHouseEntity>(
                        jsonData,
                        BirthChartHouseEntity::class.java
                    )

                    // The five word blocks share BirthChartWordEntity.
                    BirthChartBlockTypeEntity.TraitsWordsBlessings,
                    BirthChartBlockTypeEntity.TraitsWordsHealth,
                    BirthChartBlockTypeEntity.TraitsWordsHarmony,
                    BirthChartBlockTypeEntity.TraitsWordsPower,
                    BirthChartBlockTypeEntity.TraitsWordsLove,
                        -> context?.deserialize<BirthChartWordEntity>(
                        jsonData,
                        BirthChartWordEntity::class.java
                    )

                    else -> throw NoWhenBranchMatchedException()
                }
                // A null content leaves feedEntity null, so no half-built block is returned.
                // Content ends up null when the context is null, the content object is missing, or
                // a parse fails.
                if (content != null) {
                    feedEntity = BirthChartBlockEntity(type = blockName, data = content)
                }
            }
        }

        return feedEntity
    }

    companion object {
        @JvmStatic
        fun <T : BirthChartTraitEntity.TraitType> parseTrait(
            json: JsonObject?, context: JsonDeserializationContext?, traitClazz: Class<T>
        ): BirthChartTraitEntity? {
            // A missing content object or a missing "type" string both end with null.
            json ?: return null
            val typeName = json.getString("type") ?: return null
            // Only the type name is copied into a fresh object, so the trait class sees none of
            // the other content fields. For example, content {"title":"T","type":"A"} gives
            // typeJson {"type":"A"}, which the context reads as traitClazz.
            val typeJson = JsonObject().apply {
                addProperty("type", typeName)
            }
            // Returns null when the context is null or when the trait class yields null.
            val type = context?.deserialize<T>(typeJson, traitClazz) ?: return null
            // The title is read from the original content, so the example above yields
            // BirthChartTraitEntity("T", the parsed A). A missing title still gives a trait, with
            // a null title.
            return BirthChartTraitEntity(json.getString("title"), type)
        }
    }
}
