/*
 * Gson-mapped promotion record with nested attributes; timestamps stay raw strings, and at the top
 * level only repeatDelay and expiresAt may be null.
 */
package genesis.nebula.data.entity.promotion

import com.google.gson.annotations.SerializedName

data class PromotionEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("attributes")
    val attributes: PromotionAttributesEntity,
    @SerializedName("repeatDelay")
    val repeatDelay: Long?,
    @SerializedName("expires_at")
    val expiresAt: String?,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
)
