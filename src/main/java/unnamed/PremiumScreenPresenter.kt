package unnamed

/**
 * The calm paywall's presenter: PaywallPresenterContract for view type V, and the purchase button's tap.
 */
interface PremiumScreenPresenter<V> : PaywallPresenterContract<V> {
    fun purchase(state: ButtonState)
}
