/*
 * Describes one purchasable credit package: credit count, USD and per-credit prices, tier,
 * optional promo badge, price details and a selection flag a list can toggle. The nested enums
 * give each badge and tier its display resources and colors, and selection and price details are
 * exposed through Selectable.
 */
package unnamed

import android.graphics.Color

/**
 * Because selected sits in the primary constructor, the generated equals, hashCode and copy
 * include it, so the same package selected and unselected compares unequal.
 */
data class BalanceOffer(
    val bonusId: String?,
    val promoType: Badge?,
    val credits: Int,
    val usdPrice: Float,
    val perCreditPrice: Float,
    val type: PlanTier,
    val details: PriceInfo,
    private var selected: Boolean
) : Selectable {

    /**
     * Each badge carries a title resource and a background color kept as a hex string, left for
     * the caller to parse.
     */
    enum class Badge {

        BestValue {
            override val titleId: Int = 2131952394
            override val backgroundColor: String = "#4CBCF8"
        },

        MostPopular {
            override val titleId: Int = 2131952395
            override val backgroundColor: String = "#5E66FD"
        };

        abstract val titleId: Int

        abstract val backgroundColor: String
    }

    enum class PlanTier {

        Ultra {
            override val titleId: Int = 2131953361
            override val iconId: Int = 2131232275
            // Ultra alone gets a parsed custom color for its per-credit price; the other three
            // tiers use white.
            override val perCreditPriceColor: Int = Color.parseColor("#FFED4C")
        },

        Cosmic {
            override val titleId: Int = 2131953357
            override val iconId: Int = 2131232273
            override val perCreditPriceColor: Int = Color.WHITE
        },

        Premium {
            override val titleId: Int = 2131953360
            override val iconId: Int = 2131232274
            override val perCreditPriceColor: Int = Color.WHITE
        },

        Basic {
            override val titleId: Int = 2131953356
            override val iconId: Int = 2131232272
            override val perCreditPriceColor: Int = Color.WHITE
        };

        abstract val titleId: Int

        abstract val iconId: Int

        abstract val perCreditPriceColor: Int
    }

    /**
     * Builds an offer that starts unselected.
     */
    constructor(
        bonusId: String?,
        promoType: Badge?,
        credits: Int,
        usdPrice: Float,
        perCreditPrice: Float,
        type: PlanTier,
        details: PriceInfo
    ) : this(
        bonusId = bonusId,
        promoType = promoType,
        credits = credits,
        usdPrice = usdPrice,
        perCreditPrice = perCreditPrice,
        type = type,
        details = details,
        selected = false
    )

    /**
     * Reads and writes the private selected field, so selection can change after construction
     * while the field stays hidden from outside.
     */
    override var isSelected: Boolean
        get() = selected
        set(isSelected) {
            selected = isSelected
        }

    override fun priceInfo(): PriceInfo = details

    override fun toString(): String {
        return "WebToAppBalancePacket(bonusId=" + bonusId + ", promoType=" + promoType + ", credits=" + credits +
            ", usdPrice=" + usdPrice + ", perCreditPrice=" + perCreditPrice + ", type=" + type +
            ", details=" + details + ", isSelected=" + selected + ")"
    }
}
