/*
 * Response wrapper whose JSON key "astrologers" holds the expert entities.
 */
package ob.co.data.entity.astrologer

import com.google.gson.annotations.SerializedName
import ob.co.data.entity.astrologer.expert.ExpertEntity

data class AiExpertResponseEntity(
    @SerializedName("astrologers")
    val experts: List<ExpertEntity>
)
