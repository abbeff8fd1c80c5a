/*
 * Handles a loaded partner report by building credentials and an astrologer card, then routing by
 * partner type. A partner type opens the product screen with the card. An invited type shows the
 * payment result, but only when a PartnerReportItem can be built. The loading indicator is hidden
 * at the end of both paths.
 */
package unnamed

class ConnectResponseHandler(
    private val presenter: ChoosePartnerResultPresenter,
    private val type: PartnerTypes.PartnerType,
    private val state: EventData,
) : (ReportHolder) -> Unit {
    override fun invoke(result: ReportHolder) {
        with(presenter) {
            // The interactor's readiness is passed on as the hasOwnComment flag of the card.
            val hasOwnComment = interactor.isReady()
            val partnerConfig = result.config
            // The config id wins over the report's friendId. The token falls back to an empty
            // string when the config or its token is null.
            val astrologer = Credentials(
                partnerConfig?.id ?: result.report.friendId,
                partnerConfig?.token.orEmpty(),
                partnerConfig?.type,
            )
            val partner = result.report.toAstrologerCard(
                hasOwnComment,
            )
            val item = Pair(astrologer, partner)

            // A partner opens the unlock offer, an invited one the invitation card; any other
            // type throws.
            when (type) {
                PartnerTypes.PartnerType.Partner,
                PartnerTypes.PartnerType.PartnerZodiac,
                -> router.showProduct(
                    CompatibilityUnlockReportFragment.UnlockOption.BuyAndInvite,
                    item.second
                )

                PartnerTypes.PartnerType.Invited -> {
                    // The report is null when the user's gender is unknown, or when their zodiac
                    // sign cannot be resolved; the inner return@let null ends the outer let.
                    val report = interactor.gender()?.let { gender ->
                        val mySign = interactor.zodiacSign()
                            ?.let { interactor.getSign(it, gender) }
                            ?: return@let null
                        val partnerGender = state.gender
                        // The partner sign stays null unless both the partner's sign and gender
                        // are set.
                        val partnerSign = state.zodiacSign
                            ?.let { sign -> partnerGender?.let { interactor.getSign(sign, it) } }
                        PartnerReportItem(gender, mySign, partnerGender, partnerSign)
                    }
                    // With no report, nothing is shown, but loading is still hidden below.
                    report?.let {
                        view?.showPaymentResult(
                            item = item,
                            report = it,
                            partnerName = state.name
                        )
                    }
                }
                else -> throw IllegalStateException("$type is not allowed here")
            }

            // This is not reached when the else branch throws.
            view?.hideLoading()
        }
    }
}
