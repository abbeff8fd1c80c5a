/*
 * Screen contract, extending FragmentHelperContract, that shows an invitation offer for a partner,
 * bottom sheet data, a product destination or a report result, and handles loading, retry and
 * dismissal.
 */
package unnamed

interface ChatPaymentView : FragmentHelperContract {
    fun showOffer(type: InvitationFragment.Factory.InvitationType, partner: PartnerItem)
    fun hideLoading()
    fun showData(data: BottomSheetInfo)
    fun showProduct(product: ScreenDestination)
    fun onRetry()
    fun showResult(subject: ReportSubject)
    fun dismiss()
}
