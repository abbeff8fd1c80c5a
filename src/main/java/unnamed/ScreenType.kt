package unnamed

/**
 * Domain twin of ScreenTypeEntity; mappers convert between the two by constant name. The
 * onboarding's premium page shows one product (OnboardingSingle) or a wall of them (ArtWall); the
 * premium paywall host (ScreenPresenter) picks its screen by it, and the wall's product views are
 * the ProductType of the same name. A screen type may show the promo-code entry: ArtWall, whose wall
 * of products holds the promo button.
 */
enum class ScreenType(val enablePromocodeUi: Boolean = false) {
    Default,
    DefaultSingle,
    DefaultSingleAggressive,
    ArtWall(enablePromocodeUi = true),
    ElevateDiscounts,
    MuscleBooster,
    MuscleBooster1,
    MuscleBooster2,
    MuscleBooster4Subs,
    Hily,
    Napper,
    AstrologyCoach,
    Calm,
    CalmAggressive,
    Reminder,
    OnboardingSingle,
}
