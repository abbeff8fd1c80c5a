/*
 * Notification settings for four topics, each a required NotificationTopicEntity under a
 * snake_case JSON key, with Moshi generating the adapter.
 */
package genesis.nebula.data.entity.notifications.center

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class NotificationPreferencesEntity(
    @Json(name = "system_messages") val systemMessages: NotificationTopicEntity,
    @Json(name = "messages_from_advisors") val messagesFromAdvisors: NotificationTopicEntity,
    @Json(name = "special_offers") val specialOffers: NotificationTopicEntity,
    @Json(name = "daily_horoscope") val dailyHoroscope: NotificationTopicEntity,
)
