/*
 * Mirrors the domain sorting result as a JSON entity of four non-null strings. It converts in both
 * directions by copying each field unchanged, so a round trip gives back equal values.
 */
package genesis.nebula.data.entity.astrologer

import com.google.gson.annotations.SerializedName
import unnamed.AstrologersSortingResult

data class AstrologersSortingResultEntity(
    @SerializedName("experiment_name") val experimentName: String,
    @SerializedName("experiment_target") val experimentTarget: String,
    @SerializedName("sort_name") val sortName: String,
    @SerializedName("variation_name") val variationName: String
)

fun AstrologersSortingResultEntity.toDomain(): AstrologersSortingResult {
    return AstrologersSortingResult(
        experimentName = experimentName,
        experimentTarget = experimentTarget,
        sortName = sortName,
        variationName = variationName
    )
}

fun AstrologersSortingResult.toEntity(): AstrologersSortingResultEntity {
    return AstrologersSortingResultEntity(
        experimentName = experimentName,
        experimentTarget = experimentTarget,
        sortName = sortName,
        variationName = variationName
    )
}
