package genesis.nebula.data.entity.notifications.center

import unnamed.vqc
import unnamed.zqc

/**
 * All four topics default to null, so a patch may carry any subset of them.
 */
@zqc(generateAdapter = true)
data class NotificationPreferencesPatchEntity(
    @field:vqc(name = "system_messages")
    val systemMessages: NotificationTopicPatchEntity? = null,
    @field:vqc(name = "messages_from_advisors")
    val messagesFromAdvisors: NotificationTopicPatchEntity? = null,
    @field:vqc(name = "special_offers")
    val specialOffers: NotificationTopicPatchEntity? = null,
    @field:vqc(name = "daily_horoscope")
    val dailyHoroscope: NotificationTopicPatchEntity? = null,
)
