/*
 * Describes one membership task as Moshi reads it from JSON, with each property bound to its
 * snake_case key. Status, redirect, progress and base reward may be null; every other property is
 * required by the adapter. The two nested enums list the accepted string values for status and
 * redirect.
 */
package genesis.nebula.data.entity.membership

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MembershipTaskEntity(
    @field:Json(name = "id") val id: String,
    @field:Json(name = "type") val type: String,
    @field:Json(name = "status") val status: Status?,
    @field:Json(name = "title") val title: String,
    @field:Json(name = "description") val description: String,
    @field:Json(name = "image_url") val imageUrl: String,
    @field:Json(name = "redirect") val redirect: Redirect?,
    @field:Json(name = "redirect_title") val redirectTitle: String,
    @field:Json(name = "progress_line") val progressLine: Float?,
    @field:Json(name = "progress_title") val progressTitle: String?,
    @field:Json(name = "base_reward_usd") val baseRewardUsd: Float?,
    @field:Json(name = "reward_usd") val rewardUsd: Float,
) {
    /**
     * Each constant's name must match a constant in the domain status enum, because the mappers
     * convert by name through valueOf. A JSON string not listed here fails the read in Moshi's
     * enum adapter.
     */
    enum class Status {
        @Json(name = "not_started")
        NOT_STARTED,

        @Json(name = "active")
        ACTIVE,

        @Json(name = "ready_to_claim")
        READY_TO_CLAIM,

        @Json(name = "failed")
        FAILED,

        @Json(name = "claimed")
        CLAIMED
    }

    /**
     * Same by-name rule as Status: every constant needs a same-named domain redirect constant, or
     * conversion throws.
     */
    enum class Redirect {
        @Json(name = "psychic")
        PSYCHIC,

        @Json(name = "push_consent")
        PUSH_CONSENT,

        @Json(name = "phone_number")
        PHONE_NUMBER,

        @Json(name = "chat")
        CHAT,

        @Json(name = "package")
        PACKAGE,

        @Json(name = "audiocall")
        AUDIOCALL,

        @Json(name = "mobile_app")
        MOBILE_APP
    }
}
