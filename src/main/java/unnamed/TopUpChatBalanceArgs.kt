/*
 * Serializable argument variants for the chat top-up screen, each one holding the data for a
 * single presentation.
 */
package unnamed

import genesis.nebula.model.remoteconfig.ChatOutOfFundsPopupConfig
import java.io.Serializable

sealed class TopUpChatBalanceArgs : Serializable {
    class PurchaseItem(val sku: String, val price: Float) : TopUpChatBalanceArgs()
    class Weight(val value: Float, val descriptor: unnamed.PurchaseItem) : TopUpChatBalanceArgs()
    class DesignType(val config: ChatOutOfFundsPopupConfig.DesignTypeConfig?) : TopUpChatBalanceArgs()
    class ScaledPricing(
        val basePrice: Int,
        val priceInfo: ScaledValue,
        val isDiscounted: Boolean,
        val steps: Int,
        val isAnnual: Boolean,
    ) : TopUpChatBalanceArgs() {
        /**
         * The first element starts null and the second starts at the scaled value's amount.
         */
        var pricePoint = Pair<Float?, Float>(null, priceInfo.amount)
        /**
         * When discounted, the map keeps the insertion order 1, 1.5, 2. For example, an amount of
         * 4 maps to 4 and to the roundUpTo2Decimals results of 6 and 8. When not discounted, the
         * map is empty.
         */
        val priceMap = if (isDiscounted) {
            linkedMapOf(
                1f to priceInfo.amount,
                1.5f to roundUpTo2Decimals(priceInfo.amount * 1.5f),
                2f to roundUpTo2Decimals(priceInfo.amount * 2f),
            )
        } else {
            linkedMapOf()
        }
    }

    class Progress(val count: Int, val isActive: Boolean) : TopUpChatBalanceArgs()
}
