/*
 * Gson-mapped expert review made of customer name, review text, an optional translation and an
 * integer rating, each read from a snake_case JSON key.
 */
package ob.co.data.entity.profile

import com.google.gson.annotations.SerializedName

data class ExpertFeedbackEntity(
    @SerializedName("customer_name")
    val customerName: String,

    @SerializedName("session_review_text")
    val reviewText: String,

    @SerializedName("translation")
    val translation: String?,

    @SerializedName("rating")
    val rating: Int
)
