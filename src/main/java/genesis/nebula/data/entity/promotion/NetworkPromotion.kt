/*
 * Moshi model of a promotion received from the network, using a generated adapter with explicit
 * JSON key names.
 */
package genesis.nebula.data.entity.promotion

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every non-null property must be present in the JSON or the generated adapter throws, while
 * repeatDelay and expiresAt may be missing or null. The key "repeatDelay" is camelCase, unlike the
 * other keys, and the timestamps stay raw strings.
 */
@JsonClass(generateAdapter = true)
data class NetworkPromotion(

    @Json(name = "id")
    val id: String,

    @Json(name = "user_id")
    val userId: String,

    @Json(name = "name")
    val name: String,

    @Json(name = "code")
    val code: String,

    @Json(name = "attributes")
    val attributes: NetworkPromotionAttributes,

    @Json(name = "repeatDelay")
    val repeatDelay: Long?,

    @Json(name = "expires_at")
    val expiresAt: String?,

    @Json(name = "created_at")
    val createdAt: String,

    @Json(name = "updated_at")
    val updatedAt: String,
)
