package unnamed

/**
 * Domain model that the mappers build from BalanceCreditConfigEntity.
 */
class BalanceCreditModel(
    val title: String?,
    val background: String?,
    val badgeText: String?,
    val offerName: String,
    val bonusTitle: String?,
    val isSelected: Boolean?,
)
