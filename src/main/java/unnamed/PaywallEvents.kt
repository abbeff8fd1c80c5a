package unnamed

interface PaywallEvents {
    fun onPurchase(chatData: AstrologerChatData, enabled: Boolean, balanceContext: BalanceScreen.BalancePage.BalanceContext)

    fun onEvent(action: PaywallAction)

    fun onLink(key: String, value: String)

    fun destroy()

    /**
     * Sealed, so a when over Event can be exhaustive without an else branch.
     */
    sealed class Event {
        class IdEvent(val id: String) : Event()

        // Data-less events are singletons and can be compared by identity.
        object BackEvent : Event()

        class PurchaseEvent(val chatData: AstrologerChatData, val productId: String, val origin: PurchaseOrigin) : Event()

        object RestoreEvent : Event()

        object CloseEvent : Event()

        class ResultEvent(val purchase: PurchaseInfo, val success: Boolean, val restored: Boolean) : Event()
    }
}
