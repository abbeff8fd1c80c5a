/*
 * Gson-mapped review customer data: a nullable name and a required background color string.
 */
package genesis.nebula.data.entity.astrologer.chat.review.getreviews

import com.google.gson.annotations.SerializedName

data class ExpertChatReviewCustomerEntity(
    @SerializedName("name") val name: String?,
    @SerializedName("hex_bg_color") val color: String,
)
