/*
 * Wraps a reaction's entity code in the request body used to send it.
 */
package genesis.nebula.data.entity.astrologer.chat.message

import unnamed.AstrologerReaction

internal fun AstrologerReaction.mapToRequest() = ReactionRequestEntity(
    code = toEntity()
)
