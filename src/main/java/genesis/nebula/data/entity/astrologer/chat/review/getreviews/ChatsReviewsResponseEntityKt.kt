/*
 * Maps a page of reviews to the domain, converting each review and then the meta.
 */
package genesis.nebula.data.entity.astrologer.chat.review.getreviews

import genesis.nebula.data.entity.pagination.toDomain

import unnamed.ChatReviewsPage

fun ChatsReviewsResponseEntity.toDomain(): ChatReviewsPage {
    return ChatReviewsPage(
        reviews = reviews.map { it.toDomain() },
        meta = meta.toDomain()
    )
}
