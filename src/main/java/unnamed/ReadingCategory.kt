/*
 * Three reading categories: planets, houses and traits.
 */
package unnamed

enum class ReadingCategory {
    Planets,
    Houses,
    Traits,
}
