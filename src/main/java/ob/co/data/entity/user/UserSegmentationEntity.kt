/*
 * Five nullable segment labels read from JSON by Moshi. generateAdapter = true pairs the class
 * with the UserSegmentationEntityJsonAdapter.
 */
package ob.co.data.entity.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSegmentationEntity(
    @Json(name = "engagement")
    val engagement: String?,
    @Json(name = "ltv")
    val ltv: String?,
    @Json(name = "wtv")
    val wtv: String?,
    @Json(name = "ltvwtv")
    val ltvwtv: String?,
    @Json(name = "lifecycle")
    val lifecycle: String?,
)
