package unnamed

import genesis.nebula.data.entity.feed.FeedItemEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityLoveHoroscopeEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityNotificationEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityPlainTextEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityScoringEntity
import genesis.nebula.data.entity.feed.compatibility.ScoringAreasEntity

/**
 * type selects both the parsed entity and its BlockType: 0 love horoscope, 1 notification, 2 plain
 * text, 3 scoring.
 */
class FeedItemFactory(private val type: Int): FeedItemSource {

    override fun toFeedItem(body: JsonObjectValue): FeedItemEntity = when (type) {
        0 -> {
            val content = optString("content", body)
            CompatibilityLoveHoroscopeEntity(
                body.toMap(),
                content
            )
        }
        1 -> CompatibilityNotificationEntity(
            body.toMap()
        )
        2 -> CompatibilityPlainTextEntity(
            body.toMap()
        )
        else -> body.run {
            CompatibilityScoringEntity(
                optString("score_title", this),
                optString("score_description", this),
                get("score")?.asInt(),
                optString("areas_title", this),
                optString("areas_description", this),
                optString("footer_text", this),
                optArray("areas_data", this)?.map {
                    val areaJson = it.asJsonObject()
                    ScoringAreasEntity(
                        areaJson.get("type")?.asString(),
                        areaJson.get("title")?.asString(),
                        areaJson.get("value")?.asInt()
                    )
                } ?: emptyList()
            )
        }
    }

    override fun getType(): BlockType {
        return when(type) {
            0 -> BlockType.DailyLoveHoroscope
            1 -> BlockType.Notifications
            2 -> BlockType.PlainText
            3 -> BlockType.Scoring
            else -> BlockType.DailyLoveHoroscope
        }
    }
}
