/*
 * Converts a JSON object's "components" array into a CompatibilityReportComponentsEntity in two
 * passes: each element is first read into a CompatibilityComponent holding its type string and
 * model object, then matched to a parser from componentFactory whose kind selects which entity is
 * built from the model. Components whose type matches no parser are dropped, and the rest keep
 * their input order. componentFactory must be assigned before Gson calls deserialize.
 */
package ob.co.data.source.remote.api.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import ob.co.data.entity.compatibility.CompatibilityReportComponentsEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityAffirmationEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityAstrologerEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityInfoContentEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityLoveHoroscopeEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityNotificationEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityPlainTextEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityRichEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityScoringEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityTraitsEntity
import genesis.nebula.data.entity.feed.compatibility.ScoringAreasEntity
import genesis.nebula.data.source.remote.componentfactory.feedcomponent.model.CompatibilityComponent

import unnamed.ComponentFactory
import unnamed.TitledTextMapper
import unnamed.getArray
import unnamed.getString

/**
 * Implements Gson's JsonDeserializer, keeping no state besides the factory and never using the
 * context argument.
 */
class CompatibilityDeserializer() : JsonDeserializer<CompatibilityReportComponentsEntity> {
    /**
     * Must be assigned before deserialize runs; reading it while unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var componentFactory: ComponentFactory

    @Suppress("KotlinConstantConditions")
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): CompatibilityReportComponentsEntity {
        // A missing "components" array makes getAsJsonArray return null, and the map call then
        // throws instead of producing an empty report.
        return json.asJsonObject
            .getAsJsonArray("components")
            .map {
                // Each element must be an object with both a "type" and a "model" object; a
                // missing key throws here, so one malformed element fails the whole report rather
                // than being skipped.
                it.asJsonObject.let { obj ->
                    CompatibilityComponent(
                        type = obj["type"].asString,
                        model = obj["model"].asJsonObject
                    )
                }
            }.let { components ->
                val factory = componentFactory
                // mapNotNull keeps the order of the surviving components, so input [unknown, B, C]
                // yields entities for B and C in that order.
                components.mapNotNull { component ->
                    // The first parser registered for the component's type maps its model; components of unknown types are dropped
                    factory.parsers
                        .firstOrNull { it.viewType.toString() == component.type }
                        ?.let { parser ->
                            val model = component.model
                            // The parser's integer kind picks the entity, not the component's type
                            // string. Kinds 0 to 7 have their own branches, and any other value,
                            // negatives included, falls into the traits branch.
                            when (parser.kind) {
                                // Kinds 0, 3, 4 and 5 wrap the same TitledTextMapper result and
                                // differ only in the entity class.
                                0 -> CompatibilityAffirmationEntity(TitledTextMapper.map(model))
                                1 -> {
                                    val content = model.getString("content")
                                    CompatibilityLoveHoroscopeEntity(TitledTextMapper.map(model), content)
                                }
                                2 -> CompatibilityInfoContentEntity(
                                    model.getString("title"),
                                    model.getString("subtitle"),
                                    model.getString("icon_url"),
                                    model.getString("short_content"),
                                    model.getString("full_content")
                                )
                                3 -> CompatibilityNotificationEntity(TitledTextMapper.map(model))
                                4 -> CompatibilityAstrologerEntity(TitledTextMapper.map(model))
                                5 -> CompatibilityPlainTextEntity(TitledTextMapper.map(model))
                                // An absent "items" array leaves the list null, and every present
                                // element must be an object for TitledTextMapper.
                                6 -> CompatibilityRichEntity(
                                    model.getString("icon_url"),
                                    model.getString("details_id"),
                                    model.getString("title"),
                                    model.getString("subtitle"),
                                    model.getArray("items")?.map { TitledTextMapper.map(it.asJsonObject) }
                                )
                                // An absent "score" becomes null, but a score that cannot be read
                                // as an int throws. An absent "areas_data" becomes an empty list,
                                // not null as with rich items; each area must be an object, though
                                // its type, title and value may each be absent and become null.
                                7 -> CompatibilityScoringEntity(
                                    model.getString("score_title"),
                                    model.getString("score_description"),
                                    model["score"]?.asInt,
                                    model.getString("areas_title"),
                                    model.getString("areas_description"),
                                    model.getString("footer_text"),
                                    model.getArray("areas_data")?.map { area ->
                                        area.asJsonObject.let { obj ->
                                            ScoringAreasEntity(
                                                obj["type"]?.asString,
                                                obj["title"]?.asString,
                                                obj["value"]?.asInt
                                            )
                                        }
                                    } ?: emptyList()
                                )
                                else -> {
                                    // Traits arrays stay null when absent, and each element must
                                    // be a JSON primitive or asJsonPrimitive throws.
                                    val title = model.getString("title")
                                    val positiveTitle = model.getString("positive_title")
                                    val negativeTitle = model.getString("negative_title")
                                    val positiveTraits = model.getArray("positive_traits")
                                    val negativeTraits = model.getArray("negative_traits")
                                    CompatibilityTraitsEntity(
                                        title,
                                        positiveTitle,
                                        negativeTitle,
                                        positiveTraits?.mapNotNull { it.asJsonPrimitive.asString },
                                        negativeTraits?.mapNotNull { it.asJsonPrimitive.asString }
                                    )
                                }
                            }
                        }
                }
            }.let { components ->
                CompatibilityReportComponentsEntity(components)
            }
    }
}
