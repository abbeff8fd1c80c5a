/*
 * The three kinds of segmented menu entry: planets, houses and traits.
 */
package genesis.nebula.model.horoscope

enum class SegmentedMenuTypeDTO {
    Planets,
    Houses,
    Traits
}
