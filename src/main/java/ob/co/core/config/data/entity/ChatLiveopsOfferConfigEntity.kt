/*
 * Holds a liveops offer campaign as Gson reads it: an active flag, start and end values, page,
 * image, custom context and an optional expiration; three of the JSON keys come from shared
 * constants.
 */
package ob.co.core.config.data.entity

import com.google.gson.annotations.SerializedName

class ChatLiveopsOfferConfigEntity(
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("campaign_start_date")
    val startDate: Long,
    @SerializedName("campaign_end_date")
    val endDate: Long,
    val page: String,
    @SerializedName(IMAGE_URL_KEY)
    val image: String,
    @SerializedName(CUSTOM_CONTEXT_KEY)
    val customContext: String,
    @SerializedName(OFFER_EXPIRATION_KEY)
    val expiration: Long?
)
