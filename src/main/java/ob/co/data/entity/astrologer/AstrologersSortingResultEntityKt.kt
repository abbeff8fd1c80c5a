/*
 * Converts sorting results between the Gson entity and the domain type in both directions. Each of
 * the four fields is copied unchanged, so a round trip gives back equal values.
 */
package ob.co.data.entity.astrologer

import unnamed.AstrologersSortingResult

fun AstrologersSortingResultEntity.toDomain() =
    AstrologersSortingResult(
        experimentName = experimentName,
        experimentTarget = experimentTarget,
        sortName = sortName,
        variationName = variationName
    )

fun AstrologersSortingResult.toEntity(): AstrologersSortingResultEntity =
    AstrologersSortingResultEntity(
        experimentName = experimentName,
        experimentTarget = experimentTarget,
        sortName = sortName,
        variationName = variationName
    )
