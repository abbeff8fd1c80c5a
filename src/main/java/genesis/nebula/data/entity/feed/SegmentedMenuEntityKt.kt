/*
 * Converts a segmented menu into its DTO, mapping each entry and its type in list order.
 */
package genesis.nebula.data.entity.feed

import genesis.nebula.model.horoscope.SegmentedMenuDTO
import genesis.nebula.model.horoscope.SegmentedMenuItemDTO
import genesis.nebula.model.horoscope.SegmentedMenuTypeDTO

fun SegmentedMenuEntity.map() = SegmentedMenuDTO(
    menu = menu.map { it.map() }
)

/**
 * The item's type is mapped separately and its title is copied unchanged.
 */
fun SegmentedMenuItemEntity.map() = SegmentedMenuItemDTO(
    type = type.map(),
    title = title
)

/**
 * Matches by constant name; valueOf throws if no SegmentedMenuTypeDTO constant has the same name.
 */
fun SegmentedMenuTypeEntity.map() = SegmentedMenuTypeDTO.valueOf(name)
