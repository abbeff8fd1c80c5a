/*
 * Pairs an expert with its smart sorting result and converts between domain and entity forms in
 * both directions. Each part uses its own mapper, and a missing sorting result stays null either
 * way.
 */
package genesis.nebula.data.entity.astrologer

import genesis.nebula.data.entity.astrologer.expert.ExpertEntity
import genesis.nebula.data.entity.astrologer.expert.toDomain
import genesis.nebula.data.entity.astrologer.expert.toEntity
import unnamed.CachedExpert

data class CachedExpertEntity(
    val expert: ExpertEntity,
    val smartSortingResultEntity: AstrologersSortingResultEntity?
)

/**
 * The expert is always converted, while the sorting result is converted only when present.
 */
fun CachedExpert.toEntity(): CachedExpertEntity {
    return CachedExpertEntity(
        expert = expert.toEntity(),
        smartSortingResultEntity = smartSortingResult?.toEntity()
    )
}

fun CachedExpertEntity.toDomain(): CachedExpert {
    return CachedExpert(
        expert = expert.toDomain(),
        smartSortingResult = smartSortingResultEntity?.toDomain()
    )
}
