/*
 * Gson model of one chat review returned by the server, with nested astrologer and customer
 * entities. Only text and tags are declared nullable, and the mapping turns a missing tags list
 * into an empty one.
 */
package genesis.nebula.data.entity.astrologer.chat.review.getreviews

import com.google.gson.annotations.SerializedName

data class ChatReviewResponseEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("text")
    val text: String?,
    @SerializedName("rating")
    val rating: Int,
    @SerializedName("processing_status")
    val processingStatus: String,
    @SerializedName("created_at")
    val createdAt: Long,
    @SerializedName("session_id")
    val sessionId: String,
    @SerializedName("astrologer")
    val expert: ExpertChatReviewEntity,
    @SerializedName("customer")
    val customer: ExpertChatReviewCustomerEntity,
    @SerializedName("tags")
    val tags: List<String>?
)
