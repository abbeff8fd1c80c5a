/*
 * Wraps a single expert read from the JSON key "astrologer" into the expert field.
 */
package genesis.nebula.data.entity.astrologer

import com.google.gson.annotations.SerializedName

import genesis.nebula.data.entity.astrologer.expert.ExpertEntity

data class ExpertResponseEntity(
    @SerializedName("astrologer")
    val expert: ExpertEntity,
)
