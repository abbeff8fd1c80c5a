package unnamed

/**
 * Domain model that the mappers build from MembershipLevelEntity.
 */
class MembershipLevel(
    val name: String,
    val type: LevelType?,
    val minMinutes: Int,
    val maxMinutes: Int?,
    val cashbackMultiplier: Float,
)
