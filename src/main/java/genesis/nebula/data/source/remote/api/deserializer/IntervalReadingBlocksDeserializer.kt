/*
 * Turns one JSON block of an interval reading into an IntervalBlockEntity subtype, or null when
 * the block cannot be read. It first requires block_name, id and a content object. It then picks
 * the subtype by which key the content carries, checking sections, stories, url or audio_url, and
 * result_options in that order. Section blocks are built element by element: each element's type
 * value chooses the AttributeContent subclass its attributes are parsed into. Nested parts are
 * parsed by fresh Gson instances wrapped in runCatching, so a bad element is dropped, and a bad
 * required part makes the whole block null instead of throwing.
 */
package genesis.nebula.data.source.remote.api.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import genesis.nebula.data.entity.readings.blocks.IntervalBlockEntity
import java.lang.reflect.Type
import unnamed.arrayOrNull
import unnamed.jsonObjectOrNull
import unnamed.stringOrNull

/**
 * Implements Gson's JsonDeserializer for Any?, which lets one method return whichever
 * IntervalBlockEntity subtype fits, or null when the block is unusable. It keeps no state between
 * calls.
 */
class IntervalReadingBlocksDeserializer : JsonDeserializer<Any?> {
    /**
     * Neither context nor typeOfT is used. The subtype comes from the content keys, and nested
     * values are parsed by new default Gson instances, so adapters registered on the calling Gson
     * are not applied to them.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): Any? {
        // asJsonObject throws IllegalStateException when the element is not a JSON object, for
        // example an array or a string, and nothing here catches it.
        val jsonObject = json.asJsonObject
        // All three fields are required. Whenever one of these helpers returns null, the early
        // return makes the whole block null; for example, a block with id and content but no
        // block_name yields null.
        val blockName = jsonObject.stringOrNull("block_name") ?: return null
        val blockId = jsonObject.stringOrNull("id") ?: return null
        val content = jsonObject.jsonObjectOrNull("content") ?: return null

        // The kind of block is told by the keys its content object carries.
        return when {
            // Branches are tried top to bottom, so the first matching key wins: content holding
            // both sections and url becomes a Section. If arrayOrNull gives null for sections, the
            // block is null, while an empty array gives a Section with an empty list. Content with
            // none of the checked keys returns null.
            content.has("sections") ->
                IntervalBlockEntity.Section(
                    type = blockName,
                    id = blockId,
                    content = IntervalBlockEntity.Section.Content(
                        value = content.arrayOrNull("sections")?.mapNotNull { elementJson ->
                            (elementJson as JsonObject)
                                .let { elementJsonObject ->
                                    val typeJson = elementJsonObject["type"] ?: return@let null
                                    // The type value is parsed into the Type enum by a fresh Gson.
                                    // If parsing throws or yields null, for example for a name
                                    // Gson cannot match to a constant, mapNotNull drops only this
                                    // element, and the rest of the section is kept.
                                    val elementType: IntervalBlockEntity.Section.Content.Type =
                                        Gson().runCatching {
                                            fromJson<IntervalBlockEntity.Section.Content.Type?>(
                                                typeJson,
                                                object :
                                                    TypeToken<IntervalBlockEntity.Section.Content.Type?>() {}.type
                                            )
                                        }.getOrNull() ?: return@let null
                                    // An element without an attributes object is dropped in the
                                    // same way.
                                    val attributesJsonObject =
                                        elementJsonObject.jsonObjectOrNull("attributes") ?: return@let null
                                    // The when has no else branch, so it must cover every Type
                                    // value; adding a value to Type stops this from compiling
                                    // until a branch is added. Every branch yields a Result, and
                                    // getOrNull turns a parse failure into dropping the element.
                                    val attributeContent: IntervalBlockEntity.Section.Content.AttributeContent =
                                        when (elementType) {
                                            // Each branch parses the same attributes object, but
                                            // its TypeToken names the AttributeContent subclass
                                            // that matches the element type, so Gson fills that
                                            // subclass's fields. The base type in fromJson only
                                            // widens the result so all branches share one type.
                                            IntervalBlockEntity.Section.Content.Type.Heading -> Gson().runCatching {
                                                fromJson<IntervalBlockEntity.Section.Content.AttributeContent>(
                                                    attributesJsonObject,
                                                    object :
                                                        TypeToken<IntervalBlockEntity.Section.Content.AttributeContent.Heading>() {}.type
                                                )
                                            }

                                            IntervalBlockEntity.Section.Content.Type.Paragraphs -> Gson().runCatching {
                                                fromJson<IntervalBlockEntity.Section.Content.AttributeContent>(
                                                    attributesJsonObject,
                                                    object :
                                                        TypeToken<IntervalBlockEntity.Section.Content.AttributeContent.Paragraphs>() {}.type
                                                )
                                            }

                                            IntervalBlockEntity.Section.Content.Type.ImagePair -> Gson().runCatching {
                                                fromJson<IntervalBlockEntity.Section.Content.AttributeContent>(
                                                    attributesJsonObject,
                                                    object :
                                                        TypeToken<IntervalBlockEntity.Section.Content.AttributeContent.ImagePair>() {}.type
                                                )
                                            }

                                            IntervalBlockEntity.Section.Content.Type.CallToAction -> Gson().runCatching {
                                                fromJson<IntervalBlockEntity.Section.Content.AttributeContent>(
                                                    attributesJsonObject,
                                                    object :
                                                        TypeToken<IntervalBlockEntity.Section.Content.AttributeContent.CallToAction>() {}.type
                                                )
                                            }

                                            IntervalBlockEntity.Section.Content.Type.Summary -> Gson().runCatching {
                                                fromJson<IntervalBlockEntity.Section.Content.AttributeContent>(
                                                    attributesJsonObject,
                                                    object :
                                                        TypeToken<IntervalBlockEntity.Section.Content.AttributeContent.Summary>() {}.type
                                                )
                                            }

                                            IntervalBlockEntity.Section.Content.Type.GridPanel -> Gson().runCatching {
                                                fromJson<IntervalBlockEntity.Section.Content.AttributeContent>(
                                                    attributesJsonObject,
                                                    object :
                                                        TypeToken<IntervalBlockEntity.Section.Content.AttributeContent.GridPanel>() {}.type
                                                )
                                            }

                                            IntervalBlockEntity.Section.Content.Type.Panel -> Gson().runCatching {
                                                fromJson<IntervalBlockEntity.Section.Content.AttributeContent>(
                                                    attributesJsonObject,
                                                    object :
                                                        TypeToken<IntervalBlockEntity.Section.Content.AttributeContent.Panel>() {}.type
                                                )
                                            }

                                            IntervalBlockEntity.Section.Content.Type.Gradient -> Gson().runCatching {
                                                fromJson<IntervalBlockEntity.Section.Content.AttributeContent>(
                                                    attributesJsonObject,
                                                    object :
                                                        TypeToken<IntervalBlockEntity.Section.Content.AttributeContent.Gradient>() {}.type
                                                )
                                            }

                                            IntervalBlockEntity.Section.Content.Type.Banner -> Gson().runCatching {
                                                fromJson<IntervalBlockEntity.Section.Content.AttributeContent>(
                                                    attributesJsonObject,
                                                    object :
                                                        TypeToken<IntervalBlockEntity.Section.Content.AttributeContent.Banner>() {}.type
                                                )
                                            }

                                            IntervalBlockEntity.Section.Content.Type.Divider -> Gson().runCatching {
                                                fromJson<IntervalBlockEntity.Section.Content.AttributeContent>(
                                                    attributesJsonObject,
                                                    object :
                                                        TypeToken<IntervalBlockEntity.Section.Content.AttributeContent.Divider>() {}.type
                                                )
                                            }

                                            IntervalBlockEntity.Section.Content.Type.Carousel -> Gson().runCatching {
                                                fromJson<IntervalBlockEntity.Section.Content.AttributeContent>(
                                                    attributesJsonObject,
                                                    object :
                                                        TypeToken<IntervalBlockEntity.Section.Content.AttributeContent.Carousel>() {}.type
                                                )
                                            }

                                            IntervalBlockEntity.Section.Content.Type.MetricRow -> Gson().runCatching {
                                                fromJson<IntervalBlockEntity.Section.Content.AttributeContent>(
                                                    attributesJsonObject,
                                                    object :
                                                        TypeToken<IntervalBlockEntity.Section.Content.AttributeContent.MetricRow>() {}.type
                                                )
                                            }

                                            IntervalBlockEntity.Section.Content.Type.MetricList -> Gson().runCatching {
                                                fromJson<IntervalBlockEntity.Section.Content.AttributeContent>(
                                                    attributesJsonObject,
                                                    object :
                                                        TypeToken<IntervalBlockEntity.Section.Content.AttributeContent.MetricList>() {}.type
                                                )
                                            }

                                            // Common is parsed like every other type. No branch
                                            // falls back to it when its own subclass fails to
                                            // parse, so a failing element is dropped rather than
                                            // downgraded.
                                            IntervalBlockEntity.Section.Content.Type.Common -> Gson().runCatching {
                                                fromJson<IntervalBlockEntity.Section.Content.AttributeContent>(
                                                    attributesJsonObject,
                                                    object :
                                                        TypeToken<IntervalBlockEntity.Section.Content.AttributeContent.Common>() {}.type
                                                )
                                            }
                                        }.getOrNull() ?: return@let null

                                    // The parsed type is stored beside the content, so the pair
                                    // records the same choice the when above made.
                                    IntervalBlockEntity.Section.Content.Attributes(
                                        content = attributeContent,
                                        type = elementType
                                    )
                                }
                        } ?: return null
                    )
                )

            // Stories mirrors sections without a per-element type. Each element of the stories
            // array is parsed straight into Story, a failing element is dropped, and a missing
            // stories array makes the block null.
            content.has("stories") ->
                IntervalBlockEntity.Stories(
                    type = blockName,
                    content = IntervalBlockEntity.Stories.Content(
                        value = content.arrayOrNull("stories")?.mapNotNull { elementJson ->
                            Gson().runCatching {
                                // Gson does not fail when fields are absent from the JSON. Only a
                                // thrown error, such as a type mismatch, removes an element here.
                                fromJson<IntervalBlockEntity.Stories.Content.Story>(
                                    elementJson,
                                    object :
                                        TypeToken<IntervalBlockEntity.Stories.Content.Story>() {}.type
                                )
                            }.getOrNull()
                        } ?: return null
                    ),
                    id = blockId
                )

            // Either key is enough to choose Video. The whole content object, not one field of it,
            // is parsed into Video.Content, and a parse error makes the block null.
            content.has("url") || content.has("audio_url") ->
                IntervalBlockEntity.Video(
                    type = blockName,
                    content = Gson().runCatching {
                        fromJson<IntervalBlockEntity.Video.Content>(
                            content,
                            object :
                                TypeToken<IntervalBlockEntity.Video.Content>() {}.type
                        )
                    }.getOrNull() ?: return null,
                    id = blockId
                )

            // The quiz is parsed from the content object itself into ChallengeQuiz, not into a
            // nested content type. copy then sets id to the block's id, replacing whatever id Gson
            // read. A parse error yields null through the safe call.
            content.has("result_options") -> Gson().runCatching {
                fromJson<IntervalBlockEntity.ChallengeQuiz>(
                    content,
                    object : TypeToken<IntervalBlockEntity.ChallengeQuiz>() {}.type
                )
            }
                .getOrNull()
                ?.copy(
                    id = blockId
                )

            else -> null
        }
    }
}
