/*
 * Navigation actions for the upsale flow: close, profile, paywall and result.
 */
package unnamed

interface UpsaleRouter : FragmentHelperContract {
    fun close()

    fun showProfile(offer: OfferAction)
    fun openPaywall(report: UpsaleReport)
    fun openResult(report: UpsaleReport)
}
