package unnamed

import genesis.nebula.module.report.onboarding.model.AstrologerOfferOnboardingPage

/**
 * What the offer's onboarding pages collect (PageDataStore): started empty by init, each filled
 * page given to setInput, the whole read as data.
 */
interface DataLoader {

    var data: ReportOnboardingData

    fun setInput(page: AstrologerOfferOnboardingPage)

    fun init()
}
