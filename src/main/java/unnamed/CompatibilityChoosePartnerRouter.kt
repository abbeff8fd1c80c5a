package unnamed

/**
 * The partner picker's router (CompatibilityChoosePartnerRouterImpl) as its presenter drives it: the add-a-partner
 * flow, the report of a chosen friend (with or without the value screen first), the unlock offer,
 * an error sheet, and back.
 */
interface CompatibilityChoosePartnerRouter : FragmentHelperContract {

    fun showAlert(type: FriendActionType)

    fun showProduct(product: ReportSubject?)

    fun showPaywall(reportSubject: ReportSubject)

    fun showResult(unlockOption: CompatibilityUnlockReportFragment.UnlockOption, partnerItem: PartnerItem)

    fun showLoading()

    fun dismiss()

    fun showError(error: BottomSheetInfo?)
}
