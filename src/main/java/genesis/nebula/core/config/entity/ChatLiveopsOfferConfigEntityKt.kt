/*
 * Declares the JSON key constants used by the offer entity's annotations, and maps the offer onto
 * LiveopsOfferModel.
 */
@file:JvmName("ChatLiveopsOfferConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.LiveopsOfferModel

const val CUSTOM_CONTEXT_KEY = "custom_context"
const val IMAGE_URL_KEY = "image_url"
const val OFFER_EXPIRATION_KEY = "offer_expiration"

/**
 * Start, end and expiration Longs pass through unchanged; a null expiration stays null.
 */
fun ChatLiveopsOfferConfigEntity.map() = LiveopsOfferModel(
    isActive = isActive,
    startDate = startDate,
    endDate = endDate,
    page = page,
    image = image,
    customContext = customContext,
    expiration = expiration
)
