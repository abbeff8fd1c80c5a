package unnamed

/**
 * Domain twin of ScreenTypeEntity; mappers convert between the two by constant name. The
 * onboarding's premium page shows one product (OnboardingSingle) or a wall of them (ArtWall); a
 * screen type may show the promo-code entry (none of these does).
 */
enum class ScreenType(val enablePromocodeUi: Boolean = false) {
    ArtWall,
    ElevateDiscounts,
    MuscleBooster,
    OnboardingSingle,
}
