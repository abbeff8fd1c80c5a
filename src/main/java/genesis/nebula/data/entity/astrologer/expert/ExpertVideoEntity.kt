/*
 * Gson holder for an expert's video source, which may be null.
 */
package genesis.nebula.data.entity.astrologer.expert

import com.google.gson.annotations.SerializedName

data class ExpertVideoEntity(
    @SerializedName("src")
    val src: String?,
)
