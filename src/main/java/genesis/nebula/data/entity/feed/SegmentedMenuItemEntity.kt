/*
 * One menu entry pairing a menu type with its display title.
 */
package genesis.nebula.data.entity.feed

data class SegmentedMenuItemEntity(
    val type: SegmentedMenuTypeEntity,
    val title: String,
)
