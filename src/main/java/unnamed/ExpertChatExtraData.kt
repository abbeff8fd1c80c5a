package unnamed

/**
 * Domain model that the mappers build from ExpertChatExtraDataEntity.
 */
class ExpertChatExtraData(
    val isArchived: Boolean?,
    val isPinned: Boolean?,
    val pinTimestamp: Long?,
)
