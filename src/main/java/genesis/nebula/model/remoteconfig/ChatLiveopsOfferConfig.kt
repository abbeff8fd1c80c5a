package genesis.nebula.model.remoteconfig

import unnamed.m6f
import unnamed.rac

class ChatLiveopsOfferConfig(
    @rac("is_active")
    val isActive: Boolean,
    @rac("campaign_start_date")
    val startDate: Long,
    @rac("campaign_end_date")
    val endDate: Long,
    val page: String,
    @rac("image_url")
    val image: String,
    @rac("custom_context")
    val customContext: String,
    @rac("offer_expiration")
    val expiration: Long?,
) {
    /**
     * Both dates are multiplied by 1000 before the comparison, and both bounds are exclusive. An
     * inactive config is never available.
     */
    val isAvailable: Boolean
        get() = isActive && m6f.c() > startDate * 1000 && m6f.c() < endDate * 1000
}
