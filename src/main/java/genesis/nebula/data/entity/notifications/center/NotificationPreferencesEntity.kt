package genesis.nebula.data.entity.notifications.center

import unnamed.vqc
import unnamed.zqc

/**
 * All four topics are required and have no defaults; a payload missing any key fails
 * deserialization.
 */
@zqc(generateAdapter = true)
internal class NotificationPreferencesEntity(
    @vqc(name = "system_messages") val systemMessages: NotificationTopicEntity,
    @vqc(name = "messages_from_advisors") val messagesFromAdvisors: NotificationTopicEntity,
    @vqc(name = "special_offers") val specialOffers: NotificationTopicEntity,
    @vqc(name = "daily_horoscope") val dailyHoroscope: NotificationTopicEntity,
)
