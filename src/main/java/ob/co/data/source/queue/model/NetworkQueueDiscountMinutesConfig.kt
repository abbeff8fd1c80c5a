/*
 * Holds one discount tier read from JSON: a minute count and its per-minute price, both required.
 */
package ob.co.data.source.queue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkQueueDiscountMinutesConfig(
    @Json(name = "minutes") val minutes: Int,
    @Json(name = "price_per_minute") val pricePerMinute: Float
)
