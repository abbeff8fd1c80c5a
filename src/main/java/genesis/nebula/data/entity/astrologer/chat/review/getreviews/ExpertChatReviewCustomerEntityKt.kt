/*
 * Copies a review customer's name and color unchanged into the domain ExpertChatReviewCustomer.
 */
package genesis.nebula.data.entity.astrologer.chat.review.getreviews

import unnamed.ExpertChatReviewCustomer

fun ExpertChatReviewCustomerEntity.toDomain(): ExpertChatReviewCustomer {
    return ExpertChatReviewCustomer(
        name = name,
        color = color
    )
}
