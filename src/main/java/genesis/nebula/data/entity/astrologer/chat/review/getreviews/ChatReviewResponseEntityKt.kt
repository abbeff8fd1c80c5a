/*
 * Converts a review response into the domain review and also maps the nested astrologer and
 * customer.
 */
package genesis.nebula.data.entity.astrologer.chat.review.getreviews

import unnamed.ChatReview

fun ChatReviewResponseEntity.toDomain(): ChatReview {
    return ChatReview(
        id = id,
        text = text,
        rating = rating,
        processingStatus = processingStatus,
        createdAt = createdAt * 1000L,
        sessionId = sessionId,
        tags = tags.orEmpty(),
        astrologer = expert.toDomain(),
        customer = customer.toDomain(),
    )
}
