/*
 * Declares an intro-offer availability check by type and a call that opens a purchase screen of a
 * given type. PurchaseScreenArgs carries the product, price value, optional title, host fragment,
 * listener and price-change callback.
 */
package unnamed

import androidx.fragment.app.Fragment
import genesis.nebula.model.remoteconfig.ChatPurchaseScreenType
import genesis.nebula.model.remoteconfig.IntroOfferConfig

interface PurchaseScreenContract {
    fun isIntroOfferAvailable(type: IntroOfferConfig.Type): Boolean
    fun showPurchaseScreen(type: ChatPurchaseScreenType, args: PurchaseScreenArgs)

    class PurchaseScreenArgs(
        val product: PriceInfo,
        val priceValue: Float,
        val title: String?,
        val fragment: Fragment?,
        val listener: SessionParams?,
        val onPriceChanged: ((price: Float) -> Unit)?,
    ) {
        // Fixed to false for every instance, whatever priceValue holds.
        val isFree = false
    }
}
