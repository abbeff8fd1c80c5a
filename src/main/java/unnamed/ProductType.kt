/*
 * Closed set of product variants; none of the constants carries any data.
 */
package unnamed

enum class ProductType {
    Default,
    ArtWall,
    MuscleBooster,
    MuscleBooster1,
    MuscleBooster2,
    MuscleBooster4Subs,
    Hily,
    Napper,
    AstrologyCoach
}
