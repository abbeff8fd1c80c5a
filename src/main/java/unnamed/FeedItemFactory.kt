/*
 * Builds compatibility feed entities from a JSON object. The entity class is picked by the
 * typeIndex fixed at construction, and type reports a matching BlockType. Indexes 0, 1, 2 and 3
 * pair love horoscope, notification, plain text and scoring across both when blocks. toFeedItem
 * treats any index above 2 as scoring.
 */
package unnamed

import com.google.gson.JsonObject
import genesis.nebula.data.entity.feed.FeedItemEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityLoveHoroscopeEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityNotificationEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityPlainTextEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityScoringEntity
import genesis.nebula.data.entity.feed.compatibility.ScoringAreasEntity

class FeedItemFactory(private val typeIndex: Int): FeedItemSource {

    override fun toFeedItem(body: JsonObject): FeedItemEntity = when (typeIndex) {
        0 -> {
            val content = getString("content", body)
            CompatibilityLoveHoroscopeEntity(
                body.toEntityMap(),
                content
            )
        }
        1 -> CompatibilityNotificationEntity(
            body.toEntityMap()
        )
        2 -> CompatibilityPlainTextEntity(
            body.toEntityMap()
        )
        else -> body.run {
            CompatibilityScoringEntity(
                getString("score_title", this),
                getString("score_description", this),
                get("score")?.asInt,
                getString("areas_title", this),
                getString("areas_description", this),
                getString("footer_text", this),
                getArray("areas_data", this)?.map {
                    // Each areas_data element must be a JSON object, as Gson's asJsonObject throws
                    // otherwise; absent type, title or value become null.
                    val areaJson = it.asJsonObject
                    ScoringAreasEntity(
                        areaJson.get("type")?.asString,
                        areaJson.get("title")?.asString,
                        areaJson.get("value")?.asInt
                    )
                } ?: emptyList()
            )
        }
    }

    override val type: BlockType get() {
        return when(typeIndex) {
            0 -> BlockType.DailyLoveHoroscope
            1 -> BlockType.Notifications
            2 -> BlockType.PlainText
            3 -> BlockType.Scoring
            else -> BlockType.DailyLoveHoroscope
        }
    }
}
