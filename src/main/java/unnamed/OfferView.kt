/*
 * Defines a paged screen view contract for showing, hiding and loading an offer.
 */
package unnamed

interface OfferView : PagedScreenView {

    fun showOffer(offer: OnboardingField)
    fun hideOffer()
    fun showLoading()
}
