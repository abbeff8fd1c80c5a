/*
 * Turns a numeric typeIndex into a compatibility feed block: `type` reports the block kind and
 * toFeedItem builds the matching entity from a JSON body. For indexes 0 to 4 the two agree: 0
 * Affirmation, 1 InfoContent, 2 PersonalAdvisor, 3 RichContent, 4 CompatibilityTraits. Fields come
 * from the body through the getString and getArray helpers, keyed by snake_case names.
 */
package unnamed

import com.google.gson.JsonObject
import genesis.nebula.data.entity.feed.FeedItemEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityAffirmationEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityAstrologerEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityInfoContentEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityRichEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityTraitsEntity

class CompatibilityFeedItemFactory(private val typeIndex: Int) : FeedItemSource {

    /**
     * Index 0 and every value outside 1..4, negatives included, fall through to Affirmation.
     */
    override val type: BlockType = when (typeIndex) {
        1 -> BlockType.InfoContent
        2 -> BlockType.PersonalAdvisor
        3 -> BlockType.RichContent
        4 -> BlockType.CompatibilityTraits
        else -> BlockType.Affirmation
    }

    override fun toFeedItem(body: JsonObject): FeedItemEntity {
        return when (typeIndex) {
            0 -> {
                // Affirmation and astrologer blocks keep the whole body as a map through
                // toEntityMap and read no named fields.
                CompatibilityAffirmationEntity(
                    text = body.toEntityMap()
                )
            }
            1 -> {
                CompatibilityInfoContentEntity(
                    title = getString("title", body),
                    subtitle = getString("subtitle", body),
                    iconUrl = getString("icon_url", body),
                    shortContent = getString("short_content", body),
                    fullContent = getString("full_content", body)
                )
            }
            2 -> {
                CompatibilityAstrologerEntity(
                    text = body.toEntityMap()
                )
            }
            3 -> {
                // Each element of "items" must be a JSON object, because Gson's asJsonObject
                // throws on anything else; if getArray yields null, items stays null.
                CompatibilityRichEntity(
                    iconUrl = getString("icon_url", body),
                    detailsId = getString("details_id", body),
                    title = getString("title", body),
                    subtitle = getString("subtitle", body),
                    items = getArray("items", body)?.map { it.asJsonObject.toEntityMap() }
                )
            }
            else -> {
                // Reached for index 4 and for any index other than 0 to 3. Each trait element must
                // be a JSON primitive, because asJsonPrimitive throws on objects and arrays.
                CompatibilityTraitsEntity(
                    title = getString("title", body),
                    positiveTitle = getString("positive_title", body),
                    negativeTitle = getString("negative_title", body),
                    positiveTraits = getArray("positive_traits", body)
                        ?.mapNotNull { it.asJsonPrimitive.asString },
                    negativeTraits = getArray("negative_traits", body)
                        ?.mapNotNull { it.asJsonPrimitive.asString }
                )
            }
        }
    }
}
