package unnamed

/** What the astrologer offer's onboarding pages are filled from: the user's own data (User.toAstrologerModel). */
typealias PrefillData = EventData
