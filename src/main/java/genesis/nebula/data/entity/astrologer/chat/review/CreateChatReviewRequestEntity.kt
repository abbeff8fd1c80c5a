/*
 * Request body for creating a chat review; Gson writes each field under its snake_case key, so
 * astrologerId becomes astrologer_id.
 */
package genesis.nebula.data.entity.astrologer.chat.review

import com.google.gson.annotations.SerializedName

class CreateChatReviewRequestEntity(
    @SerializedName("session_id") val sessionId: String,
    @SerializedName("text") val text: String,
    @SerializedName("rating") val rating: Int,
    @SerializedName("tags") val tags: List<String>,
    @SerializedName("astrologer_id") val astrologerId: String,
)
