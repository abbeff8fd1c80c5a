package unnamed

/**
 * Domain twin of ScreenTypeEntity; mappers convert between the two by constant name.
 */
enum class ScreenType {
    ArtWall,
    ElevateDiscounts,
    MuscleBooster,
}
