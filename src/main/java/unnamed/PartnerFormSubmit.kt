/*
 * Turns a chosen friend into an advanced compatibility subject and routes it according to the
 * compatibility flow config.
 */
package unnamed

import genesis.nebula.model.remoteconfig.CompatibilityFlowTypeConfig
import genesis.nebula.model.remoteconfig.enableGeneralFlow
import java.util.Locale

class PartnerFormSubmit(private val presenter: CompatibilityPartnerPresenter) : (FriendItem) -> Unit {
    override fun invoke(data: FriendItem) {
        val partnerInfo = ReportSubject.PartnerInfo(data.gender, data.sign, data.name)
        val subject = ReportSubject.PartnerSubject(data.id, partnerInfo, CompatibilityOption.Advanced)
        with(presenter) {
            // The order matters: both mixed flow types win before the interactor check, and only
            // the remaining case builds a report request on the spot.
            when {
                config.compatibilityFlowTypeConfig == CompatibilityFlowTypeConfig.MixedWithValueStart -> {
                    router.showPaywall(subject)
                }

                config.compatibilityFlowTypeConfig == CompatibilityFlowTypeConfig.MixedWithValue -> {
                    router.showProduct(subject)
                }

                interactor.isEnabled() -> router.showPaywall(subject)

                else -> {
                    view?.onRefresh()
                    val request = PartnerTypes(
                        partner = data.id,
                        partnerType = if (config.compatibilityFlowTypeConfig.enableGeneralFlow()) PartnerTypes.PartnerType.PartnerZodiac else PartnerTypes.PartnerType.Partner,
                        partnerZodiacSign = null
                    )
                    val lang = context.getSupportedLocale()?.language ?: "en"
                    val disposable = interactor.buildRequest(request, lang, ReportSuccessCallback(presenter), CompatibilityPartnerErrorHandler(presenter))
                    // When the presenter's disposables container is null, the request is not added
                    // to it.
                    disposables?.add(disposable)
                }
            }
        }
        // The partner choice is logged after every branch.
        presenter.analyticsService.logEvent(
            CompatibilityEvent.AdvancedPartnerChoose(CompatibilityEvent.AdvancedPartnerChoose.PartnerContext.Friend)
        )
    }
}
