/*
 * Response body whose "astrologers" array is read into the list of experts.
 */
package genesis.nebula.data.entity.astrologer

import com.google.gson.annotations.SerializedName
import genesis.nebula.data.entity.astrologer.expert.ExpertEntity

data class AiExpertResponseEntity(
    @SerializedName("astrologers") val experts: List<ExpertEntity>
)
