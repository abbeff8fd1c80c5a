/*
 * Gson-mapped free-trial record, timestamps kept as strings, with a mapper to the domain
 * FreeTrial.
 */
package genesis.nebula.data.entity.freetrial

import com.google.gson.annotations.SerializedName
import unnamed.FreeTrial

data class FreeTrialEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String
)

/**
 * Arguments are positional, so this order must match FreeTrial's constructor.
 */
fun FreeTrialEntity.toDomain() = FreeTrial(
    id,
    userId,
    type,
    createdAt,
    updatedAt,
)
