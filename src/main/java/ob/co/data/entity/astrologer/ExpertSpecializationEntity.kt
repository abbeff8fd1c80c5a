/*
 * Carries an expert specialization's id and name under the Gson keys "id" and "name", and converts
 * it to and from the domain ExpertSpecialization field by field.
 */
package ob.co.data.entity.astrologer

import com.google.gson.annotations.SerializedName
import unnamed.ExpertSpecialization

public data class ExpertSpecializationEntity(
    @SerializedName("id") public val id: Int,
    @SerializedName("name") public val name: String
)

public fun ExpertSpecializationEntity.toDomain(): ExpertSpecialization = ExpertSpecialization(
    id = id,
    name = name
)

public fun ExpertSpecialization.toEntity(): ExpertSpecializationEntity = ExpertSpecializationEntity(
    id = id,
    name = name
)
