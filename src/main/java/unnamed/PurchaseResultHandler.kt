/*
 * Handles a looked-up product list. It starts an in-app purchase of the first product for the chat
 * page, or opens the balance page when the list is empty.
 */
package unnamed

import genesis.nebula.model.billing.ProductDetails

class PurchaseResultHandler(
    val owner: ChatFlowCoordinator
) : Function1<List<ProductDetails>, Unit> {
    override fun invoke(list: List<ProductDetails>) {
        // getOrNull(0) gives null for an empty list instead of throwing, and that null selects the
        // balance page branch.
        val product: ProductDetails? = list.getOrNull(0)

        if (product != null) {
            // The request carries the coordinator's fragment, null, true, the callback object, and
            // session params marking a single-click in-app offer from the chat page.
            owner.balanceService.request(
                PurchaseRequester.PurchaseRequest(
                    product,
                    null,
                    owner.fragment,
                    true,
                    SessionParams(
                        offerSource = OfferSource.ChatPage(
                            offerPlacement = OfferSource.ChatPage.ChatContext.SingleClickInApp
                        ),
                        purchaseSource = PurchaseSource.IapSource
                    ),
                    PurchaseRequestCallback
                )
            )

        } else {
            owner.router.open(OfferSource.BalancePage.BalanceContext.BalanceOverGetFunds, false)
        }
    }
}
