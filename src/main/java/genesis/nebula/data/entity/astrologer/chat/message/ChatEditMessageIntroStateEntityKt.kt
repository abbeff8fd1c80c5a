/*
 * Copies the stored edit-intro state field by field into the domain ChatEditMessageIntroState.
 */
@file:JvmName("ChatEditMessageIntroStateEntityKt")

package genesis.nebula.data.entity.astrologer.chat.message

import unnamed.ChatEditMessageIntroState

fun ChatEditMessageIntroStateEntity.toDomain() = ChatEditMessageIntroState(
    hasEditedMessage = hasEditedMessage,
    countIntroShown = countIntroShown,
)
