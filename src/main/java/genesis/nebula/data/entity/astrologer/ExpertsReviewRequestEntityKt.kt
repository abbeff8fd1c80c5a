/*
 * Maps the domain review request and its filter tags to the entity that builds query parameters.
 * It always passes perPage as null, so per_page is never sent.
 */
package genesis.nebula.data.entity.astrologer

import unnamed.ExpertsReviewFilterTag
import unnamed.ExpertsReviewRequest

fun ExpertsReviewRequest.toEntity(): ExpertsReviewRequestEntity {
    return ExpertsReviewRequestEntity(
        id = id,
        page = page,
        perPage = null,
        filters = filters.map { it.toEntity() }
    )
}

fun ExpertsReviewFilterTag.toEntity(): ExpertsReviewRequestEntity.FilterTagsEntity {
    return ExpertsReviewRequestEntity.FilterTagsEntity(
        id = id,
        value = value
    )
}
