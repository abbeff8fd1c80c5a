package unnamed

/**
 * Domain model that the mappers build from ActivationQuestEntity.
 */
class ActivationQuest(
    val name: String,
    val status: ActivationQuestStatus?,
)
