package ob.co.data.entity.astrologer.chat.session.create

import unnamed.egd
import unnamed.zfd

/**
 * Both fields are required. pricePerMinute is a Float, so a fractional price such as 0.5 passes
 * through.
 */
@egd(generateAdapter = true)
internal class DiscountMinutesConfigEntity(
    @zfd(name = "minutes")
    val minutes: Int,
    @zfd(name = "price_per_minute")
    val pricePerMinute: Float
)
