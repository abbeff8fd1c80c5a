/*
 * Describes a block of discounted minutes and their price, both required in JSON.
 */
package ob.co.data.entity.astrologer.chat.session.create

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class DiscountMinutesConfigEntity(
    @Json(name = "minutes")
    val minutes: Int,
    @Json(name = "price_per_minute")
    val pricePerMinute: Float
)
