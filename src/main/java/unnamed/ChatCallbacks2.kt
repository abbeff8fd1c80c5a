package unnamed

/**
 * Callbacks a host receives for close, actions, loaded items, clicks and state.
 */
interface ChatCallbacks2 {
    fun onClose()

    fun onAction(result: ActionResult)

    fun onMessagesLoaded(items: List<BillingProduct>): Unit

    fun onItemClick(item: BillingProduct)

    fun onStateChanged(type: ScreenMessage)
}
