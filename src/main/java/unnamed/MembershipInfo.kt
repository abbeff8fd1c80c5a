package unnamed

/**
 * Domain model that the mappers build from MembershipInfoEntity.
 */
class MembershipInfo(
    val status: ActivationQuestStatus,
    val levelType: LevelType?,
    val minutesCurrent: Int,
    val minutesMax: Int?,
    val nextLevelType: LevelType?,
    val cashbackMultiplier: Float,
    val prevCashbackMultiplier: Float?,
    val cashbackBalance: Float,
    val cashbackWithdrawLimit: Float,
    val totalRewardsEarnedUsd: Float,
    val totalCashbackEarnedUsd: Float,
)
