/*
 * Writes the page, image, custom context and optional expiration of a live-ops offer into a
 * JSONObject, using the same keys as the Gson field names.
 */
@file:JvmName("ChatLiveopsOfferConfigKt")

package genesis.nebula.model.remoteconfig

import org.json.JSONObject

private const val IMAGE_URL_KEY = "image_url"
private const val CUSTOM_CONTEXT_KEY = "custom_context"
private const val OFFER_EXPIRATION_KEY = "offer_expiration"

fun ChatLiveopsOfferConfig.toJson(): JSONObject {
    return JSONObject(
        buildMap<String, Any> {
            put("page", page)
            put(IMAGE_URL_KEY, image)
            put(CUSTOM_CONTEXT_KEY, customContext)

            // The expiration key is left out entirely when expiration is null; the active flag and
            // dates are never written.
            expiration?.let { put(OFFER_EXPIRATION_KEY, it) }
        }
    )
}
