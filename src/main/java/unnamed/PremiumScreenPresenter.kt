package unnamed

/**
 * The calm paywall's presenter: ScreenCallbacks15 for view type V, and the purchase button's tap.
 */
interface PremiumScreenPresenter<V> : ScreenCallbacks15<V> {
    fun purchase(state: ButtonState)
}
