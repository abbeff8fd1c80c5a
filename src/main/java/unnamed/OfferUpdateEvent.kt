package unnamed

import genesis.nebula.module.report.onboarding.model.AstrologerOfferOnboardingPage

/** A page of the offer's onboarding, filled in and confirmed by its Continue. */
class OfferUpdateEvent(val offerData: AstrologerOfferOnboardingPage)
