/*
 * Holds one ReportOnboardingData and copies fields from onboarding pages into it. init must run
 * before setInput because data is lateinit. init creates data only once, so calling it again keeps
 * earlier input.
 */
package unnamed

import genesis.nebula.module.report.onboarding.model.AstrologerOfferOnboardingPage

class PageDataStore : DataLoader {
    override lateinit var data: ReportOnboardingData

    /**
     * DateDetails pages write name, startDate and endDate into title, minPrice and minAge when
     * isKnown, and into subtitle, maxPrice and maxAge otherwise. PlaceDetails pages write into
     * fromDate and fromTime, or into toDate and toTime. Any other page changes nothing.
     */
    override fun setInput(page: AstrologerOfferOnboardingPage) {
        if (page is AstrologerOfferOnboardingPage.DateDetails) {
            val data = data
            if (page.isKnown) {
                data.title = page.name
                data.minPrice = page.startDate
                data.minAge = page.endDate
            } else {
                data.subtitle = page.name
                data.maxPrice = page.startDate
                data.maxAge = page.endDate
            }
        } else if (page is AstrologerOfferOnboardingPage.PlaceDetails) {
            val data = data
            if (page.isKnown) {
                data.fromDate = page.place
                data.fromTime = page.type
            } else {
                data.toDate = page.place
                data.toTime = page.type
            }
        }
    }

    override fun init() {
        if (!::data.isInitialized) {
            data = ReportOnboardingData()
        }
    }
}
