/*
 * Three chart kinds, planets, houses and traits, declared in that order.
 */
package unnamed

enum class ChartType {
    Planets,
    Houses,
    Traits
}
