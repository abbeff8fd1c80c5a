/*
 * View contract for the partner report flow: details, paywall, offer, purchase result and unlock
 * option, plus loading and empty states.
 */
package unnamed

interface SubscriptionView : FragmentHelperContract {

    fun showDetails(report: ReportSubject.PartnerReport)

    fun showPaywall(config: BottomSheetInfo)

    fun showOffer(subject: ReportSubject)

    fun showPurchaseResult(type: InvitationFragment.Factory.InvitationType, partnerItem: PartnerItem)

    fun showProduct(product: CompatibilityUnlockReportFragment.UnlockOption, partner: PartnerItem)

    fun showLoading()

    fun hideLoading()

    fun showEmpty()
}
