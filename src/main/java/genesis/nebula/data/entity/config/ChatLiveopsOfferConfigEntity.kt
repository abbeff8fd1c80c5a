/*
 * Live-ops chat offer settings. Three of its JSON keys come from constants declared beside its
 * mapper, and only the offer expiration is nullable.
 */
package genesis.nebula.data.entity.config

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
