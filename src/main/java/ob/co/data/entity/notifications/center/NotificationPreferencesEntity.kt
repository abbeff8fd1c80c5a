package ob.co.data.entity.notifications.center

import unnamed.egd
import unnamed.zfd

/**
 * All four topics are required constructor parameters with no defaults.
 */
@egd(generateAdapter = true)
class NotificationPreferencesEntity(
  @zfd(name = "system_messages")
  val systemMessages: NotificationTopicEntity,
  @zfd(name = "messages_from_advisors")
  val messagesFromAdvisors: NotificationTopicEntity,
  @zfd(name = "special_offers")
  val specialOffers: NotificationTopicEntity,
  @zfd(name = "daily_horoscope")
  val dailyHoroscope: NotificationTopicEntity,
)
