/*
 * Maps a domain review request to its request body, copying all five fields unchanged.
 */
package genesis.nebula.data.entity.astrologer.chat.review

import unnamed.CreateChatReviewRequest

fun CreateChatReviewRequest.toEntity(): CreateChatReviewRequestEntity {
    return CreateChatReviewRequestEntity(
        sessionId = sessionId,
        text = text,
        rating = rating,
        tags = tags,
        astrologerId = astrologerId,
    )
}
