package unnamed

import androidx.fragment.app.Fragment
import genesis.nebula.model.billing.ProductDetails
import genesis.nebula.model.remoteconfig.ChatPurchaseScreenType

/**
 * Opens the purchase of a chat product: through the store (InApp) or the payment service's screen
 * (Payment), as the remote config says for the screen it is bought from.
 */
interface PurchaseScreenListener {

    fun show(screenType: ChatPurchaseScreenType, params: PurchaseScreenParams)

    /**
     * One purchase: the product, its price in dollars, where it was offered (a bonus id or offer
     * name), the screen it is bought from, whether the chat starts by itself after it, the
     * screen's analytics, and what to tell the screen when the balance changes (the new amount).
     */
    class PurchaseScreenParams(
        val product: ProductDetails,
        val priceAmount: Float,
        val sourceName: String?,
        val fragment: Fragment,
        val autoStart: Boolean,
        val analyticsParams: SessionParams?,
        val onPriceChanged: (Float) -> Unit,
    )
}
