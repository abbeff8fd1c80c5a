/*
 * Converts a cached expert between its entity and domain forms in both directions. The expert
 * mapping is delegated to its own mappers, and a null sorting result stays null.
 */
package ob.co.data.entity.astrologer

import ob.co.data.entity.astrologer.expert.toDomain
import ob.co.data.entity.astrologer.expert.toEntity
import unnamed.CachedExpert

fun CachedExpertEntity.toDomain() = CachedExpert(
    expert = expert.toDomain(),
    smartSortingResult = smartSortingResultEntity?.toDomain()
)

fun CachedExpert.toEntity() = CachedExpertEntity(
    expert = expert.toEntity(),
    smartSortingResultEntity = smartSortingResult?.toEntity()
)
