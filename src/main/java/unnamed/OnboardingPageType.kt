package unnamed

/**
 * Domain twin of OnboardingPageTypeConfigEntity; mappers convert between the two by constant name.
 */
enum class OnboardingPageType {
    BirthDate,
    BirthTime,
    BirthPlace,
    Gender,
    Name,
    Email,
    PreferredLanguage,
    RelationshipStatus,
    Interests,
    Palmistry,
    HoroscopeDailyPush,
    Question,
    Picture,
    StatementPage,
    MotivationPage,
    Feature,
    PersonalGoals,
    GraphicalGoals,
    Premium,
}
