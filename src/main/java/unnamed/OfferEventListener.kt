package unnamed

/**
 * What a paywall's purchase ends in, as its presenter hears it from the paywall's interactor (see
 * SpecialOfferPresenter and ZodiacPurchasePresenter): nothing bought, the product bought, or an
 * error to show.
 */
interface OfferEventListener {
    fun onViewShown()

    fun onPurchased(priceInfo: PriceInfo?)

    fun showError(errorType: ScreenMessage)
}
