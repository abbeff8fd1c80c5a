/*
 * Builds one IntervalBlockEntity subtype from a JSON block object, choosing the subtype by which
 * key its "content" object holds. deserialize reads block_name, id and content, then checks
 * "sections", "stories", "url"/"audio_url" and "result_options" in that order, and the first match
 * wins. Each nested piece is parsed by a new Gson through fromJsonOrNull, so a parse exception
 * becomes null instead of propagating. Failed items inside sections or stories are dropped, while
 * a failure at block level makes the whole result null.
 */
package ob.co.data.source.remote.api.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import ob.co.data.entity.readings.blocks.IntervalBlockEntity
import ob.co.data.entity.readings.blocks.IntervalBlockEntity.Section.Content.AttributeContent
import ob.co.data.entity.readings.blocks.IntervalBlockEntity.Section.Content.Type as ContentType
import unnamed.getJsonArray
import unnamed.getJsonObject
import unnamed.getString

class IntervalReadingBlocksDeserializer : JsonDeserializer<IntervalBlockEntity> {

    /**
     * Any exception thrown while parsing becomes null; the reified T in an anonymous TypeToken
     * keeps the full target type at runtime.
     */
    private inline fun <reified T> Gson.fromJsonOrNull(json: JsonElement?): T? =
        runCatching { this.fromJson<T?>(json, object : TypeToken<T>() {}.type) }
            .getOrNull()

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): IntervalBlockEntity? {
        // If any of these three top-level fields is missing, the block cannot be built, so null is
        // returned instead of a partial entity.
        val blockType = json.asJsonObject.getString("block_name") ?: return null
        val blockId = json.asJsonObject.getString("id") ?: return null
        val blockContent = json.asJsonObject.getJsonObject("content") ?: return null

        // Branch order decides overlaps: content holding both "sections" and "url" becomes a
        // Section, never a Video.
        val intervalReadingBlock = when {
            blockContent.has("sections") -> {
                // If the key exists but no array is obtained from it, the whole block is null, not
                // an empty Section.
                val sections = blockContent.getJsonArray("sections") ?: return null
                val sectionContents =
                    sections.map {
                        // return@map null leaves only this lambda, so an item whose "type" is
                        // absent or unparsable is skipped while the other items continue.
                        val type =
                            it.asJsonObject["type"]?.let { type ->
                                Gson().fromJsonOrNull<IntervalBlockEntity.Section.Content.Type>(type)
                            } ?: return@map null
                        val attributes =
                            it.asJsonObject.getJsonObject("attributes") ?: return@map null
                        // Each type is parsed into the AttributeContent class of the same name; if
                        // that parse throws, the item is skipped like one with no attributes.
                        val attributeContent = when (type) {
                            ContentType.Panel -> Gson().fromJsonOrNull<AttributeContent.Panel>(attributes)
                            ContentType.Heading -> Gson().fromJsonOrNull<AttributeContent.Heading>(attributes)
                            ContentType.Gradient -> Gson().fromJsonOrNull<AttributeContent.Gradient>(
                                attributes
                            )

                            ContentType.Common -> Gson().fromJsonOrNull<AttributeContent.Common>(attributes)
                            ContentType.CallToAction -> Gson().fromJsonOrNull<AttributeContent.CallToAction>(
                                attributes
                            )

                            ContentType.Summary -> Gson().fromJsonOrNull<AttributeContent.Summary>(attributes)
                            ContentType.GridPanel -> Gson().fromJsonOrNull<AttributeContent.GridPanel>(
                                attributes
                            )

                            ContentType.Divider -> Gson().fromJsonOrNull<AttributeContent.Divider>(attributes)
                            ContentType.Carousel -> Gson().fromJsonOrNull<AttributeContent.Carousel>(attributes)
                            ContentType.ImagePair -> Gson().fromJsonOrNull<AttributeContent.ImagePair>(
                                attributes
                            )

                            ContentType.MetricRow -> Gson().fromJsonOrNull<AttributeContent.MetricRow>(
                                attributes
                            )

                            ContentType.MetricList -> Gson().fromJsonOrNull<AttributeContent.MetricList>(
                                attributes
                            )

                            ContentType.Paragraphs -> Gson().fromJsonOrNull<AttributeContent.Paragraphs>(
                                attributes
                            )

                            ContentType.Banner -> Gson().fromJsonOrNull<AttributeContent.Banner>(attributes)
                        } ?: return@map null
                        IntervalBlockEntity.Section.Content.Attributes(
                            content = attributeContent, type = type
                        )
                    }.filterNotNull()
                IntervalBlockEntity.Section(
                    content = IntervalBlockEntity.Section.Content(sectionContents),
                    blockType = blockType,
                    id = blockId
                )
            }

            blockContent.has("stories") -> {
                val stories = blockContent.getJsonArray("stories") ?: return null
                // Each story is parsed on its own, so one malformed story is dropped without
                // losing the others.
                val storyContents = stories.map {
                    Gson().fromJsonOrNull<IntervalBlockEntity.Stories.Content.Story>(it)
                }.filterNotNull()
                IntervalBlockEntity.Stories(
                    blockType = blockType,
                    content = IntervalBlockEntity.Stories.Content(storyContents),
                    id = blockId
                )
            }

            // Either key alone selects Video, and the whole content object is parsed as
            // Video.Content; if that parse fails, the block is null.
            blockContent.has("url") ||
                blockContent.has("audio_url") -> {
                val videoContent =
                    Gson().fromJsonOrNull<IntervalBlockEntity.Video.Content>(blockContent) ?: return null
                IntervalBlockEntity.Video(
                    blockType = blockType,
                    content = videoContent,
                    id = blockId
                )
            }

            blockContent.has("result_options") -> {
                // The quiz is read from the content object itself, and copy then sets its id to
                // the block id; if parsing yields null, the safe call passes that null on as the
                // result.
                Gson().fromJsonOrNull<IntervalBlockEntity.ChallengeQuiz>(blockContent)?.copy(
                    id = blockId
                )
            }

            else -> return null
        }
        return intervalReadingBlock
    }
}
