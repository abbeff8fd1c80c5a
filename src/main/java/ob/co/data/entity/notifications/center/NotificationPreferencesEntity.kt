/*
 * Moshi model of notification preferences, with one topic entry for each of four JSON keys. All
 * four are non-null and have no defaults.
 */
package ob.co.data.entity.notifications.center

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NotificationPreferencesEntity(
  @Json(name = "system_messages")
  val systemMessages: NotificationTopicEntity,
  @Json(name = "messages_from_advisors")
  val messagesFromAdvisors: NotificationTopicEntity,
  @Json(name = "special_offers")
  val specialOffers: NotificationTopicEntity,
  @Json(name = "daily_horoscope")
  val dailyHoroscope: NotificationTopicEntity,
)
