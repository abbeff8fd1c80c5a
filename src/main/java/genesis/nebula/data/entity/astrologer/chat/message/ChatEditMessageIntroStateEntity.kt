/*
 * Tracks chat-message edits and edit-intro views; defaults mean none yet.
 */
package genesis.nebula.data.entity.astrologer.chat.message

data class ChatEditMessageIntroStateEntity(
    val hasEditedMessage: Boolean = false,
    val countIntroShown: Int = 0,
)
