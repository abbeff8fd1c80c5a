/*
 * Copies the liveops offer entity into ChatLiveopsOffer unchanged and defines the JSON key names
 * that the entity's SerializedName annotations use.
 */
package ob.co.core.config.data.entity

import unnamed.ChatLiveopsOffer

fun ChatLiveopsOfferConfigEntity.map(): ChatLiveopsOffer {
    return ChatLiveopsOffer(
        isActive = isActive,
        startDate = startDate,
        endDate = endDate,
        page = page,
        image = image,
        customContext = customContext,
        expiration = expiration,
    )
}

/**
 * Renaming any of these changes which JSON key Gson reads.
 */
const val IMAGE_URL_KEY = "image_url"
const val CUSTOM_CONTEXT_KEY = "custom_context"
const val OFFER_EXPIRATION_KEY = "offer_expiration"
