/*
 * Holds a partial update of notification preferences, with one optional channel patch for each of
 * four topics; every field defaults to null and maps to a snake_case JSON key.
 */
package genesis.nebula.data.entity.notifications.center

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationPreferencesPatchEntity(
    @field:Json(name = "system_messages")
    val systemMessages: NotificationTopicPatchEntity? = null,
    @field:Json(name = "messages_from_advisors")
    val messagesFromAdvisors: NotificationTopicPatchEntity? = null,
    @field:Json(name = "special_offers")
    val specialOffers: NotificationTopicPatchEntity? = null,
    @field:Json(name = "daily_horoscope")
    val dailyHoroscope: NotificationTopicPatchEntity? = null,
)
