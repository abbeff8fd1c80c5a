package unnamed

/**
 * Domain model that the mappers build from ReadingSpecialSectionConfigEntity.
 */
class ReadingSpecialSectionConfig(
    val isEnabled: Boolean,
    val specialDay: Int,
    val specialSection: Int,
    val specialText: String,
    val badgeText: String,
    val progressLabel: String,
)
