package genesis.nebula.data.entity.astrologer.chat.review

import genesis.nebula.data.entity.astrologer.chat.review.getreviews.ChatReviewResponseEntity

/**
 * A chat review as the API returns it after creating or updating it: the same entity as a review
 * of the reviews' list.
 */
typealias ReviewResponseEntity = ChatReviewResponseEntity
