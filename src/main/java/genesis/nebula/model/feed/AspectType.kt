/*
 * Fixed set of aspect types that an AspectCategory can carry.
 */
package genesis.nebula.model.feed

enum class AspectType {
    Love,
    Sex,
    Family,
    Friendship,
    Business,
    Health,
    Career
}
