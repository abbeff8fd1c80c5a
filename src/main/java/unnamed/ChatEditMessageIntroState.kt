package unnamed

/**
 * Domain model that the mappers build from ChatEditMessageIntroStateEntity.
 */
class ChatEditMessageIntroState(
    val hasEditedMessage: Boolean,
    val countIntroShown: Int,
)
