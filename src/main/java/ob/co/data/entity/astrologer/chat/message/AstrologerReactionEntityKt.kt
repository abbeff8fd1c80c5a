package ob.co.data.entity.astrologer.chat.message

import unnamed.ReactionCodeDomain

/**
 * The request wraps this reaction code's entity form unchanged.
 */
internal fun ReactionCodeDomain.mapToRequest() = ReactionRequestEntity(toEntity())
