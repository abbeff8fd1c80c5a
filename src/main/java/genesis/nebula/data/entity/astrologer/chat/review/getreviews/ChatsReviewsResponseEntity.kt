/*
 * Gson model of one page of chat reviews together with its pagination meta.
 */
package genesis.nebula.data.entity.astrologer.chat.review.getreviews

import com.google.gson.annotations.SerializedName

import genesis.nebula.data.entity.pagination.MetaPaginationEntity

data class ChatsReviewsResponseEntity(
    @SerializedName("reviews") val reviews: List<ChatReviewResponseEntity>,
    @SerializedName("meta") val meta: MetaPaginationEntity
)
