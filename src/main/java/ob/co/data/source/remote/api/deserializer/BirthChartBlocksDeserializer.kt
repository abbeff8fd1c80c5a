/*
 * Turns one birth chart feed block into BirthChartBlockEntity by reading its block_name, then
 * parsing its content object into the entity type that the block name calls for. Most kinds
 * delegate to the Gson context. Trait kinds with a typed value go through deserializeTrait, which
 * builds a one-key object so the context decodes only the type string into the given trait class.
 * A block yields null whenever its name or its content cannot be decoded, so callers receive null
 * rather than an exception in those cases.
 */
package ob.co.data.source.remote.api.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type
import ob.co.data.entity.birthchart.feed.BirthChartBlockContentEntity
import ob.co.data.entity.birthchart.feed.BirthChartBlockEntity
import ob.co.data.entity.birthchart.feed.BirthChartBlockTypeEntity
import ob.co.data.entity.birthchart.feed.BirthChartHouseEntity
import ob.co.data.entity.birthchart.feed.BirthChartKeyRevelationDescriptionEntity
import ob.co.data.entity.birthchart.feed.BirthChartPlanetEntity
import ob.co.data.entity.birthchart.feed.BirthChartTagsEntity
import ob.co.data.entity.birthchart.feed.BirthChartTraitEntity
import ob.co.data.entity.birthchart.feed.BirthChartWordEntity
import unnamed.JsonUtils

class BirthChartBlocksDeserializer : JsonDeserializer<BirthChartBlockEntity> {

    override fun deserialize(
        element: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?,
    ): BirthChartBlockEntity? {
        // A block without block_name, a null context, or a name the context decodes to null makes
        // the whole block null before the content is examined.
        val blockTypeObject = element.asJsonObject["block_name"]
        val blockTypeEntity = blockTypeObject?.let {
            context?.deserialize<BirthChartBlockTypeEntity>(blockTypeObject, BirthChartBlockTypeEntity::class.java)
        } ?: return null
        // contentObject is nullable, and each branch below handles a null content object in its
        // own way.
        val contentObject = JsonUtils.optJsonObject(element.asJsonObject, "content")

        // The when has no else branch, so every BirthChartBlockTypeEntity value must appear in one
        // of the branches; adding a value means adding it here.
        val contentEntity: BirthChartBlockContentEntity? = when (blockTypeEntity) {
            // The ten planet description kinds share one content shape, BirthChartPlanetEntity.
            BirthChartBlockTypeEntity.PersonalPlanetsSunDescription,
            BirthChartBlockTypeEntity.PersonalPlanetsMoonDescription,
            BirthChartBlockTypeEntity.PersonalPlanetsMercuryDescription,
            BirthChartBlockTypeEntity.PersonalPlanetsVenusDescription,
            BirthChartBlockTypeEntity.PersonalPlanetsMarsDescription,
            BirthChartBlockTypeEntity.SocialPlanetsJupiterDescription,
            BirthChartBlockTypeEntity.SocialPlanetsSaturnDescription,
            BirthChartBlockTypeEntity.GenerationalPlanetsUranusDescription,
            BirthChartBlockTypeEntity.GenerationalPlanetsNeptuneDescription,
            BirthChartBlockTypeEntity.GenerationalPlanetsPlutoDescription,
            -> context?.deserialize<BirthChartPlanetEntity>(contentObject, BirthChartPlanetEntity::class.java)

            // Twelve house descriptions and twelve house planet descriptions all decode to
            // BirthChartHouseEntity.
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
            BirthChartBlockTypeEntity.HousesTwelfthPlanetDescription,
            -> context?.deserialize<BirthChartHouseEntity>(contentObject, BirthChartHouseEntity::class.java)

            // The three Big 3 tag kinds, for sun, moon and ascendant, decode to
            // BirthChartTagsEntity.
            BirthChartBlockTypeEntity.KeyRevelationsBig3SunTags,
            BirthChartBlockTypeEntity.KeyRevelationsBig3MoonTags,
            BirthChartBlockTypeEntity.KeyRevelationsBig3AscendantTags,
            -> context?.deserialize<BirthChartTagsEntity>(contentObject, BirthChartTagsEntity::class.java)

            // These four description kinds decode to BirthChartKeyRevelationDescriptionEntity.
            BirthChartBlockTypeEntity.KeyRevelationsBig3Description,
            BirthChartBlockTypeEntity.KeyRevelationsSunAscendantDescription,
            BirthChartBlockTypeEntity.KeyRevelationsElementDescription,
            BirthChartBlockTypeEntity.KeyRevelationsModalityDescription,
            -> context?.deserialize<BirthChartKeyRevelationDescriptionEntity>(
                contentObject,
                BirthChartKeyRevelationDescriptionEntity::class.java
            )

            // Each trait branch passes the class that matches its expected type value.
            // deserializeTrait returns null when the content or its type string is missing, and
            // that null then drops the block.
            BirthChartBlockTypeEntity.TraitsMainInsightsHouse ->
                deserializeTrait(
                    contentObject,
                    context,
                    BirthChartTraitEntity.HouseTrait::class.java
                )

            BirthChartBlockTypeEntity.TraitsMainInsightsDay ->
                deserializeTrait(
                    contentObject,
                    context,
                    BirthChartTraitEntity.DayTrait::class.java
                )

            // These seven kinds carry only a title. The entity is built directly with a null type,
            // so the block is kept even when the content is null, in which case the title is null.
            BirthChartBlockTypeEntity.TraitsMainInsightsElement,
            BirthChartBlockTypeEntity.TraitsMainInsightsRulingPlanet,
            BirthChartBlockTypeEntity.TraitsMainInsightsLuckyNumbers,
            BirthChartBlockTypeEntity.TraitsSymbolsTarot,
            BirthChartBlockTypeEntity.TraitsSymbolsZodiac,
            BirthChartBlockTypeEntity.TraitsSymbolsCrystal,
            BirthChartBlockTypeEntity.TraitsSymbolsFlower,
            -> BirthChartTraitEntity(title = contentObject?.let { JsonUtils.optString(it, "title") }, null)

            // The color trait, like the house and day branches, needs a type string in its
            // content.
            BirthChartBlockTypeEntity.TraitsSymbolsColor ->
                deserializeTrait(
                    contentObject,
                    context,
                    BirthChartTraitEntity.ColorTrait::class.java
                )

            // Each alternative horoscope kind decodes its type into its own trait class.
            BirthChartBlockTypeEntity.TraitsAlternativeHoroscopesEgyptian ->
                deserializeTrait(
                    contentObject,
                    context,
                    BirthChartTraitEntity.EgyptianTrait::class.java
                )

            BirthChartBlockTypeEntity.TraitsAlternativeHoroscopesAztec ->
                deserializeTrait(
                    contentObject,
                    context,
                    BirthChartTraitEntity.AztecTrait::class.java
                )

            BirthChartBlockTypeEntity.TraitsAlternativeHoroscopesChineseHoroscope ->
                deserializeTrait(
                    contentObject,
                    context,
                    BirthChartTraitEntity.ChineseTrait::class.java
                )

            BirthChartBlockTypeEntity.TraitsAlternativeHoroscopesDruid ->
                deserializeTrait(
                    contentObject,
                    context,
                    BirthChartTraitEntity.DruidTrait::class.java
                )

            BirthChartBlockTypeEntity.TraitsAlternativeHoroscopesCeltic ->
                deserializeTrait(
                    contentObject,
                    context,
                    BirthChartTraitEntity.CelticTrait::class.java
                )

            // The five word kinds decode to BirthChartWordEntity.
            BirthChartBlockTypeEntity.TraitsWordsPower,
            BirthChartBlockTypeEntity.TraitsWordsHealth,
            BirthChartBlockTypeEntity.TraitsWordsHarmony,
            BirthChartBlockTypeEntity.TraitsWordsLove,
            BirthChartBlockTypeEntity.TraitsWordsBlessings,
            -> context?.deserialize<BirthChartWordEntity>(contentObject, BirthChartWordEntity::class.java)
        }
        // Any branch that returns null, for example deserializeTrait on content with no type
        // string, makes the method return null instead of a block with empty content.
        return contentEntity?.let {
            BirthChartBlockEntity(
                type = blockTypeEntity,
                content = contentEntity,
            )
        }
    }

    private companion object {
        /**
         * Decodes the trait type from the content's type string into traitClass and pairs it with
         * the content's title. Returns null when the content is null, when it has no type string,
         * or when the context is null or decodes to null.
         */
        fun deserializeTrait(jsonObject: JsonObject?, context: JsonDeserializationContext?, traitClass: Class<*>): BirthChartTraitEntity? {
            return jsonObject?.let { json ->
                val jsonTypeValue = JsonUtils.optString(json, "type") ?: return null
                // Wrapping only the type value means traitClass is decoded from an object like
                // {"type": V}, without the title or any other content keys; the title is read from
                // the original content instead.
                val traitTypeObject = JsonObject().apply {
                    addProperty("type", jsonTypeValue)
                }
                val traitTypeEntity: BirthChartTraitEntity.TraitType? =
                    context?.deserialize(traitTypeObject, traitClass)

                // The title may be null; only the type is required to build a trait.
                traitTypeEntity?.let {
                    BirthChartTraitEntity(
                        title = JsonUtils.optString(json, "title"),
                        type = it,
                    )
                }
            }
        }
    }
}
