/*
 * Gson model of a reviewed expert's JSON: required id, name and mini image, plus an optional
 * image.
 */
package genesis.nebula.data.entity.astrologer.chat.review.getreviews

import com.google.gson.annotations.SerializedName

data class ExpertChatReviewEntity(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("image") val image: String?,
    @SerializedName("image_mini") val imageMini: String,
)
