/*
 * Builds ExpertChatReviewDomain positionally with null first, so argument order must match the
 * constructor.
 */
package genesis.nebula.data.entity.astrologer.chat.review.getreviews

import unnamed.ExpertChatReviewDomain

fun ExpertChatReviewEntity.toDomain(): ExpertChatReviewDomain {
    return ExpertChatReviewDomain(
        null,
        id,
        name,
        image,
        imageMini
    )
}
