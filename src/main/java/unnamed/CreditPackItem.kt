/*
 * Holds the display data and onChanged callback for one credit pack.
 */
package unnamed

import genesis.nebula.model.remoteconfig.BadgeType
import kotlin.math.ceil

class CreditPackItem(
    val title: String,
    val subtitle: String,
    val badgeType: BadgeType?,
    val priceInfo: PriceInfo,
    val rating: Float,
    val discount: Float?,
    val scale: Float,
    val highlighted: Boolean,
    val multiplier: Int,
    val onChanged: (PriceInfo, CreditPackItem) -> Unit
) : BalanceComponent {

    /**
     * With multiplier 1 the float prints unchanged (2.5 gives "2.5"). Otherwise the product is
     * rounded up, so 2.5 × 3 = 7.5 gives "8".
     */
    fun formatValue(value: Float): String {
        return when (multiplier) {
            1 -> value.toString()
            else -> ceil(value * multiplier).toInt().toString()
        }
    }
}
