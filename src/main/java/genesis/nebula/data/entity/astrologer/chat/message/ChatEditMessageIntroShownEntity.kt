/*
 * Holds whether a chat message was edited and how often the intro showed.
 */
package genesis.nebula.data.entity.astrologer.chat.message

data class ChatEditMessageIntroShownEntity(
    val hasEditedMessage: Boolean = false,
    val countIntroShown: Int = 0
)
