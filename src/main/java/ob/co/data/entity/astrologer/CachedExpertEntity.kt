/*
 * Pairs a cached expert with an optional smart-sorting result.
 */
package ob.co.data.entity.astrologer

import ob.co.data.entity.astrologer.expert.ExpertEntity

data class CachedExpertEntity(
    val expert: ExpertEntity,
    val smartSortingResultEntity: AstrologersSortingResultEntity?
)
