/*
 * Gson-mapped live-ops chat offer with an active flag and a campaign window that is checked
 * against the current value of m6f.c().
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName
import unnamed.m6f

class ChatLiveopsOfferConfig(
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("campaign_start_date")
    val startDate: Long,
    @SerializedName("campaign_end_date")
    val endDate: Long,
    val page: String,
    @SerializedName("image_url")
    val image: String,
    @SerializedName("custom_context")
    val customContext: String,
    @SerializedName("offer_expiration")
    val expiration: Long?,
) {
    /**
     * Start and end dates are scaled by 1000 before each comparison with m6f.c(), and both bounds
     * are exclusive.
     */
    val isAvailable: Boolean
        get() = isActive && m6f.c() > startDate * 1000 && m6f.c() < endDate * 1000
}
