/*
 * Defines the request body of user attributes and maps IntercomUser into it. Most fields are
 * nullable; only powerUser and platform must hold a value. The keys mix lower-case names with
 * spaced, capitalised ones that match the constants in IntercomAttributes.
 */
package ob.co.data.entity.support

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.IntercomUser

@JsonClass(generateAdapter = true)
data class IntercomAccessTokenRequestEntity(
    @Json(name = "userId")
    val userId: String?,
    @Json(name = "email")
    val email: String?,
    @Json(name = "name")
    val standardName: String?,
    @Json(name = "phone")
    val standardPhone: String?,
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
    val lastContactDate: Double?
)

/**
 * Copies standardName and standardPhone twice, into both the "name"/"phone" keys and the "User
 * Name"/"Phone number" keys. It always sets platform to "Android", whatever the source holds.
 */
fun IntercomUser.toEntity(): IntercomAccessTokenRequestEntity {
    return IntercomAccessTokenRequestEntity(
        userId = userId,
        email = email,
        standardName = standardName,
        standardPhone = standardPhone,
        name = standardName,
        phoneNumber = standardPhone,
        totalSpend = totalSpend,
        ltvSegment = ltvSegment,
        wtvSegment = wtvSegment,
        powerUser = powerUser,
        activitySegment = activitySegment,
        platform = "Android",
        lastContactDate = lastContactDate
    )
}
