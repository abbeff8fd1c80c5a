/*
 * Holds five optional segmentation labels as strings, each mapped by Moshi from the same-named
 * JSON key; any of them may be null.
 */
package genesis.nebula.data.entity.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSegmentationEntity(
    @Json(name = "engagement") val engagement: String?,
    @Json(name = "ltv") val ltv: String?,
    @Json(name = "wtv") val wtv: String?,
    @Json(name = "ltvwtv") val ltvwtv: String?,
    @Json(name = "lifecycle") val lifecycle: String?,
)
