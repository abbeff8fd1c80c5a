/*
 * Describes a partial update of one topic's channels; each flag defaults to null, so a patch can
 * leave any channel unset.
 */
package genesis.nebula.data.entity.notifications.center

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationTopicPatchEntity(
    @field:Json(name = "push")
    val push: Boolean? = null,
    @field:Json(name = "sms")
    val sms: Boolean? = null,
    @field:Json(name = "email")
    val email: Boolean? = null,
)
