package unnamed

/** An astrologer row of an onboarding list (MultiViewAdapter's astrologer type), shown by OnboardingAstrologerView. */
class AstrologerItem
