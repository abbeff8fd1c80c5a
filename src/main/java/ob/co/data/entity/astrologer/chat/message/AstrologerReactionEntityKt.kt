package ob.co.data.entity.astrologer.chat.message

import unnamed.ExpertChatMessage

/**
 * The request wraps this message's entity form unchanged.
 */
internal fun ExpertChatMessage.mapToRequest() = ReactionRequestEntity(toEntity())
