/*
 * Handles a chosen credit pack: packs the product, scale, matching item label and the model's
 * chat-free and expiration state into purchase params, then opens the purchase screen.
 */
package unnamed

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import genesis.nebula.model.billing.ProductDetails

class ProductCreditHandler(val owner: BalancePagePresenter2) :
    Lambda<Unit>(2),
    Function2<ProductDetails, CreditPackItem, Unit> {

        override fun invoke(productDetails : ProductDetails, badgeItem : CreditPackItem) {
        // Returns without opening anything when the view isn't a Fragment.
        val fragment = owner.view as? Fragment ?: return
        val params = PurchaseScreenListener.PurchaseScreenParams(
            productDetails,
            badgeItem.scale,
            owner.findItem(productDetails.sku)?.label,
            fragment,
            owner.model.isChatFree,
            owner.model.expiration,
            BalancePageScrollHandler(owner)
        )
        // Special models get the dynamic special offer config, others chat balance.
        owner.interactor.openScreen(
            if (owner.model.isSpecial) owner.config.chatPurchaseConfig.chatDynamicSpecialOffer else owner.config.chatPurchaseConfig.chatBalance,
            params
        )
    }

}
