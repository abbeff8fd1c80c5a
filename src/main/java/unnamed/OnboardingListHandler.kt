/*
 * Callback that, given a list of profiles, chooses one to describe the user and reports it. The
 * choice goes first to the error reporter with the current payment state, then out as analytics
 * metadata and attributes on the owner's event bus. It also sets the onboarding push context and
 * logs the header's flags. When neither a flagged profile nor a session user exists, nothing is
 * sent.
 */
package unnamed

import java.util.Locale

class OnboardingListHandler(
    val owner: WalletService,
    val event: AttributeSource.CurrencyType.PaymentCurrency
) : Function1<List<ProfileModel>, Unit> {
    override fun invoke(list: List<ProfileModel>) {
        // The first profile whose item has the flag wins. Without one, the session user is turned
        // into a container whose second part is null.
        val profile = list.firstOrNull { (it as ProfileModel).item.hasFlag } as ProfileModel?
        var container: ItemsContainer? = null
        if (profile != null) {
            container = AppUtilities.mapToItemsContainer(profile)
        } else {
            val user = this.owner.sessionStorage.getUser()
            if (user != null) {
                val model = AppHelpers2.toAstrologerModel(user)
                container = ItemsContainer(model, null)
            }
        }

        if (container == null) return
        // Everything below needs a container. The error reporter receives it together with the
        // payment repository's current state.
        this.owner.errorReporter.submit(container, this.owner.paymentRepository.state.value())
        val premiumMetadata = MetadataProvider.PremiumMetadata(this.owner.purchaseRepository.getStatus())
        val iterable = AnalyticsProvider.Iterable
        val iterableOnly = CollectionUtils.wrapSingle(iterable)
        val eventBus = this.owner.eventBus
        // Premium status goes only to Iterable, while the currency attribute below is sent to both
        // Amplitude and Iterable.
        eventBus.logEvent(premiumMetadata, iterableOnly)
        eventBus.setAttribute(AttributeSource.CurrencyType(this.event), CollectionUtilsKt.listOfElements(AnalyticsProvider.Amplitude, iterable))
        val header = container.header
        val maritalStatus = header.maritalStatus
        // Example: a marital status named SINGLE is sent as single, and a missing one is sent as
        // none.
        val statusName =
            if (maritalStatus != null) {
                maritalStatus.name.lowercase(Locale.ROOT)
            } else {
                "none"
            }

        // Marital status is sent only to Firebase.
        eventBus.setAttribute(AttributeSource.MaritalStatus(statusName), CollectionUtils.wrapSingle(AnalyticsProvider.Firebase))
        this.owner.freeMinutesRepository.setPushContext(PushNotificationEvent.PushContext.Onboarding)
        AppHelpers.logFlagEvents(eventBus, header.flags)
    }
}
