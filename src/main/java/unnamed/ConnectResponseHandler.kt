package unnamed

internal class ConnectResponseHandler(
    private val presenter: CompatibilityPresenter2,
    private val type: PartnerTypes.PartnerType,
    private val state: EventData,
) : (ReportHolder) -> Unit {
    override fun invoke(result: ReportHolder) {
        with(presenter) {
            val hasOwnComment = interactor.hasOwnComment()
            val partnerConfig = result.config
            val astrologer = Credentials(
                id = partnerConfig.id,
                token = partnerConfig.token,
                title = partnerConfig.label,
            )
            val partner = toAstrologerCardWithDefaults(
                report = result.report,
                hasOwnComment = hasOwnComment,
            )
            val item = NavigationState(astrologer, partner)

            // Chat and Voice open the unlock flow, Report shows the payment result, and any other
            // type throws.
            when (type) {
                PartnerTypes.PartnerType.ChatType,
                PartnerTypes.PartnerType.VoiceType,
                -> router.openUnlock(
                    type = UnlockOption.BuyAndInvite,
                    item = item.index
                )

                PartnerTypes.PartnerType.ReportType -> {
                    // Nothing is shown unless both the user's gender and own sign are known, but
                    // loading is still hidden.
                    val report = interactor.gender()?.let { gender ->
                        val mySign = interactor.zodiacSign()
                            ?.let { interactor.getSign(it, gender) }
                            ?: return@let null
                        val partnerGender = state.gender
                        val partnerSign = state.zodiacSign
                            ?.let { sign -> partnerGender?.let { interactor.getSign(sign, it) } }
                        PartnerReportItem(gender, mySign, partnerGender, partnerSign)
                    }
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

            // This runs after every allowed branch, but is skipped when the else branch throws.
            view?.hideLoading()
        }
    }
}
