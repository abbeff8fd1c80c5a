package unnamed

interface ClosablePaywallView {
    /**
     * Takes no arguments and returns nothing; the implementer handles its own closing.
     */
    fun onClose()

    /** Shows the promo-code entry, where the paywall's screen type offers one; a screen without one shows nothing. */
    fun showPromocode() {}
}
