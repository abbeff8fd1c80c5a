/*
 * Describes a paywall that starts purchases, handles link taps and is torn down with destroy.
 * Listeners subscribe through onEvent and receive one of a closed set of events: navigation such
 * as back and close, purchase and restore requests, and purchase outcomes.
 */
package unnamed

import genesis.nebula.module.common.model.astrologer.AstrologerDiscountOffer

interface PaywallEvents {
    fun onPurchase(chatData: AstrologerChatData, enabled: Boolean, balanceContext: AddContextSource.BalancePage.BalancePageContext)

    fun onEvent(action: (Event) -> Unit)

    fun onLink(key: String?, value: String)

    fun destroy()

    /**
     * Sealed, so a when over Event can cover every case without an else branch.
     */
    sealed class Event {
        class IdEvent(val id: String) : Event()

        object BackEvent : Event()

        // Carries the product to buy together with the chat data and where the purchase started.
        class PurchaseEvent(val chatData: AstrologerChatData, val productId: String, val origin: PurchaseOrigin) : Event()

        object RestoreEvent : Event()

        /** The chat can start: at [priceInfo] a minute, on the free-minutes offer or not. */
        class PurchaseResultEvent(val priceInfo: AstrologerDiscountOffer?, val isFreeTrialOffer: Boolean, val isFirstText: Boolean) : Event()

        object CloseEvent : Event()

        // Reports a finished purchase, with flags for success and whether it was restored.
        class ResultEvent(val purchase: PurchaseInfo, val success: Boolean, val restored: Boolean) : Event()
    }
}
