/*
 * Gson entity for a discount offer, holding a minute count and its per-minute price under
 * snake_case keys.
 */
package genesis.nebula.data.entity.astrologer.chat

import com.google.gson.annotations.SerializedName

class DiscountMinutesConfigEntity(
    @SerializedName("minutes")
    val minutes: Int,
    @SerializedName("price_per_minute")
    val pricePerMinute: Float,
)
