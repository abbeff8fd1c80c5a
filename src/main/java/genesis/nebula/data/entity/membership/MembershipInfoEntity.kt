/*
 * Moshi model of a membership's state: status, current and next level, minutes progress and
 * cashback figures, read through the generated adapter.
 */
package genesis.nebula.data.entity.membership

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Nullable fields may be null or absent in the JSON; a non-null field that is missing or null
 * makes the generated adapter throw.
 */
@JsonClass(generateAdapter = true)
data class MembershipInfoEntity(
    @Json(name = "status")
    val status: Status,
    @Json(name = "level_type")
    val levelType: LevelTypeEntity?,
    @Json(name = "minutes_current")
    val minutesCurrent: Int,
    @Json(name = "minutes_max")
    val minutesMax: Int?,
    @Json(name = "next_level_type")
    val nextLevelType: LevelTypeEntity?,
    @Json(name = "cashback_multiplier")
    val cashbackMultiplier: Float,
    @Json(name = "prev_cashback_multiplier")
    val prevCashbackMultiplier: Float?,
    @Json(name = "cashback_balance")
    val cashbackBalance: Float,
    @Json(name = "cashback_withdraw_limit")
    val cashbackWithdrawLimit: Float,
    @Json(name = "total_rewards_earned_usd")
    val totalRewardsEarnedUsd: Float,
    @Json(name = "total_cashback_earned_usd")
    val totalCashbackEarnedUsd: Float
) {
    /**
     * Status strings other than active and not_active fail to parse, since no fallback value is
     * declared.
     */
    enum class Status {
        @Json(name = "active")
        ACTIVE,

        @Json(name = "not_active")
        NOT_ACTIVE
    }
}
