/*
 * Wraps a single expert read from the JSON key "astrologer".
 */
package ob.co.data.entity.astrologer

import com.google.gson.annotations.SerializedName
import ob.co.data.entity.astrologer.expert.ExpertEntity

data class ExpertResponseEntity(
    @SerializedName("astrologer")
    val expert: ExpertEntity
)
