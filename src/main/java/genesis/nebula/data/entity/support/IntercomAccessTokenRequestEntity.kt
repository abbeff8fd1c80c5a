/*
 * Holds user attributes mapped to JSON keys, several of which contain spaces, such as "User Name".
 * Only powerUser and platform are non-null. Every other attribute may be null.
 */
package genesis.nebula.data.entity.support

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IntercomAccessTokenRequestEntity(
    @Json(name = "userId")
    val userId: String?,
    @Json(name = "email")
    val email: String?,
    @Json(name = "User Name")
    val name: String?,
    @Json(name = "Phone number")
    val phoneNumber: String?,
    @Json(name = "Total Spend")
    val totalSpend: Double?,
    @Json(name = "LTV Segment")
    val ltvSegment: String?,
    @Json(name = "WTV Segment")
    val wtvSegment: String?,
    @Json(name = "Power User")
    val powerUser: Boolean,
    @Json(name = "Activity segment")
    val activitySegment: String?,
    @Json(name = "Platform")
    val platform: String,
    @Json(name = "Last contact date")
    val lastContactDate: Double?,
)
