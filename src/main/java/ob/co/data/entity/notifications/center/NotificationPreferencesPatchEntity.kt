/*
 * Declares a preferences patch whose four topics default to null, so its generated adapter can
 * build it from JSON objects that lack any subset of the keys.
 */
package ob.co.data.entity.notifications.center

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
/**
 * Partial notification preferences; every topic is optional.
 */
data class NotificationPreferencesPatchEntity(
    @Json(name = "system_messages")
    val systemMessages: NotificationTopicPatchEntity? = null,

    @Json(name = "messages_from_advisors")
    val messagesFromAdvisors: NotificationTopicPatchEntity? = null,

    @Json(name = "special_offers")
    val specialOffers: NotificationTopicPatchEntity? = null,

    @Json(name = "daily_horoscope")
    val dailyHoroscope: NotificationTopicPatchEntity? = null
)
