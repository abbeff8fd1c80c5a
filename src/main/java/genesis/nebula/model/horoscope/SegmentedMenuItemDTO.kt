/*
 * One segmented menu entry, pairing its type with a title string.
 */
package genesis.nebula.model.horoscope

data class SegmentedMenuItemDTO(
    val type: SegmentedMenuTypeDTO,
    val title: String
)
