package unnamed

/** A page that opens a partner screen (the partner and invite-partner steps), as the router casts it. */
typealias OnboardingPartnerItem = ScreenSourceBase
