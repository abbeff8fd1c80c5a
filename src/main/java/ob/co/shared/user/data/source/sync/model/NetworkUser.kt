/*
 * Mirrors the synced user record, with property names used directly as JSON keys. Only id is
 * required and every other field is nullable, while isFraud becomes false when its key is absent.
 */
package ob.co.shared.user.data.source.sync.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkUser(
    val id: String,
    val name: String?,
    val email: String?,
    val birthDay: String?,
    val birthTime: String?,
    val birthPlace: String?,
    val gender: String?,
    val zodiac: String?,
    val latitude: Double?,
    val longitude: Double?,
    val relationship: String?,
    val interests: List<*>?,
    val extraData: NetworkUserExtraData?,
    val phoneNumber: String?,
    val pushTime: String?,
    val originPlatform: String?,
    val isFraud: Boolean = false,
    val webSource: String?,
    val webFunnel: String?,
    val mediaSource: String?,
    val createdAt: Long?,
    val lastFunnel: NetworkLastFunnel?,
)
