/*
 * Discount payload pairing a whole number of minutes with a per-minute price; both are required in
 * JSON.
 */
package genesis.nebula.data.entity.astrologer.chat.session.create

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DiscountMinutesConfigEntity(
    @Json(name = "minutes") val minutes: Int,
    @Json(name = "price_per_minute") val pricePerMinute: Float
)
