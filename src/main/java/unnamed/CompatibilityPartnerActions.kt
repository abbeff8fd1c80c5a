package unnamed

/**
 * The partner picker's pieces (see the picker presenter's callers): a friend's tap, the report
 * request made for the friend, and the answer to it.
 */

/** A friend's tap in the picker: the friend's report, as the picker's flow makes it. */
class PresenterHolder(val presenter: CompatibilityPartnerPresenter) : (FriendItem) -> Unit {
    override fun invoke(item: FriendItem) = PartnerFormSubmit(presenter)(item)
}

/** The report asked for a partner: the member (or, for a zodiac partner, the sign) and its kind. */
class PartnerTypes(val partner: String, val partnerType: PartnerType, val partnerZodiacSign: String?) {

    enum class PartnerType { Invited, Partner, PartnerZodiac }

    /** The request as the reports repository makes it; a zodiac partner is named by the sign. */
    fun toPartnerInfo() = PartnerInfo(partnerZodiacSign ?: partner, PartnerInfo.PartnerType.valueOf(partnerType.name), null)
}

/**
 * The chosen friend's report is made: the loader goes, and the report opens locked at its unlock
 * offer, its partner named as the list shows it.
 */
class ReportSuccessCallback(private val presenter: CompatibilityPartnerPresenter) : (CompatibilityReport) -> Unit {
    override fun invoke(report: CompatibilityReport) {
        presenter.view?.onRetry()
        presenter.router.showResult(CompatibilityUnlockReportFragment.UnlockOption.BuyAndInvite, report.toAstrologerCard(false))
    }
}

/** Whether any of the store's products has a price to pay (the amount truncated to whole units). */
fun hasPositiveItem(list: List<*>): Boolean =
    list.any { (it as? genesis.nebula.model.billing.ProductDetails)?.priceAmount?.toInt()?.let { amount -> amount > 0 } == true }
